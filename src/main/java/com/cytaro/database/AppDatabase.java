/*
 * Provides the app's single Room database, which holds attendance, school master data, periodic
 * assessment and SLA assessment tables, and hands out one DAO per table group. Callers get the
 * shared instance from getAppDatabase, which builds it on the first call and returns the same
 * object afterwards. Room generates the concrete subclass and the DAO implementations from the
 * abstract accessors declared here. When the database is opened, schema upgrades from version 1 or
 * 2 run through the two hand-written migrations in order. If there is no matching migration path,
 * Room drops and rebuilds every table.
 */
package com.cytaro.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import com.cytaro.dao.DAMDMStudentAttendanceMain;
import com.cytaro.dao.DAMDMStudentAttendanceTrack;
import com.cytaro.dao.DAMsReasons;
import com.cytaro.dao.DAMsSchool;
import com.cytaro.dao.DAMsSection;
import com.cytaro.dao.DAMsYear;
import com.cytaro.dao.DAStudentAttendanceMain;
import com.cytaro.dao.DAStudentAttendanceTrack;
import com.cytaro.dao.DAStudentDetails;
import com.cytaro.dao.DAUserInfo;
import com.cytaro.model.MDMStudentAttendanceMain;
import com.cytaro.model.MDMStudentAttendanceTrack;
import com.cytaro.model.MsReasons;
import com.cytaro.model.MsSchool;
import com.cytaro.model.MsSection;
import com.cytaro.model.MsYear;
import com.cytaro.model.StudentAttendanceMain;
import com.cytaro.model.StudentAttendanceTrack;
import com.cytaro.model.StudentDetails;
import com.cytaro.model.TimestampConverter;
import com.cytaro.model.UserInfo;
import com.cytaro.shalakosh.school.SLA.Database.Daos.CompetancyDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.DataEntryDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.DataEntryDetailsDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.FormativeActivityDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.LearningOutcomeDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.MsAssessmentDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.PaperDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.QuestionsDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.SLAAttendanceDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.StudyingClassDao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.SubjectSLADao;
import com.cytaro.shalakosh.school.SLA.Database.Daos.errorLogDao;
import com.cytaro.shalakosh.school.SLA.Database.Model.Competancy;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntry;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntryDetails;
import com.cytaro.shalakosh.school.SLA.Database.Model.ErrorLog;
import com.cytaro.shalakosh.school.SLA.Database.Model.FormativeActivity;
import com.cytaro.shalakosh.school.SLA.Database.Model.LearningOutcome;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsAssessment;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsPaper;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsQuestions;
import com.cytaro.shalakosh.school.SLA.Database.Model.MsStudyingClass;
import com.cytaro.shalakosh.school.SLA.Database.Model.SLAAttendance;
import com.cytaro.shalakosh.school.SLA.Database.Model.SubjectSLA;
import com.cytaro.shalakosh.school.assessment.dao.DAAssessmentResultDummy;
import com.cytaro.shalakosh.school.assessment.dao.DAMSPeriodicQuestion;
import com.cytaro.shalakosh.school.assessment.dao.DAMsAssessmentMaster;
import com.cytaro.shalakosh.school.assessment.dao.DAMsPeriodicPaper;
import com.cytaro.shalakosh.school.assessment.dao.DAPeriodicAssessmentDetail;
import com.cytaro.shalakosh.school.assessment.dao.DAPeriodicAssessmentDetailMaster;
import com.cytaro.shalakosh.school.assessment.model.MSPeriodicQuestion;
import com.cytaro.shalakosh.school.assessment.model.MsAssessmentMaster;
import com.cytaro.shalakosh.school.assessment.model.MsPeriodicPaper;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetail;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetailMaster;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentResultDummy;

/**
 * The converter is registered at database level, so every entity and DAO here can use the
 * timestamp types it maps. The entity list must stay in step with the migration SQL: any entity
 * added without raising the version and adding a migration will fail Room's schema check on
 * devices that already have the database. With exportSchema false, no schema JSON is written at
 * build time.
 */
