/*
 * Plain holder for one student's report row: identity, periodic and formative marks as strings,
 * attendance, upload flags and an entry date. Fields are public and also have getter and setter
 * pairs. The report adapters read through the getters except for the formative mark, which
 * CustomAdapterReportOnlineOffline reads as a field.
 */
package com.cytaro.shalakosh.school.SLA.Reports;

public class ModelSummeryOfDataEntryAndAbsentee {

    public String studentID;
    public String studentName;
    public String fatherName;
    public String marksObtainedInPA;
    /**
     * Formative mark; because the field name begins with get, its accessors are
     * getGetMarksObtainedInFA and setGetMarksObtainedInFA.
     */
    public String getMarksObtainedInFA;
    /**
     * In the two-assessment row, isUploaded drives the periodic mark's upload image and
     * isUploadedFA the formative one; isPresent drives the P/A display and the A shown in place of
     * a "-" mark.
     */
    public boolean isPresent, isUploaded, isUploadedFA;
    public String dateOfEntry;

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

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getMarksObtainedInPA() {
        return marksObtainedInPA;
    }

    public void setMarksObtainedInPA(String marksObtainedInPA) {
        this.marksObtainedInPA = marksObtainedInPA;
    }

    public String getGetMarksObtainedInFA() {
        return getMarksObtainedInFA;
    }

    public void setGetMarksObtainedInFA(String getMarksObtainedInFA) {
        this.getMarksObtainedInFA = getMarksObtainedInFA;
    }

    public boolean isPresent() {
        return isPresent;
    }

    public void setPresent(boolean present) {
        isPresent = present;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public String getDateOfEntry() {
        return dateOfEntry;
    }

    public void setDateOfEntry(String dateOfEntry) {
        this.dateOfEntry = dateOfEntry;
    }

    public boolean isUploadedFA() {
        return isUploadedFA;
    }

    public void setUploadedFA(boolean uploadedFA) {
        isUploadedFA = uploadedFA;
    }
}
