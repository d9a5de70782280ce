/*
 * Declares Room access to the ErrorLog table: single and list inserts that replace rows on
 * conflict, and a row count.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.cytaro.shalakosh.school.SLA.Database.Model.ErrorLog;

import java.util.List;

@Dao
public interface errorLogDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSingleItemIntoErrorLog(ErrorLog errorLog);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertListIntoErrorLog(List<ErrorLog> errorLogs);

    /**
     * Returns the row count as a long; zero for an empty table.
     */
    @Query("select count(*) from ErrorLog")
    long ErrorLogCount();

}
