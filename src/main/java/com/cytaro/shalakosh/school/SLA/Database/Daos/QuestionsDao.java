/*
 * Declares the Room data-access contract for the MsQuestions table. It covers single and list
 * inserts, deletion of the given questions, reads of all questions or of those for a paper code
 * (optionally also an assessment id), a row count, and a delete of every row.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.cytaro.shalakosh.school.SLA.Database.Model.MsQuestions;

import java.util.List;

@Dao
public interface QuestionsDao {

    /**
     * No conflict strategy is set here, so Room's default ABORT applies. Inserting a question
     * whose key already exists fails instead of replacing it, unlike the MsPaper and MsAssessment
     * inserts.
     */
    @Insert
    public void insertToMsQuestion(MsQuestions msQuestions);

    @Insert
    public void insertListToMsQuestions(List<MsQuestions> msQuestions);

    @Delete
    public void deleteFromMsQuestions(List<MsQuestions> msQuestions);

    @Query("Select * from MsQuestions")
    public List<MsQuestions> getAllQuestions();

    @Query("Select count(*) from MsQuestions")
    public int getAllQuestionsCount();

    @Query("Select * from MsQuestions where paperCode = :paperCode")
    public List<MsQuestions> getAllQuestionsForPaperCode(String paperCode);

    @Query("Select * from MsQuestions where paperCode = :paperCode and AssessmentId = :AssessmentId")
    public List<MsQuestions> getAllQuestionsForPaperCodeAndAssessmentID(String paperCode, String AssessmentId);

    @Query("Delete from MsQuestions")
    public void deleteAllFromMsQuestions();
}
