/*
 * Plain data holder, without Room annotations, for one answer record that links student, subject,
 * class and question ids to marks, correctness, upload status and exam date. All state is private
 * and reached only through getter and setter pairs; nothing validates or converts values. Most
 * values, marks and dates included, are strings, while the two detail numbers are Long and the
 * attempt count is Integer, so any field may be null.
 */
package com.cytaro.shalakosh.school.assessment.model;

public class PeriodicChild {

    /**
     * Boxed Long rather than long, so an unset detail number stays null instead of becoming 0.
     */
    private Long AssessmentDetailMasterNo;
    private Long AssessmentDetailNo;
    private String GivenAnswerNo;
    private String UploadStatus;
    private String StudentId;
    private String SubjectId;
    private String ClassId;
    /**
     * Marks are text here, whereas PeriodicAssessmentResultDummy keeps them as Integer; parse them
     * before doing arithmetic, and expect null or non-numeric text because nothing checks the
     * value.
     */
    private String MarksObtained;
    private String QuestionId;
    private String IsCorrect;
    private String MarksObtainedMO;
    /**
     * The exam date is a free-form string with no format check, so any ordering on it is plain
     * text ordering.
     */
    private String ExamDate;
    private Integer AttemptQuestion;

    public Integer getAttemptQuestion() {
        return AttemptQuestion;
    }

    public void setAttemptQuestion(Integer attemptQuestion) {
        AttemptQuestion = attemptQuestion;
    }

    public Long getAssessmentDetailMasterNo() {
        return AssessmentDetailMasterNo;
    }

    public void setAssessmentDetailMasterNo(Long assessmentDetailMasterNo) {
        AssessmentDetailMasterNo = assessmentDetailMasterNo;
    }

    public Long getAssessmentDetailNo() {
        return AssessmentDetailNo;
    }

    public void setAssessmentDetailNo(Long assessmentDetailNo) {
        AssessmentDetailNo = assessmentDetailNo;
    }

    public String getGivenAnswerNo() {
        return GivenAnswerNo;
    }

    public void setGivenAnswerNo(String givenAnswerNo) {
        GivenAnswerNo = givenAnswerNo;
    }

    public String getUploadStatus() {
        return UploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        UploadStatus = uploadStatus;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getMarksObtained() {
        return MarksObtained;
    }

    public void setMarksObtained(String marksObtained) {
        MarksObtained = marksObtained;
    }

    public String getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(String questionId) {
        QuestionId = questionId;
    }

    public String getIsCorrect() {
        return IsCorrect;
    }

    public void setIsCorrect(String isCorrect) {
        IsCorrect = isCorrect;
    }

    public String getMarksObtainedMO() {
        return MarksObtainedMO;
    }

    public void setMarksObtainedMO(String marksObtainedMO) {
        MarksObtainedMO = marksObtainedMO;
    }

    public String getExamDate() {
        return ExamDate;
    }

    public void setExamDate(String examDate) {
        ExamDate = examDate;
    }
}
