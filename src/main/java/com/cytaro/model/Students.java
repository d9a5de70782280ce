/*
 * Plain in-memory student row, not a Room entity, with the same identity fields as StudentDetails
 * plus two per-student status fields. Each status gets a default value at construction and changes
 * only through its setter.
 */
package com.cytaro.model;

public class Students {

    private String StudentID;
    private String Name;
    private String FatherName;
    private String ClassId;
    private String SectionId;
    private String StreamID;
    private String GenderID;
    /**
     * Every new instance starts with "P" here and "Y" in MidDayMealAttendanceStatus, so code that
     * reads the statuses before setting them gets these values, not null. A reflective mapper that
     * runs the no-arg constructor, as Gson does when one exists, keeps these defaults when the
     * matching key is absent.
     */
    private String AttendanceStatus = "P";
    private String MidDayMealAttendanceStatus = "Y";
    private String UDISEID;


    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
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

    public String getStreamID() {
        return StreamID;
    }

    public void setStreamID(String streamID) {
        StreamID = streamID;
    }

    public String getGenderID() {
        return GenderID;
    }

    public void setGenderID(String genderID) {
        GenderID = genderID;
    }

    public String getAttendanceStatus() {
        return AttendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        AttendanceStatus = attendanceStatus;
    }

    public String getMidDayMealAttendanceStatus() {
        return MidDayMealAttendanceStatus;
    }

    public void setMidDayMealAttendanceStatus(String midDayMealAttendanceStatus) {
        MidDayMealAttendanceStatus = midDayMealAttendanceStatus;
    }

    public String getUDISEID() {
        return UDISEID;
    }

    public void setUDISEID(String UDISEID) {
        this.UDISEID = UDISEID;
    }
}
