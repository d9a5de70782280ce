/*
 * Room table whose rows hold a student ID and paper code, keyed by an ID generated on insert.
 */
package com.cytaro.shalakosh.school.SLA.Database.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class FormativeDataEntry {

    @PrimaryKey(autoGenerate = true)
    public long activityEntryID;
    public String studentID;
    public String paperCode;
}
