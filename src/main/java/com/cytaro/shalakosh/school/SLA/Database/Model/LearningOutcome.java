/*
 * Room entity for the LearningOutcome table, keyed by LOCode, with class, subject and description
 * text plus five spare string columns. Room accesses the public fields directly. The private spare
 * columns need their getter and setter pairs.
 */
package com.cytaro.shalakosh.school.SLA.Database.Model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "LearningOutcome")
public class LearningOutcome {
    @ColumnInfo
    public String classIdentifier;

    @ColumnInfo
    public String subjectCode;

    /**
     * Must be non-null and unique, and a duplicate LOCode violates the primary key. Competancy and
     * FormativeActivity store LOCode text under the same name, but neither declares a foreign key
     * to this table.
     */
    @PrimaryKey
    @NonNull
    public String LOCode;

    @ColumnInfo
    public String LODescription;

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

    public void setLOCode(String lOCode) {
        LOCode = lOCode;
    }

    public void setLODescription(String lODescription) {
        LODescription = lODescription;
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
