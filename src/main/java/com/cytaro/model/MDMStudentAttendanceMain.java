/*
 * Defines the Room table MDMStudentAttendanceMain, one row of summary counts per class and date,
 * tagged with a UDISEID and an upload status. Room reads and writes each column through the
 * getters and setters below. The two Date columns go through TimestampConverter. The Id is
 * assigned by Room on insert.
 */
package com.cytaro.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

@Entity(tableName = "MDMStudentAttendanceMain")
public class MDMStudentAttendanceMain {

    /**
     * With autoGenerate on a long, Room treats 0 as unset and assigns a new row id on insert.
     * Setting a non-zero Id makes the insert use that key instead.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long Id;

    @ColumnInfo
    private String ClassId;

    /**
     * The three totals are stored exactly as given. This class never checks that present plus
     * absent equals the total.
     */
    @ColumnInfo
    private long TotalStudent;

    @ColumnInfo
    private long TotalPresent;

    @ColumnInfo
    private long TotalAbsent;

    /**
     * Room stores the Date through TimestampConverter's conversions rather than natively.
     */
    @ColumnInfo
    @TypeConverters(TimestampConverter.class)
    private java.util.Date CreateDate;

    @ColumnInfo
    private String UDISEID;

    /**
     * Free text; this class defines no allowed status values.
     */
    @ColumnInfo
    private String UploadStatus;

    /**
     * An Integer rather than an int, so the column can be NULL when no value was recorded, instead
     * of defaulting to 0.
     */
    @ColumnInfo
    private Integer IsMDMPrepared;

    /**
     * Integer code kept alongside the free text in OtherReason; nothing here maps codes to
     * meanings.
     */
    @ColumnInfo
    private Integer MDMNotPreparedReason;

    @ColumnInfo
    private String OtherReason;

    /**
     * Stored separately from CreateDate through the same converter, so the two dates can differ.
     */
    @ColumnInfo
    @TypeConverters(TimestampConverter.class)
    private java.util.Date TodayDate;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public long getTotalStudent() {
        return TotalStudent;
    }

    public void setTotalStudent(long totalStudent) {
        TotalStudent = totalStudent;
    }

    public long getTotalPresent() {
        return TotalPresent;
    }

    public void setTotalPresent(long totalPresent) {
        TotalPresent = totalPresent;
    }

    public long getTotalAbsent() {
        return TotalAbsent;
    }

    public void setTotalAbsent(long totalAbsent) {
        TotalAbsent = totalAbsent;
    }

    public java.util.Date getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(java.util.Date CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getUDISEID() {
        return UDISEID;
    }

    public void setUDISEID(String UDISEID) {
        this.UDISEID = UDISEID;
    }

    public Integer getIsMDMPrepared() {
        return IsMDMPrepared;
    }

    public void setIsMDMPrepared(Integer isMDMPrepared) {
        IsMDMPrepared = isMDMPrepared;
    }

    public Integer getMDMNotPreparedReason() {
        return MDMNotPreparedReason;
    }

    public void setMDMNotPreparedReason(Integer MDMNotPreparedReason) {
        this.MDMNotPreparedReason = MDMNotPreparedReason;
    }

    public String getUploadStatus() {
        return UploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        UploadStatus = uploadStatus;
    }

    public String getOtherReason() {
        return OtherReason;
    }

    public void setOtherReason(String otherReason) {
        OtherReason = otherReason;
    }

    public java.util.Date getTodayDate() {
        return TodayDate;
    }

    public void setTodayDate(java.util.Date todayDate) {
        TodayDate = todayDate;
    }
}
