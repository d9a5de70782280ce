package com.cytaro.shalakosh.school.assessment.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "MSPeriodicQuestion")
public class MSPeriodicQuestion {
    /**
     * With autoGenerate and a primitive int, an id left at 0 on insert is treated as unset and a
     * new key is assigned. Because an int cannot be null, the column always holds a value.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;

    @ColumnInfo
    private Integer QUESTIONID;

    @ColumnInfo
    private String SUBQUESTIONID;

    @ColumnInfo
    private String ANSWER;

    @ColumnInfo
    private String TYPEOFQUESTION;

    @ColumnInfo
    private String CLASSID;

    @ColumnInfo
    private String PAPERCODE;

    /**
     * A Boolean object allows three states: true, false and null. Room stores it in an integer
     * column.
     */
    @ColumnInfo
    private Boolean ISOBJECTIVE;

    @ColumnInfo
    private String IMAGEPATH;

    /**
     * An Integer rather than an int, so missing marks stay null instead of reading as 0.
     */
    @ColumnInfo
    private Integer QUESTIONMARKS;

    /**
     * ExtraOne to ExtraTen are untyped string columns. Nothing in this class gives them a meaning,
     * and any value, including null, is accepted.
     */
    @ColumnInfo
    private String ExtraOne;

    @ColumnInfo
    private String ExtraTwo;

    @ColumnInfo
    private String ExtraThree;

    @ColumnInfo
    private String ExtraFour;

    @ColumnInfo
    private String ExtraFive;

    @ColumnInfo
    private String ExtraSix;

    @ColumnInfo
    private String ExtraSeven;

    @ColumnInfo
    private String ExtraEight;

    @ColumnInfo
    private String ExtraNine;

    @ColumnInfo
    private String ExtraTen;

    /**
     * Before insert this returns 0 unless set. After Room loads a row, it holds the stored key.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getQUESTIONID() {
        return QUESTIONID;
    }

    /**
     * The parameter name differs from the field only in case, so the plain assignment updates the
     * field without needing this. The same pattern holds for every setter below.
     */
    public void setQUESTIONID(Integer qUESTIONID) {
        QUESTIONID = qUESTIONID;
    }

    public String getSUBQUESTIONID() {
        return SUBQUESTIONID;
    }

    public void setSUBQUESTIONID(String sUBQUESTIONID) {
        SUBQUESTIONID = sUBQUESTIONID;
    }

    public String getANSWER() {
        return ANSWER;
    }

    public void setANSWER(String aNSWER) {
        ANSWER = aNSWER;
    }

    public String getTYPEOFQUESTION() {
        return TYPEOFQUESTION;
    }

    public void setTYPEOFQUESTION(String tYPEOFQUESTION) {
        TYPEOFQUESTION = tYPEOFQUESTION;
    }

    public String getCLASSID() {
        return CLASSID;
    }

    public void setCLASSID(String cLASSID) {
        CLASSID = cLASSID;
    }

    public String getPAPERCODE() {
        return PAPERCODE;
    }

    public void setPAPERCODE(String pAPERCODE) {
        PAPERCODE = pAPERCODE;
    }

    /**
     * May return null. Unboxing it directly in a condition throws NullPointerException when the
     * column was empty.
     */
    public Boolean getISOBJECTIVE() {
        return ISOBJECTIVE;
    }

    public void setISOBJECTIVE(Boolean iSOBJECTIVE) {
        ISOBJECTIVE = iSOBJECTIVE;
    }

    public String getIMAGEPATH() {
        return IMAGEPATH;
    }

    public void setIMAGEPATH(String iMAGEPATH) {
        IMAGEPATH = iMAGEPATH;
    }

    /**
     * Returns null when no marks were stored. Callers doing arithmetic must handle that before
     * unboxing.
     */
    public Integer getQUESTIONMARKS() {
        return QUESTIONMARKS;
    }

    public void setQUESTIONMARKS(Integer qUESTIONMARKS) {
        QUESTIONMARKS = qUESTIONMARKS;
    }

    public String getExtraOne() {
        return ExtraOne;
    }

    public void setExtraOne(String extraOne) {
        ExtraOne = extraOne;
    }

    public String getExtraTwo() {
        return ExtraTwo;
    }

    public void setExtraTwo(String extraTwo) {
        ExtraTwo = extraTwo;
    }

    public String getExtraThree() {
        return ExtraThree;
    }

    public void setExtraThree(String extraThree) {
        ExtraThree = extraThree;
    }

    public String getExtraFour() {
        return ExtraFour;
    }

    public void setExtraFour(String extraFour) {
        ExtraFour = extraFour;
    }

    public String getExtraFive() {
        return ExtraFive;
    }

    public void setExtraFive(String extraFive) {
        ExtraFive = extraFive;
    }

    public String getExtraSix() {
        return ExtraSix;
    }

    public void setExtraSix(String extraSix) {
        ExtraSix = extraSix;
    }

    public String getExtraSeven() {
        return ExtraSeven;
    }

    public void setExtraSeven(String extraSeven) {
        ExtraSeven = extraSeven;
    }

    public String getExtraEight() {
        return ExtraEight;
    }

    public void setExtraEight(String extraEight) {
        ExtraEight = extraEight;
    }

    public String getExtraNine() {
        return ExtraNine;
    }

    public void setExtraNine(String extraNine) {
        ExtraNine = extraNine;
    }

    public String getExtraTen() {
        return ExtraTen;
    }

    public void setExtraTen(String extraTen) {
        ExtraTen = extraTen;
    }
}
