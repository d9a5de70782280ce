/*
 * Room data-access contract for the MsReasons lookup table, covering reading every row, inserting
 * one or many rows, deleting one row and clearing the table.
 */
package com.cytaro.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.cytaro.model.MsReasons;

import java.util.List;

@Dao
public interface DAMsReasons {
    @Query("SELECT * FROM MsReasons")
    List<MsReasons> getAll();

    @Insert
    void insertAll(List<MsReasons> val);


    @Insert
    void insert(MsReasons MsReasons);

    @Delete
    void delete(MsReasons MsReasons);

    /**
     * Returns the number of rows removed.
     */
    @Query("Delete FROM MsReasons")
    int DeleteAll();
}
