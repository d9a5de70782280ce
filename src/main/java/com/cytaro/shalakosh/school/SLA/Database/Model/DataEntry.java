/*
 * Room entity for one score entry: a student, class, paper and assessment id, with a total mark,
 * an entry type, two date strings and an upload flag. Every column is private, so Room reads and
 * writes each one through the getter and setter pairs below, and those must stay matched to the
 * field names. The boxed Integer and Boolean columns are nullable, so a row may hold no total or
 * no flag at all. DataEntryDetails has a Long column with the same name as this key, and neither
 * entity declares that link as a foreign key.
 */
package com.cytaro.shalakosh.school.SLA.Database.Model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "DataEntry")
public class DataEntry {
    /**
     * When this is left at 0 before insert, SQLite assigns a fresh id. Room does not write the new
     * id back into the object that was passed in, so the caller must copy it if it is needed.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long dataEntryID;

    @ColumnInfo
    private String studentID;

    @ColumnInfo
    private String classIdentifier;

    @ColumnInfo
    private String paperCode;

    /**
     * This field is boxed, so null means no total is stored. Unboxing a null result of
     * getTotalMarksObtained into an int throws NullPointerException.
     */
    @ColumnInfo
    private Integer totalMarksObtained;

    @ColumnInfo
    private Integer entryType;

    /**
     * The two date columns are plain text, so SQL compares and sorts them as strings, not as
     * dates.
     */
    @ColumnInfo
    private String entryDate;

    @ColumnInfo
    private String lastUpdated;

    /**
     * Room stores a Boolean as an integer: true becomes 1, false becomes 0, and null stays NULL.
     */
    @ColumnInfo
    private Boolean uploadStatus;

    /**
     * The setter parameter starts with a lower-case letter, but the field, and therefore the
     * column name, stays AssessmentId.
     */
    @ColumnInfo
    private String AssessmentId;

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

    public long getDataEntryID() {
        return dataEntryID;
    }

    public void setDataEntryID(long dataEntryID) {
        this.dataEntryID = dataEntryID;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(String classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public Integer getTotalMarksObtained() {
        return totalMarksObtained;
    }

    public void setTotalMarksObtained(Integer totalMarksObtained) {
        this.totalMarksObtained = totalMarksObtained;
    }

    public Integer getEntryType() {
        return entryType;
    }

    public void setEntryType(Integer entryType) {
        this.entryType = entryType;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public Boolean getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(Boolean uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getAssessmentId() {
        return AssessmentId;
    }

    public void setAssessmentId(String assessmentId) {
        AssessmentId = assessmentId;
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
