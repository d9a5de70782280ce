/*
 * Declares the Room access methods for the `MsAssessment` table: replacing inserts, a count, a
 * full delete, and reads filtered on the IsActive flag, either alone or with the IsFormative flag,
 * that return whole assessments or only their ids.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.cytaro.shalakosh.school.SLA.Database.Model.MsAssessment;

import java.util.List;

@Dao
public interface MsAssessmentDao {
    /**
     * REPLACE overwrites any stored assessment whose key clashes with an incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertListInMsAssessment(List<MsAssessment> assessments);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertInMsAssessment(MsAssessment assessment);

    @Query("select count(1) from MsAssessment")
    long getMsAssessmentsCount();

    @Query("delete from MsAssessment")
    void deleteAllDataFromMsAssessment();

    /**
     * The boolean argument is bound as 1 or 0, so passing false returns the inactive assessments.
     */
    @Query("select * from MsAssessment where IsActive = :IsActive")
    List<MsAssessment> getAllActiveAssessments(boolean IsActive);

    @Query("select AssessmentId from MsAssessment where IsActive = :IsActive")
    List<String> getAllActiveAssessmentIDs(boolean IsActive);

    /**
     * Returns one object, so if several assessments match both flags only one comes back, and null
     * comes back when none match.
     */
    @Query("select * from MsAssessment where IsActive = :IsActive and IsFormative = :IsFormative")
    MsAssessment getAssessmentsByIsActiveAndIsFormative(boolean IsActive, boolean IsFormative);

    /**
     * Runs the same SQL as getAllActiveAssessmentIDs, so the two calls return the same ids for the
     * same argument.
     */
    @Query("select AssessmentId from MsAssessment where IsActive = :IsActive")
    List<String> getAllActiveAssessmentIds(boolean IsActive);
}
