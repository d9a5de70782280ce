/*
 * Room data-access interface for DataEntryDetails rows, which belong to one DataEntry through
 * dataEntryID. Scores are written either per question, matched by dataEntryID and questionID, or
 * per loCode, matched by dataEntryID and loCode. Reads return all details of one entry, either
 * unordered or sorted by loCode.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntryDetails;

import java.util.List;

@Dao
public interface DataEntryDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertInDataEntryDetails(DataEntryDetails dataEntryDetails);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertListInDataEntryDetails(List<DataEntryDetails> dataEntryDetailsList);

    @Query("Update DataEntryDetails set AssessmentId = :AssessmentId where dataEntryDetailsID = :dataEntryDetailsID")
    void updateAssessmentIDForDataEntryDetailsID(Long dataEntryDetailsID,String AssessmentId);

    /**
     * Updates every detail row of that entry that has the given questionID and returns the number
     * changed, 0 when none exist.
     */
    @Query("UPDATE DataEntryDetails SET score = :score, isAnswered = :isAnswered, lastUpdated = :lastUpdated, uploadStatus = :uploadStatus WHERE dataEntryID = :dataEntryID and questionID = :questionID")
    int updateEntriedByDataEntryIDAndQuestionID(long dataEntryID, String questionID, int score, boolean isAnswered, String lastUpdated, boolean uploadStatus);

    /**
     * Matching is by loCode, and questionID is overwritten as well, so every row of that entry
     * with that loCode ends up with the same questionID and score. Parameters bind by name, so
     * callers follow this Java order.
     */
    @Query("UPDATE DataEntryDetails SET score = :score, isAnswered = :isAnswered, lastUpdated = :lastUpdated, uploadStatus = :uploadStatus, questionID = :questionID WHERE dataEntryID = :dataEntryID and loCode = :loCode")
    int updateFormativeEntriedByDataEntryIDAndQuestionID(int score, boolean isAnswered, String lastUpdated, boolean uploadStatus, String questionID, long dataEntryID, String loCode);

    @Update
    void updateSingleDataEntryDetail(DataEntryDetails dataEntryDetails);

    @Query("delete from DataEntryDetails where dataEntryID = :dataEntryID")
    void deleteFromDataFromDataEntryDetailsForDataEntryID(Long dataEntryID);

    @Query("delete from DataEntryDetails")
    void deleteAllDataFromDataEntryDetails();

    @Query("select count(1) from DataEntryDetails")
    long getDataEntryDetailsCount();

    @Query("select * from DataEntryDetails")
    List<DataEntryDetails> getDataEntryDetails();

    /**
     * Filters on dataEntryID alone with no ORDER BY, so row order is unspecified; the next query
     * returns the same rows sorted by loCode.
     */
    @Query("select * from DataEntryDetails where dataEntryID = :dataEntryID")
    List<DataEntryDetails> getDataEntryDetailsByStudentAndPaperID(Long dataEntryID);

    @Query("select * from DataEntryDetails where dataEntryID = :dataEntryID order by loCode")
    List<DataEntryDetails> getDataEntryDetailsByStudentAndPaperIDOrderByLOCode(Long dataEntryID);

    /**
     * count(1) gives 0 when the entry has no row for that loCode.
     */
    @Query("select count(1) from DataEntryDetails WHERE dataEntryID = :dataEntryID and loCode = :loCode")
    long getDataEntryDetailsCountFOrDataEntryIDAndLOCode(long dataEntryID, String loCode);
}
