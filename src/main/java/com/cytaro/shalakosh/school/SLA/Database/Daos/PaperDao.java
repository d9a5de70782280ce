/*
 * Declares the Room data-access contract for the MsPaper table. It provides single and list
 * inserts that replace conflicting rows, reads of all papers or those for one class identifier, a
 * row count, and two kinds of delete: of the papers passed in, or of every row.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.cytaro.shalakosh.school.SLA.Database.Model.MsPaper;

import java.util.List;

@Dao
public interface PaperDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertIntoPapers(List<MsPaper> msPapers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertIntoPaper(MsPaper msPapers);

    @Query("Select * from MsPaper")
    public List<MsPaper> getAllPapers();

    /**
     * Removes only the papers in the list, matched on paperCode by PaperDao_Impl.
     * deleteAllFromMsPapers is the call that empties the table.
     */
    @Delete
    public void deleteAllPapers(List<MsPaper> msPapers);

    @Query("Select count(*) from MsPaper")
    public int getAllPapersCount();

    @Query("Select * from MsPaper where classIdentifier = :class_identifier")
    public List<MsPaper> getPapersData(String class_identifier);

    @Query("Delete from MsPaper")
    public void deleteAllFromMsPapers();
}
