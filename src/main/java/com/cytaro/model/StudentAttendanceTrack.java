/*
 * Room table holding one attendance mark per student, tagged with class, section, school code,
 * device and creation time. The student's and father's names are stored on the row itself. Each
 * row gets its own generated Id, so marking the same StudentID twice yields two rows rather than
 * replacing one. UploadStatus and AttendanceStatus are plain strings whose values come from the
 * calling code.
 */
package com.cytaro.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import java.util.Date;

@Entity(tableName = "StudentAttendanceTrack")
public class StudentAttendanceTrack {

    /**
     * An Id of 0 on a new object lets Room assign the next key on insert. This entity declares no
     * key or foreign key linking it to StudentDetails.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long Id;

    @ColumnInfo
    private String ClassId;

    @ColumnInfo
    private String SectionId;

    @ColumnInfo
    private String UploadStatus;

    @ColumnInfo
    private String AttendanceStatus;

    /**
     * Room can store this Date only through TimestampConverter.
     */
    @ColumnInfo
    @TypeConverters(TimestampConverter.class)
    private Date CreateDate;

    @ColumnInfo
    private String StudentID;

    @ColumnInfo
    private String UDISEID;

    @ColumnInfo
    private String DeviceId;

    @ColumnInfo
    private String StudentName;

    @ColumnInfo
    private String FatherName;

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

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }

    public String getUDISEID() {
        return UDISEID;
    }

    public void setUDISEID(String UDISEID) {
        this.UDISEID = UDISEID;
    }

    public String getAttendanceStatus() {
        return AttendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        AttendanceStatus = attendanceStatus;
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

    public Date getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(Date createDate) {
        CreateDate = createDate;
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
}
