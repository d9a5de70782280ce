/*
 * Declares Room access to the SubjectSLA table: single and list inserts that replace conflicting
 * rows, a delete of every row, and a row count.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.cytaro.shalakosh.school.SLA.Database.Model.SubjectSLA;

import java.util.List;

@Dao
public interface SubjectSLADao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertInSubjectSLA(SubjectSLA subjectSLAS);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertListInSubjectSLA(List<SubjectSLA> subjectSLAList);

    /**
     * Removes all rows at once; there is no per-item delete here.
     */
    @Query("Delete from SubjectSLA")
    void deleteAllFromSubjectSLA();

    @Query("Select count(*) from SubjectSLA")
    int getAllSubjectSLAsCount();
}
