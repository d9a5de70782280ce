/*
 * Room data-access contract for the MsSchool table holding school details. Rows are written one at
 * a time with replace-on-conflict or in bulk, read all together, counted, fetched by UDISEID, or
 * all deleted.
 */
package com.cytaro.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.cytaro.model.MsSchool;

import java.util.List;

@Dao
public interface DAMsSchool {
    /**
     * REPLACE removes an existing row with a clashing key before inserting, so saving the same
     * school again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIntoSchoolDetails(MsSchool msSchool);

    @Query("select * from MsSchool")
    List<MsSchool> getOwnSchoolDetails();

    /**
     * SQLite table names are case-insensitive, so msschool is the same table.
     */
    @Query("select count(*) from msschool")
    long msSchoolCount();

    /**
     * Room returns null when no row has the given UDISEID.
     */
    @Query("select * from MsSchool where UDISEID = :udiseid")
    MsSchool getSchoolDetailsByUdiseWise(String udiseid);

    @Query("delete from MsSchool")
    void deleteAllDataFromMsSchool();

    /**
     * Uses the default ABORT strategy, so a key clash throws rather than replacing.
     */
    @Insert
    void insertAll(List<MsSchool> msSchools);

    @Query("Delete FROM MsSchool")
    int DeleteAll();
}
