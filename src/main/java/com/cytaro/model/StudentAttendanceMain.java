/*
 * Room table of class- and section-level attendance totals, one row per saved summary, keyed by a
 * generated Id. The count fields are independent columns. Nothing here derives TotalStudent from
 * the other three, or checks that 30 present, 4 absent and 1 leave add up to 35, so whoever fills
 * the row must keep the counts consistent. UploadStatus is free text whose values come from the
 * calling code.
 */
package com.cytaro.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import java.util.Date;

@Entity(tableName = "StudentAttendanceMain")
public class StudentAttendanceMain {

    /**
     * Room generates the key on insert when Id is 0, which is the default for a new object.
     * Callers leave it unset and get the assigned value back from the insert.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long Id;

    /**
     * Room names each column after its field, so ClassId becomes column ClassId, and renaming a
     * field changes the table schema.
     */
    @ColumnInfo
    private String ClassId;

    @ColumnInfo
    private String SectionId;

    @ColumnInfo
    private String UploadStatus;

    @ColumnInfo
    private long TotalStudent;

    @ColumnInfo
    private long TotalPresent;

    @ColumnInfo
    private long TotalAbsent;

    @ColumnInfo
    private long TotalLeave;

    /**
     * Room persists this Date only through TimestampConverter.
     */
    @ColumnInfo
    @TypeConverters(TimestampConverter.class)
    private Date CreateDate;

    @ColumnInfo
    private String UDISEID;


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

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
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

    public long getTotalLeave() {
        return TotalLeave;
    }

    public void setTotalLeave(long totalLeave) {
        TotalLeave = totalLeave;
    }

    public Date getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(Date createDate) {
        CreateDate = createDate;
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
}
