/*
 * Holds one question's result for a student: the paper, subject and class, the question number,
 * the marks obtained against the maximum marks, and a timestamp. The only constructor takes all
 * eight values, so an instance is always built with every field supplied. Each field can then be
 * changed through its setter.
 */
package com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew;

public class DataEnteredModel {
    private String studentID;
    private String paperCode;
    private String subjectID;
    private String classIdentifier;
    /**
     * Kept as a String, so a question number may hold non-numeric labels.
     */
    private String questionNumber;
    /**
     * Boxed Integer, so a result may carry no marks at all (null) instead of zero.
     */
    private Integer marksObtained;
    private Integer maxMarks;
    private String dateTimeStamp;

    /**
     * Stores each argument exactly as given, nulls included; marksObtained is not compared with
     * maxMarks here.
     */
    public DataEnteredModel(String studentID, String paperCode, String subjectID, String classIdentifier, String questionNumber, Integer marksObtained, Integer maxMarks, String dateTimeStamp) {
        this.studentID = studentID;
        this.paperCode = paperCode;
        this.subjectID = subjectID;
        this.classIdentifier = classIdentifier;
        this.questionNumber = questionNumber;
        this.marksObtained = marksObtained;
        this.maxMarks = maxMarks;
        this.dateTimeStamp = dateTimeStamp;
    }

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

    public String getSubjectID() {
        return subjectID;
    }

    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }

    public String getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(String classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public Integer getMarksObtained() {
        return marksObtained;
    }

    public void setMarksObtained(Integer marksObtained) {
        this.marksObtained = marksObtained;
    }

    public Integer getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(Integer maxMarks) {
        this.maxMarks = maxMarks;
    }

    public String getDateTimeStamp() {
        return dateTimeStamp;
    }

    /**
     * The timestamp is kept as free text; no format is parsed or enforced by this class.
     */
    public void setDateTimeStamp(String dateTimeStamp) {
        this.dateTimeStamp = dateTimeStamp;
    }
}
