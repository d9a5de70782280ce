/*
 * Plain holder for one report row, not a Room entity, so nothing here is stored by Room directly.
 * It carries a student id and name, an attendance status, the text field per, five ints q1 to q5
 * and an AssessmentDetailMasterNo. All fields are set and read through getters and setters with no
 * checks.
 */
package com.cytaro.shalakosh.school.assessment.model;

public class PeriodicReports {

    private String StudentId;
    private String StudentName;
    private String AttendanceStatus;
    /**
     * per is stored as text, so any numeric use needs parsing first.
     */
    private String per;
    /**
     * q1 to q5 are primitive ints, so a value never set reads as 0 rather than null.
     */
    private int q1;
    private int q2;
    private int q3;
    private int q4;
    private int q5;
    /**
     * Matches the generated key of PeriodicAssessmentDetailMaster by name and type, so a report
     * row can be traced to its summary row.
     */
    private long AssessmentDetailMasterNo;

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getAttendanceStatus() {
        return AttendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        AttendanceStatus = attendanceStatus;
    }

    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public int getQ1() {
        return q1;
    }

    public void setQ1(int q1) {
        this.q1 = q1;
    }

    public int getQ2() {
        return q2;
    }

    public void setQ2(int q2) {
        this.q2 = q2;
    }

    public int getQ3() {
        return q3;
    }

    public void setQ3(int q3) {
        this.q3 = q3;
    }

    public int getQ4() {
        return q4;
    }

    public void setQ4(int q4) {
        this.q4 = q4;
    }

    public int getQ5() {
        return q5;
    }

    public void setQ5(int q5) {
        this.q5 = q5;
    }

    public long getAssessmentDetailMasterNo() {
        return AssessmentDetailMasterNo;
    }

    public void setAssessmentDetailMasterNo(long assessmentDetailMasterNo) {
        AssessmentDetailMasterNo = assessmentDetailMasterNo;
    }
}
