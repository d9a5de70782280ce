/*
 * Room queries to list, insert and clear MsAssessmentMaster rows. delete removes the single row
 * that matches the given entity's primary key.
 */
package com.cytaro.shalakosh.school.assessment.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.cytaro.shalakosh.school.assessment.model.MsAssessmentMaster;

import java.util.List;

@Dao
public interface DAMsAssessmentMaster {
    @Query("SELECT * FROM MsAssessmentMaster")
    List<MsAssessmentMaster> getAll();

    /**
     * Returns the number of rows removed.
     */
    @Query("Delete FROM MsAssessmentMaster")
    int DeleteAll();

    @Insert
    void insertAll(List<MsAssessmentMaster> EntityObject);

    @Delete
    void delete(MsAssessmentMaster msAssessmentMaster);

}
