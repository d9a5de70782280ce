/*
 * Room entity for the PeriodicAssessmentDetail table, holding a student id, question id, given
 * answer number and correctness flag, plus upload status, exam date, three nullable counters and
 * ten spare text columns. Each row points to a summary row through AssessmentDetailMasterNo, which
 * has the same name and type as the key of PeriodicAssessmentDetailMaster. No foreign key is
 * declared, so Room does not enforce that link. Values pass through plain getters and setters, and
 * the class keeps no rule between its fields.
 */
package com.cytaro.shalakosh.school.assessment.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.Date;

@Entity(tableName = "PeriodicAssessmentDetail")
public class PeriodicAssessmentDetail {
    /**
     * Room assigns this long key when it is 0 on insert, so rows built fresh can be inserted one
     * after another without clashing keys.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long AssessmentDetailNo;

    /**
     * To point at a summary row created in the same session, set this from that row's generated
     * key, which stays 0 until Room has inserted it.
     */
    @ColumnInfo
    private long AssessmentDetailMasterNo;

    @ColumnInfo
    private String StudentId;

    @ColumnInfo
    private String QuestionId;

    /**
     * GivenAnswerNo and IsCorrect are primitive ints, so an unset value reads as 0 and cannot be
     * told apart from a stored 0. IsCorrect keeps its flag as a number rather than a boolean.
     */
    @ColumnInfo
    private int GivenAnswerNo;

    @ColumnInfo
    private int IsCorrect;

    @ColumnInfo
    private String UploadStatus;

    /**
     * Room has no built-in mapping for java.util.Date, so this column needs a TypeConverter
     * registered with Room.
     */
    @ColumnInfo
    private Date ExamDate;

    /**
     * RowCt, MarksObtained and AttemptQuestion are boxed Integers, so unlike the int columns they
     * can be null and are stored as SQL NULL when unset.
     */
    @ColumnInfo
    private Integer RowCt;

    @ColumnInfo
    private Integer MarksObtained;

    @ColumnInfo
    private Integer AttemptQuestion;

    /**
     * ExtraOne to ExtraTen are spare nullable text columns with no meaning fixed by this class;
     * renaming one renames its column.
     */
    @ColumnInfo
    private String ExtraOne;

    @ColumnInfo
    private String ExtraTwo;

    @ColumnInfo
    private String ExtraThree;

    @ColumnInfo
    private String ExtraFour;

    @ColumnInfo
    private String ExtraFive;

    @ColumnInfo
    private String ExtraSix;

    @ColumnInfo
    private String ExtraSeven;

    @ColumnInfo
    private String ExtraEight;

    @ColumnInfo
    private String ExtraNine;

    @ColumnInfo
    private String ExtraTen;

    public long getAssessmentDetailNo() {
        return AssessmentDetailNo;
    }

    public void setAssessmentDetailNo(long assessmentDetailNo) {
        AssessmentDetailNo = assessmentDetailNo;
    }

    public long getAssessmentDetailMasterNo() {
        return AssessmentDetailMasterNo;
    }

    public void setAssessmentDetailMasterNo(long assessmentDetailMasterNo) {
        AssessmentDetailMasterNo = assessmentDetailMasterNo;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(String questionId) {
        QuestionId = questionId;
    }

    public int getGivenAnswerNo() {
        return GivenAnswerNo;
    }

    public void setGivenAnswerNo(int givenAnswerNo) {
        GivenAnswerNo = givenAnswerNo;
    }

    public int getIsCorrect() {
        return IsCorrect;
    }

    public void setIsCorrect(int isCorrect) {
        IsCorrect = isCorrect;
    }

    public String getUploadStatus() {
        return UploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        UploadStatus = uploadStatus;
    }

    public Date getExamDate() {
        return ExamDate;
    }

    public void setExamDate(Date examDate) {
        ExamDate = examDate;
    }

    public Integer getRowCt() {
        return RowCt;
    }

    public void setRowCt(Integer rowCt) {
        RowCt = rowCt;
    }

    public Integer getMarksObtained() {
        return MarksObtained;
    }

    public void setMarksObtained(Integer marksObtained) {
        MarksObtained = marksObtained;
    }

    public Integer getAttemptQuestion() {
        return AttemptQuestion;
    }

    public void setAttemptQuestion(Integer attemptQuestion) {
        AttemptQuestion = attemptQuestion;
    }

    public String getExtraOne() {
        return ExtraOne;
    }

    public void setExtraOne(String extraOne) {
        ExtraOne = extraOne;
    }

    public String getExtraTwo() {
        return ExtraTwo;
    }

    public void setExtraTwo(String extraTwo) {
        ExtraTwo = extraTwo;
    }

    public String getExtraThree() {
        return ExtraThree;
    }

    public void setExtraThree(String extraThree) {
        ExtraThree = extraThree;
    }

    public String getExtraFour() {
        return ExtraFour;
    }

    public void setExtraFour(String extraFour) {
        ExtraFour = extraFour;
    }

    public String getExtraFive() {
        return ExtraFive;
    }

    public void setExtraFive(String extraFive) {
        ExtraFive = extraFive;
    }

    public String getExtraSix() {
        return ExtraSix;
    }

    public void setExtraSix(String extraSix) {
        ExtraSix = extraSix;
    }

    public String getExtraSeven() {
        return ExtraSeven;
    }

    public void setExtraSeven(String extraSeven) {
        ExtraSeven = extraSeven;
    }

    public String getExtraEight() {
        return ExtraEight;
    }

    public void setExtraEight(String extraEight) {
        ExtraEight = extraEight;
    }

    public String getExtraNine() {
        return ExtraNine;
    }

    public void setExtraNine(String extraNine) {
        ExtraNine = extraNine;
    }

    public String getExtraTen() {
        return ExtraTen;
    }

    public void setExtraTen(String extraTen) {
        ExtraTen = extraTen;
    }
}
