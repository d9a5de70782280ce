/*
 * Declares the Room access methods for the `LearningOutcome` table: single and bulk inserts that
 * replace a clashing row, a delete of all rows and a row count.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.cytaro.shalakosh.school.SLA.Database.Model.LearningOutcome;

import java.util.List;

@Dao
public interface LearningOutcomeDao {
    /**
     * REPLACE means loading the same outcomes again overwrites the existing rows instead of
     * failing on a key conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertListOfLOInLearningOutcome(List<LearningOutcome> learningOutcomes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLOInLearningOutcome(LearningOutcome learningOutcome);

    @Query("delete from LearningOutcome")
    void deleteAllDataFromLearningOutcome();

    @Query("select count(1) from LearningOutcome")
    long getLOsCount();

}
