/*
 * Room entity describing one activity, keyed by activityID: its code, title and maximum marks, and
 * the competancy, LOCode, paper and assessment it belongs to. Room accesses most columns directly
 * as public fields. The five spare columns are private and go through their getter and setter
 * pairs. FormativeDataEntryDetails stores an activityID of the same name, which is the only tie
 * between the two tables in these entities.
 */
package com.cytaro.shalakosh.school.SLA.Database.Model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "FormativeActivity")
public class FormativeActivity {
    /**
     * Must be a non-null text key, and a second activity with the same id violates the primary
     * key.
     */
    @PrimaryKey
    @NonNull
    public String activityID;

    @ColumnInfo
    public String activityCode;

    @ColumnInfo
    public String activityTitle;

    /**
     * This field is boxed, so an activity can have no maximum. A primitive int would instead give
     * a NOT NULL column.
     */
    @ColumnInfo
    public Integer maxMarks;

    @ColumnInfo
    public String competancyCode;

    @ColumnInfo
    public String LOCode;

    @ColumnInfo
    public String paperCode;

    /**
     * This is a primitive boolean, so the column is NOT NULL and a newly built object holds false
     * until setObjective is called.
     */
    @ColumnInfo
    public boolean isObjective;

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

    public String getActivityID() {
        return activityID;
    }

    public void setActivityID(String activityID) {
        this.activityID = activityID;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    /**
     * maxMarks, paperCode, isObjective and AssessmentId have a setter but no getter, so code reads
     * them through the public fields.
     */
    public void setMaxMarks(Integer maxMarks) {
        this.maxMarks = maxMarks;
    }

    public String getLOCode() {
        return LOCode;
    }

    public void setLOCode(String lOCode) {
        LOCode = lOCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public void setObjective(boolean objective) {
        isObjective = objective;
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
