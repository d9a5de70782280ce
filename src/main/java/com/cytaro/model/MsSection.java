/*
 * Stores one section as a Room row keyed by its string id; toString returns the section name, or
 * null if unset, so the object can be shown as text.
 */
package com.cytaro.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "MsSection")
public class MsSection {

    @PrimaryKey
    @ColumnInfo
    @NonNull
    private String SectionID;
    @ColumnInfo
    private String SectionName;
    public String getSectionID() {
        return SectionID;
    }
    public void setSectionID(String SectionID) {
        this.SectionID = SectionID;
    }
    public String getSectionName() {
        return SectionName;
    }
    public void setSectionName(String SectionName) {
        this.SectionName = SectionName;
    }
    @Override
    public String toString() {
        return this.SectionName;
    }
}
