/*
 * Room entity recording an error description and a module id, with the time kept both as text and
 * as a Date, and an upload status kept as text.
 */
package com.cytaro.shalakosh.school.SLA.Database.Model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.Date;

@Entity(tableName = "ErrorLog")
public class ErrorLog {
    /**
     * The id is a boxed Long, so leaving it null lets SQLite assign the next value on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public Long ErrorLogId;

    @ColumnInfo
    public String ErrorLogDescription;

    @ColumnInfo
    public String ModuleId;

    @ColumnInfo
    public String ErrorLogDateTimeStamp;

    /**
     * Room can persist a Date column only through a registered TypeConverter.
     */
    @ColumnInfo
    public Date ErrorLogDateTimeStampDateType;

    @ColumnInfo
    public String UploadStatus;

    @ColumnInfo
    public String extraOne;

    @ColumnInfo
    public String extraTwo;

    @ColumnInfo
    public String extraThree;

    @ColumnInfo
    public String extraFour;

    @ColumnInfo
    public String extraFive;
}
