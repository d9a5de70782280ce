/*
 * Declares the Room access methods for the `FormativeDataEntryDetails` table. Detail rows are
 * grouped by activityEntryID, and the methods insert, count, clear, read and delete them, either
 * for the whole table or for one entry, and set the score of one activity within an entry.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.cytaro.shalakosh.school.SLA.Database.Model.FormativeDataEntryDetails;

import java.util.List;

@Dao
public interface FormativeDataEntryDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertListInFormativeDataEntryDetails(List<FormativeDataEntryDetails> formativeDataEntryDetails);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertInFormativeDataEntryDetails(FormativeDataEntryDetails formativeDataEntry);

    @Query("select count(1) from FormativeDataEntryDetails")
    long getFormativeDataEntryDetailsCount();

    @Query("delete from FormativeDataEntryDetails")
    void deleteAllDataFromFormativeDataEntryDetails();

    /**
     * Removes only the detail rows of one entry and leaves other entries untouched.
     */
    @Query("delete from FormativeDataEntryDetails where activityEntryID = :activityEntryID")
    void deleteFromDataFromFormativeDataEntryDetailsForDataEntryID(Long activityEntryID);

    /**
     * Despite the name, the only filter is activityEntryID; there is no student or paper argument.
     */
    @Query("select * from FormativeDataEntryDetails where activityEntryID = :activityEntryID")
    List<FormativeDataEntryDetails> getFormativeDataEntryDetailsByStudentAndPaperID(Long activityEntryID);

    @Query("select * from FormativeDataEntryDetails")
    List<FormativeDataEntryDetails> getFormativeDataEntryDetails();

    /**
     * Changes the score, answered flag, timestamp and upload flag of one activity within one
     * entry. It returns the number of rows changed, so 0 means no row matched the two ids. Room
     * stores the booleans as 1 or 0.
     */
    @Query("UPDATE FormativeDataEntryDetails SET score = :score, isAnswered = :isAnswered, lastUpdated = :lastUpdated, uploadStatus = :uploadStatus WHERE activityEntryID = :activityEntryID and activityID = :activityID")
   int updateEntriedByDataEntryIDAndQuestionID(long activityEntryID, String activityID, int score, boolean isAnswered, String lastUpdated, boolean uploadStatus);

}
