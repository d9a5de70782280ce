/*
 * Declares Room access to the MsStudyingClass table: inserts that replace rows on a key conflict,
 * lookups by classIdentifier, a count and deletes.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.cytaro.shalakosh.school.SLA.Database.Model.MsStudyingClass;

import java.util.List;

@Dao
public interface StudyingClassDao {

    /**
     * REPLACE deletes the conflicting existing row and inserts the new one, so a repeated insert
     * does not throw.
     */
    @Insert(onConflict  = OnConflictStrategy.REPLACE)
    void insertIntoStudyingClass(MsStudyingClass item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIntoStudyingClassList(List<MsStudyingClass> items);

    @Query("Select * from MsStudyingClass where classIdentifier = :class_identifier")
    List<MsStudyingClass> getStudyingClassData(Integer class_identifier);

    /**
     * Rows come back in ascending classIdentifier order.
     */
    @Query("Select * from MsStudyingClass order by classIdentifier")
    List<MsStudyingClass> getAllStudyingClass();

    @Query("Select count(*) from MsStudyingClass")
    int getAllStudyingClassCount();

    @Query("Delete from MsStudyingClass")
    void deleteAllFromMsStudyingClass();

    /**
     * Deletes only the passed entities, each matched on its primary key, not the whole table.
     */
    @Delete
    void deleteAllStudyingClass(List<MsStudyingClass> items);


}
