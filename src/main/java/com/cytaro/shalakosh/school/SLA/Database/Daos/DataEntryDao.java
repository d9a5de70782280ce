/*
 * Room data-access interface for DataEntry rows, each carrying a student ID, paper code, entry
 * type, AssessmentId and a boolean uploadStatus. Besides insert, update and delete, it offers two
 * kinds of lookup. The first returns distinct keys, capped per call: student IDs, papers, or
 * joined student-paper and student-paper-assessment strings. The second returns full rows filtered
 * by those same columns plus uploadStatus. Rows whose AssessmentId is null are reached through the
 * "is null" queries and can be given a value later with updateAssessmentIDForDataEntryID.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntry;

import java.util.List;

@Dao
public interface DataEntryDao {
    /**
     * With REPLACE, a clash on the key deletes the old row before the new one is inserted; the
     * long is the new row's rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertInDataEntry(DataEntry dataEntry);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertListInDataEntry(List<DataEntry> dataEntryList);

    @Update
    void updateSingleDataEntry(DataEntry dataEntry);

    @Query("Update DataEntry set AssessmentId = :AssessmentId where dataEntryID = :dataEntryID")
    void updateAssessmentIDForDataEntryID(Long dataEntryID,String AssessmentId);

    /**
     * This method and the next one run the same SQL.
     */
    @Query("delete from DataEntry where dataEntryID = :dataEntryID")
    void deleteDataFromDataEntryFordataEntryID(Long dataEntryID);

    @Query("delete from DataEntry where dataEntryID = :dataEntryID")
    void deleteDataFromDataEntryForDataEntryID(Long dataEntryID);

    @Query("delete from DataEntry")
    void deleteAllDataFromDataEntry();

    @Query("select count(1) from DataEntry")
    long getDataEntryCount();
    /**
     * Room binds the boolean as 1 or 0, so this counts rows stored with that flag.
     */
    @Query("select count(1) from DataEntry where uploadStatus = :uploadStatus")
    long getUnUploadedDataEntryCount(boolean uploadStatus);
    @Query("select count(1) from DataEntry where AssessmentId is null")
    long getDataEntryCountForAssessmentIDNulls();
    @Query("select * from DataEntry")
    List<DataEntry> getDataEntry();

    /**
     * A null AssessmentId here matches nothing, because = is never true against NULL in SQL; rows
     * with a null AssessmentId are read through getDataEntryForAssessmentIDNulls instead.
     */
    @Query("select * from DataEntry where studentID = :studentId and paperCode = :paperCode and AssessmentId = :AssessmentId and uploadStatus = :uploadStatus")
    List<DataEntry> getDataEntryByPapersAndStudentIDAssessmentIDAndUnUploaded(String studentId, String paperCode,String AssessmentId,boolean uploadStatus);
    @Query("select * from DataEntry where AssessmentId is null")
    List<DataEntry> getDataEntryForAssessmentIDNulls();

    @Query("select * from DataEntry where studentID = :studentId and paperCode = :paperCode and entryType = :entryType and uploadStatus = :uploadStatus")
    List<DataEntry> getDataEntryByPapersAndStudentIDAndEntryTypeAndUnuploaded(String studentId, String paperCode,Integer entryType,boolean uploadStatus);
    @Query("select * from DataEntry where entryType = :entryType and uploadStatus = :uploadStatus")
    List<DataEntry> getDataEntryByEntryTypeAndUnuploaded(Integer entryType,boolean uploadStatus);

    @Query("select * from DataEntry where studentID = :studentId and paperCode = :paperCode and uploadStatus = :uploadStatus")
    List<DataEntry> getDataEntryByPapersAndStudentIDAndUnuploaded(String studentId, String paperCode,boolean uploadStatus);

    /**
     * Each result joins studentID, paperCode and AssessmentId with '-', so S1, P2 and A3 give
     * "S1-P2-A3", and a null in any part makes the whole string NULL. Room expands the list into
     * one placeholder per element, and a call returns at most 200 distinct strings.
     */
    @Query("select distinct studentID||'-'|| paperCode||'-'|| AssessmentId from DataEntry where uploadStatus = :uploadStatus and AssessmentId in (:AssessmentIdList) limit 200")
    List<String> getListOfStudentIDPaperCodeAssessmentIdUnUploaded(boolean uploadStatus,List<String> AssessmentIdList);

    /**
     * Same joining with two parts, so S1 and P2 give "S1-P2", capped at 200 pairs per call.
     */
    @Query("select distinct studentID||'-'|| paperCode from DataEntry where uploadStatus = :uploadStatus limit 200")
    List<String> getListOfStudentIDPaperCodessUnuploaded(boolean uploadStatus);

    /**
     * Single-row result: null if nothing matches, and the first matching row if several do.
     */
    @Query("select * from DataEntry where studentID = :studentID and paperCode = :paperCode and entryType = :entryType and AssessmentId = :AssessmentId")
    DataEntry getDataEntryByStudentAndPaperIDEntryTypeAssessmentID(String studentID, String paperCode,Integer entryType,String AssessmentId);

    @Query("select * from DataEntry where studentID = :studentID and paperCode = :paperCode and entryType = :entryType")
    DataEntry getDataEntryByStudentAndPaperIDEntryType(String studentID, String paperCode,Integer entryType);

    @Query("select * from DataEntry where studentID = :studentID and paperCode = :paperCode")
    DataEntry getDataEntryByStudentAndPaperID(String studentID, String paperCode);

    /**
     * List form of the query above, returning every match instead of only the first.
     */
    @Query("select * from DataEntry where studentID = :studentID and paperCode = :paperCode")
    List<DataEntry> getDataEntryByStudentAndPaperIDList(String studentID, String paperCode);

    /**
     * At most 500 distinct students per call.
     */
    @Query("select distinct studentID from DataEntry where uploadStatus = :uploadStatus limit 500")
    List<String> getListOfStudentIDsUnuploaded(boolean uploadStatus);

    @Query("select distinct paperCode from DataEntry where studentID = :studentId and uploadStatus = :uploadStatus")
    List<String> getListOfPapersByStudentIDAndUnuploaded(String studentId, boolean uploadStatus);

    @Query("select * from DataEntry where uploadStatus = :uploadStatus")
    List<DataEntry> getDataEntryUnuploaded(boolean uploadStatus);

    @Query("select distinct studentID from DataEntry where classIdentifier = :classIdentifier and paperCode = :paperCode")
    List<String> getDataEntryStudentListClassAndPaperWise(String classIdentifier, String paperCode);
}
