/*
 * Room data access for the PeriodicAssessmentResultDummy table, queried by QuestionId: single and
 * bulk insert, lookup and count by question, an update of one question's answer fields, and a
 * clear of the whole table. The count query can tell whether a row for a question already exists,
 * which separates the insert path from the update query.
 */
package com.cytaro.shalakosh.school.assessment.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.TypeConverters;

import com.cytaro.model.TimestampConverter;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentResultDummy;

import java.util.Date;
import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.IGNORE;

@SuppressWarnings("ALL")
@Dao
public interface DAAssessmentResultDummy {

    /**
     * IGNORE leaves a conflicting existing row untouched and returns -1 instead of a new row id.
     */
    @Insert(onConflict = IGNORE)
    long insert(PeriodicAssessmentResultDummy txExamResult);

    /**
     * Uses Room's default ABORT strategy, so one conflicting row fails the whole call.
     */
    @Insert
    void insertAll(List<PeriodicAssessmentResultDummy> txExamResult);

    @Query("SELECT * FROM PeriodicAssessmentResultDummy ")
    List<PeriodicAssessmentResultDummy> getAll();

    @Query("SELECT count(QuestionId) from PeriodicAssessmentResultDummy where QuestionId=:QuestionId")
    int FoundQuestionInAssessmentResultDummy(String QuestionId);

    @Query("SELECT * FROM PeriodicAssessmentResultDummy where QuestionId=:QuestionId")
    PeriodicAssessmentResultDummy SelectQuestionInAssessmentResultDummy(String QuestionId);

    /**
     * TimestampConverter maps the Date parameter for the query; the result is the number of rows
     * updated, 0 when no row has that question id.
     */
    @Query("Update PeriodicAssessmentResultDummy set Answered=:Answered,SelectOption=:SelectOption,MarksObtained=:MarksObtained,ResponseTime=:ResponseTime,AttemptQuestion=:AttemptQuestion where QuestionId=:QuestionId")
    @TypeConverters({TimestampConverter.class})
    int UpdateAssessmentResultDummy(int Answered, int SelectOption, Integer MarksObtained,  Date ResponseTime, Integer AttemptQuestion,String QuestionId);


    /**
     * Returns the number of rows removed.
     */
    @Query("Delete FROM PeriodicAssessmentResultDummy ")
    int DeleteAll();


}
