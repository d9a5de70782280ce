/*
 * Declares Room access to MsYear rows: read every row, insert a list, delete one row by its key,
 * or clear the table and return how many rows were removed.
 */
package com.cytaro.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.cytaro.model.MsYear;

import java.util.List;

@Dao
public interface DAMsYear {

    @Query("SELECT * FROM MsYear")
    List<MsYear> getAll();

    @Insert
    void insertAll(List<MsYear> list);

    @Delete
    void delete(MsYear msYear);

    @Query("Delete FROM MsYear")
    int DeleteAll();
}