@TypeConverters(value = {TimestampConverter.class})
@Database(entities = {UserInfo.class, StudentDetails.class,
        StudentAttendanceTrack.class, MsSection.class, StudentAttendanceMain.class,
        MsSchool.class, MsReasons.class, MDMStudentAttendanceMain.class, MDMStudentAttendanceTrack.class,
        MsYear.class, MsAssessmentMaster.class, MsPeriodicPaper.class, MSPeriodicQuestion.class, PeriodicAssessmentResultDummy.class, PeriodicAssessmentDetailMaster.class,
        PeriodicAssessmentDetail.class, MsPaper.class, MsQuestions.class, FormativeActivity.class,
        DataEntry.class, DataEntryDetails.class, MsStudyingClass.class, LearningOutcome.class, Competancy.class, SubjectSLA.class, ErrorLog.class, SLAAttendance.class, MsAssessment.class}, exportSchema = false, version = 3)
public abstract class AppDatabase extends RoomDatabase {
    // Shared by all callers; it is null until the first getAppDatabase call and again after
    // destroyInstance.
    private static AppDatabase INSTANCE;

    // Synchronized on the class, so concurrent first calls cannot build two Room instances for the
    // same file. The Migration objects are created only while INSTANCE is null; later calls skip
    // straight to the return.
    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // Creates every table that exists in version 2 but not in version 1: the periodic
            // assessment tables and the SLA tables. Room compares each migrated table with its
            // entity after migrate returns, and throws if they differ. So column names, declared
            // types, NOT NULL flags and primary keys here must match the entity classes exactly.
            Migration MIGRATION_1_2 = new Migration(1, 2) {
                @Override
                public void migrate(SupportSQLiteDatabase database) {
                    // IF NOT EXISTS lets the statement succeed even if the table is already
                    // present, so a partially applied upgrade does not fail on a duplicate table.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `MsAssessmentMaster` (`" + "id" + "` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " + "`PeriodicTestId` TEXT, `FormativeTestId` TEXT)");
                    database.execSQL("CREATE TABLE IF NOT EXISTS `MsPeriodicPaper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PaperCode` TEXT, `PaperName` TEXT, `TotalMarks` TEXT, `ClassId` TEXT, `SubjectId` TEXT, `SubjectName` TEXT, `ExtraOne` TEXT, `ExtraTwo` TEXT, `ExtraThree` TEXT, `ExtraFour` TEXT, `ExtraFive` TEXT, `ExtraSix` TEXT, `ExtraSeven` TEXT, `ExtraEight` TEXT, `ExtraNine` TEXT, `ExtraTen` TEXT)");
                    database.execSQL("CREATE TABLE IF NOT EXISTS `MSPeriodicQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `QUESTIONID` INTEGER, `SUBQUESTIONID` TEXT, `ANSWER` TEXT, `TYPEOFQUESTION` TEXT, `CLASSID` TEXT, `PAPERCODE` TEXT, `ISOBJECTIVE` INTEGER, `IMAGEPATH` TEXT, `QUESTIONMARKS` INTEGER, `ExtraOne` TEXT, `ExtraTwo` TEXT, `ExtraThree` TEXT, `ExtraFour` TEXT, `ExtraFive` TEXT, `ExtraSix` TEXT, `ExtraSeven` TEXT, `ExtraEight` TEXT, `ExtraNine` TEXT, `ExtraTen` TEXT)");
                    database.execSQL("CREATE TABLE IF NOT EXISTS `PeriodicAssessmentResultDummy` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `QuestionId` TEXT, `Answered` INTEGER NOT NULL, `SelectOption` INTEGER NOT NULL, `ResponseTime` TEXT, `MarksObtained` INTEGER, `AttemptQuestion` INTEGER, `ExtraOne` TEXT, `ExtraTwo` TEXT, `ExtraThree` TEXT, `ExtraFour` TEXT, `ExtraFive` TEXT, `ExtraSix` TEXT, `ExtraSeven` TEXT, `ExtraEight` TEXT, `ExtraNine` TEXT, `ExtraTen` TEXT)");
                    // Column names such as RecordSatus are kept exactly as written because Room
                    // matches them against the entity's column names. Renaming one here alone
                    // would fail validation.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `PeriodicAssessmentDetailMaster` (" + "`" + "AssessmentDetailMasterNo" + "` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `StudentId` TEXT, `StudentName` TEXT, `TeacherId` TEXT, `TotalQuestion` INTEGER NOT NULL, `TotalTrueQuestion` INTEGER NOT NULL, `TotalFalseQuestion` INTEGER NOT NULL, `TotalNotSelectionQuestion` INTEGER NOT NULL, `ClassId` INTEGER NOT NULL, `SubjectId` INTEGER NOT NULL, `SectionId` INTEGER NOT NULL, `QMonth` INTEGER NOT NULL, `QYear` INTEGER NOT NULL, `UploadStatus` TEXT, `ExamDate` TEXT, `RecordSatus` INTEGER NOT NULL, `AttendanceStatus` TEXT, `ExtraOne` TEXT, `ExtraTwo` TEXT, `ExtraThree` TEXT, `ExtraFour` TEXT, `ExtraFive` TEXT, `ExtraSix` TEXT, `ExtraSeven` TEXT, `ExtraEight` TEXT, `ExtraNine` TEXT, `ExtraTen` TEXT)");
                    // AssessmentDetailMasterNo is a plain INTEGER column with no foreign key, so
                    // nothing in SQLite ties detail rows to a master row or removes them with it.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `PeriodicAssessmentDetail` (`AssessmentDetailNo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AssessmentDetailMasterNo` INTEGER NOT NULL, `StudentId` TEXT, `QuestionId` TEXT, `GivenAnswerNo` INTEGER NOT NULL, `IsCorrect` INTEGER NOT NULL, `UploadStatus` TEXT, `ExamDate` TEXT, `RowCt` INTEGER, `MarksObtained` INTEGER, `AttemptQuestion` INTEGER, `ExtraOne` TEXT, `ExtraTwo` TEXT, `ExtraThree` TEXT, `ExtraFour` TEXT, `ExtraFive` TEXT, `ExtraSix` TEXT, `ExtraSeven` TEXT, `ExtraEight` TEXT, `ExtraNine` TEXT, `ExtraTen` TEXT)");

                    // The SLA tables from here on use text natural keys through a PRIMARY KEY
                    // clause, and each key column is declared NOT NULL. Rows inserted with the
                    // same key collide according to the DAO's conflict strategy rather than
                    // receiving a new id.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `MsPaper` (`paperCode` TEXT NOT NULL, `paperName` TEXT, `setName` TEXT, `classIdentifier` TEXT, `subjectID` TEXT, `totalMarks` INTEGER, `totalMarksFA` INTEGER, `AssessmentId` TEXT, `extraOne` TEXT, `extraTwo` TEXT,`extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT, PRIMARY KEY(`paperCode`))");
                    database.execSQL("CREATE TABLE IF NOT EXISTS `MsQuestions` (`questionId` TEXT NOT NULL, `learningOutcome` TEXT, `maxMarks` INTEGER, `questionNumber` TEXT, `paperCode` TEXT, `competencyCode` TEXT, `isObjective` INTEGER NOT NULL, `AssessmentId` TEXT, `extraOne` TEXT, `extraTwo` TEXT,`extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT, PRIMARY KEY(`questionId`))");
                    database.execSQL("CREATE TABLE IF NOT EXISTS `FormativeActivity` (`activityID` TEXT NOT NULL, `activityCode` TEXT, `activityTitle` TEXT, `maxMarks` INTEGER, `competancyCode` TEXT, `LOCode` TEXT, `paperCode` TEXT, `isObjective` INTEGER NOT NULL, `AssessmentId` TEXT, `extraOne` TEXT, `extraTwo` TEXT,`extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT, PRIMARY KEY(`activityID`))");
                    // DataEntry keeps an autoincrement id. DataEntryDetails, on the next line,
                    // refers to it through its own dataEntryID column without a foreign key
                    // constraint.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `DataEntry` (" + "`" + "dataEntryID" + "` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `studentID` TEXT, `classIdentifier` TEXT, `paperCode` TEXT, `totalMarksObtained` INTEGER, `entryType` INTEGER, `entryDate` TEXT, `lastUpdated` TEXT, `uploadStatus` INTEGER, `AssessmentId` TEXT, `extraOne` TEXT, `extraTwo` TEXT,`extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT)");
                    database.execSQL("CREATE TABLE IF NOT EXISTS `DataEntryDetails` (" + "`" + "dataEntryDetailsID" + "` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataEntryID` INTEGER, `questionID` TEXT, `loCode` TEXT, `score` INTEGER, `isAnswered` INTEGER, `isDeleted` INTEGER, `entryDate` TEXT, `lastUpdated` TEXT, `uploadStatus` INTEGER, `AssessmentId` TEXT, `extraOne` TEXT, `extraTwo` TEXT,`extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT)");
                    database.execSQL("CREATE TABLE IF NOT EXISTS `MsStudyingClass` (`classIdentifier` TEXT NOT NULL, `className` TEXT, PRIMARY KEY(`classIdentifier`))");
                    database.execSQL("CREATE TABLE IF NOT EXISTS `LearningOutcome` (`classIdentifier` TEXT, `subjectCode` TEXT, `LOCode` TEXT NOT NULL, `LODescription` TEXT, `extraOne` TEXT, `extraTwo` TEXT,`extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT, PRIMARY KEY(`LOCode`))");
                    database.execSQL("CREATE TABLE IF NOT EXISTS `Competancy` (`competancyCode` TEXT NOT NULL, `competancyDescription` TEXT, `LOCode` TEXT, `subjectCode` TEXT,`classIdentifier`  TEXT,`extraOne` TEXT, `extraTwo` TEXT,`extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT, PRIMARY KEY(`competancyCode`))");
                    database.execSQL("CREATE TABLE IF NOT EXISTS `SubjectSLA` (`subjectCode` TEXT NOT NULL, `subjectName` TEXT, `extraOne` TEXT, `extraTwo` TEXT,`extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT,PRIMARY KEY(`subjectCode`))");
                    database.execSQL("CREATE TABLE IF NOT EXISTS `ErrorLog` (`ErrorLogId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ErrorLogDescription` TEXT, `ModuleId` TEXT, `ErrorLogDateTimeStamp` TEXT, `ErrorLogDateTimeStampDateType` TEXT, `UploadStatus` TEXT, `extraOne` TEXT, `extraTwo` TEXT,`extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT)");
                    // The id here is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. Room
                    // checks that nullability against the entity's id field, so the two must keep
                    // the same nullability.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `SLAAttendance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `studentID` TEXT, `studentName` TEXT, `studentFatherName` TEXT, `studentUdiseCode` TEXT, `classIdentifier` TEXT, `paperCode` TEXT, `testCode` TEXT, `attendanceStatus` INTEGER NOT NULL, `dateTimeStamp` TEXT, `uploadStatus` INTEGER NOT NULL, `AssessmentId` TEXT, `extraOne` TEXT, `extraTwo` TEXT,`extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT)");
                }
            };

