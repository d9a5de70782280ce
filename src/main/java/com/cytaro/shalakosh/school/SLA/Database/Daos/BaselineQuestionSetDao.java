/*
 * Room data-access interface for BaselineDataQuestionSet rows, which belong to a BaselineDataMain
 * record through baselineDataMainID. It inserts with replacement, reads the rows of one main
 * record, rewrites one question's marks, sets the upload status of all questions under a main
 * record, and clears the table.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.cytaro.shalakosh.school.SLA.Database.Model.BaselineDataQuestionSet;

import java.util.List;

@Dao
public interface BaselineQuestionSetDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIntoBaselineQuestionSet(BaselineDataQuestionSet insertSingleRecord);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertListIntoBaselineQuestionSet(List<BaselineDataQuestionSet> insertList);

    /**
     * Returns the matching rows rather than a number; the count is the list's size, and an unknown
     * ID gives an empty list.
     */
    @Query("Select * from BaselineDataQuestionSet where baselineDataMainID = :baselineDataMainID")
    List<BaselineDataQuestionSet> getBaselineQuestionSetCountBybaselineDataMainID(long baselineDataMainID);

    /**
     * Matches by student, paper, class and question number, and no ID column is part of the match.
     * Named binding means callers follow the Java parameter order, which differs from the SQL.
     * Returns how many rows changed.
     */
    @Query("UPDATE BaselineDataQuestionSet SET marksObtained = :marksObtained,maxMarks = :maxMarks,subjectID = :subjectID,dateTimeStamp = :dateTimeStamp,uploadStatus = :uploadStatus WHERE paperCode = :paperCode and classID = :classID and studentID = :studentID and questionNumber = :questionNumber")
    int updateAllDataByBaselineQuestionSetIDAndBaseLineMainID(String studentID,String paperCode,int uploadStatus,int marksObtained, String dateTimeStamp,int classID,int questionNumber, String subjectID,int maxMarks);

    /**
     * Sets the status on every question row under that main record at once.
     */
    @Query("UPDATE BaselineDataQuestionSet SET uploadStatus = :update_status WHERE baselineDataMainID = :baselineDataMainID")
    int updateUpdateStatusBaselineQuestionSet(long baselineDataMainID, int update_status);

    @Query("Select count(*) from BaselineDataQuestionSet")
    int getBaselineQuestionSetTotalCount();

    @Query("Select * from BaselineDataQuestionSet")
    List<BaselineDataQuestionSet> getAllBaselineQuestionSet();

    @Delete
    void deleteAllBaselineQuestionSet(List<BaselineDataQuestionSet> baselineDataQuestionSets);

    @Query("Delete from BaselineDataQuestionSet")
    void deleteAllFromBaselineQuestionSet();

}
