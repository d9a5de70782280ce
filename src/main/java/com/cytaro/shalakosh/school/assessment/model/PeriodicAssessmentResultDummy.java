/*
 * Room entity mapped to the table PeriodicAssessmentResultDummy; each row holds a question id,
 * answered and selected-option values, marks, an attempt count, a response timestamp and ten spare
 * text columns. Room reaches each private field through its getter and setter pair, so every
 * column needs both, with matching names.
 */
package com.cytaro.shalakosh.school.assessment.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import com.cytaro.model.TimestampConverter;

import java.util.Date;

@Entity(tableName = "PeriodicAssessmentResultDummy")
public class PeriodicAssessmentResultDummy {

    /**
     * With autoGenerate, Room assigns a new id on insert when Id is 0, which is the default for a
     * new object; a non-zero Id is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long Id;

    @ColumnInfo()
    private String QuestionId;

    /**
     * Primitive int columns are NOT NULL and hold 0 when never set, unlike the Integer columns
     * below, which may hold null.
     */
    @ColumnInfo()
    private int Answered;

    @ColumnInfo()
    private int SelectOption;

    /**
     * Boxed Integer, so the column allows null and a row without marks can be told apart from a
     * score of 0.
     */
    @ColumnInfo()
    private Integer MarksObtained;

    /**
     * ExtraOne to ExtraTen are nullable text columns with no fixed meaning in this class; each
     * stays null until its setter is called.
     */
    @ColumnInfo()
    private String ExtraOne;

    @ColumnInfo()
    private String ExtraTwo;

    @ColumnInfo()
    private String ExtraThree;

    @ColumnInfo()
    private String ExtraFour;

    @ColumnInfo()
    private String ExtraFive;

    @ColumnInfo()
    private String ExtraSix;

    @ColumnInfo()
    private String ExtraSeven;

    @ColumnInfo()
    private String ExtraEight;

    @ColumnInfo()
    private String ExtraNine;

    @ColumnInfo()
    private String ExtraTen;

    @ColumnInfo()
    private Integer AttemptQuestion;

    /**
     * Room cannot store a Date directly, so this column is read and written through the
     * conversions declared in TimestampConverter.
     */
    @ColumnInfo
    @TypeConverters(TimestampConverter.class)
    private Date ResponseTime;

    public Integer getAttemptQuestion() {
        return AttemptQuestion;
    }

    public void setAttemptQuestion(Integer attemptQuestion) {
        AttemptQuestion = attemptQuestion;
    }

    public Date getResponseTime() {
        return ResponseTime;
    }

    public void setResponseTime(Date responseTime) {
        ResponseTime = responseTime;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(String questionId) {
        QuestionId = questionId;
    }

    public int getAnswered() {
        return Answered;
    }

    public void setAnswered(int answered) {
        Answered = answered;
    }

    public int getSelectOption() {
        return SelectOption;
    }

    public void setSelectOption(int selectOption) {
        SelectOption = selectOption;
    }

    public Integer getMarksObtained() {
        return MarksObtained;
    }

    public void setMarksObtained(Integer marksObtained) {
        MarksObtained = marksObtained;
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
