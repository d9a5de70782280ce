/*
 * Room entity for the MsPeriodicPaper table, holding a paper's code, name and total marks, the
 * class and subject ids and name it belongs to, and ten spare text columns. The getters and
 * setters store and return values as given, with no checks or conversion. Room names each column
 * after its field.
 */
package com.cytaro.shalakosh.school.assessment.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "MsPeriodicPaper")
public class MsPeriodicPaper {
    /**
     * With autoGenerate, an id of 0 on insert makes Room assign a new row id, so freshly built
     * objects can be inserted without setting it.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;

    @ColumnInfo
    private String PaperCode;

    @ColumnInfo
    private String PaperName;

    /**
     * Total marks are kept as text, so callers must parse the value before any arithmetic; for
     * example, "50" needs Integer.parseInt before papers can be summed.
     */
    @ColumnInfo
    private String TotalMarks;

    /**
     * ClassId and SubjectId are text here, whereas PeriodicAssessmentDetailMaster stores its class
     * and subject as int, so matching rows across the two tables needs a conversion such as
     * Integer.parseInt or String.valueOf.
     */
    @ColumnInfo
    private String ClassId;

    @ColumnInfo
    private String SubjectId;

    @ColumnInfo
    private String SubjectName;

    /**
     * ExtraOne through ExtraTen are spare nullable text columns with no meaning fixed by this
     * class; each maps to a column named after its field, so renaming a field changes the table
     * schema.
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPaperCode() {
        return PaperCode;
    }

    public void setPaperCode(String paperCode) {
        PaperCode = paperCode;
    }

    public String getPaperName() {
        return PaperName;
    }

    public void setPaperName(String paperName) {
        PaperName = paperName;
    }

    public String getTotalMarks() {
        return TotalMarks;
    }

    public void setTotalMarks(String totalMarks) {
        TotalMarks = totalMarks;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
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
