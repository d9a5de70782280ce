/*
 * Room data-access interface for the BaselineDataMain table. It inserts and replaces rows, looks
 * them up by student, paper code and class, counts them, and tracks their uploadStatus. Rows are
 * keyed by baselineDataMainID, which insertIntoBaselineMain returns and which question-set rows
 * also carry. That shared key is why updateUpdateStatusBaselineDataMain here and
 * updateUpdateStatusBaselineQuestionSet in the question-set DAO can set one status on a record and
 * on all its questions. Room maps result columns onto BaselineDataMain fields by name.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.cytaro.shalakosh.school.SLA.Database.Model.BaselineDataMain;

import java.util.List;

@Dao
public interface BaselineMainDao {

    /**
     * With REPLACE, a row whose key clashes is deleted and the new one inserted in its place; the
     * returned long is the SQLite rowid of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertIntoBaselineMain(BaselineDataMain insertSingleRecord);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertListIntoBaselineMain(List<BaselineDataMain> insertList);

    @Query("Select * from BaselineDataMain where studentID = :studentID ")
    List<BaselineDataMain> getBaselineMainStudentId(String studentID);

    @Query("Select * from BaselineDataMain where studentID = :studentID and paperCode == :paperCode")
    List<BaselineDataMain> getBaselineMainStudentIdPaperCode(String studentID, String paperCode);

    @Query("Select paperCode from BaselineDataMain where studentID = :studentID ")
    List<String> getAllBaselineMainPaperCodesForStudentId(String studentID);

    /**
     * Returns a single row, or null when no row matches; if several rows match, only the first
     * comes back.
     */
    @Query("Select * from BaselineDataMain where studentID = :studentID and paperCode = :paperCode and classID = :classID")
    BaselineDataMain getBaselineMainStudentIdPaperIDChapterID(String studentID,String paperCode,int classID);

    @Query("Select count(*) from BaselineDataMain where studentID = :studentID and paperCode = :paperCode and classID = :classID")
    int getCountBaselineMainStudentIdPaperIDChapterID(String studentID,String paperCode,int classID);

    /**
     * Same match as the count above, narrowed to one uploadStatus value that is passed in as text.
     */
    @Query("Select count(*) from BaselineDataMain where studentID = :studentID and paperCode = :paperCode and classID = :classID and uploadStatus = :upload_status")
    int getCountBaselineMainStudentIdPaperIDChapterIDUnUploaded(String studentID,String paperCode,int classID,String upload_status);

    @Query("Select count(*) from BaselineDataMain where studentID = :studentID and paperCode = :paperCode")
    int getCountBaselineMainStudentIdPaperID(String studentID,String paperCode);

    /**
     * Only rows whose uploadStatus is 1 are returned, with no cap on how many.
     */
    @Query("Select * from BaselineDataMain where uploadStatus = 1")
    List<BaselineDataMain> getAllUnUploadedBaselineMain();

    /**
     * Matches on the primary key and returns the number of rows changed, which is 0 when no row
     * has that key.
     */
    @Update
    int updateBaselineDataMain(BaselineDataMain update);

    /**
     * Returns at most 50 rows per call, in no defined order since there is no ORDER BY, so further
     * rows appear only once earlier ones leave status 1.
     */
    @Query("select * from BaselineDataMain where uploadStatus = 1 limit 50")
    List<BaselineDataMain> getTopFiftyUnUploadedBaselineMain();

    /**
     * Counts rows for one paper across all students and classes.
     */
    @Query("Select count(*) from BaselineDataMain where paperCode == :paperCode")
    long getBaselineMainCountForPaperCode(String paperCode);

    @Query("Select distinct paperCode from BaselineDataMain")
    List<String> getBaselineMainALlPaperCodes();

    @Query("Select * from BaselineDataMain")
    List<BaselineDataMain> getAllBaselineMain();

    @Query("Select count(*) from BaselineDataMain")
    int getBaselineMainTotalCount();

    @Delete
    void deleteSingleBaselineMain(BaselineDataMain baselineDataMain);

    @Delete
    void deleteAllBaselineMain(List<BaselineDataMain> baselineDataMains);

    @Query("Delete from BaselineDataMain")
    void deleteAllFromBaselineMain();

    @Query("Select * from BaselineDataMain WHERE baselineDataMainID = :baselineDataMainID")
    BaselineDataMain getBaselineMainBybaselineDataMainID(long baselineDataMainID);

    @Query("Select * from BaselineDataMain where paperCode = :paperCode and classID = :classID")
    List<BaselineDataMain> getAllBaselineMainPaperCodeClassID(String paperCode,int classID);

    @Query("Select count(*) from BaselineDataMain where paperCode = :paperCode and classID = :classID")
    int getCountAllBaselineMainPaperCodeClassID(String paperCode,int classID);

    /**
     * Returns how many rows were changed, so 0 means no row has that baselineDataMainID.
     */
    @Query("UPDATE BaselineDataMain SET uploadStatus = :update_status WHERE baselineDataMainID = :baselineDataMainID")
    int updateUpdateStatusBaselineDataMain(long baselineDataMainID, int update_status);

    /**
     * Room binds by parameter name, so callers follow the Java argument order (subjectID,
     * studentID, totalMarks, ...) rather than the SET clause order. Every row for that student,
     * paper and class gets the same values, and the count of changed rows is returned.
     */
    @Query("UPDATE BaselineDataMain SET subjectID = :subjectID,totalMarks = :totalMarks,totalMarksObtained = :totalMarksObtained,dateTimeStamp = :dateTimeStamp ,uploadStatus = :uploadStatus WHERE studentID = :studentID and paperCode = :paperCode and classID = :classID")
    int updateAllBaselineDataMainByStudentPaperClassCode(String subjectID, String studentID, int totalMarks, int totalMarksObtained, int dateTimeStamp, int uploadStatus,String paperCode,int classID);
    /**
     * Single-row form of getBaselineMainStudentIdPaperCode: null when nothing matches, and only
     * the first row when several do.
     */
    @Query("Select * from BaselineDataMain where studentID = :studentID and paperCode == :paperCode")
    BaselineDataMain getSingleBaselineMainStudentIdPaperCode(String studentID, String paperCode);
}
