/*
 * Room entity for the PeriodicAssessmentDetailMaster table, holding a summary row for a student.
 * It carries student and teacher ids, four question totals, class, subject and section ids, month
 * and year, upload, record and attendance status, an exam date and ten spare text columns. Its
 * generated AssessmentDetailMasterNo is the value that PeriodicAssessmentDetail rows and
 * PeriodicReports objects hold in a field of the same name. Getters and setters store values as
 * given, with no validation or derived fields.
 */
package com.cytaro.shalakosh.school.assessment.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.Date;

@Entity(tableName = "PeriodicAssessmentDetailMaster")
public class PeriodicAssessmentDetailMaster {
    /**
     * Room assigns this long key on insert when it is 0; until then, detail rows cannot be given
     * the real summary number.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long AssessmentDetailMasterNo;

    @ColumnInfo
    private String StudentId;

    @ColumnInfo
    private String StudentName;

    @ColumnInfo
    private String TeacherId;

    /**
     * The four totals are independent longs. Nothing here keeps TotalTrueQuestion plus
     * TotalFalseQuestion plus TotalNotSelectionQuestion equal to TotalQuestion, so whoever writes
     * them must keep them consistent; for example, 20 questions would be 12 + 5 + 3.
     */
    @ColumnInfo
    private long TotalQuestion;

    @ColumnInfo
    private long TotalTrueQuestion;

    @ColumnInfo
    private long TotalFalseQuestion;

    @ColumnInfo
    private long TotalNotSelectionQuestion;

    /**
     * ClassId, SubjectId and SectionId are ints here while MsPeriodicPaper keeps ClassId and
     * SubjectId as text, so comparisons across the two tables need a conversion.
     */
    @ColumnInfo
    private int ClassId;

    @ColumnInfo
    private int SubjectId;

    @ColumnInfo
    private int SectionId;

    /**
     * QMonth and QYear are separate ints rather than one date, so a query for a single month must
     * filter on both; QMonth = 3 alone matches that month in every year.
     */
    @ColumnInfo
    private int QMonth;

    @ColumnInfo
    private int QYear;

    /**
     * UploadStatus is free text, and this class defines no allowed values for it.
     */
    @ColumnInfo
    private String UploadStatus;

    /**
     * Storing ExamDate needs a TypeConverter for java.util.Date registered with Room, since Room
     * cannot map Date by itself.
     */
    @ColumnInfo
    private Date ExamDate;

    /**
     * RecordSatus is a primitive int, so a row that never set it reads 0.
     */
    @ColumnInfo
    private int RecordSatus;

    /**
     * AttendanceStatus is text, and PeriodicReports carries a field of the same name.
     */
    @ColumnInfo
    private String AttendanceStatus;

    /**
     * ExtraOne to ExtraTen are spare nullable text columns; Room names each column after its
     * field, so renaming one changes the table schema.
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

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getTeacherId() {
        return TeacherId;
    }

    public void setTeacherId(String teacherId) {
        TeacherId = teacherId;
    }

    public long getTotalQuestion() {
        return TotalQuestion;
    }

    public void setTotalQuestion(long totalQuestion) {
        TotalQuestion = totalQuestion;
    }

    public long getTotalTrueQuestion() {
        return TotalTrueQuestion;
    }

    public void setTotalTrueQuestion(long totalTrueQuestion) {
        TotalTrueQuestion = totalTrueQuestion;
    }

    public long getTotalFalseQuestion() {
        return TotalFalseQuestion;
    }

    public void setTotalFalseQuestion(long totalFalseQuestion) {
        TotalFalseQuestion = totalFalseQuestion;
    }

    public long getTotalNotSelectionQuestion() {
        return TotalNotSelectionQuestion;
    }

    public void setTotalNotSelectionQuestion(long totalNotSelectionQuestion) {
        TotalNotSelectionQuestion = totalNotSelectionQuestion;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(int subjectId) {
        SubjectId = subjectId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getQMonth() {
        return QMonth;
    }

    public void setQMonth(int qMonth) {
        QMonth = qMonth;
    }

    public int getQYear() {
        return QYear;
    }

    public void setQYear(int qYear) {
        QYear = qYear;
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

    public int getRecordSatus() {
        return RecordSatus;
    }

    public void setRecordSatus(int recordSatus) {
        RecordSatus = recordSatus;
    }

    public String getAttendanceStatus() {
        return AttendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        AttendanceStatus = attendanceStatus;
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
