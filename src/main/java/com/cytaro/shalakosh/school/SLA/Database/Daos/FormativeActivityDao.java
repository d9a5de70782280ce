/*
 * Room data-access interface for FormativeActivity rows, grouped by paperCode, LOCode and
 * AssessmentId. It covers inserts with replacement, lists of activities or of distinct LOCode
 * values per paper, a row count, a full clear, and one activity's maxMarks.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.cytaro.shalakosh.school.SLA.Database.Model.FormativeActivity;

import java.util.List;

@Dao
public interface FormativeActivityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertInFormativeActivity(FormativeActivity formativeActivity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertListInFormativeActivity(List<FormativeActivity> formativeActivityList);

    @Query("Select * from FormativeActivity where paperCode = :paperCode")
    List<FormativeActivity> getAllFormativesForPaperCode(String paperCode);

    /**
     * distinct drops repeats, so each LOCode appears once even when several activities of the
     * paper share it.
     */
    @Query("Select distinct LOCode from FormativeActivity where paperCode = :paperCode")
    List<String> getAllLOInFormativesForPaperCode(String paperCode);

    @Query("Select distinct LOCode from FormativeActivity where paperCode = :paperCode and AssessmentId = :AssessmentId")
    List<String> getAllLOInFormativeForPaperCodeAndAssessmentID(String paperCode,String AssessmentId);

    /**
     * Parameters come as loCode first, then paperCode.
     */
    @Query("Select * from FormativeActivity where LOCode = :loCode and paperCode =:paperCode")
    List<FormativeActivity> getAllFormativesForLOCode(String loCode,String paperCode);

    @Query("Select count(*) from FormativeActivity")
    int getFormativeActivitysCount();

    @Query("Delete from FormativeActivity")
    void deleteAllFromFormativeActivity();

    /**
     * Boxed Integer return: Room gives null when no activity matches that paper and activity ID,
     * and the first row's value when several do.
     */
    @Query("Select maxMarks from FormativeActivity where paperCode = :paperCode and activityID = :activityID")
    Integer getMaxMarksForPaperCodeActivityID(String paperCode, String activityID);
}
