/*
 * Room entity for the MsReasons table: an integer id the database assigns, plus two text columns,
 * ReasonId and Reason, each with a plain getter and setter. toString returns only the Reason text.
 */
package com.cytaro.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "MsReasons")
public class MsReasons {
    /**
     * With autoGenerate, an entity inserted with id 0 gets a new id from the database.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;

    @ColumnInfo
    private String ReasonId;

    @ColumnInfo
    private String Reason;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReasonId() {
        return ReasonId;
    }

    public void setReasonId(String reasonId) {
        ReasonId = reasonId;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    /**
     * The reason spinner shows this text.
     */
    @Override
    public String toString() {
        return Reason;
    }
}
