/*
 * Room entity for the MsAssessmentMaster table; each row pairs a periodic test id with a formative
 * test id, and both are stored as text.
 */
package com.cytaro.shalakosh.school.assessment.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "MsAssessmentMaster")
public class MsAssessmentMaster {
    /**
     * Because autoGenerate is set, Room assigns this key on insert whenever it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;

    @ColumnInfo
    private String PeriodicTestId;

    @ColumnInfo
    private String FormativeTestId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPeriodicTestId() {
        return PeriodicTestId;
    }

    public void setPeriodicTestId(String periodicTestId) {
        PeriodicTestId = periodicTestId;
    }

    public String getFormativeTestId() {
        return FormativeTestId;
    }

    public void setFormativeTestId(String formativeTestId) {
        FormativeTestId = formativeTestId;
    }
}
