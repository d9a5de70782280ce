/*
 * Defines the Room table MDMStudentAttendanceTrack, one row per student attendance entry. Each row
 * holds student, class and section ids, names, an attendance status string, a creation date, a
 * device id, a UDISEID and an upload status. Room maps every column through the getter and setter
 * pairs. The Date goes through TimestampConverter. The Id is generated on insert.
 */
package com.cytaro.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

@Entity(tableName = "MDMStudentAttendanceTrack")
public class MDMStudentAttendanceTrack {

    /**
     * A value of 0 means unset, and Room assigns a new row id on insert. A non-zero value is used
     * as given.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long Id;

    @ColumnInfo
    private String StudentID;

    @ColumnInfo
    private String ClassId;

    @ColumnInfo
    private String SectionId;

    @ColumnInfo
    private String StudentName;

    @ColumnInfo
    private String FatherName;

    /**
     * Stored as free text; no allowed values are enforced in this class.
     */
    @ColumnInfo
    private String MidDayMealAttendanceStatus;

    /**
     * Converted by TimestampConverter for storage, as in MDMStudentAttendanceMain.
     */
    @ColumnInfo
    @TypeConverters(TimestampConverter.class)
    private java.util.Date CreateDate;

    @ColumnInfo
    private String DeviceId;

    @ColumnInfo
    private String UDISEID;

    /**
     * A plain string with no status values defined here.
     */
    @ColumnInfo
    private String UploadStatus;

    @NonNull
    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(@NonNull String studentID) {
        StudentID = studentID;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getUDISEID() {
        return UDISEID;
    }

    public void setUDISEID(String UDISEID) {
        this.UDISEID = UDISEID;
    }

    public String getUploadStatus() {
        return UploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        UploadStatus = uploadStatus;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public java.util.Date getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(java.util.Date CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getMidDayMealAttendanceStatus() {
        return MidDayMealAttendanceStatus;
    }

    public void setMidDayMealAttendanceStatus(String midDayMealAttendanceStatus) {
        MidDayMealAttendanceStatus = midDayMealAttendanceStatus;
    }

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }
}
