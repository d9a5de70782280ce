/*
 * Connects the app to its SQLite database through the Room persistence library. It supplies the
 * open helper that creates, checks and drops 28 tables, an invalidation tracker that watches those
 * same tables, a routine that empties them, and lazily built data access objects. When the file is
 * opened, RoomOpenHelper calls back into the delegate built in createOpenHelper: createAllTables
 * on a new file, validateMigration after an upgrade, and onOpen on every open. Each DAO accessor
 * passes `this` to its implementation, so all DAOs share this instance's open helper, transactions
 * and invalidation tracker. The table lists in the CREATE, DROP, validation, tracker and DELETE
 * steps must change together whenever a table is added, renamed or removed.
 */
package com.cytaro.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.cytaro.dao.DAMDMStudentAttendanceMain;
import com.cytaro.dao.DAMDMStudentAttendanceMain_Impl;
import com.cytaro.dao.DAMDMStudentAttendanceTrack;
import com.cytaro.dao.DAMDMStudentAttendanceTrack_Impl;
import com.cytaro.dao.DAMsReasons;
import com.cytaro.dao.DAMsReasons_Impl;
import com.cytaro.dao.DAMsSchool;
import com.cytaro.dao.DAMsSchool_Impl;
import com.cytaro.dao.DAMsSection;
import com.cytaro.dao.DAMsSection_Impl;
import com.cytaro.dao.DAMsYear;
import com.cytaro.dao.DAMsYear_Impl;
import com.cytaro.dao.DAStudentAttendanceMain;
import com.cytaro.dao.DAStudentAttendanceMain_Impl;
import com.cytaro.dao.DAStudentAttendanceTrack;
import com.cytaro.dao.DAStudentAttendanceTrack_Impl;
import com.cytaro.dao.DAStudentDetails;
import com.cytaro.dao.DAStudentDetails_Impl;
import com.cytaro.dao.DAUserInfo;
import com.cytaro.dao.DAUserInfo_Impl;
import com.cytaro.shalakosh.school.SLA.Database.Daos.CompetancyDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.CompetancyDao_Impl;
import com.cytaro.shalakosh.school.SLA.Database.Daos.DataEntryDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.DataEntryDao_Impl;
import com.cytaro.shalakosh.school.SLA.Database.Daos.DataEntryDetailsDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.DataEntryDetailsDao_Impl;
import com.cytaro.shalakosh.school.SLA.Database.Daos.FormativeActivityDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.FormativeActivityDao_Impl;
import com.cytaro.shalakosh.school.SLA.Database.Daos.LearningOutcomeDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.LearningOutcomeDao_Impl;
import com.cytaro.shalakosh.school.SLA.Database.Daos.MsAssessmentDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.MsAssessmentDao_Impl;
import com.cytaro.shalakosh.school.SLA.Database.Daos.PaperDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.PaperDao_Impl;
import com.cytaro.shalakosh.school.SLA.Database.Daos.QuestionsDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.QuestionsDao_Impl;
import com.cytaro.shalakosh.school.SLA.Database.Daos.SLAAttendanceDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.SLAAttendanceDao_Impl;
import com.cytaro.shalakosh.school.SLA.Database.Daos.StudyingClassDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.StudyingClassDao_Impl;
import com.cytaro.shalakosh.school.SLA.Database.Daos.SubjectSLADao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.SubjectSLADao_Impl;
import com.cytaro.shalakosh.school.SLA.Database.Daos.errorLogDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.errorLogDao_Impl;
import com.cytaro.shalakosh.school.assessment.dao.DAAssessmentResultDummy;
import com.cytaro.shalakosh.school.assessment.dao.DAAssessmentResultDummy_Impl;
import com.cytaro.shalakosh.school.assessment.dao.DAMSPeriodicQuestion;
import com.cytaro.shalakosh.school.assessment.dao.DAMSPeriodicQuestion_Impl;
import com.cytaro.shalakosh.school.assessment.dao.DAMsAssessmentMaster;
import com.cytaro.shalakosh.school.assessment.dao.DAMsAssessmentMaster_Impl;
import com.cytaro.shalakosh.school.assessment.dao.DAMsPeriodicPaper;
import com.cytaro.shalakosh.school.assessment.dao.DAMsPeriodicPaper_Impl;
import com.cytaro.shalakosh.school.assessment.dao.DAPeriodicAssessmentDetail;
import com.cytaro.shalakosh.school.assessment.dao.DAPeriodicAssessmentDetailMaster;
import com.cytaro.shalakosh.school.assessment.dao.DAPeriodicAssessmentDetailMaster_Impl;
import com.cytaro.shalakosh.school.assessment.dao.DAPeriodicAssessmentDetail_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete AppDatabase that meets each abstract DAO getter with a cached instance and fills in the
 * three schema hooks RoomDatabase requires: building the open helper, building the invalidation
 * tracker and clearing all tables. The DAO caches are the only mutable state this class adds; the
 * connection itself (mDatabase) and the callback list (mCallbacks) belong to the superclass and
 * are reached from the anonymous delegate inside createOpenHelper.
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
    /**
     * Cache for the DAO returned by DAAssessmentResultDummyInfo(); null until that first call. It
     * is volatile so that a thread reading it outside the lock sees a fully constructed object
     * once another thread has assigned it, which the double-checked pattern in the accessor
     * depends on.
     */
    private volatile DAAssessmentResultDummy _dAAssessmentResultDummy;

    /**
     * Filled on the first call to MDMStudentAttendanceMainInfo() and never reset by this class, so
     * one DAO object serves this database instance for its whole life.
     */
    private volatile DAMDMStudentAttendanceMain _dAMDMStudentAttendanceMain;

    /**
     * Lazily set by MDMStudentAttendanceTrackInfo(); volatile for the same unlocked first read
     * that every accessor below performs.
     */
    private volatile DAMDMStudentAttendanceTrack _dAMDMStudentAttendanceTrack;

    /**
     * Holds the DAO built by DAMSPeriodicQuestionInfo(); stays null until that accessor runs for
     * the first time.
     */
    private volatile DAMSPeriodicQuestion _dAMSPeriodicQuestion;

    /**
     * Written only inside the synchronized block of DAMsAssessmentMasterDao(), and read without
     * the lock on every later call.
     */
    private volatile DAMsAssessmentMaster _dAMsAssessmentMaster;

    /**
     * Cache behind DAMsPeriodicPaperInfo(); once set, each call returns this same object instead
     * of allocating a new implementation.
     */
    private volatile DAMsPeriodicPaper _dAMsPeriodicPaper;

    /**
     * Backing field for MsReasonsInfo(); null means the DAO has not been requested yet on this
     * database instance.
     */
    private volatile DAMsReasons _dAMsReasons;

    /**
     * Lazily created by MsSchoolInfo(); the volatile write makes the constructed object visible to
     * other threads without them taking the lock.
     */
    private volatile DAMsSchool _dAMsSchool;

    /**
     * Cache for MsSectionInfo(); assigned once under the lock and then only read.
     */
    private volatile DAMsSection _dAMsSection;

    /**
     * Set by DAMsYearInfo() on first use; no code in this class clears it again.
     */
    private volatile DAMsYear _dAMsYear;

    /**
     * Holds the DAO from DAPeriodicAssessmentDetailInfo(); created lazily so that unused DAOs cost
     * nothing.
     */
    private volatile DAPeriodicAssessmentDetail _dAPeriodicAssessmentDetail;

    /**
     * Backing field of DAPeriodicAssessmentDetailMasterInfo(); volatile because the accessor's
     * fast path reads it with no synchronization.
     */
    private volatile DAPeriodicAssessmentDetailMaster _dAPeriodicAssessmentDetailMaster;

    /**
     * Cache for StudentAttendanceMainInfo(); shared by all callers, so the DAO object is used from
     * whatever threads call it.
     */
    private volatile DAStudentAttendanceMain _dAStudentAttendanceMain;

    /**
     * Filled by the accessor named StudentAttendanceTrack(); null until that first call.
     */
    private volatile DAStudentAttendanceTrack _dAStudentAttendanceTrack;

    /**
     * Lazily built by StudentDetailsInfo() and then reused for the life of this database object.
     */
    private volatile DAStudentDetails _dAStudentDetails;

    /**
     * Cache for userInfo(); like every cache here, it is written at most once because of the
     * second null check made inside the lock.
     */
    private volatile DAUserInfo _dAUserInfo;

    /**
     * Backing field for dataEntryDao(); created under the database instance's monitor on first
     * request.
     */
    private volatile DataEntryDao _dataEntryDao;

    /**
     * Holds the DAO returned by dataEntryDetailsDao(); volatile so that an unlocked read never
     * sees a partly built object.
     */
    private volatile DataEntryDetailsDao _dataEntryDetailsDao;

    /**
     * Cache for errorLogDao(); the field and the accessor share the lower-case type name as
     * written.
     */
    private volatile errorLogDao _errorLogDao;

    /**
     * Set on first use by formativeActivityDao() and then returned unchanged.
     */
    private volatile FormativeActivityDao _formativeActivityDao;

    /**
     * Backing field of learningOutcomeDao(); null only before the first call.
     */
    private volatile LearningOutcomeDao _learningOutcomeDao;

    /**
     * Lazily created by msAssessmentDao(), under the same lock as every other DAO cache.
     */
    private volatile MsAssessmentDao _msAssessmentDao;

    /**
     * Cache for paperDao(); one instance per database object.
     */
    private volatile PaperDao _paperDao;

    /**
     * Filled by questionsDao() on the first request; later requests skip the lock entirely.
     */
    private volatile QuestionsDao _questionsDao;

    /**
     * Backing field for slaAttendanceDao(); the field name keeps the capitalisation it was given.
     */
    private volatile SLAAttendanceDao _sLAAttendanceDao;

    /**
     * Cache behind studyingClassDao(); written once inside the lock.
     */
    private volatile StudyingClassDao _studyingClassDao;

    /**
     * Holds the DAO from subjectSLADao(); volatile for the unlocked fast path.
     */
    private volatile SubjectSLADao _subjectSLADao;

    /**
     * Cache for competancyDao(), built lazily like the others and never cleared.
     */
    private volatile CompetancyDao _competancyDao;

    /**
     * Builds the SupportSQLiteOpenHelper through which every connection to the file is made. All
     * schema work is placed in a RoomOpenHelper delegate, which decides at open time whether to
     * create, migrate or only check the database, so nothing here touches the file directly; the
     * file is opened later, when the helper first hands out a readable or writable database.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The Delegate constructor argument is the schema version. The two strings passed after
        // the delegate are identity hashes that RoomOpenHelper checks against the row kept in
        // room_master_table, and the first of them must match the value inserted at the end of
        // createAllTables, or opening an existing file fails the identity check.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            // Called by RoomOpenHelper when the file is new, and again after dropAllTables during
            // a destructive fallback. Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so
            // running it on a file that already holds some of these tables does not fail and does
            // not touch existing rows.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`EmployeeCode` TEXT NOT NULL, `EmployeeName` TEXT, `MobileNo` TEXT, `UdiseID` TEXT, `SchoolName` TEXT, `FromClass` INTEGER, `ToClass` INTEGER, `IsClassAttendanceAuth` TEXT, `IsMDMAttendanceAuth` TEXT, `DistrictId` TEXT, `BlockId` TEXT, `ClusterId` TEXT, `ColOne` TEXT, `ColTwo` TEXT, `ColThree` TEXT, `ColFour` TEXT, `ColFive` TEXT, `ColSix` TEXT, `ColSeven` TEXT, `ColEight` TEXT, `ColNine` TEXT, `ColTen` TEXT, `ColEleven` TEXT, `ColTwelve` TEXT, `ColThirTeen` TEXT, `ColFourTeen` TEXT, `ColFifTeen` TEXT, PRIMARY KEY(`EmployeeCode`))");
                // id is an INTEGER PRIMARY KEY, which SQLite makes an alias of the rowid; with
                // AUTOINCREMENT, ids of deleted rows are never handed out again. Every other
                // column is nullable TEXT, so all filtering by class or section in this table
                // compares strings.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StudentDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UDISEID` TEXT, `StudentID` TEXT, `Name` TEXT, `FatherName` TEXT, `ClassId` TEXT, `SectionId` TEXT, `StreamID` TEXT, `GenderID` TEXT, `FromClass` TEXT, `ToClass` TEXT)");
                // Per-student attendance row; AttendanceStatus, UploadStatus and CreateDate are
                // all free TEXT, so any status values or date formats are a convention kept by the
                // code that writes them, not by the schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StudentAttendanceTrack` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `StudentID` TEXT, `StudentName` TEXT, `FatherName` TEXT, `ClassId` TEXT, `SectionId` TEXT, `UDISEID` TEXT, `AttendanceStatus` TEXT, `UploadStatus` TEXT, `CreateDate` TEXT, `DeviceId` TEXT)");
                // Two-column lookup keyed by SectionID; inserting an existing SectionID violates
                // the primary key unless the insert chooses a conflict strategy that replaces or
                // ignores.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MsSection` (`SectionID` TEXT NOT NULL, `SectionName` TEXT, PRIMARY KEY(`SectionID`))");
                // The four totals are INTEGER NOT NULL, so an insert that leaves any of them null
                // fails with a constraint error; the schema does not require TotalPresent,
                // TotalAbsent and TotalLeave to add up to TotalStudent.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StudentAttendanceMain` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UDISEID` TEXT, `ClassId` TEXT, `SectionId` TEXT, `TotalStudent` INTEGER NOT NULL, `TotalPresent` INTEGER NOT NULL, `TotalAbsent` INTEGER NOT NULL, `TotalLeave` INTEGER NOT NULL, `UploadStatus` TEXT, `CreateDate` TEXT)");
                // School record with an auto-increment id, so the same UDISEID can be stored more
                // than once; nothing in the schema makes it unique.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MsSchool` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UDISEID` TEXT, `SchoolName_Eng` TEXT, `SchoolName_Hin` TEXT, `BlockId` TEXT, `DistrictId` TEXT, `ClusterId` TEXT, `SchoolCategoryId` TEXT, `FromClass` TEXT, `ToClass` TEXT)");
                // ReasonId is ordinary nullable TEXT beside a separate numeric id, so duplicate
                // ReasonId values are allowed.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MsReasons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ReasonId` TEXT, `Reason` TEXT)");
                // Compared with StudentAttendanceMain, this table has no SectionId and no
                // TotalLeave, holds IsMDMPrepared and MDMNotPreparedReason as nullable INTEGER,
                // and keeps TodayDate beside CreateDate. Only the three totals are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MDMStudentAttendanceMain` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UDISEID` TEXT, `ClassId` TEXT, `IsMDMPrepared` INTEGER, `MDMNotPreparedReason` INTEGER, `OtherReason` TEXT, `TotalStudent` INTEGER NOT NULL, `TotalPresent` INTEGER NOT NULL, `TotalAbsent` INTEGER NOT NULL, `UploadStatus` TEXT, `CreateDate` TEXT, `TodayDate` TEXT)");
                // Same column layout as StudentAttendanceTrack except that
                // MidDayMealAttendanceStatus takes the place of AttendanceStatus.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MDMStudentAttendanceTrack` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `StudentID` TEXT, `StudentName` TEXT, `FatherName` TEXT, `ClassId` TEXT, `SectionId` TEXT, `UDISEID` TEXT, `MidDayMealAttendanceStatus` TEXT, `UploadStatus` TEXT, `CreateDate` TEXT, `DeviceId` TEXT)");
                // Both Sno and FYear are TEXT, so sorting by Sno in SQL orders as strings: for
                // example, "10" sorts before "9".
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MsYear` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Sno` TEXT, `FYear` TEXT)");
                // Three-column table with an auto-increment id; PeriodicTestId and FormativeTestId
                // are nullable TEXT with no constraint linking them to other tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MsAssessmentMaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PeriodicTestId` TEXT, `FormativeTestId` TEXT)");
                // TotalMarks is TEXT here, whereas MsPaper stores totalMarks as INTEGER, so
                // arithmetic on this column in SQL relies on SQLite's implicit conversion.
                // ExtraOne through ExtraTen are unconstrained nullable TEXT columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MsPeriodicPaper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PaperCode` TEXT, `PaperName` TEXT, `TotalMarks` TEXT, `ClassId` TEXT, `SubjectId` TEXT, `SubjectName` TEXT, `ExtraOne` TEXT, `ExtraTwo` TEXT, `ExtraThree` TEXT, `ExtraFour` TEXT, `ExtraFive` TEXT, `ExtraSix` TEXT, `ExtraSeven` TEXT, `ExtraEight` TEXT, `ExtraNine` TEXT, `ExtraTen` TEXT)");
                // Column names in this table are upper case; SQLite matches names
                // case-insensitively in queries, but TableInfo validation compares the exact
                // spelling, so renaming the case alone would make validateMigration throw.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MSPeriodicQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `QUESTIONID` INTEGER, `SUBQUESTIONID` TEXT, `ANSWER` TEXT, `TYPEOFQUESTION` TEXT, `CLASSID` TEXT, `PAPERCODE` TEXT, `ISOBJECTIVE` INTEGER, `IMAGEPATH` TEXT, `QUESTIONMARKS` INTEGER, `ExtraOne` TEXT, `ExtraTwo` TEXT, `ExtraThree` TEXT, `ExtraFour` TEXT, `ExtraFive` TEXT, `ExtraSix` TEXT, `ExtraSeven` TEXT, `ExtraEight` TEXT, `ExtraNine` TEXT, `ExtraTen` TEXT)");
                // Answered and SelectOption are INTEGER NOT NULL, while MarksObtained and
                // AttemptQuestion are nullable INTEGER; QuestionId is TEXT even though
                // MSPeriodicQuestion stores QUESTIONID as INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PeriodicAssessmentResultDummy` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `QuestionId` TEXT, `Answered` INTEGER NOT NULL, `SelectOption` INTEGER NOT NULL, `ResponseTime` TEXT, `MarksObtained` INTEGER, `AttemptQuestion` INTEGER, `ExtraOne` TEXT, `ExtraTwo` TEXT, `ExtraThree` TEXT, `ExtraFour` TEXT, `ExtraFive` TEXT, `ExtraSix` TEXT, `ExtraSeven` TEXT, `ExtraEight` TEXT, `ExtraNine` TEXT, `ExtraTen` TEXT)");
                // AssessmentDetailMasterNo is the auto-increment key that PeriodicAssessmentDetail
                // rows carry. ClassId, SubjectId and SectionId are INTEGER NOT NULL here, unlike
                // the TEXT columns of the same names elsewhere, and QMonth, QYear and RecordSatus
                // are also required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PeriodicAssessmentDetailMaster` (`AssessmentDetailMasterNo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `StudentId` TEXT, `StudentName` TEXT, `TeacherId` TEXT, `TotalQuestion` INTEGER NOT NULL, `TotalTrueQuestion` INTEGER NOT NULL, `TotalFalseQuestion` INTEGER NOT NULL, `TotalNotSelectionQuestion` INTEGER NOT NULL, `ClassId` INTEGER NOT NULL, `SubjectId` INTEGER NOT NULL, `SectionId` INTEGER NOT NULL, `QMonth` INTEGER NOT NULL, `QYear` INTEGER NOT NULL, `UploadStatus` TEXT, `ExamDate` TEXT, `RecordSatus` INTEGER NOT NULL, `AttendanceStatus` TEXT, `ExtraOne` TEXT, `ExtraTwo` TEXT, `ExtraThree` TEXT, `ExtraFour` TEXT, `ExtraFive` TEXT, `ExtraSix` TEXT, `ExtraSeven` TEXT, `ExtraEight` TEXT, `ExtraNine` TEXT, `ExtraTen` TEXT)");
                // Rows point at their master through AssessmentDetailMasterNo, but no FOREIGN KEY
                // clause is declared, so SQLite does not check that the master exists and deleting
                // a master row leaves its detail rows in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PeriodicAssessmentDetail` (`AssessmentDetailNo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AssessmentDetailMasterNo` INTEGER NOT NULL, `StudentId` TEXT, `QuestionId` TEXT, `GivenAnswerNo` INTEGER NOT NULL, `IsCorrect` INTEGER NOT NULL, `UploadStatus` TEXT, `ExamDate` TEXT, `RowCt` INTEGER, `MarksObtained` INTEGER, `AttemptQuestion` INTEGER, `ExtraOne` TEXT, `ExtraTwo` TEXT, `ExtraThree` TEXT, `ExtraFour` TEXT, `ExtraFive` TEXT, `ExtraSix` TEXT, `ExtraSeven` TEXT, `ExtraEight` TEXT, `ExtraNine` TEXT, `ExtraTen` TEXT)");
                // MsPaper is keyed by a TEXT paperCode, made NOT NULL for the same SQLite reason
                // as UserInfo; the extra columns here are named in lower camel case and run to
                // five, not ten.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MsPaper` (`paperCode` TEXT NOT NULL, `paperName` TEXT, `setName` TEXT, `classIdentifier` TEXT, `subjectID` TEXT, `totalMarks` INTEGER, `totalMarksFA` INTEGER, `AssessmentId` TEXT, `extraOne` TEXT, `extraTwo` TEXT, `extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT, PRIMARY KEY(`paperCode`))");
                // questionId is the TEXT primary key and isObjective is the only other NOT NULL
                // column; paperCode links questions to MsPaper by value only.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MsQuestions` (`questionId` TEXT NOT NULL, `learningOutcome` TEXT, `maxMarks` INTEGER, `questionNumber` TEXT, `paperCode` TEXT, `competencyCode` TEXT, `isObjective` INTEGER NOT NULL, `AssessmentId` TEXT, `extraOne` TEXT, `extraTwo` TEXT, `extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT, PRIMARY KEY(`questionId`))");
                // activityID is the primary key; competancyCode and LOCode refer by value to the
                // Competancy and LearningOutcome tables with no declared constraint.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FormativeActivity` (`activityID` TEXT NOT NULL, `activityCode` TEXT, `activityTitle` TEXT, `maxMarks` INTEGER, `competancyCode` TEXT, `LOCode` TEXT, `paperCode` TEXT, `isObjective` INTEGER NOT NULL, `AssessmentId` TEXT, `extraOne` TEXT, `extraTwo` TEXT, `extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT, PRIMARY KEY(`activityID`))");
                // dataEntryID is generated on insert, and DataEntryDetails rows refer to it by
                // value; uploadStatus is nullable INTEGER here, unlike the TEXT UploadStatus
                // columns of the older tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DataEntry` (`dataEntryID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `studentID` TEXT, `classIdentifier` TEXT, `paperCode` TEXT, `totalMarksObtained` INTEGER, `entryType` INTEGER, `entryDate` TEXT, `lastUpdated` TEXT, `uploadStatus` INTEGER, `AssessmentId` TEXT, `extraOne` TEXT, `extraTwo` TEXT, `extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT)");
                // dataEntryID is nullable and has no foreign key, so detail rows can exist without
                // a matching DataEntry row and are not removed when it is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DataEntryDetails` (`dataEntryDetailsID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataEntryID` INTEGER, `questionID` TEXT, `loCode` TEXT, `score` INTEGER, `isAnswered` INTEGER, `isDeleted` INTEGER, `entryDate` TEXT, `lastUpdated` TEXT, `uploadStatus` INTEGER, `AssessmentId` TEXT, `extraOne` TEXT, `extraTwo` TEXT, `extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT)");
                // Class lookup keyed by classIdentifier, the TEXT value the SLA tables use to name
                // a class.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MsStudyingClass` (`classIdentifier` TEXT NOT NULL, `className` TEXT, PRIMARY KEY(`classIdentifier`))");
                // LOCode is the primary key even though it is the third column; the key is set by
                // the PRIMARY KEY clause, not by column position.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LearningOutcome` (`classIdentifier` TEXT, `subjectCode` TEXT, `LOCode` TEXT NOT NULL, `LODescription` TEXT, `extraOne` TEXT, `extraTwo` TEXT, `extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT, PRIMARY KEY(`LOCode`))");
                // competancyCode is the primary key, so each code appears at most once even though
                // the same LOCode may occur in many rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Competancy` (`competancyCode` TEXT NOT NULL, `competancyDescription` TEXT, `LOCode` TEXT, `subjectCode` TEXT, `classIdentifier` TEXT, `extraOne` TEXT, `extraTwo` TEXT, `extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT, PRIMARY KEY(`competancyCode`))");
                // subjectCode is the primary key; the five extra columns are unconstrained TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SubjectSLA` (`subjectCode` TEXT NOT NULL, `subjectName` TEXT, `extraOne` TEXT, `extraTwo` TEXT, `extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT, PRIMARY KEY(`subjectCode`))");
                // ErrorLogId is generated on insert; the timestamp columns and UploadStatus are
                // TEXT, so their format depends entirely on the writers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorLog` (`ErrorLogId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ErrorLogDescription` TEXT, `ModuleId` TEXT, `ErrorLogDateTimeStamp` TEXT, `ErrorLogDateTimeStampDateType` TEXT, `UploadStatus` TEXT, `extraOne` TEXT, `extraTwo` TEXT, `extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT)");
                // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, which SQLite still
                // treats as a rowid alias: inserting null there assigns the next id.
                // attendanceStatus and uploadStatus are INTEGER NOT NULL, and the validation entry
                // for this table marks id as nullable to match.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SLAAttendance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `studentID` TEXT, `studentName` TEXT, `studentFatherName` TEXT, `studentUdiseCode` TEXT, `classIdentifier` TEXT, `paperCode` TEXT, `testCode` TEXT, `attendanceStatus` INTEGER NOT NULL, `dateTimeStamp` TEXT, `uploadStatus` INTEGER NOT NULL, `AssessmentId` TEXT, `extraOne` TEXT, `extraTwo` TEXT, `extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT)");
                // MsAssessment is keyed by AssessmentId, the value stored in the AssessmentId
                // column of MsPaper, MsQuestions, FormativeActivity, DataEntry, DataEntryDetails
                // and SLAAttendance; IsFormative and IsActive must be set on every row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MsAssessment` (`AssessmentId` TEXT NOT NULL, `AssessmentName` TEXT, `IsFormative` INTEGER NOT NULL, `IsActive` INTEGER NOT NULL, `extraOne` TEXT, `extraTwo` TEXT, `extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT, PRIMARY KEY(`AssessmentId`))");
                // Bookkeeping table read by RoomOpenHelper when the file is opened; it is not in
                // the DROP, DELETE or tracker lists, so its row survives dropAllTables and
                // clearAllTables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row, so running
                // createAllTables again overwrites the stored hash instead of adding a second row.
                // The hash must equal the identity string passed to RoomOpenHelper, otherwise the
                // next open of this file fails the identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"95622ed11825d2b66333ed92fbffa34f\")");
            }

            // Drops each entity table, used by RoomOpenHelper on the destructive path that throws
            // away all data before calling createAllTables; IF EXISTS lets it run on a file where
            // some tables were never created.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The drop order has no effect, since no table here declares a foreign key that
                // SQLite would enforce between them.
                _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `StudentDetails`");
                _db.execSQL("DROP TABLE IF EXISTS `StudentAttendanceTrack`");
                _db.execSQL("DROP TABLE IF EXISTS `MsSection`");
                _db.execSQL("DROP TABLE IF EXISTS `StudentAttendanceMain`");
                _db.execSQL("DROP TABLE IF EXISTS `MsSchool`");
                _db.execSQL("DROP TABLE IF EXISTS `MsReasons`");
                _db.execSQL("DROP TABLE IF EXISTS `MDMStudentAttendanceMain`");
                _db.execSQL("DROP TABLE IF EXISTS `MDMStudentAttendanceTrack`");
                _db.execSQL("DROP TABLE IF EXISTS `MsYear`");
                _db.execSQL("DROP TABLE IF EXISTS `MsAssessmentMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `MsPeriodicPaper`");
                _db.execSQL("DROP TABLE IF EXISTS `MSPeriodicQuestion`");
                // Dropping the result table removes every stored answer along with it; only data
                // that can be fetched again survives a destructive rebuild.
                _db.execSQL("DROP TABLE IF EXISTS `PeriodicAssessmentResultDummy`");
                // PeriodicAssessmentDetailMaster is dropped before PeriodicAssessmentDetail;
                // without a declared foreign key this order causes no error.
                _db.execSQL("DROP TABLE IF EXISTS `PeriodicAssessmentDetailMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `PeriodicAssessmentDetail`");
                _db.execSQL("DROP TABLE IF EXISTS `MsPaper`");
                _db.execSQL("DROP TABLE IF EXISTS `MsQuestions`");
                _db.execSQL("DROP TABLE IF EXISTS `FormativeActivity`");
                // DataEntry and DataEntryDetails are dropped one after the other; because they are
                // linked only by value, either order works.
                _db.execSQL("DROP TABLE IF EXISTS `DataEntry`");
                _db.execSQL("DROP TABLE IF EXISTS `DataEntryDetails`");
                _db.execSQL("DROP TABLE IF EXISTS `MsStudyingClass`");
                _db.execSQL("DROP TABLE IF EXISTS `LearningOutcome`");
                _db.execSQL("DROP TABLE IF EXISTS `Competancy`");
                _db.execSQL("DROP TABLE IF EXISTS `SubjectSLA`");
                _db.execSQL("DROP TABLE IF EXISTS `ErrorLog`");
                _db.execSQL("DROP TABLE IF EXISTS `SLAAttendance`");
                // room_master_table is deliberately left out, and createAllTables then refreshes
                // its single row with INSERT OR REPLACE.
                _db.execSQL("DROP TABLE IF EXISTS `MsAssessment`");
            }

            // Runs after the tables of a newly created file exist and forwards the event to each
            // RoomDatabase.Callback registered on the builder, in the order they were added.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when no callback was registered, so the loop is skipped
                // instead of failing with a NullPointerException.
                if (mCallbacks != null) {
                    // The size is read once before the loop; a callback that adds to the list
                    // while running would not have the new entry called in this pass.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after any creation or migration has finished, and is the point
            // from which the superclass can issue queries on this connection.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before the tracker is set up and before callbacks run,
                // so code in a callback that goes through this database finds mDatabase already
                // set.
                mDatabase = _db;
                // Sets up change tracking on this connection for the tables listed in
                // createInvalidationTracker; without it, observers of those tables would not be
                // told about writes.
                internalInitInvalidationTracker(_db);
                // Each registered callback receives the open connection, following the same null
                // check and loop as onCreate.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Called by RoomOpenHelper after migrations have run. For each of the 28 tables it
            // builds the expected TableInfo, reads the real one from the file with TableInfo.read,
            // and throws IllegalStateException at the first mismatch, so a migration that forgets
            // a column or changes a type stops the open instead of leaving queries to fail later.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                    // The map's initial capacity equals the table's column count, 27 here; the map
                    // is keyed by column name, so the order of put calls does not affect the
                    // comparison.
                    final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(27);
                    // The Column arguments are name, declared type, not-null flag and primary-key
                    // position; position 1 marks the first (here the only) key column, and 0 means
                    // the column is not part of the key.
                    _columnsUserInfo.put("EmployeeCode", new TableInfo.Column("EmployeeCode", "TEXT", true, 1));
                    _columnsUserInfo.put("EmployeeName", new TableInfo.Column("EmployeeName", "TEXT", false, 0));
                    _columnsUserInfo.put("MobileNo", new TableInfo.Column("MobileNo", "TEXT", false, 0));
                    _columnsUserInfo.put("UdiseID", new TableInfo.Column("UdiseID", "TEXT", false, 0));
                    _columnsUserInfo.put("SchoolName", new TableInfo.Column("SchoolName", "TEXT", false, 0));
                    // FromClass must be INTEGER here to match the CREATE statement; if a migration
                    // rebuilt UserInfo with TEXT for this column, the comparison below would fail.
                    _columnsUserInfo.put("FromClass", new TableInfo.Column("FromClass", "INTEGER", false, 0));
                    _columnsUserInfo.put("ToClass", new TableInfo.Column("ToClass", "INTEGER", false, 0));
                    _columnsUserInfo.put("IsClassAttendanceAuth", new TableInfo.Column("IsClassAttendanceAuth", "TEXT", false, 0));
                    _columnsUserInfo.put("IsMDMAttendanceAuth", new TableInfo.Column("IsMDMAttendanceAuth", "TEXT", false, 0));
                    _columnsUserInfo.put("DistrictId", new TableInfo.Column("DistrictId", "TEXT", false, 0));
                    _columnsUserInfo.put("BlockId", new TableInfo.Column("BlockId", "TEXT", false, 0));
                    _columnsUserInfo.put("ClusterId", new TableInfo.Column("ClusterId", "TEXT", false, 0));
                    _columnsUserInfo.put("ColOne", new TableInfo.Column("ColOne", "TEXT", false, 0));
                    _columnsUserInfo.put("ColTwo", new TableInfo.Column("ColTwo", "TEXT", false, 0));
                    _columnsUserInfo.put("ColThree", new TableInfo.Column("ColThree", "TEXT", false, 0));
                    _columnsUserInfo.put("ColFour", new TableInfo.Column("ColFour", "TEXT", false, 0));
                    _columnsUserInfo.put("ColFive", new TableInfo.Column("ColFive", "TEXT", false, 0));
                    _columnsUserInfo.put("ColSix", new TableInfo.Column("ColSix", "TEXT", false, 0));
                    _columnsUserInfo.put("ColSeven", new TableInfo.Column("ColSeven", "TEXT", false, 0));
                    _columnsUserInfo.put("ColEight", new TableInfo.Column("ColEight", "TEXT", false, 0));
                    _columnsUserInfo.put("ColNine", new TableInfo.Column("ColNine", "TEXT", false, 0));
                    _columnsUserInfo.put("ColTen", new TableInfo.Column("ColTen", "TEXT", false, 0));
                    _columnsUserInfo.put("ColEleven", new TableInfo.Column("ColEleven", "TEXT", false, 0));
                    _columnsUserInfo.put("ColTwelve", new TableInfo.Column("ColTwelve", "TEXT", false, 0));
                    _columnsUserInfo.put("ColThirTeen", new TableInfo.Column("ColThirTeen", "TEXT", false, 0));
                    _columnsUserInfo.put("ColFourTeen", new TableInfo.Column("ColFourTeen", "TEXT", false, 0));
                    _columnsUserInfo.put("ColFifTeen", new TableInfo.Column("ColFifTeen", "TEXT", false, 0));
                    // Empty sets, because UserInfo declares no foreign keys or indices; a
                    // migration that adds an index to this table without declaring it here would
                    // also make the comparison fail.
                    final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
                    // The expected description combines the table name, columns, foreign keys and
                    // indices, which is the full shape TableInfo.read returns for the file.
                    final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
                    // TableInfo.read queries SQLite's own table metadata on the given connection,
                    // so it reflects what the migration actually left in the file.
                    final TableInfo _existingUserInfo = TableInfo.read(_db, "UserInfo");
                    // equals compares the whole structure; one differing column type, not-null
                    // flag or key position is enough to reject the migrated schema.
                    if (! _infoUserInfo.equals(_existingUserInfo)) {
                        // The message includes both descriptions, so a failed migration shows the
                        // expected and the found columns side by side.
                        throw new IllegalStateException("Migration didn't properly handle UserInfo(com.cytaro.model.UserInfo).\n"
                                + " Expected:\n" + _infoUserInfo + "\n"
                                + " Found:\n" + _existingUserInfo);
                    }
                    // StudentDetails check: 11 columns with id as key position 1 and every other
                    // column nullable TEXT, mirroring its CREATE statement.
                    final HashMap<String, TableInfo.Column> _columnsStudentDetails = new HashMap<String, TableInfo.Column>(11);
                    // id is marked not null even though its CREATE text writes NOT NULL after
                    // AUTOINCREMENT; the flag describes the column, not where the keyword sits.
                    _columnsStudentDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                    _columnsStudentDetails.put("UDISEID", new TableInfo.Column("UDISEID", "TEXT", false, 0));
                    _columnsStudentDetails.put("StudentID", new TableInfo.Column("StudentID", "TEXT", false, 0));
                    _columnsStudentDetails.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
                    _columnsStudentDetails.put("FatherName", new TableInfo.Column("FatherName", "TEXT", false, 0));
                    _columnsStudentDetails.put("ClassId", new TableInfo.Column("ClassId", "TEXT", false, 0));
                    _columnsStudentDetails.put("SectionId", new TableInfo.Column("SectionId", "TEXT", false, 0));
                    _columnsStudentDetails.put("StreamID", new TableInfo.Column("StreamID", "TEXT", false, 0));
                    _columnsStudentDetails.put("GenderID", new TableInfo.Column("GenderID", "TEXT", false, 0));
                    _columnsStudentDetails.put("FromClass", new TableInfo.Column("FromClass", "TEXT", false, 0));
                    _columnsStudentDetails.put("ToClass", new TableInfo.Column("ToClass", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysStudentDetails = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesStudentDetails = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoStudentDetails = new TableInfo("StudentDetails", _columnsStudentDetails, _foreignKeysStudentDetails, _indicesStudentDetails);
                    final TableInfo _existingStudentDetails = TableInfo.read(_db, "StudentDetails");
                    if (! _infoStudentDetails.equals(_existingStudentDetails)) {
                        throw new IllegalStateException("Migration didn't properly handle StudentDetails(com.cytaro.model.StudentDetails).\n"
                                + " Expected:\n" + _infoStudentDetails + "\n"
                                + " Found:\n" + _existingStudentDetails);
                    }
                    // StudentAttendanceTrack check: 11 columns, Id as the only key column, all
                    // others nullable TEXT.
                    final HashMap<String, TableInfo.Column> _columnsStudentAttendanceTrack = new HashMap<String, TableInfo.Column>(11);
                    _columnsStudentAttendanceTrack.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
                    _columnsStudentAttendanceTrack.put("StudentID", new TableInfo.Column("StudentID", "TEXT", false, 0));
                    _columnsStudentAttendanceTrack.put("StudentName", new TableInfo.Column("StudentName", "TEXT", false, 0));
                    _columnsStudentAttendanceTrack.put("FatherName", new TableInfo.Column("FatherName", "TEXT", false, 0));
                    _columnsStudentAttendanceTrack.put("ClassId", new TableInfo.Column("ClassId", "TEXT", false, 0));
                    _columnsStudentAttendanceTrack.put("SectionId", new TableInfo.Column("SectionId", "TEXT", false, 0));
                    _columnsStudentAttendanceTrack.put("UDISEID", new TableInfo.Column("UDISEID", "TEXT", false, 0));
                    _columnsStudentAttendanceTrack.put("AttendanceStatus", new TableInfo.Column("AttendanceStatus", "TEXT", false, 0));
                    _columnsStudentAttendanceTrack.put("UploadStatus", new TableInfo.Column("UploadStatus", "TEXT", false, 0));
                    _columnsStudentAttendanceTrack.put("CreateDate", new TableInfo.Column("CreateDate", "TEXT", false, 0));
                    _columnsStudentAttendanceTrack.put("DeviceId", new TableInfo.Column("DeviceId", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysStudentAttendanceTrack = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesStudentAttendanceTrack = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoStudentAttendanceTrack = new TableInfo("StudentAttendanceTrack", _columnsStudentAttendanceTrack, _foreignKeysStudentAttendanceTrack, _indicesStudentAttendanceTrack);
                    final TableInfo _existingStudentAttendanceTrack = TableInfo.read(_db, "StudentAttendanceTrack");
                    if (! _infoStudentAttendanceTrack.equals(_existingStudentAttendanceTrack)) {
                        throw new IllegalStateException("Migration didn't properly handle StudentAttendanceTrack(com.cytaro.model.StudentAttendanceTrack).\n"
                                + " Expected:\n" + _infoStudentAttendanceTrack + "\n"
                                + " Found:\n" + _existingStudentAttendanceTrack);
                    }
                    // MsSection check: a two-entry map, with SectionID as the TEXT key flagged not
                    // null, matching the explicit NOT NULL in its CREATE statement.
                    final HashMap<String, TableInfo.Column> _columnsMsSection = new HashMap<String, TableInfo.Column>(2);
                    _columnsMsSection.put("SectionID", new TableInfo.Column("SectionID", "TEXT", true, 1));
                    _columnsMsSection.put("SectionName", new TableInfo.Column("SectionName", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysMsSection = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesMsSection = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoMsSection = new TableInfo("MsSection", _columnsMsSection, _foreignKeysMsSection, _indicesMsSection);
                    final TableInfo _existingMsSection = TableInfo.read(_db, "MsSection");
                    if (! _infoMsSection.equals(_existingMsSection)) {
                        throw new IllegalStateException("Migration didn't properly handle MsSection(com.cytaro.model.MsSection).\n"
                                + " Expected:\n" + _infoMsSection + "\n"
                                + " Found:\n" + _existingMsSection);
                    }
                    // StudentAttendanceMain check: the four totals are listed with notNull true,
                    // so a migrated table that allows null in any of them is rejected.
                    final HashMap<String, TableInfo.Column> _columnsStudentAttendanceMain = new HashMap<String, TableInfo.Column>(10);
                    _columnsStudentAttendanceMain.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
                    _columnsStudentAttendanceMain.put("UDISEID", new TableInfo.Column("UDISEID", "TEXT", false, 0));
                    _columnsStudentAttendanceMain.put("ClassId", new TableInfo.Column("ClassId", "TEXT", false, 0));
                    _columnsStudentAttendanceMain.put("SectionId", new TableInfo.Column("SectionId", "TEXT", false, 0));
                    // TotalStudent is INTEGER and required, like TotalPresent, TotalAbsent and
                    // TotalLeave below.
                    _columnsStudentAttendanceMain.put("TotalStudent", new TableInfo.Column("TotalStudent", "INTEGER", true, 0));
                    _columnsStudentAttendanceMain.put("TotalPresent", new TableInfo.Column("TotalPresent", "INTEGER", true, 0));
                    _columnsStudentAttendanceMain.put("TotalAbsent", new TableInfo.Column("TotalAbsent", "INTEGER", true, 0));
                    _columnsStudentAttendanceMain.put("TotalLeave", new TableInfo.Column("TotalLeave", "INTEGER", true, 0));
                    _columnsStudentAttendanceMain.put("UploadStatus", new TableInfo.Column("UploadStatus", "TEXT", false, 0));
                    _columnsStudentAttendanceMain.put("CreateDate", new TableInfo.Column("CreateDate", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysStudentAttendanceMain = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesStudentAttendanceMain = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoStudentAttendanceMain = new TableInfo("StudentAttendanceMain", _columnsStudentAttendanceMain, _foreignKeysStudentAttendanceMain, _indicesStudentAttendanceMain);
                    final TableInfo _existingStudentAttendanceMain = TableInfo.read(_db, "StudentAttendanceMain");
                    if (! _infoStudentAttendanceMain.equals(_existingStudentAttendanceMain)) {
                        throw new IllegalStateException("Migration didn't properly handle StudentAttendanceMain(com.cytaro.model.StudentAttendanceMain).\n"
                                + " Expected:\n" + _infoStudentAttendanceMain + "\n"
                                + " Found:\n" + _existingStudentAttendanceMain);
                    }
                    // MsSchool check: 10 columns, FromClass and ToClass as TEXT, which differs
                    // from UserInfo where they are INTEGER.
                    final HashMap<String, TableInfo.Column> _columnsMsSchool = new HashMap<String, TableInfo.Column>(10);
                    _columnsMsSchool.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                    _columnsMsSchool.put("UDISEID", new TableInfo.Column("UDISEID", "TEXT", false, 0));
                    _columnsMsSchool.put("SchoolName_Eng", new TableInfo.Column("SchoolName_Eng", "TEXT", false, 0));
                    _columnsMsSchool.put("SchoolName_Hin", new TableInfo.Column("SchoolName_Hin", "TEXT", false, 0));
                    _columnsMsSchool.put("BlockId", new TableInfo.Column("BlockId", "TEXT", false, 0));
                    _columnsMsSchool.put("DistrictId", new TableInfo.Column("DistrictId", "TEXT", false, 0));
                    _columnsMsSchool.put("ClusterId", new TableInfo.Column("ClusterId", "TEXT", false, 0));
                    _columnsMsSchool.put("SchoolCategoryId", new TableInfo.Column("SchoolCategoryId", "TEXT", false, 0));
                    _columnsMsSchool.put("FromClass", new TableInfo.Column("FromClass", "TEXT", false, 0));
                    _columnsMsSchool.put("ToClass", new TableInfo.Column("ToClass", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysMsSchool = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesMsSchool = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoMsSchool = new TableInfo("MsSchool", _columnsMsSchool, _foreignKeysMsSchool, _indicesMsSchool);
                    final TableInfo _existingMsSchool = TableInfo.read(_db, "MsSchool");
                    if (! _infoMsSchool.equals(_existingMsSchool)) {
                        throw new IllegalStateException("Migration didn't properly handle MsSchool(com.cytaro.model.MsSchool).\n"
                                + " Expected:\n" + _infoMsSchool + "\n"
                                + " Found:\n" + _existingMsSchool);
                    }
                    // MsReasons check: three columns, with only id marked as the key.
                    final HashMap<String, TableInfo.Column> _columnsMsReasons = new HashMap<String, TableInfo.Column>(3);
                    _columnsMsReasons.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                    _columnsMsReasons.put("ReasonId", new TableInfo.Column("ReasonId", "TEXT", false, 0));
                    _columnsMsReasons.put("Reason", new TableInfo.Column("Reason", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysMsReasons = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesMsReasons = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoMsReasons = new TableInfo("MsReasons", _columnsMsReasons, _foreignKeysMsReasons, _indicesMsReasons);
                    final TableInfo _existingMsReasons = TableInfo.read(_db, "MsReasons");
                    if (! _infoMsReasons.equals(_existingMsReasons)) {
                        throw new IllegalStateException("Migration didn't properly handle MsReasons(com.cytaro.model.MsReasons).\n"
                                + " Expected:\n" + _infoMsReasons + "\n"
                                + " Found:\n" + _existingMsReasons);
                    }
                    // MDMStudentAttendanceMain check: 12 columns; IsMDMPrepared and
                    // MDMNotPreparedReason are INTEGER but nullable, while the three totals are
                    // required.
                    final HashMap<String, TableInfo.Column> _columnsMDMStudentAttendanceMain = new HashMap<String, TableInfo.Column>(12);
                    _columnsMDMStudentAttendanceMain.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
                    _columnsMDMStudentAttendanceMain.put("UDISEID", new TableInfo.Column("UDISEID", "TEXT", false, 0));
                    _columnsMDMStudentAttendanceMain.put("ClassId", new TableInfo.Column("ClassId", "TEXT", false, 0));
                    // Nullable INTEGER, matching the CREATE statement, which gives IsMDMPrepared
                    // no NOT NULL.
                    _columnsMDMStudentAttendanceMain.put("IsMDMPrepared", new TableInfo.Column("IsMDMPrepared", "INTEGER", false, 0));
                    _columnsMDMStudentAttendanceMain.put("MDMNotPreparedReason", new TableInfo.Column("MDMNotPreparedReason", "INTEGER", false, 0));
                    _columnsMDMStudentAttendanceMain.put("OtherReason", new TableInfo.Column("OtherReason", "TEXT", false, 0));
                    _columnsMDMStudentAttendanceMain.put("TotalStudent", new TableInfo.Column("TotalStudent", "INTEGER", true, 0));
                    _columnsMDMStudentAttendanceMain.put("TotalPresent", new TableInfo.Column("TotalPresent", "INTEGER", true, 0));
                    _columnsMDMStudentAttendanceMain.put("TotalAbsent", new TableInfo.Column("TotalAbsent", "INTEGER", true, 0));
                    _columnsMDMStudentAttendanceMain.put("UploadStatus", new TableInfo.Column("UploadStatus", "TEXT", false, 0));
                    _columnsMDMStudentAttendanceMain.put("CreateDate", new TableInfo.Column("CreateDate", "TEXT", false, 0));
                    _columnsMDMStudentAttendanceMain.put("TodayDate", new TableInfo.Column("TodayDate", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysMDMStudentAttendanceMain = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesMDMStudentAttendanceMain = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoMDMStudentAttendanceMain = new TableInfo("MDMStudentAttendanceMain", _columnsMDMStudentAttendanceMain, _foreignKeysMDMStudentAttendanceMain, _indicesMDMStudentAttendanceMain);
                    final TableInfo _existingMDMStudentAttendanceMain = TableInfo.read(_db, "MDMStudentAttendanceMain");
                    if (! _infoMDMStudentAttendanceMain.equals(_existingMDMStudentAttendanceMain)) {
                        throw new IllegalStateException("Migration didn't properly handle MDMStudentAttendanceMain(com.cytaro.model.MDMStudentAttendanceMain).\n"
                                + " Expected:\n" + _infoMDMStudentAttendanceMain + "\n"
                                + " Found:\n" + _existingMDMStudentAttendanceMain);
                    }
                    // MDMStudentAttendanceTrack check: the same 11-column shape as
                    // StudentAttendanceTrack, with MidDayMealAttendanceStatus in place of
                    // AttendanceStatus.
                    final HashMap<String, TableInfo.Column> _columnsMDMStudentAttendanceTrack = new HashMap<String, TableInfo.Column>(11);
                    _columnsMDMStudentAttendanceTrack.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
                    _columnsMDMStudentAttendanceTrack.put("StudentID", new TableInfo.Column("StudentID", "TEXT", false, 0));
                    _columnsMDMStudentAttendanceTrack.put("StudentName", new TableInfo.Column("StudentName", "TEXT", false, 0));
                    _columnsMDMStudentAttendanceTrack.put("FatherName", new TableInfo.Column("FatherName", "TEXT", false, 0));
                    _columnsMDMStudentAttendanceTrack.put("ClassId", new TableInfo.Column("ClassId", "TEXT", false, 0));
                    _columnsMDMStudentAttendanceTrack.put("SectionId", new TableInfo.Column("SectionId", "TEXT", false, 0));
                    _columnsMDMStudentAttendanceTrack.put("UDISEID", new TableInfo.Column("UDISEID", "TEXT", false, 0));
                    _columnsMDMStudentAttendanceTrack.put("MidDayMealAttendanceStatus", new TableInfo.Column("MidDayMealAttendanceStatus", "TEXT", false, 0));
                    _columnsMDMStudentAttendanceTrack.put("UploadStatus", new TableInfo.Column("UploadStatus", "TEXT", false, 0));
                    _columnsMDMStudentAttendanceTrack.put("CreateDate", new TableInfo.Column("CreateDate", "TEXT", false, 0));
                    _columnsMDMStudentAttendanceTrack.put("DeviceId", new TableInfo.Column("DeviceId", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysMDMStudentAttendanceTrack = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesMDMStudentAttendanceTrack = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoMDMStudentAttendanceTrack = new TableInfo("MDMStudentAttendanceTrack", _columnsMDMStudentAttendanceTrack, _foreignKeysMDMStudentAttendanceTrack, _indicesMDMStudentAttendanceTrack);
                    final TableInfo _existingMDMStudentAttendanceTrack = TableInfo.read(_db, "MDMStudentAttendanceTrack");
                    if (! _infoMDMStudentAttendanceTrack.equals(_existingMDMStudentAttendanceTrack)) {
                        throw new IllegalStateException("Migration didn't properly handle MDMStudentAttendanceTrack(com.cytaro.model.MDMStudentAttendanceTrack).\n"
                                + " Expected:\n" + _infoMDMStudentAttendanceTrack + "\n"
                                + " Found:\n" + _existingMDMStudentAttendanceTrack);
                    }
                    // MsYear check: Id key plus two nullable TEXT columns.
                    final HashMap<String, TableInfo.Column> _columnsMsYear = new HashMap<String, TableInfo.Column>(3);
                    _columnsMsYear.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
                    _columnsMsYear.put("Sno", new TableInfo.Column("Sno", "TEXT", false, 0));
                    _columnsMsYear.put("FYear", new TableInfo.Column("FYear", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysMsYear = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesMsYear = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoMsYear = new TableInfo("MsYear", _columnsMsYear, _foreignKeysMsYear, _indicesMsYear);
                    final TableInfo _existingMsYear = TableInfo.read(_db, "MsYear");
                    if (! _infoMsYear.equals(_existingMsYear)) {
                        throw new IllegalStateException("Migration didn't properly handle MsYear(com.cytaro.model.MsYear).\n"
                                + " Expected:\n" + _infoMsYear + "\n"
                                + " Found:\n" + _existingMsYear);
                    }
                    // MsAssessmentMaster check: three columns with lower-case id as the key; the
                    // name's case must match exactly.
                    final HashMap<String, TableInfo.Column> _columnsMsAssessmentMaster = new HashMap<String, TableInfo.Column>(3);
                    _columnsMsAssessmentMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                    _columnsMsAssessmentMaster.put("PeriodicTestId", new TableInfo.Column("PeriodicTestId", "TEXT", false, 0));
                    _columnsMsAssessmentMaster.put("FormativeTestId", new TableInfo.Column("FormativeTestId", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysMsAssessmentMaster = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesMsAssessmentMaster = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoMsAssessmentMaster = new TableInfo("MsAssessmentMaster", _columnsMsAssessmentMaster, _foreignKeysMsAssessmentMaster, _indicesMsAssessmentMaster);
                    final TableInfo _existingMsAssessmentMaster = TableInfo.read(_db, "MsAssessmentMaster");
                    if (! _infoMsAssessmentMaster.equals(_existingMsAssessmentMaster)) {
                        throw new IllegalStateException("Migration didn't properly handle MsAssessmentMaster(com.cytaro.shalakosh.school.assessment.model.MsAssessmentMaster).\n"
                                + " Expected:\n" + _infoMsAssessmentMaster + "\n"
                                + " Found:\n" + _existingMsAssessmentMaster);
                    }
                    // MsPeriodicPaper check: 17 columns, TotalMarks typed TEXT; changing it to
                    // INTEGER in a migration would need the same change here.
                    final HashMap<String, TableInfo.Column> _columnsMsPeriodicPaper = new HashMap<String, TableInfo.Column>(17);
                    _columnsMsPeriodicPaper.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                    _columnsMsPeriodicPaper.put("PaperCode", new TableInfo.Column("PaperCode", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("PaperName", new TableInfo.Column("PaperName", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("TotalMarks", new TableInfo.Column("TotalMarks", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("ClassId", new TableInfo.Column("ClassId", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("SubjectId", new TableInfo.Column("SubjectId", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("SubjectName", new TableInfo.Column("SubjectName", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("ExtraOne", new TableInfo.Column("ExtraOne", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("ExtraTwo", new TableInfo.Column("ExtraTwo", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("ExtraThree", new TableInfo.Column("ExtraThree", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("ExtraFour", new TableInfo.Column("ExtraFour", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("ExtraFive", new TableInfo.Column("ExtraFive", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("ExtraSix", new TableInfo.Column("ExtraSix", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("ExtraSeven", new TableInfo.Column("ExtraSeven", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("ExtraEight", new TableInfo.Column("ExtraEight", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("ExtraNine", new TableInfo.Column("ExtraNine", "TEXT", false, 0));
                    _columnsMsPeriodicPaper.put("ExtraTen", new TableInfo.Column("ExtraTen", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysMsPeriodicPaper = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesMsPeriodicPaper = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoMsPeriodicPaper = new TableInfo("MsPeriodicPaper", _columnsMsPeriodicPaper, _foreignKeysMsPeriodicPaper, _indicesMsPeriodicPaper);
                    final TableInfo _existingMsPeriodicPaper = TableInfo.read(_db, "MsPeriodicPaper");
                    if (! _infoMsPeriodicPaper.equals(_existingMsPeriodicPaper)) {
                        throw new IllegalStateException("Migration didn't properly handle MsPeriodicPaper(com.cytaro.shalakosh.school.assessment.model.MsPeriodicPaper).\n"
                                + " Expected:\n" + _infoMsPeriodicPaper + "\n"
                                + " Found:\n" + _existingMsPeriodicPaper);
                    }
                    // MSPeriodicQuestion check: 20 columns with upper-case names, QUESTIONID,
                    // ISOBJECTIVE and QUESTIONMARKS as nullable INTEGER.
                    final HashMap<String, TableInfo.Column> _columnsMSPeriodicQuestion = new HashMap<String, TableInfo.Column>(20);
                    _columnsMSPeriodicQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                    // QUESTIONID is INTEGER but not part of the key; the key is the separate id
                    // column above.
                    _columnsMSPeriodicQuestion.put("QUESTIONID", new TableInfo.Column("QUESTIONID", "INTEGER", false, 0));
                    _columnsMSPeriodicQuestion.put("SUBQUESTIONID", new TableInfo.Column("SUBQUESTIONID", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("ANSWER", new TableInfo.Column("ANSWER", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("TYPEOFQUESTION", new TableInfo.Column("TYPEOFQUESTION", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("CLASSID", new TableInfo.Column("CLASSID", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("PAPERCODE", new TableInfo.Column("PAPERCODE", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("ISOBJECTIVE", new TableInfo.Column("ISOBJECTIVE", "INTEGER", false, 0));
                    _columnsMSPeriodicQuestion.put("IMAGEPATH", new TableInfo.Column("IMAGEPATH", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("QUESTIONMARKS", new TableInfo.Column("QUESTIONMARKS", "INTEGER", false, 0));
                    _columnsMSPeriodicQuestion.put("ExtraOne", new TableInfo.Column("ExtraOne", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("ExtraTwo", new TableInfo.Column("ExtraTwo", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("ExtraThree", new TableInfo.Column("ExtraThree", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("ExtraFour", new TableInfo.Column("ExtraFour", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("ExtraFive", new TableInfo.Column("ExtraFive", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("ExtraSix", new TableInfo.Column("ExtraSix", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("ExtraSeven", new TableInfo.Column("ExtraSeven", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("ExtraEight", new TableInfo.Column("ExtraEight", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("ExtraNine", new TableInfo.Column("ExtraNine", "TEXT", false, 0));
                    _columnsMSPeriodicQuestion.put("ExtraTen", new TableInfo.Column("ExtraTen", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysMSPeriodicQuestion = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesMSPeriodicQuestion = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoMSPeriodicQuestion = new TableInfo("MSPeriodicQuestion", _columnsMSPeriodicQuestion, _foreignKeysMSPeriodicQuestion, _indicesMSPeriodicQuestion);
                    final TableInfo _existingMSPeriodicQuestion = TableInfo.read(_db, "MSPeriodicQuestion");
                    if (! _infoMSPeriodicQuestion.equals(_existingMSPeriodicQuestion)) {
                        throw new IllegalStateException("Migration didn't properly handle MSPeriodicQuestion(com.cytaro.shalakosh.school.assessment.model.MSPeriodicQuestion).\n"
                                + " Expected:\n" + _infoMSPeriodicQuestion + "\n"
                                + " Found:\n" + _existingMSPeriodicQuestion);
                    }
                    // PeriodicAssessmentResultDummy check: 17 columns, with Answered and
                    // SelectOption as the only required columns besides Id.
                    final HashMap<String, TableInfo.Column> _columnsPeriodicAssessmentResultDummy = new HashMap<String, TableInfo.Column>(17);
                    _columnsPeriodicAssessmentResultDummy.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
                    _columnsPeriodicAssessmentResultDummy.put("QuestionId", new TableInfo.Column("QuestionId", "TEXT", false, 0));
                    _columnsPeriodicAssessmentResultDummy.put("Answered", new TableInfo.Column("Answered", "INTEGER", true, 0));
                    _columnsPeriodicAssessmentResultDummy.put("SelectOption", new TableInfo.Column("SelectOption", "INTEGER", true, 0));
                    _columnsPeriodicAssessmentResultDummy.put("ResponseTime", new TableInfo.Column("ResponseTime", "TEXT", false, 0));
                    _columnsPeriodicAssessmentResultDummy.put("MarksObtained", new TableInfo.Column("MarksObtained", "INTEGER", false, 0));
                    _columnsPeriodicAssessmentResultDummy.put("AttemptQuestion", new TableInfo.Column("AttemptQuestion", "INTEGER", false, 0));
                    _columnsPeriodicAssessmentResultDummy.put("ExtraOne", new TableInfo.Column("ExtraOne", "TEXT", false, 0));
                    _columnsPeriodicAssessmentResultDummy.put("ExtraTwo", new TableInfo.Column("ExtraTwo", "TEXT", false, 0));
                    _columnsPeriodicAssessmentResultDummy.put("ExtraThree", new TableInfo.Column("ExtraThree", "TEXT", false, 0));
                    _columnsPeriodicAssessmentResultDummy.put("ExtraFour", new TableInfo.Column("ExtraFour", "TEXT", false, 0));
                    _columnsPeriodicAssessmentResultDummy.put("ExtraFive", new TableInfo.Column("ExtraFive", "TEXT", false, 0));
                    _columnsPeriodicAssessmentResultDummy.put("ExtraSix", new TableInfo.Column("ExtraSix", "TEXT", false, 0));
                    _columnsPeriodicAssessmentResultDummy.put("ExtraSeven", new TableInfo.Column("ExtraSeven", "TEXT", false, 0));
                    _columnsPeriodicAssessmentResultDummy.put("ExtraEight", new TableInfo.Column("ExtraEight", "TEXT", false, 0));
                    _columnsPeriodicAssessmentResultDummy.put("ExtraNine", new TableInfo.Column("ExtraNine", "TEXT", false, 0));
                    _columnsPeriodicAssessmentResultDummy.put("ExtraTen", new TableInfo.Column("ExtraTen", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysPeriodicAssessmentResultDummy = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesPeriodicAssessmentResultDummy = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoPeriodicAssessmentResultDummy = new TableInfo("PeriodicAssessmentResultDummy", _columnsPeriodicAssessmentResultDummy, _foreignKeysPeriodicAssessmentResultDummy, _indicesPeriodicAssessmentResultDummy);
                    final TableInfo _existingPeriodicAssessmentResultDummy = TableInfo.read(_db, "PeriodicAssessmentResultDummy");
                    if (! _infoPeriodicAssessmentResultDummy.equals(_existingPeriodicAssessmentResultDummy)) {
                        throw new IllegalStateException("Migration didn't properly handle PeriodicAssessmentResultDummy(com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentResultDummy).\n"
                                + " Expected:\n" + _infoPeriodicAssessmentResultDummy + "\n"
                                + " Found:\n" + _existingPeriodicAssessmentResultDummy);
                    }
                    // PeriodicAssessmentDetailMaster check: 27 columns; ten INTEGER columns, from
                    // TotalQuestion through RecordSatus, are marked not null.
                    final HashMap<String, TableInfo.Column> _columnsPeriodicAssessmentDetailMaster = new HashMap<String, TableInfo.Column>(27);
                    _columnsPeriodicAssessmentDetailMaster.put("AssessmentDetailMasterNo", new TableInfo.Column("AssessmentDetailMasterNo", "INTEGER", true, 1));
                    _columnsPeriodicAssessmentDetailMaster.put("StudentId", new TableInfo.Column("StudentId", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("StudentName", new TableInfo.Column("StudentName", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("TeacherId", new TableInfo.Column("TeacherId", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("TotalQuestion", new TableInfo.Column("TotalQuestion", "INTEGER", true, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("TotalTrueQuestion", new TableInfo.Column("TotalTrueQuestion", "INTEGER", true, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("TotalFalseQuestion", new TableInfo.Column("TotalFalseQuestion", "INTEGER", true, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("TotalNotSelectionQuestion", new TableInfo.Column("TotalNotSelectionQuestion", "INTEGER", true, 0));
                    // ClassId is INTEGER and required in this table, not TEXT as in the attendance
                    // tables.
                    _columnsPeriodicAssessmentDetailMaster.put("ClassId", new TableInfo.Column("ClassId", "INTEGER", true, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("SubjectId", new TableInfo.Column("SubjectId", "INTEGER", true, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("SectionId", new TableInfo.Column("SectionId", "INTEGER", true, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("QMonth", new TableInfo.Column("QMonth", "INTEGER", true, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("QYear", new TableInfo.Column("QYear", "INTEGER", true, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("UploadStatus", new TableInfo.Column("UploadStatus", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("ExamDate", new TableInfo.Column("ExamDate", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("RecordSatus", new TableInfo.Column("RecordSatus", "INTEGER", true, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("AttendanceStatus", new TableInfo.Column("AttendanceStatus", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("ExtraOne", new TableInfo.Column("ExtraOne", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("ExtraTwo", new TableInfo.Column("ExtraTwo", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("ExtraThree", new TableInfo.Column("ExtraThree", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("ExtraFour", new TableInfo.Column("ExtraFour", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("ExtraFive", new TableInfo.Column("ExtraFive", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("ExtraSix", new TableInfo.Column("ExtraSix", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("ExtraSeven", new TableInfo.Column("ExtraSeven", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("ExtraEight", new TableInfo.Column("ExtraEight", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("ExtraNine", new TableInfo.Column("ExtraNine", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetailMaster.put("ExtraTen", new TableInfo.Column("ExtraTen", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysPeriodicAssessmentDetailMaster = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesPeriodicAssessmentDetailMaster = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoPeriodicAssessmentDetailMaster = new TableInfo("PeriodicAssessmentDetailMaster", _columnsPeriodicAssessmentDetailMaster, _foreignKeysPeriodicAssessmentDetailMaster, _indicesPeriodicAssessmentDetailMaster);
                    final TableInfo _existingPeriodicAssessmentDetailMaster = TableInfo.read(_db, "PeriodicAssessmentDetailMaster");
                    if (! _infoPeriodicAssessmentDetailMaster.equals(_existingPeriodicAssessmentDetailMaster)) {
                        throw new IllegalStateException("Migration didn't properly handle PeriodicAssessmentDetailMaster(com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetailMaster).\n"
                                + " Expected:\n" + _infoPeriodicAssessmentDetailMaster + "\n"
                                + " Found:\n" + _existingPeriodicAssessmentDetailMaster);
                    }
                    // PeriodicAssessmentDetail check: 21 columns; its foreign-key set is empty,
                    // confirming that the link to the master table is by value only.
                    final HashMap<String, TableInfo.Column> _columnsPeriodicAssessmentDetail = new HashMap<String, TableInfo.Column>(21);
                    _columnsPeriodicAssessmentDetail.put("AssessmentDetailNo", new TableInfo.Column("AssessmentDetailNo", "INTEGER", true, 1));
                    // The reference to the master row is required (not null) but is not part of
                    // this table's key.
                    _columnsPeriodicAssessmentDetail.put("AssessmentDetailMasterNo", new TableInfo.Column("AssessmentDetailMasterNo", "INTEGER", true, 0));
                    _columnsPeriodicAssessmentDetail.put("StudentId", new TableInfo.Column("StudentId", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetail.put("QuestionId", new TableInfo.Column("QuestionId", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetail.put("GivenAnswerNo", new TableInfo.Column("GivenAnswerNo", "INTEGER", true, 0));
                    _columnsPeriodicAssessmentDetail.put("IsCorrect", new TableInfo.Column("IsCorrect", "INTEGER", true, 0));
                    _columnsPeriodicAssessmentDetail.put("UploadStatus", new TableInfo.Column("UploadStatus", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetail.put("ExamDate", new TableInfo.Column("ExamDate", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetail.put("RowCt", new TableInfo.Column("RowCt", "INTEGER", false, 0));
                    _columnsPeriodicAssessmentDetail.put("MarksObtained", new TableInfo.Column("MarksObtained", "INTEGER", false, 0));
                    _columnsPeriodicAssessmentDetail.put("AttemptQuestion", new TableInfo.Column("AttemptQuestion", "INTEGER", false, 0));
                    _columnsPeriodicAssessmentDetail.put("ExtraOne", new TableInfo.Column("ExtraOne", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetail.put("ExtraTwo", new TableInfo.Column("ExtraTwo", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetail.put("ExtraThree", new TableInfo.Column("ExtraThree", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetail.put("ExtraFour", new TableInfo.Column("ExtraFour", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetail.put("ExtraFive", new TableInfo.Column("ExtraFive", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetail.put("ExtraSix", new TableInfo.Column("ExtraSix", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetail.put("ExtraSeven", new TableInfo.Column("ExtraSeven", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetail.put("ExtraEight", new TableInfo.Column("ExtraEight", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetail.put("ExtraNine", new TableInfo.Column("ExtraNine", "TEXT", false, 0));
                    _columnsPeriodicAssessmentDetail.put("ExtraTen", new TableInfo.Column("ExtraTen", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysPeriodicAssessmentDetail = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesPeriodicAssessmentDetail = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoPeriodicAssessmentDetail = new TableInfo("PeriodicAssessmentDetail", _columnsPeriodicAssessmentDetail, _foreignKeysPeriodicAssessmentDetail, _indicesPeriodicAssessmentDetail);
                    final TableInfo _existingPeriodicAssessmentDetail = TableInfo.read(_db, "PeriodicAssessmentDetail");
                    if (! _infoPeriodicAssessmentDetail.equals(_existingPeriodicAssessmentDetail)) {
                        throw new IllegalStateException("Migration didn't properly handle PeriodicAssessmentDetail(com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetail).\n"
                                + " Expected:\n" + _infoPeriodicAssessmentDetail + "\n"
                                + " Found:\n" + _existingPeriodicAssessmentDetail);
                    }
                    // MsPaper check: 13 columns, paperCode as the TEXT key, totalMarks and
                    // totalMarksFA as nullable INTEGER.
                    final HashMap<String, TableInfo.Column> _columnsMsPaper = new HashMap<String, TableInfo.Column>(13);
                    _columnsMsPaper.put("paperCode", new TableInfo.Column("paperCode", "TEXT", true, 1));
                    _columnsMsPaper.put("paperName", new TableInfo.Column("paperName", "TEXT", false, 0));
                    _columnsMsPaper.put("setName", new TableInfo.Column("setName", "TEXT", false, 0));
                    _columnsMsPaper.put("classIdentifier", new TableInfo.Column("classIdentifier", "TEXT", false, 0));
                    _columnsMsPaper.put("subjectID", new TableInfo.Column("subjectID", "TEXT", false, 0));
                    _columnsMsPaper.put("totalMarks", new TableInfo.Column("totalMarks", "INTEGER", false, 0));
                    _columnsMsPaper.put("totalMarksFA", new TableInfo.Column("totalMarksFA", "INTEGER", false, 0));
                    _columnsMsPaper.put("AssessmentId", new TableInfo.Column("AssessmentId", "TEXT", false, 0));
                    _columnsMsPaper.put("extraOne", new TableInfo.Column("extraOne", "TEXT", false, 0));
                    _columnsMsPaper.put("extraTwo", new TableInfo.Column("extraTwo", "TEXT", false, 0));
                    _columnsMsPaper.put("extraThree", new TableInfo.Column("extraThree", "TEXT", false, 0));
                    _columnsMsPaper.put("extraFour", new TableInfo.Column("extraFour", "TEXT", false, 0));
                    _columnsMsPaper.put("extraFive", new TableInfo.Column("extraFive", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysMsPaper = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesMsPaper = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoMsPaper = new TableInfo("MsPaper", _columnsMsPaper, _foreignKeysMsPaper, _indicesMsPaper);
                    final TableInfo _existingMsPaper = TableInfo.read(_db, "MsPaper");
                    if (! _infoMsPaper.equals(_existingMsPaper)) {
                        throw new IllegalStateException("Migration didn't properly handle MsPaper(com.cytaro.shalakosh.school.SLA.Database.Model.MsPaper).\n"
                                + " Expected:\n" + _infoMsPaper + "\n"
                                + " Found:\n" + _existingMsPaper);
                    }
                    // MsQuestions check: 13 columns; isObjective is the only required column apart
                    // from questionId.
                    final HashMap<String, TableInfo.Column> _columnsMsQuestions = new HashMap<String, TableInfo.Column>(13);
                    _columnsMsQuestions.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1));
                    _columnsMsQuestions.put("learningOutcome", new TableInfo.Column("learningOutcome", "TEXT", false, 0));
                    _columnsMsQuestions.put("maxMarks", new TableInfo.Column("maxMarks", "INTEGER", false, 0));
                    _columnsMsQuestions.put("questionNumber", new TableInfo.Column("questionNumber", "TEXT", false, 0));
                    _columnsMsQuestions.put("paperCode", new TableInfo.Column("paperCode", "TEXT", false, 0));
                    _columnsMsQuestions.put("competencyCode", new TableInfo.Column("competencyCode", "TEXT", false, 0));
                    _columnsMsQuestions.put("isObjective", new TableInfo.Column("isObjective", "INTEGER", true, 0));
                    _columnsMsQuestions.put("AssessmentId", new TableInfo.Column("AssessmentId", "TEXT", false, 0));
                    _columnsMsQuestions.put("extraOne", new TableInfo.Column("extraOne", "TEXT", false, 0));
                    _columnsMsQuestions.put("extraTwo", new TableInfo.Column("extraTwo", "TEXT", false, 0));
                    _columnsMsQuestions.put("extraThree", new TableInfo.Column("extraThree", "TEXT", false, 0));
                    _columnsMsQuestions.put("extraFour", new TableInfo.Column("extraFour", "TEXT", false, 0));
                    _columnsMsQuestions.put("extraFive", new TableInfo.Column("extraFive", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysMsQuestions = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesMsQuestions = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoMsQuestions = new TableInfo("MsQuestions", _columnsMsQuestions, _foreignKeysMsQuestions, _indicesMsQuestions);
                    final TableInfo _existingMsQuestions = TableInfo.read(_db, "MsQuestions");
                    if (! _infoMsQuestions.equals(_existingMsQuestions)) {
                        throw new IllegalStateException("Migration didn't properly handle MsQuestions(com.cytaro.shalakosh.school.SLA.Database.Model.MsQuestions).\n"
                                + " Expected:\n" + _infoMsQuestions + "\n"
                                + " Found:\n" + _existingMsQuestions);
                    }
                    // FormativeActivity check: 14 columns, activityID as the TEXT key and
                    // isObjective required.
                    final HashMap<String, TableInfo.Column> _columnsFormativeActivity = new HashMap<String, TableInfo.Column>(14);
                    _columnsFormativeActivity.put("activityID", new TableInfo.Column("activityID", "TEXT", true, 1));
                    _columnsFormativeActivity.put("activityCode", new TableInfo.Column("activityCode", "TEXT", false, 0));
                    _columnsFormativeActivity.put("activityTitle", new TableInfo.Column("activityTitle", "TEXT", false, 0));
                    _columnsFormativeActivity.put("maxMarks", new TableInfo.Column("maxMarks", "INTEGER", false, 0));
                    _columnsFormativeActivity.put("competancyCode", new TableInfo.Column("competancyCode", "TEXT", false, 0));
                    _columnsFormativeActivity.put("LOCode", new TableInfo.Column("LOCode", "TEXT", false, 0));
                    _columnsFormativeActivity.put("paperCode", new TableInfo.Column("paperCode", "TEXT", false, 0));
                    _columnsFormativeActivity.put("isObjective", new TableInfo.Column("isObjective", "INTEGER", true, 0));
                    _columnsFormativeActivity.put("AssessmentId", new TableInfo.Column("AssessmentId", "TEXT", false, 0));
                    _columnsFormativeActivity.put("extraOne", new TableInfo.Column("extraOne", "TEXT", false, 0));
                    _columnsFormativeActivity.put("extraTwo", new TableInfo.Column("extraTwo", "TEXT", false, 0));
                    _columnsFormativeActivity.put("extraThree", new TableInfo.Column("extraThree", "TEXT", false, 0));
                    _columnsFormativeActivity.put("extraFour", new TableInfo.Column("extraFour", "TEXT", false, 0));
                    _columnsFormativeActivity.put("extraFive", new TableInfo.Column("extraFive", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysFormativeActivity = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesFormativeActivity = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoFormativeActivity = new TableInfo("FormativeActivity", _columnsFormativeActivity, _foreignKeysFormativeActivity, _indicesFormativeActivity);
                    final TableInfo _existingFormativeActivity = TableInfo.read(_db, "FormativeActivity");
                    if (! _infoFormativeActivity.equals(_existingFormativeActivity)) {
                        throw new IllegalStateException("Migration didn't properly handle FormativeActivity(com.cytaro.shalakosh.school.SLA.Database.Model.FormativeActivity).\n"
                                + " Expected:\n" + _infoFormativeActivity + "\n"
                                + " Found:\n" + _existingFormativeActivity);
                    }
                    // DataEntry check: 15 columns; dataEntryID is the key, and uploadStatus is
                    // nullable INTEGER.
                    final HashMap<String, TableInfo.Column> _columnsDataEntry = new HashMap<String, TableInfo.Column>(15);
                    _columnsDataEntry.put("dataEntryID", new TableInfo.Column("dataEntryID", "INTEGER", true, 1));
                    _columnsDataEntry.put("studentID", new TableInfo.Column("studentID", "TEXT", false, 0));
                    _columnsDataEntry.put("classIdentifier", new TableInfo.Column("classIdentifier", "TEXT", false, 0));
                    _columnsDataEntry.put("paperCode", new TableInfo.Column("paperCode", "TEXT", false, 0));
                    _columnsDataEntry.put("totalMarksObtained", new TableInfo.Column("totalMarksObtained", "INTEGER", false, 0));
                    _columnsDataEntry.put("entryType", new TableInfo.Column("entryType", "INTEGER", false, 0));
                    _columnsDataEntry.put("entryDate", new TableInfo.Column("entryDate", "TEXT", false, 0));
                    _columnsDataEntry.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0));
                    _columnsDataEntry.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", false, 0));
                    _columnsDataEntry.put("AssessmentId", new TableInfo.Column("AssessmentId", "TEXT", false, 0));
                    _columnsDataEntry.put("extraOne", new TableInfo.Column("extraOne", "TEXT", false, 0));
                    _columnsDataEntry.put("extraTwo", new TableInfo.Column("extraTwo", "TEXT", false, 0));
                    _columnsDataEntry.put("extraThree", new TableInfo.Column("extraThree", "TEXT", false, 0));
                    _columnsDataEntry.put("extraFour", new TableInfo.Column("extraFour", "TEXT", false, 0));
                    _columnsDataEntry.put("extraFive", new TableInfo.Column("extraFive", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysDataEntry = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesDataEntry = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoDataEntry = new TableInfo("DataEntry", _columnsDataEntry, _foreignKeysDataEntry, _indicesDataEntry);
                    final TableInfo _existingDataEntry = TableInfo.read(_db, "DataEntry");
                    if (! _infoDataEntry.equals(_existingDataEntry)) {
                        throw new IllegalStateException("Migration didn't properly handle DataEntry(com.cytaro.shalakosh.school.SLA.Database.Model.DataEntry).\n"
                                + " Expected:\n" + _infoDataEntry + "\n"
                                + " Found:\n" + _existingDataEntry);
                    }
                    // DataEntryDetails check: 16 columns; dataEntryID appears here as a nullable,
                    // non-key INTEGER.
                    final HashMap<String, TableInfo.Column> _columnsDataEntryDetails = new HashMap<String, TableInfo.Column>(16);
                    _columnsDataEntryDetails.put("dataEntryDetailsID", new TableInfo.Column("dataEntryDetailsID", "INTEGER", true, 1));
                    _columnsDataEntryDetails.put("dataEntryID", new TableInfo.Column("dataEntryID", "INTEGER", false, 0));
                    _columnsDataEntryDetails.put("questionID", new TableInfo.Column("questionID", "TEXT", false, 0));
                    _columnsDataEntryDetails.put("loCode", new TableInfo.Column("loCode", "TEXT", false, 0));
                    _columnsDataEntryDetails.put("score", new TableInfo.Column("score", "INTEGER", false, 0));
                    _columnsDataEntryDetails.put("isAnswered", new TableInfo.Column("isAnswered", "INTEGER", false, 0));
                    _columnsDataEntryDetails.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0));
                    _columnsDataEntryDetails.put("entryDate", new TableInfo.Column("entryDate", "TEXT", false, 0));
                    _columnsDataEntryDetails.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0));
                    _columnsDataEntryDetails.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", false, 0));
                    _columnsDataEntryDetails.put("AssessmentId", new TableInfo.Column("AssessmentId", "TEXT", false, 0));
                    _columnsDataEntryDetails.put("extraOne", new TableInfo.Column("extraOne", "TEXT", false, 0));
                    _columnsDataEntryDetails.put("extraTwo", new TableInfo.Column("extraTwo", "TEXT", false, 0));
                    _columnsDataEntryDetails.put("extraThree", new TableInfo.Column("extraThree", "TEXT", false, 0));
                    _columnsDataEntryDetails.put("extraFour", new TableInfo.Column("extraFour", "TEXT", false, 0));
                    _columnsDataEntryDetails.put("extraFive", new TableInfo.Column("extraFive", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysDataEntryDetails = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesDataEntryDetails = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoDataEntryDetails = new TableInfo("DataEntryDetails", _columnsDataEntryDetails, _foreignKeysDataEntryDetails, _indicesDataEntryDetails);
                    final TableInfo _existingDataEntryDetails = TableInfo.read(_db, "DataEntryDetails");
                    if (! _infoDataEntryDetails.equals(_existingDataEntryDetails)) {
                        throw new IllegalStateException("Migration didn't properly handle DataEntryDetails(com.cytaro.shalakosh.school.SLA.Database.Model.DataEntryDetails).\n"
                                + " Expected:\n" + _infoDataEntryDetails + "\n"
                                + " Found:\n" + _existingDataEntryDetails);
                    }
                    // MsStudyingClass check: two columns, classIdentifier as the key.
                    final HashMap<String, TableInfo.Column> _columnsMsStudyingClass = new HashMap<String, TableInfo.Column>(2);
                    _columnsMsStudyingClass.put("classIdentifier", new TableInfo.Column("classIdentifier", "TEXT", true, 1));
                    _columnsMsStudyingClass.put("className", new TableInfo.Column("className", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysMsStudyingClass = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesMsStudyingClass = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoMsStudyingClass = new TableInfo("MsStudyingClass", _columnsMsStudyingClass, _foreignKeysMsStudyingClass, _indicesMsStudyingClass);
                    final TableInfo _existingMsStudyingClass = TableInfo.read(_db, "MsStudyingClass");
                    if (! _infoMsStudyingClass.equals(_existingMsStudyingClass)) {
                        throw new IllegalStateException("Migration didn't properly handle MsStudyingClass(com.cytaro.shalakosh.school.SLA.Database.Model.MsStudyingClass).\n"
                                + " Expected:\n" + _infoMsStudyingClass + "\n"
                                + " Found:\n" + _existingMsStudyingClass);
                    }
                    // LearningOutcome check: the key is LOCode, given position 1 although it is
                    // put third, showing that key position is independent of the order of columns.
                    final HashMap<String, TableInfo.Column> _columnsLearningOutcome = new HashMap<String, TableInfo.Column>(9);
                    _columnsLearningOutcome.put("classIdentifier", new TableInfo.Column("classIdentifier", "TEXT", false, 0));
                    _columnsLearningOutcome.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", false, 0));
                    // Position 1 because LOCode is the only key column; a composite key would
                    // number each of its columns 1, 2 and so on.
                    _columnsLearningOutcome.put("LOCode", new TableInfo.Column("LOCode", "TEXT", true, 1));
                    _columnsLearningOutcome.put("LODescription", new TableInfo.Column("LODescription", "TEXT", false, 0));
                    _columnsLearningOutcome.put("extraOne", new TableInfo.Column("extraOne", "TEXT", false, 0));
                    _columnsLearningOutcome.put("extraTwo", new TableInfo.Column("extraTwo", "TEXT", false, 0));
                    _columnsLearningOutcome.put("extraThree", new TableInfo.Column("extraThree", "TEXT", false, 0));
                    _columnsLearningOutcome.put("extraFour", new TableInfo.Column("extraFour", "TEXT", false, 0));
                    _columnsLearningOutcome.put("extraFive", new TableInfo.Column("extraFive", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysLearningOutcome = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesLearningOutcome = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoLearningOutcome = new TableInfo("LearningOutcome", _columnsLearningOutcome, _foreignKeysLearningOutcome, _indicesLearningOutcome);
                    final TableInfo _existingLearningOutcome = TableInfo.read(_db, "LearningOutcome");
                    if (! _infoLearningOutcome.equals(_existingLearningOutcome)) {
                        throw new IllegalStateException("Migration didn't properly handle LearningOutcome(com.cytaro.shalakosh.school.SLA.Database.Model.LearningOutcome).\n"
                                + " Expected:\n" + _infoLearningOutcome + "\n"
                                + " Found:\n" + _existingLearningOutcome);
                    }
                    // Competancy check: 10 columns, competancyCode as the key.
                    final HashMap<String, TableInfo.Column> _columnsCompetancy = new HashMap<String, TableInfo.Column>(10);
                    _columnsCompetancy.put("competancyCode", new TableInfo.Column("competancyCode", "TEXT", true, 1));
                    _columnsCompetancy.put("competancyDescription", new TableInfo.Column("competancyDescription", "TEXT", false, 0));
                    _columnsCompetancy.put("LOCode", new TableInfo.Column("LOCode", "TEXT", false, 0));
                    _columnsCompetancy.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", false, 0));
                    _columnsCompetancy.put("classIdentifier", new TableInfo.Column("classIdentifier", "TEXT", false, 0));
                    _columnsCompetancy.put("extraOne", new TableInfo.Column("extraOne", "TEXT", false, 0));
                    _columnsCompetancy.put("extraTwo", new TableInfo.Column("extraTwo", "TEXT", false, 0));
                    _columnsCompetancy.put("extraThree", new TableInfo.Column("extraThree", "TEXT", false, 0));
                    _columnsCompetancy.put("extraFour", new TableInfo.Column("extraFour", "TEXT", false, 0));
                    _columnsCompetancy.put("extraFive", new TableInfo.Column("extraFive", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysCompetancy = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesCompetancy = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoCompetancy = new TableInfo("Competancy", _columnsCompetancy, _foreignKeysCompetancy, _indicesCompetancy);
                    final TableInfo _existingCompetancy = TableInfo.read(_db, "Competancy");
                    if (! _infoCompetancy.equals(_existingCompetancy)) {
                        throw new IllegalStateException("Migration didn't properly handle Competancy(com.cytaro.shalakosh.school.SLA.Database.Model.Competancy).\n"
                                + " Expected:\n" + _infoCompetancy + "\n"
                                + " Found:\n" + _existingCompetancy);
                    }
                    // SubjectSLA check: seven columns, subjectCode as the key.
                    final HashMap<String, TableInfo.Column> _columnsSubjectSLA = new HashMap<String, TableInfo.Column>(7);
                    _columnsSubjectSLA.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", true, 1));
                    _columnsSubjectSLA.put("subjectName", new TableInfo.Column("subjectName", "TEXT", false, 0));
                    _columnsSubjectSLA.put("extraOne", new TableInfo.Column("extraOne", "TEXT", false, 0));
                    _columnsSubjectSLA.put("extraTwo", new TableInfo.Column("extraTwo", "TEXT", false, 0));
                    _columnsSubjectSLA.put("extraThree", new TableInfo.Column("extraThree", "TEXT", false, 0));
                    _columnsSubjectSLA.put("extraFour", new TableInfo.Column("extraFour", "TEXT", false, 0));
                    _columnsSubjectSLA.put("extraFive", new TableInfo.Column("extraFive", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysSubjectSLA = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesSubjectSLA = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoSubjectSLA = new TableInfo("SubjectSLA", _columnsSubjectSLA, _foreignKeysSubjectSLA, _indicesSubjectSLA);
                    final TableInfo _existingSubjectSLA = TableInfo.read(_db, "SubjectSLA");
                    if (! _infoSubjectSLA.equals(_existingSubjectSLA)) {
                        throw new IllegalStateException("Migration didn't properly handle SubjectSLA(com.cytaro.shalakosh.school.SLA.Database.Model.SubjectSLA).\n"
                                + " Expected:\n" + _infoSubjectSLA + "\n"
                                + " Found:\n" + _existingSubjectSLA);
                    }
                    // ErrorLog check: 11 columns with an auto-increment ErrorLogId key;
                    // UploadStatus is TEXT here.
                    final HashMap<String, TableInfo.Column> _columnsErrorLog = new HashMap<String, TableInfo.Column>(11);
                    _columnsErrorLog.put("ErrorLogId", new TableInfo.Column("ErrorLogId", "INTEGER", true, 1));
                    _columnsErrorLog.put("ErrorLogDescription", new TableInfo.Column("ErrorLogDescription", "TEXT", false, 0));
                    _columnsErrorLog.put("ModuleId", new TableInfo.Column("ModuleId", "TEXT", false, 0));
                    _columnsErrorLog.put("ErrorLogDateTimeStamp", new TableInfo.Column("ErrorLogDateTimeStamp", "TEXT", false, 0));
                    _columnsErrorLog.put("ErrorLogDateTimeStampDateType", new TableInfo.Column("ErrorLogDateTimeStampDateType", "TEXT", false, 0));
                    _columnsErrorLog.put("UploadStatus", new TableInfo.Column("UploadStatus", "TEXT", false, 0));
                    _columnsErrorLog.put("extraOne", new TableInfo.Column("extraOne", "TEXT", false, 0));
                    _columnsErrorLog.put("extraTwo", new TableInfo.Column("extraTwo", "TEXT", false, 0));
                    _columnsErrorLog.put("extraThree", new TableInfo.Column("extraThree", "TEXT", false, 0));
                    _columnsErrorLog.put("extraFour", new TableInfo.Column("extraFour", "TEXT", false, 0));
                    _columnsErrorLog.put("extraFive", new TableInfo.Column("extraFive", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysErrorLog = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesErrorLog = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoErrorLog = new TableInfo("ErrorLog", _columnsErrorLog, _foreignKeysErrorLog, _indicesErrorLog);
                    final TableInfo _existingErrorLog = TableInfo.read(_db, "ErrorLog");
                    if (! _infoErrorLog.equals(_existingErrorLog)) {
                        throw new IllegalStateException("Migration didn't properly handle ErrorLog(com.cytaro.shalakosh.school.SLA.Database.Model.ErrorLog).\n"
                                + " Expected:\n" + _infoErrorLog + "\n"
                                + " Found:\n" + _existingErrorLog);
                    }
                    // SLAAttendance check: 17 columns; the key is the only one across all 28
                    // tables that is flagged nullable.
                    final HashMap<String, TableInfo.Column> _columnsSLAAttendance = new HashMap<String, TableInfo.Column>(17);
                    // notNull is false with key position 1, matching the CREATE statement, which
                    // omits NOT NULL for this id; marking it true would make every existing file
                    // fail validation.
                    _columnsSLAAttendance.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                    _columnsSLAAttendance.put("studentID", new TableInfo.Column("studentID", "TEXT", false, 0));
                    _columnsSLAAttendance.put("studentName", new TableInfo.Column("studentName", "TEXT", false, 0));
                    _columnsSLAAttendance.put("studentFatherName", new TableInfo.Column("studentFatherName", "TEXT", false, 0));
                    _columnsSLAAttendance.put("studentUdiseCode", new TableInfo.Column("studentUdiseCode", "TEXT", false, 0));
                    _columnsSLAAttendance.put("classIdentifier", new TableInfo.Column("classIdentifier", "TEXT", false, 0));
                    _columnsSLAAttendance.put("paperCode", new TableInfo.Column("paperCode", "TEXT", false, 0));
                    _columnsSLAAttendance.put("testCode", new TableInfo.Column("testCode", "TEXT", false, 0));
                    // attendanceStatus and uploadStatus are required INTEGER columns in this
                    // table, unlike the nullable uploadStatus of DataEntry.
                    _columnsSLAAttendance.put("attendanceStatus", new TableInfo.Column("attendanceStatus", "INTEGER", true, 0));
                    _columnsSLAAttendance.put("dateTimeStamp", new TableInfo.Column("dateTimeStamp", "TEXT", false, 0));
                    _columnsSLAAttendance.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0));
                    _columnsSLAAttendance.put("AssessmentId", new TableInfo.Column("AssessmentId", "TEXT", false, 0));
                    _columnsSLAAttendance.put("extraOne", new TableInfo.Column("extraOne", "TEXT", false, 0));
                    _columnsSLAAttendance.put("extraTwo", new TableInfo.Column("extraTwo", "TEXT", false, 0));
                    _columnsSLAAttendance.put("extraThree", new TableInfo.Column("extraThree", "TEXT", false, 0));
                    _columnsSLAAttendance.put("extraFour", new TableInfo.Column("extraFour", "TEXT", false, 0));
                    _columnsSLAAttendance.put("extraFive", new TableInfo.Column("extraFive", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysSLAAttendance = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesSLAAttendance = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoSLAAttendance = new TableInfo("SLAAttendance", _columnsSLAAttendance, _foreignKeysSLAAttendance, _indicesSLAAttendance);
                    final TableInfo _existingSLAAttendance = TableInfo.read(_db, "SLAAttendance");
                    if (! _infoSLAAttendance.equals(_existingSLAAttendance)) {
                        throw new IllegalStateException("Migration didn't properly handle SLAAttendance(com.cytaro.shalakosh.school.SLA.Database.Model.SLAAttendance).\n"
                                + " Expected:\n" + _infoSLAAttendance + "\n"
                                + " Found:\n" + _existingSLAAttendance);
                    }
                    // MsAssessment check: nine columns, AssessmentId as the TEXT key, IsFormative
                    // and IsActive required; this is the last table checked, so reaching the end
                    // means the whole schema matched.
                    final HashMap<String, TableInfo.Column> _columnsMsAssessment = new HashMap<String, TableInfo.Column>(9);
                    _columnsMsAssessment.put("AssessmentId", new TableInfo.Column("AssessmentId", "TEXT", true, 1));
                    _columnsMsAssessment.put("AssessmentName", new TableInfo.Column("AssessmentName", "TEXT", false, 0));
                    _columnsMsAssessment.put("IsFormative", new TableInfo.Column("IsFormative", "INTEGER", true, 0));
                    _columnsMsAssessment.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", true, 0));
                    _columnsMsAssessment.put("extraOne", new TableInfo.Column("extraOne", "TEXT", false, 0));
                    _columnsMsAssessment.put("extraTwo", new TableInfo.Column("extraTwo", "TEXT", false, 0));
                    _columnsMsAssessment.put("extraThree", new TableInfo.Column("extraThree", "TEXT", false, 0));
                    _columnsMsAssessment.put("extraFour", new TableInfo.Column("extraFour", "TEXT", false, 0));
                    _columnsMsAssessment.put("extraFive", new TableInfo.Column("extraFive", "TEXT", false, 0));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysMsAssessment = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesMsAssessment = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoMsAssessment = new TableInfo("MsAssessment", _columnsMsAssessment, _foreignKeysMsAssessment, _indicesMsAssessment);
                    final TableInfo _existingMsAssessment = TableInfo.read(_db, "MsAssessment");
                    if (! _infoMsAssessment.equals(_existingMsAssessment)) {
                        throw new IllegalStateException("Migration didn't properly handle MsAssessment(com.cytaro.shalakosh.school.SLA.Database.Model.MsAssessment).\n"
                                + " Expected:\n" + _infoMsAssessment + "\n"
                                + " Found:\n" + _existingMsAssessment);
                    }
            }
        }, "95622ed11825d2b66333ed92fbffa34f", "06023d6d838f060f00d8a9128244d1a8");
        // The helper's configuration carries the application context, the database name and the
        // RoomOpenHelper callback, so every open, create or upgrade event for this file flows into
        // the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the builder configuration, so the concrete SQLite helper class is
        // chosen outside this class; only the callback decides what happens to the schema.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists the tables whose writes are tracked; observers registered with the tracker are
     * notified only for the names given here.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The names must match the table names used in the CREATE statements; a table missing from
        // this list would be written to without any observer being told. room_master_table is not
        // listed because it holds no app data.
        return new InvalidationTracker(this, "UserInfo","StudentDetails","StudentAttendanceTrack","MsSection","StudentAttendanceMain","MsSchool","MsReasons","MDMStudentAttendanceMain","MDMStudentAttendanceTrack","MsYear","MsAssessmentMaster","MsPeriodicPaper","MSPeriodicQuestion","PeriodicAssessmentResultDummy","PeriodicAssessmentDetailMaster","PeriodicAssessmentDetail","MsPaper","MsQuestions","FormativeActivity","DataEntry","DataEntryDetails","MsStudyingClass","LearningOutcome","Competancy","SubjectSLA","ErrorLog","SLAAttendance","MsAssessment");
    }

    /**
     * Deletes every row from all 28 entity tables in one transaction, then reclaims space. The
     * table structure and the room_master_table row remain, so the next open passes the identity
     * check and needs no rebuild.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the database was built to allow
        // main-thread queries, since the deletes and VACUUM below may block for a long time.
        super.assertNotMainThread();
        // getWritableDatabase opens or creates the file if needed, which can run the create or
        // migration path of the delegate before any rows are deleted.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // The try/finally makes sure endTransaction runs even if one DELETE throws, so the
        // connection is never left inside an open transaction.
        try {
            // Going through super.beginTransaction keeps the superclass's transaction handling
            // involved, so all the deletes commit together or not at all.
            super.beginTransaction();
            // Deletes run one after another with no foreign keys between the tables, so their
            // order cannot cause a constraint error.
            _db.execSQL("DELETE FROM `UserInfo`");
            _db.execSQL("DELETE FROM `StudentDetails`");
            _db.execSQL("DELETE FROM `StudentAttendanceTrack`");
            _db.execSQL("DELETE FROM `MsSection`");
            _db.execSQL("DELETE FROM `StudentAttendanceMain`");
            _db.execSQL("DELETE FROM `MsSchool`");
            _db.execSQL("DELETE FROM `MsReasons`");
            _db.execSQL("DELETE FROM `MDMStudentAttendanceMain`");
            _db.execSQL("DELETE FROM `MDMStudentAttendanceTrack`");
            _db.execSQL("DELETE FROM `MsYear`");
            _db.execSQL("DELETE FROM `MsAssessmentMaster`");
            _db.execSQL("DELETE FROM `MsPeriodicPaper`");
            _db.execSQL("DELETE FROM `MSPeriodicQuestion`");
            _db.execSQL("DELETE FROM `PeriodicAssessmentResultDummy`");
            _db.execSQL("DELETE FROM `PeriodicAssessmentDetailMaster`");
            // Detail rows are removed in the same transaction as their master rows, so no partial
            // state with masters gone and details left is ever committed.
            _db.execSQL("DELETE FROM `PeriodicAssessmentDetail`");
            _db.execSQL("DELETE FROM `MsPaper`");
            _db.execSQL("DELETE FROM `MsQuestions`");
            _db.execSQL("DELETE FROM `FormativeActivity`");
            _db.execSQL("DELETE FROM `DataEntry`");
            _db.execSQL("DELETE FROM `DataEntryDetails`");
            _db.execSQL("DELETE FROM `MsStudyingClass`");
            _db.execSQL("DELETE FROM `LearningOutcome`");
            _db.execSQL("DELETE FROM `Competancy`");
            _db.execSQL("DELETE FROM `SubjectSLA`");
            _db.execSQL("DELETE FROM `ErrorLog`");
            _db.execSQL("DELETE FROM `SLAAttendance`");
            // MsAssessment is emptied last; after this every table listed in
            // createInvalidationTracker is empty.
            _db.execSQL("DELETE FROM `MsAssessment`");
            // Only when every DELETE has succeeded is the transaction marked successful; if any
            // step throws, endTransaction in the finally block rolls all of them back.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction: it commits if setTransactionSuccessful was reached and rolls
            // back otherwise.
            super.endTransaction();
            // A full write-ahead-log checkpoint copies logged pages into the main file; the
            // returned cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses to run VACUUM inside a transaction, so it is skipped when the
            // connection is still inside an outer transaction, for example when clearAllTables was
            // called from within one.
            if (!_db.inTransaction()) {
                // VACUUM rebuilds the file without the space freed by the deletes, so the file
                // shrinks instead of keeping empty pages.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Returns the single DAAssessment-style user DAO for this database. It uses double-checked
     * locking: the volatile field is read without a lock on the common path, and the lock is taken
     * only while the DAO may still be missing.
     */
    @Override
    public DAUserInfo userInfo() {
        // Fast path: once the field is set, each call returns it with one volatile read and no
        // locking.
        if (_dAUserInfo != null) {
            return _dAUserInfo;
        } else {
            // Locks on the database instance itself, the same monitor every accessor here uses, so
            // two threads creating different DAOs at once will wait for each other briefly.
            synchronized(this) {
                // Checked again inside the lock because another thread may have created the DAO
                // between the first check and acquiring the lock; without this, two instances
                // could be built and one would replace the other.
                if(_dAUserInfo == null) {
                    // The implementation is given this database, so its queries run on the same
                    // open helper and transactions as every other DAO.
                    _dAUserInfo = new DAUserInfo_Impl(this);
                }
                // Returns the field rather than a local copy; it is already set at this point and
                // cannot change, since nothing resets it.
                return _dAUserInfo;
            }
        }
    }

    /**
     * Accessor named like the table it serves; it follows the same double-checked lazy creation as
     * userInfo().
     */
    @Override
    public DAStudentAttendanceTrack StudentAttendanceTrack() {
        if (_dAStudentAttendanceTrack != null) {
            return _dAStudentAttendanceTrack;
        } else {
            synchronized(this) {
                if(_dAStudentAttendanceTrack == null) {
                    _dAStudentAttendanceTrack = new DAStudentAttendanceTrack_Impl(this);
                }
                return _dAStudentAttendanceTrack;
            }
        }
    }

    /**
     * Builds DAStudentDetails_Impl on first use and caches it in _dAStudentDetails; later calls
     * return the cached object.
     */
    @Override
    public DAStudentDetails StudentDetailsInfo() {
        if (_dAStudentDetails != null) {
            return _dAStudentDetails;
        } else {
            synchronized(this) {
                if(_dAStudentDetails == null) {
                    _dAStudentDetails = new DAStudentDetails_Impl(this);
                }
                return _dAStudentDetails;
            }
        }
    }

    /**
     * Lazily creates and caches the MsSection DAO; concurrent first calls are serialized on this
     * instance's monitor.
     */
    @Override
    public DAMsSection MsSectionInfo() {
        if (_dAMsSection != null) {
            return _dAMsSection;
        } else {
            synchronized(this) {
                if(_dAMsSection == null) {
                    _dAMsSection = new DAMsSection_Impl(this);
                }
                return _dAMsSection;
            }
        }
    }

    /**
     * Same lazy, locked creation pattern, caching the result in _dAStudentAttendanceMain.
     */
    @Override
    public DAStudentAttendanceMain StudentAttendanceMainInfo() {
        if (_dAStudentAttendanceMain != null) {
            return _dAStudentAttendanceMain;
        } else {
            synchronized(this) {
                if(_dAStudentAttendanceMain == null) {
                    _dAStudentAttendanceMain = new DAStudentAttendanceMain_Impl(this);
                }
                return _dAStudentAttendanceMain;
            }
        }
    }

    /**
     * Returns the cached MsSchool DAO, creating it under the lock on the first call.
     */
    @Override
    public DAMsSchool MsSchoolInfo() {
        if (_dAMsSchool != null) {
            return _dAMsSchool;
        } else {
            synchronized(this) {
                if(_dAMsSchool == null) {
                    _dAMsSchool = new DAMsSchool_Impl(this);
                }
                return _dAMsSchool;
            }
        }
    }

    /**
     * Lazily builds the MsReasons DAO; the second null check inside the lock keeps it to one
     * instance.
     */
    @Override
    public DAMsReasons MsReasonsInfo() {
        if (_dAMsReasons != null) {
            return _dAMsReasons;
        } else {
            synchronized(this) {
                if(_dAMsReasons == null) {
                    _dAMsReasons = new DAMsReasons_Impl(this);
                }
                return _dAMsReasons;
            }
        }
    }

    /**
     * Creates DAMDMStudentAttendanceMain_Impl once, bound to this database, and returns it on each
     * call.
     */
    @Override
    public DAMDMStudentAttendanceMain MDMStudentAttendanceMainInfo() {
        if (_dAMDMStudentAttendanceMain != null) {
            return _dAMDMStudentAttendanceMain;
        } else {
            synchronized(this) {
                if(_dAMDMStudentAttendanceMain == null) {
                    _dAMDMStudentAttendanceMain = new DAMDMStudentAttendanceMain_Impl(this);
                }
                return _dAMDMStudentAttendanceMain;
            }
        }
    }

    /**
     * Same pattern for the MDM attendance track DAO, cached in _dAMDMStudentAttendanceTrack.
     */
    @Override
    public DAMDMStudentAttendanceTrack MDMStudentAttendanceTrackInfo() {
        if (_dAMDMStudentAttendanceTrack != null) {
            return _dAMDMStudentAttendanceTrack;
        } else {
            synchronized(this) {
                if(_dAMDMStudentAttendanceTrack == null) {
                    _dAMDMStudentAttendanceTrack = new DAMDMStudentAttendanceTrack_Impl(this);
                }
                return _dAMDMStudentAttendanceTrack;
            }
        }
    }

    /**
     * Lazily creates the MsYear DAO; the method name repeats the DA prefix of its type.
     */
    @Override
    public DAMsYear DAMsYearInfo() {
        if (_dAMsYear != null) {
            return _dAMsYear;
        } else {
            synchronized(this) {
                if(_dAMsYear == null) {
                    _dAMsYear = new DAMsYear_Impl(this);
                }
                return _dAMsYear;
            }
        }
    }

    /**
     * Returns the assessment-master DAO, built once under the shared lock.
     */
    @Override
    public DAMsAssessmentMaster DAMsAssessmentMasterDao() {
        if (_dAMsAssessmentMaster != null) {
            return _dAMsAssessmentMaster;
        } else {
            synchronized(this) {
                if(_dAMsAssessmentMaster == null) {
                    _dAMsAssessmentMaster = new DAMsAssessmentMaster_Impl(this);
                }
                return _dAMsAssessmentMaster;
            }
        }
    }

    /**
     * Creates the periodic-paper DAO on first request and returns the cached instance afterwards.
     */
    @Override
    public DAMsPeriodicPaper DAMsPeriodicPaperInfo() {
        if (_dAMsPeriodicPaper != null) {
            return _dAMsPeriodicPaper;
        } else {
            synchronized(this) {
                if(_dAMsPeriodicPaper == null) {
                    _dAMsPeriodicPaper = new DAMsPeriodicPaper_Impl(this);
                }
                return _dAMsPeriodicPaper;
            }
        }
    }

    /**
     * Lazily builds DAMSPeriodicQuestion_Impl; the field read outside the lock is volatile so this
     * fast path is sound.
     */
    @Override
    public DAMSPeriodicQuestion DAMSPeriodicQuestionInfo() {
        if (_dAMSPeriodicQuestion != null) {
            return _dAMSPeriodicQuestion;
        } else {
            synchronized(this) {
                if(_dAMSPeriodicQuestion == null) {
                    _dAMSPeriodicQuestion = new DAMSPeriodicQuestion_Impl(this);
                }
                return _dAMSPeriodicQuestion;
            }
        }
    }

    /**
     * Returns the DAO for the result table, created once and cached in _dAAssessmentResultDummy.
     */
    @Override
    public DAAssessmentResultDummy DAAssessmentResultDummyInfo() {
        if (_dAAssessmentResultDummy != null) {
            return _dAAssessmentResultDummy;
        } else {
            synchronized(this) {
                if(_dAAssessmentResultDummy == null) {
                    _dAAssessmentResultDummy = new DAAssessmentResultDummy_Impl(this);
                }
                return _dAAssessmentResultDummy;
            }
        }
    }

    /**
     * Builds the periodic master DAO on first call; like the others, it is bound to this instance
     * and never rebuilt.
     */
    @Override
    public DAPeriodicAssessmentDetailMaster DAPeriodicAssessmentDetailMasterInfo() {
        if (_dAPeriodicAssessmentDetailMaster != null) {
            return _dAPeriodicAssessmentDetailMaster;
        } else {
            synchronized(this) {
                if(_dAPeriodicAssessmentDetailMaster == null) {
                    _dAPeriodicAssessmentDetailMaster = new DAPeriodicAssessmentDetailMaster_Impl(this);
                }
                return _dAPeriodicAssessmentDetailMaster;
            }
        }
    }

    /**
     * Same double-checked creation for the periodic detail DAO, cached in
     * _dAPeriodicAssessmentDetail.
     */
    @Override
    public DAPeriodicAssessmentDetail DAPeriodicAssessmentDetailInfo() {
        if (_dAPeriodicAssessmentDetail != null) {
            return _dAPeriodicAssessmentDetail;
        } else {
            synchronized(this) {
                if(_dAPeriodicAssessmentDetail == null) {
                    _dAPeriodicAssessmentDetail = new DAPeriodicAssessmentDetail_Impl(this);
                }
                return _dAPeriodicAssessmentDetail;
            }
        }
    }

    /**
     * Returns the SLA paper DAO, built once and shared by all callers of this database instance.
     */
    @Override
    public PaperDao paperDao() {
        if (_paperDao != null) {
            return _paperDao;
        } else {
            synchronized(this) {
                if(_paperDao == null) {
                    _paperDao = new PaperDao_Impl(this);
                }
                return _paperDao;
            }
        }
    }

    /**
     * Lazily creates QuestionsDao_Impl; the second check inside the lock stops two threads from
     * each building one.
     */
    @Override
    public QuestionsDao questionsDao() {
        if (_questionsDao != null) {
            return _questionsDao;
        } else {
            synchronized(this) {
                if(_questionsDao == null) {
                    _questionsDao = new QuestionsDao_Impl(this);
                }
                return _questionsDao;
            }
        }
    }

    /**
     * Builds the formative activity DAO on first request and caches it in _formativeActivityDao.
     */
    @Override
    public FormativeActivityDao formativeActivityDao() {
        if (_formativeActivityDao != null) {
            return _formativeActivityDao;
        } else {
            synchronized(this) {
                if(_formativeActivityDao == null) {
                    _formativeActivityDao = new FormativeActivityDao_Impl(this);
                }
                return _formativeActivityDao;
            }
        }
    }

    /**
     * Returns the data-entry DAO; since it shares this database with dataEntryDetailsDao(), work
     * through both can be placed in one transaction of this database.
     */
    @Override
    public DataEntryDao dataEntryDao() {
        if (_dataEntryDao != null) {
            return _dataEntryDao;
        } else {
            synchronized(this) {
                if(_dataEntryDao == null) {
                    _dataEntryDao = new DataEntryDao_Impl(this);
                }
                return _dataEntryDao;
            }
        }
    }

    /**
     * Lazily creates the data-entry details DAO, bound to the same database as dataEntryDao().
     */
    @Override
    public DataEntryDetailsDao dataEntryDetailsDao() {
        if (_dataEntryDetailsDao != null) {
            return _dataEntryDetailsDao;
        } else {
            synchronized(this) {
                if(_dataEntryDetailsDao == null) {
                    _dataEntryDetailsDao = new DataEntryDetailsDao_Impl(this);
                }
                return _dataEntryDetailsDao;
            }
        }
    }

    /**
     * Same pattern for the studying-class DAO, cached in _studyingClassDao.
     */
    @Override
    public StudyingClassDao studyingClassDao() {
        if (_studyingClassDao != null) {
            return _studyingClassDao;
        } else {
            synchronized(this) {
                if(_studyingClassDao == null) {
                    _studyingClassDao = new StudyingClassDao_Impl(this);
                }
                return _studyingClassDao;
            }
        }
    }

    /**
     * Creates the learning-outcome DAO once under the shared monitor and returns it on each later
     * call.
     */
    @Override
    public LearningOutcomeDao learningOutcomeDao() {
        if (_learningOutcomeDao != null) {
            return _learningOutcomeDao;
        } else {
            synchronized(this) {
                if(_learningOutcomeDao == null) {
                    _learningOutcomeDao = new LearningOutcomeDao_Impl(this);
                }
                return _learningOutcomeDao;
            }
        }
    }

    /**
     * Returns the Competancy DAO, built lazily with the same double-checked locking.
     */
    @Override
    public CompetancyDao competancyDao() {
        if (_competancyDao != null) {
            return _competancyDao;
        } else {
            synchronized(this) {
                if(_competancyDao == null) {
                    _competancyDao = new CompetancyDao_Impl(this);
                }
                return _competancyDao;
            }
        }
    }

    /**
     * Lazily builds SubjectSLADao_Impl and caches it for the life of this instance.
     */
    @Override
    public SubjectSLADao subjectSLADao() {
        if (_subjectSLADao != null) {
            return _subjectSLADao;
        } else {
            synchronized(this) {
                if(_subjectSLADao == null) {
                    _subjectSLADao = new SubjectSLADao_Impl(this);
                }
                return _subjectSLADao;
            }
        }
    }

    /**
     * Returns the DAO for the error log, created once; its type name begins with a lower-case
     * letter as declared.
     */
    @Override
    public errorLogDao errorLogDao() {
        if (_errorLogDao != null) {
            return _errorLogDao;
        } else {
            synchronized(this) {
                if(_errorLogDao == null) {
                    _errorLogDao = new errorLogDao_Impl(this);
                }
                return _errorLogDao;
            }
        }
    }

    /**
     * Creates SLAAttendanceDao_Impl on the first call; the accessor name differs in case from its
     * field _sLAAttendanceDao.
     */
    @Override
    public SLAAttendanceDao slaAttendanceDao() {
        if (_sLAAttendanceDao != null) {
            return _sLAAttendanceDao;
        } else {
            synchronized(this) {
                if(_sLAAttendanceDao == null) {
                    _sLAAttendanceDao = new SLAAttendanceDao_Impl(this);
                }
                return _sLAAttendanceDao;
            }
        }
    }

    /**
     * Last of the DAO accessors: builds MsAssessmentDao_Impl once under the lock and returns the
     * cached instance on every later call.
     */
    @Override
    public MsAssessmentDao msAssessmentDao() {
        if (_msAssessmentDao != null) {
            return _msAssessmentDao;
        } else {
            synchronized(this) {
                if(_msAssessmentDao == null) {
                    _msAssessmentDao = new MsAssessmentDao_Impl(this);
                }
                return _msAssessmentDao;
            }
        }
    }
}
