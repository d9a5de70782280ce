/*
 * Room entity for one question line of an entry: a question id, an LOCode, a score, answered and
 * deleted flags, two date strings, an upload flag and an assessment id. Its dataEntryID column has
 * the same name as the key of DataEntry, but no foreign key is declared. A detail row is therefore
 * tied to an entry only when callers store matching values. Every field is private, and Room
 * reaches each one through the accessors below.
 */
package com.cytaro.shalakosh.school.SLA.Database.Model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "DataEntryDetails")
public class DataEntryDetails {
    /**
     * When this is left at 0 before insert, SQLite assigns a fresh id.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long dataEntryDetailsID;

    /**
     * This field is a boxed Long, so a detail row can be saved with no entry id at all.
     */
    @ColumnInfo
    private Long dataEntryID;

    @ColumnInfo
    private String questionID;

    @ColumnInfo
    private String loCode;

    /**
     * Null means no score is stored, which is different from a score of 0.
     */
    @ColumnInfo
    private Integer score;

    /**
     * isAnswered and isDeleted are nullable Booleans, so each flag can be true, false or null.
     */
    @ColumnInfo
    private Boolean isAnswered;

    /**
     * Setting this flag leaves the row in the table; the flag does not remove anything by itself.
     */
    @ColumnInfo
    private Boolean isDeleted;

    @ColumnInfo
    private String entryDate;

    @ColumnInfo
    private String lastUpdated;

    /**
     * Room stores true as 1, false as 0 and null as NULL.
     */
    @ColumnInfo
    private Boolean uploadStatus;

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

    public long getDataEntryDetailsID() {
        return dataEntryDetailsID;
    }

    public void setDataEntryDetailsID(long dataEntryDetailsID) {
        this.dataEntryDetailsID = dataEntryDetailsID;
    }

    public Long getDataEntryID() {
        return dataEntryID;
    }

    public void setDataEntryID(Long dataEntryID) {
        this.dataEntryID = dataEntryID;
    }

    public String getQuestionID() {
        return questionID;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public String getLoCode() {
        return loCode;
    }

    public void setLoCode(String loCode) {
        this.loCode = loCode;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Boolean getAnswered() {
        return isAnswered;
    }

    public void setAnswered(Boolean answered) {
        isAnswered = answered;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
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
