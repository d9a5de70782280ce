/*
 * Mutable record of one entered answer for a student: the paper, class, question, marks and
 * answered flag, plus a timestamp, activity ID and LO code. It has only the default constructor,
 * so every field starts null until a setter runs. DataEntryFragment fills the student, paper,
 * class and question fields, with marks 99 and answered false, for questions that have no entry
 * yet.
 */
package com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew;

public class DataEnteredCommonModel {
    private String studentID;
    private String paperCode;
    private String classIdentifier;
    private String questionID;
    /**
     * Boxed, so it can be null as well as a number; DataEntryFragment stores 99 here alongside
     * answered false.
     */
    private Integer marksObtained;
    /**
     * Exposed through getAnswered and setAnswered rather than an isAnswered accessor; null until
     * set.
     */
    private Boolean isAnswered;
    private String dateTimeStamp;
    private String activityID;
    /**
     * Holds the LO code that DataEntryFragment uses as the map key in mode 2.
     */
    private String LOCode;

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public String getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(String classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public String getQuestionID() {
        return questionID;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public Integer getMarksObtained() {
        return marksObtained;
    }

    public void setMarksObtained(Integer marksObtained) {
        this.marksObtained = marksObtained;
    }

    public Boolean getAnswered() {
        return isAnswered;
    }

    public void setAnswered(Boolean answered) {
        isAnswered = answered;
    }

    public String getDateTimeStamp() {
        return dateTimeStamp;
    }

    public void setDateTimeStamp(String dateTimeStamp) {
        this.dateTimeStamp = dateTimeStamp;
    }

    public String getActivityID() {
        return activityID;
    }

    public void setActivityID(String activityID) {
        this.activityID = activityID;
    }

    public String getLOCode() {
        return LOCode;
    }

    public void setLOCode(String LOCode) {
        this.LOCode = LOCode;
    }
}
