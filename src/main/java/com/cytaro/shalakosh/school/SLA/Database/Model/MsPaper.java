/*
 * Room entity for a paper, keyed by paperCode, with its name, set name, class, subject, total
 * marks, a second total named totalMarksFA, and the assessment it belongs to. Room builds each row
 * it reads through the six-argument constructor. It then fills the remaining columns through
 * setters or the public AssessmentId field. setName has no setter, so that constructor parameter
 * is the only way Room can fill it.
 */
package com.cytaro.shalakosh.school.SLA.Database.Model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "MsPaper")
public class MsPaper {
    @PrimaryKey
    @NonNull
    private String paperCode;

    @ColumnInfo
    private String paperName;

    @ColumnInfo
    private String setName;

    @ColumnInfo
    private String classIdentifier;

    @ColumnInfo
    private String subjectID;

    /**
     * Both totals are boxed Integers, so null means no total is stored, which is different from
     * zero.
     */
    @ColumnInfo
    private Integer totalMarks;

    @ColumnInfo
    private Integer totalMarksFA;

    @ColumnInfo
    public String AssessmentId;

    @ColumnInfo
    private String extraOne;

    @ColumnInfo
    private String extraTwo;

    @ColumnInfo
    private String extraThree;

    @ColumnInfo
    private String extraFour;

    @ColumnInfo
    private String extraFive;

    @Ignore
    public MsPaper() {
    }

    /**
     * Room matches each parameter to a column by name, so if a parameter is renamed without its
     * field, Room can no longer map it. This constructor leaves totalMarksFA and AssessmentId
     * null.
     */
    public MsPaper(String paperCode, String paperName, String setName, String classIdentifier, String subjectID, Integer totalMarks) {
        this.paperCode = paperCode;
        this.paperName = paperName;
        this.setName = setName;
        this.classIdentifier = classIdentifier;
        this.subjectID = subjectID;
        this.totalMarks = totalMarks;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    /**
     * There is no setter for setName, so its value can only be given through the constructor.
     */
    public String getSetName() {
        return setName;
    }

    public String getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(String classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public String getSubjectID() {
        return subjectID;
    }

    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }

    public Integer getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(Integer totalMarks) {
        this.totalMarks = totalMarks;
    }

    public Integer getTotalMarksFA() {
        return totalMarksFA;
    }

    public void setTotalMarksFA(Integer totalMarksFA) {
        this.totalMarksFA = totalMarksFA;
    }

    public String getExtraOne() {
        return extraOne;
    }

    public void setExtraOne(String extraOne) {
        this.extraOne = extraOne;
    }

    public String getExtraTwo() {
        return extraTwo;
    }

    public void setExtraTwo(String extraTwo) {
        this.extraTwo = extraTwo;
    }

    public String getExtraThree() {
        return extraThree;
    }

    public void setExtraThree(String extraThree) {
        this.extraThree = extraThree;
    }

    public String getExtraFour() {
        return extraFour;
    }

    public void setExtraFour(String extraFour) {
        this.extraFour = extraFour;
    }

    public String getExtraFive() {
        return extraFive;
    }

    public void setExtraFive(String extraFive) {
        this.extraFive = extraFive;
    }
}
