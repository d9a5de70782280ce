/*
 * Declares the Room access methods for the `FormativeDataEntry` table: bulk and single inserts
 * that replace rows on conflict, a row count, a full delete, a lookup by student and paper, a full
 * read and an update of one entry.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.cytaro.shalakosh.school.SLA.Database.Model.FormativeDataEntry;

import java.util.List;

@Dao
public interface FormativeDataEntryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertListInFormativeDataEntry(List<FormativeDataEntry> dataEntries);

    /**
     * Returns the SQLite row id of the row written, which is new even when REPLACE removed an
     * older row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertInFormativeDataEntry(FormativeDataEntry dataEntry);

    @Query("select count(1) from FormativeDataEntry")
    long getFormativeDataEntryCount();

    @Query("delete from FormativeDataEntry")
    void deleteAllDataFromFormativeDataEntry();

    /**
     * Returns a single entry, so if several rows match, only one is returned; when none match,
     * Room returns null.
     */
    @Query("select * from FormativeDataEntry where studentID = :studentID and paperCode = :paperCode")
    FormativeDataEntry getFormativeDataEntryByStudentAndPaperID(String studentID, String paperCode);

    @Query("select * from FormativeDataEntry")
    List<FormativeDataEntry> getFormativeDataEntry();

    /**
     * Finds the row to change by the entity's primary key; if no row has that key, nothing is
     * written.
     */
    @Update
    void updateSingleFormativeDataEntry(FormativeDataEntry dataEntry);
}
