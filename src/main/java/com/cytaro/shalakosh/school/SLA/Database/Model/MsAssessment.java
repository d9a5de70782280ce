/*
 * Room entity for one assessment, keyed by AssessmentId, with a name and two flags that mark it as
 * formative and as active. DataEntry, DataEntryDetails, FormativeActivity and MsPaper each carry
 * an AssessmentId column with the same name, but none declares a foreign key to this table. The
 * spare columns are private and are reached through their accessors.
 */
package com.cytaro.shalakosh.school.SLA.Database.Model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "MsAssessment")
public class MsAssessment {
    /**
     * Must be non-null, and a duplicate AssessmentId violates the primary key.
     */
    @PrimaryKey
    @NonNull
    public String AssessmentId;

    @ColumnInfo
    public String AssessmentName;

    /**
     * Both flags are primitive booleans, so both columns are NOT NULL. A new object starts with
     * both false until setFormative or setActive is called.
     */
    @ColumnInfo
    public boolean IsFormative;

    @ColumnInfo
    public boolean IsActive;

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

    public String getAssessmentId() {
        return AssessmentId;
    }

    public void setAssessmentId(String assessmentId) {
        AssessmentId = assessmentId;
    }

    public String getAssessmentName() {
        return AssessmentName;
    }

    public void setAssessmentName(String assessmentName) {
        AssessmentName = assessmentName;
    }

    public void setFormative(boolean formative) {
        IsFormative = formative;
    }

    public void setActive(boolean active) {
        IsActive = active;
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
