/*
 * Room entity for one activity's score within an entry. The key combines activityEntryID and
 * activityID, so each activity appears only once per entry.
 */
package com.cytaro.shalakosh.school.SLA.Database.Model;

import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

@Entity(primaryKeys = {"activityEntryID", "activityID"})
public class FormativeDataEntryDetails {

    public long activityEntryID;
    @NonNull
    public String activityID;
    public int score;
    public boolean isAnswered;
    public String lastUpdated;
    public boolean uploadStatus;
}
