/*
 * Stores one year entry as a Room row; toString returns FYear, so the object displays as that
 * text.
 */
package com.cytaro.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "MsYear")
public class MsYear {
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long Id;
    public long getId() {
        return Id;
    }

    @ColumnInfo
    private String Sno;
    public String getSno() {
        return Sno;
    }
    public void setSno(String value) {
        this.Sno = value;
    }
    @ColumnInfo
    private String FYear;
    public String getFYear() {
        return FYear;
    }
    public void setId(long id) {
        Id = id;
    }
    public void setFYear(String value) {
        this.FYear = value;
    }
    @Override
    public String toString() {
        return FYear;
    }
}
