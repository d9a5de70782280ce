/*
 * Declares Room access to the SLAAttendance table: inserts, lookups by paperCode, classIdentifier
 * and studentID, deletes, counts and an upload-status update. uploadStatus is the flag that the
 * update sets and that the unuploaded key list and the unuploaded count filter on.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.cytaro.shalakosh.school.SLA.Database.Model.SLAAttendance;

import java.util.List;

@Dao
public interface SLAAttendanceDao {

    /**
     * No conflict strategy is given, so Room's default ABORT makes a clashing row throw.
     */
    @Insert
    void insertToSLAAttendance(SLAAttendance data);

    @Insert
    void insertListToMsSLAAttendance(List<SLAAttendance> items);

    @Query("Select * from SLAAttendance")
    List<SLAAttendance> getAllSLAAttendance();

    @Query("Select * from SLAAttendance where paperCode = :paperCode")
    List<SLAAttendance> getAllSLAAttendanceForPaperCode(String paperCode);

    @Query("Select * from SLAAttendance where paperCode = :paperCode and classIdentifier = :classIdentifier")
    List<SLAAttendance> getAllSLAAttendanceForPaperCodeclassIdentifier(String paperCode,String classIdentifier);


    @Delete
    void deleteFromMsSLAAttendance(List<SLAAttendance> items);

    @Query("Delete from SLAAttendance")
    void deleteAllFromMsSLAAttendance();

    @Query("Delete from SLAAttendance where studentID = :studentID and paperCode = :paperCode")
    void deleteFromSLAAttendanceOnStudentAndPaper(String studentID, String paperCode);

    /**
     * Returns the number of rows changed, which is 0 when no row matches the student and paper
     * pair.
     */
    @Query("Update SLAAttendance set uploadStatus = :uploadStatus where studentID = :studentID and paperCode = :paperCode")
    int updateSingleSLAAttendanceData(boolean uploadStatus, String studentID, String paperCode);

    /**
     * Each result joins studentID and paperCode with a hyphen; for example, S12 and P3 give
     * "S12-P3". distinct drops repeats, and at most 500 keys come back per call.
     */
    @Query("select distinct studentID||'-'|| paperCode from SLAAttendance where uploadStatus = :uploadStatus limit 500")
    List<String> getListOfStudentIDsUnuploaded(boolean uploadStatus);


    @Query("Select count(*) from SLAAttendance where uploadStatus = :uploadStatus")
    long getAllSLAAttendanceCountForUnUploaded(boolean uploadStatus);

    @Query("Select count(*) from SLAAttendance")
    long getAllSLAAttendanceCount();

    /**
     * Returns the first matching row, or null when no row matches.
     */
    @Query("Select * from SLAAttendance where studentID = :studentID and paperCode = :paperCode")
    SLAAttendance getAttendanceDetailsForStudentAndPaperCode(String studentID, String paperCode);
}
