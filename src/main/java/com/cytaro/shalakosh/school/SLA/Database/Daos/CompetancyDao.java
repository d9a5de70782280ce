/*
 * Room data-access interface for the Competancy table, offering replace-on-conflict inserts of one
 * row or a list, a full clear, and a row count.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.cytaro.shalakosh.school.SLA.Database.Model.Competancy;

import java.util.List;

@Dao
public interface CompetancyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertInCompetancy(Competancy competancy);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertListInCompetancy(List<Competancy> competancyList);

    @Query("delete from Competancy")
    void deleteAllDataFromCompetancy();

    /**
     * count(1) counts every row, giving 0 for an empty table.
     */
    @Query("select count(1) from Competancy")
    long getCompetancysCount();
    }
