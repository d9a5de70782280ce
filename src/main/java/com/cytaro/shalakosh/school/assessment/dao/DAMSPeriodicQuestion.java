/*
 * Room queries over MSPeriodicQuestion rows, mostly filtered by ClassId and PaperCode, for
 * listing, counting, clearing and inserting questions, plus lookups by SUBQUESTIONID.
 */
package com.cytaro.shalakosh.school.assessment.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.cytaro.shalakosh.school.assessment.model.MSPeriodicQuestion;

import java.util.List;

@Dao
public interface DAMSPeriodicQuestion {
    @Query("SELECT * FROM MSPeriodicQuestion")
    List<MSPeriodicQuestion> getAll();

    @Query("Delete FROM MSPeriodicQuestion")
    int DeleteAll();

    @Query("Delete FROM MSPeriodicQuestion where ClassId=:ClassId ")
    int DeleteQuestionByClassId(Integer ClassId);

    @Query("Delete FROM MSPeriodicQuestion where ClassId=:ClassId and PaperCode=:PaperCode")
    int DeleteQuestionWithClassIdAndSubjectId(Integer ClassId,String PaperCode);

    /**
     * Room's default conflict strategy is abort, so a conflicting row makes the call fail.
     */
    @Insert
    void insertAll(List<MSPeriodicQuestion> EntityObject);

    @Query("Select * FROM MSPeriodicQuestion where ClassId=:ClassId and PaperCode=:PaperCode")
    List<MSPeriodicQuestion> getMsQuestionDetail(Integer ClassId,String PaperCode);

    /**
     * Counts non-null SUBQUESTIONID values, so 0 means no questions are stored for that class and
     * paper.
     */
    @Query("Select count(SUBQUESTIONID) FROM MSPeriodicQuestion where ClassId=:ClassId and PaperCode=:PaperCode")
    int IfCountMsQuestionDetail(Integer ClassId,String PaperCode);

    /**
     * SQLite fills the bare columns from the row that holds max(random()), so each QUESTIONID
     * group yields one randomly chosen row.
     */
    @Query("SELECT *, max(random()) AS r FROM MSPeriodicQuestion where ClassId=:ClassId and PaperCode=:PaperCode GROUP BY QUESTIONID")
    List<MSPeriodicQuestion> getRandomMsQuestionDetail(Integer ClassId,String PaperCode);

    /**
     * Reads the Answer column as an int for the matching sub-question.
     */
    @Query("select Answer from MSPeriodicQuestion where SUBQUESTIONID=:QId")
    int getMsQuestionDetaiTextResult(String QId);

    //get detail by QuestionId
    @Query("Select * FROM MSPeriodicQuestion where SUBQUESTIONID=:QuestionId")
    MSPeriodicQuestion getMsQuestionDetailByQuestionId(String QuestionId);
}
