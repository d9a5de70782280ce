/*
 * Room entity for the SLAAttendance table, one row per student per paper and test, recording
 * whether the student was present, when, and whether the row has been uploaded. StudentSLAAdapter
 * displays these rows and writes the present or absent choice straight into attendanceStatus. Most
 * fields are public, so Room and callers use them directly, while the five spare extra columns are
 * private and reached only through their accessors.
 */
package com.cytaro.shalakosh.school.SLA.Database.Model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "SLAAttendance")
public class SLAAttendance {
    @PrimaryKey(autoGenerate = true)
    public Integer id;

    @ColumnInfo
    public String studentID;

    @ColumnInfo
    public String studentName;

    @ColumnInfo
    public String studentFatherName;

    @ColumnInfo
    public String studentUdiseCode;

    @ColumnInfo
    public String classIdentifier;

    @ColumnInfo
    public String paperCode;

    @ColumnInfo
    public String testCode;

    /**
     * true means present; the adapter sets it from the radio pair, with the P button giving true
     * and any other choice giving false.
     */
    @ColumnInfo
    public boolean attendanceStatus;

    /**
     * Kept as plain text, so its format is whatever the writer chose and any comparison on it is a
     * string comparison.
     */
    @ColumnInfo
    public String dateTimeStamp;

    /**
     * A boolean flag, unlike the 'Y'/'N' text flag used by PeriodicAssessmentDetailMaster.
     */
    @ColumnInfo
    public boolean uploadStatus;

    /**
     * Public with no getter, so Room maps it by direct field access; its column is named
     * AssessmentId with a capital A.
     */
    @ColumnInfo
    public String AssessmentId;

    @ColumnInfo
    private String extraOne;

    @ColumnInfo
    private String extraTwo;

    @ColumnInfo
    private String extraThree;

    @ColumnInfo
    private String extraFour;

    @ColumnInfo
    private String extraFive;

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentFatherName() {
        return studentFatherName;
    }

    public void setStudentFatherName(String studentFatherName) {
        this.studentFatherName = studentFatherName;
    }

    public void setStudentUdiseCode(String studentUdiseCode) {
        this.studentUdiseCode = studentUdiseCode;
    }

    public void setClassIdentifier(String classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public boolean isAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(boolean attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public String getDateTimeStamp() {
        return dateTimeStamp;
    }

    public void setDateTimeStamp(String dateTimeStamp) {
        this.dateTimeStamp = dateTimeStamp;
    }

    public boolean isUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(boolean uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getExtraOne() {
        return extraOne;
    }

    public void setExtraOne(String extraOne) {
        this.extraOne = extraOne;
    }

    public String getExtraTwo() {
        return extraTwo;
    }

    public void setExtraTwo(String extraTwo) {
        this.extraTwo = extraTwo;
    }

    public String getExtraThree() {
        return extraThree;
    }

    public void setExtraThree(String extraThree) {
        this.extraThree = extraThree;
    }

    public String getExtraFour() {
        return extraFour;
    }

    public void setExtraFour(String extraFour) {
        this.extraFour = extraFour;
    }

    public String getExtraFive() {
        return extraFive;
    }

    public void setExtraFive(String extraFive) {
        this.extraFive = extraFive;
    }
}