            /* CREATING MsAssessment TABLE */
            Migration MIGRATION_2_3 = new Migration(2, 3) {
                // Runs only for databases at version 2, including ones that have just gone through
                // MIGRATION_1_2. It adds the single MsAssessment table that version 3 introduced.
                @Override
                public void migrate(SupportSQLiteDatabase database) {
                    // AssessmentId is the text key that the AssessmentId columns of the SLA tables
                    // created in MIGRATION_1_2 carry as a plain value.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `MsAssessment` (`AssessmentId` TEXT NOT NULL, `AssessmentName` TEXT, `IsFormative` INTEGER NOT NULL, `IsActive` INTEGER NOT NULL, `extraOne` TEXT, `extraTwo` TEXT,`extraThree` TEXT, `extraFour` TEXT, `extraFive` TEXT, PRIMARY KEY(`AssessmentId`))");
                }
            };

            // The application context is used so the singleton does not keep a passed-in Activity
            // alive. "SKM" is the database file name on the device, and every call opens that same
            // file. For example, a device at version 1 opening version 3 runs MIGRATION_1_2 and
            // then MIGRATION_2_3. A version with no path, such as a downgrade, falls back to
            // dropping all tables and their data.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "SKM")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                    .build();
        }
        // Returns the instance built above, or the one stored by an earlier call.
        return INSTANCE;
    }

    // Only drops the static reference; it does not close the Room database. The next
    // getAppDatabase call builds a fresh instance on the same "SKM" file.
    public static void destroyInstance() {
        INSTANCE = null;
    }


    // Each abstract accessor is implemented by Room's generated subclass and returns the DAO for
    // the matching entity. Adding a DAO only needs a new abstract method here, provided its entity
    // is in the entities list.
    public abstract DAUserInfo userInfo();

    public abstract DAStudentDetails StudentDetailsInfo();

    public abstract DAStudentAttendanceTrack StudentAttendanceTrack();

    public abstract DAMsSection MsSectionInfo();

    public abstract DAStudentAttendanceMain StudentAttendanceMainInfo();

    public abstract DAMsSchool MsSchoolInfo();

    public abstract DAMsReasons MsReasonsInfo();

    public abstract DAMDMStudentAttendanceMain MDMStudentAttendanceMainInfo();

    public abstract DAMDMStudentAttendanceTrack MDMStudentAttendanceTrackInfo();

    public abstract DAMsYear DAMsYearInfo();

    // The accessors from here to the SLA block serve the periodic assessment tables created in
    // MIGRATION_1_2.
    public abstract DAMsAssessmentMaster DAMsAssessmentMasterDao();

    public abstract DAMsPeriodicPaper DAMsPeriodicPaperInfo();

    public abstract DAMSPeriodicQuestion DAMSPeriodicQuestionInfo();

    public abstract DAAssessmentResultDummy DAAssessmentResultDummyInfo();

    public abstract DAPeriodicAssessmentDetailMaster DAPeriodicAssessmentDetailMasterInfo();

    public abstract DAPeriodicAssessmentDetail DAPeriodicAssessmentDetailInfo();

    //SLA Daos
    public abstract PaperDao paperDao();

    // The SLA DAOs work on tables keyed mostly by text codes, such as paperCode, questionId and
    // LOCode, rather than autoincrement ids.
    public abstract QuestionsDao questionsDao();

    public abstract FormativeActivityDao formativeActivityDao();

    public abstract DataEntryDao dataEntryDao();

    public abstract DataEntryDetailsDao dataEntryDetailsDao();

    public abstract StudyingClassDao studyingClassDao();

    public abstract LearningOutcomeDao learningOutcomeDao();

    public abstract CompetancyDao competancyDao();

    public abstract SubjectSLADao subjectSLADao();

    public abstract errorLogDao errorLogDao();

    public abstract SLAAttendanceDao slaAttendanceDao();

    // Backs the MsAssessment table, which only exists after MIGRATION_2_3 or in a database created
    // fresh at version 3.
    public abstract MsAssessmentDao msAssessmentDao();


}
