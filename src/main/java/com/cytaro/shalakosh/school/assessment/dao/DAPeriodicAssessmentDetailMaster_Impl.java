/*
 * Implements DAPeriodicAssessmentDetailMaster with Room's statement classes over the
 * PeriodicAssessmentDetailMaster table. The four writes (single insert, batch insert, delete-all
 * and marking rows uploaded) each run in their own transaction. Reads build a query, walk the
 * cursor and copy every column into a new PeriodicAssessmentDetailMaster. Upload state lives in
 * the text column UploadStatus: NotUploadRecord fetches 'N' rows in batches of at most 500,
 * UploadSuccessRecord switches matching rows to 'Y', and the two count queries report each side.
 * ExamDate is stored as text, through TimestampConverter in both directions.
 */
package com.cytaro.shalakosh.school.assessment.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import com.cytaro.model.TimestampConverter;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetailMaster;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public class DAPeriodicAssessmentDetailMaster_Impl implements DAPeriodicAssessmentDetailMaster {
  /**
   * The database every statement and query here runs against; transactions are begun and ended on
   * it directly.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT and binds one object's 27 fields per row; both insert and insertAll
   * go through it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPeriodicAssessmentDetailMaster;

  /**
   * A reusable DELETE; SharedSQLiteStatement hands out one compiled statement and compiles a new
   * one only while the shared one is in use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A reusable UPDATE that marks one student's rows uploaded; its four ? markers are bound again
   * on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUploadSuccessRecord;

  public DAPeriodicAssessmentDetailMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeriodicAssessmentDetailMaster = new EntityInsertionAdapter<PeriodicAssessmentDetailMaster>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint clash throw instead of replacing or skipping the row.
        // nullif(?, 0) turns an AssessmentDetailMasterNo of 0 into NULL, so an object whose key
        // was never set does not insert key 0; for an integer primary key, SQLite then assigns the
        // next row id.
        return "INSERT OR ABORT INTO `PeriodicAssessmentDetailMaster`(`AssessmentDetailMasterNo`,`StudentId`,`StudentName`,`TeacherId`,`TotalQuestion`,`TotalTrueQuestion`,`TotalFalseQuestion`,`TotalNotSelectionQuestion`,`ClassId`,`SubjectId`,`SectionId`,`QMonth`,`QYear`,`UploadStatus`,`ExamDate`,`RecordSatus`,`AttendanceStatus`,`ExtraOne`,`ExtraTwo`,`ExtraThree`,`ExtraFour`,`ExtraFive`,`ExtraSix`,`ExtraSeven`,`ExtraEight`,`ExtraNine`,`ExtraTen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PeriodicAssessmentDetailMaster value) {
        // Parameter numbers follow the column order in the INSERT text, so adding or moving a
        // column means renumbering every bind below. The key is always bound as a number, and
        // nullif in the SQL decides whether it is kept.
        stmt.bindLong(1, value.getAssessmentDetailMasterNo());
        // Each text field is bound as SQL NULL when null, because bindString does not accept null;
        // the same branch repeats for every text column.
        if (value.getStudentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudentId());
        }
        if (value.getStudentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudentName());
        }
        if (value.getTeacherId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTeacherId());
        }
        // The counts and ids are bound as longs with no null branch, so these columns always
        // receive a number.
        stmt.bindLong(5, value.getTotalQuestion());
        stmt.bindLong(6, value.getTotalTrueQuestion());
        stmt.bindLong(7, value.getTotalFalseQuestion());
        stmt.bindLong(8, value.getTotalNotSelectionQuestion());
        stmt.bindLong(9, value.getClassId());
        stmt.bindLong(10, value.getSubjectId());
        stmt.bindLong(11, value.getSectionId());
        stmt.bindLong(12, value.getQMonth());
        stmt.bindLong(13, value.getQYear());
        // UploadStatus is free text; the queries in this class recognise only 'N' (pending) and
        // 'Y' (uploaded), so any other value, NULL included, is invisible to them.
        if (value.getUploadStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUploadStatus());
        }
        final String _tmp;
        // ExamDate is turned into text by TimestampConverter.dateToTimestamp, and a null result is
        // stored as NULL.
        _tmp = TimestampConverter.dateToTimestamp(value.getExamDate());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        stmt.bindLong(16, value.getRecordSatus());
        if (value.getAttendanceStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAttendanceStatus());
        }
        // ExtraOne to ExtraTen fill the last ten parameters, 18 to 27, with the same null
        // handling.
        if (value.getExtraOne() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExtraFive());
        }
        if (value.getExtraSix() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getExtraSix());
        }
        if (value.getExtraSeven() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExtraSeven());
        }
        if (value.getExtraEight() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getExtraEight());
        }
        if (value.getExtraNine() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getExtraNine());
        }
        if (value.getExtraTen() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getExtraTen());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, uploaded or not.
        final String _query = "Delete FROM PeriodicAssessmentDetailMaster";
        return _query;
      }
    };
    this.__preparedStmtOfUploadSuccessRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still marked 'N' are changed, so a row already 'Y' is not counted again.
        // Parameters bind in order: class, subject, student, exam date. Any of them passed as null
        // becomes SQL NULL, which equals nothing, so that call updates no rows.
        final String _query = "update PeriodicAssessmentDetailMaster set UploadStatus='Y' where UploadStatus='N' and ClassId=? and SubjectId=? and StudentId=?  and  ExamDate=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<PeriodicAssessmentDetailMaster> periodicAssessmentDetails) {
    // The batch runs as one transaction: if any row fails under INSERT OR ABORT, the exception
    // skips setTransactionSuccessful, endTransaction rolls back, and no row of the list is kept.
    __db.beginTransaction();
    try {
      // Binds and executes the one prepared INSERT once per element of the list.
      __insertionAdapterOfPeriodicAssessmentDetailMaster.insert(periodicAssessmentDetails);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful has run; otherwise it rolls
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public long insert(PeriodicAssessmentDetailMaster periodicAssessmentDetailMaster) {
    __db.beginTransaction();
    try {
      // Returns the row id SQLite gives the new row, which is also the key when
      // AssessmentDetailMasterNo is an integer primary key.
      long _result = __insertionAdapterOfPeriodicAssessmentDetailMaster.insertAndReturnId(periodicAssessmentDetailMaster);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int DeleteAll() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows deleted; 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int UploadSuccessRecord(Integer ClassId, Integer SubjectId, String StudentId,
      Date ExamDate) {
    // The same acquire, transaction and release order as DeleteAll.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUploadSuccessRecord.acquire();
    __db.beginTransaction();
    try {
      // The boxed ids let a caller pass null, which is bound as SQL NULL.
      int _argIndex = 1;
      if (ClassId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, ClassId);
      }
      _argIndex = 2;
      if (SubjectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, SubjectId);
      }
      _argIndex = 3;
      if (StudentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, StudentId);
      }
      _argIndex = 4;
      final String _tmp;
      // ExamDate is compared in its converted text form, the same conversion insert uses, so the
      // caller's Date must convert to exactly the text stored for that row.
      _tmp = TimestampConverter.dateToTimestamp(ExamDate);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      // The number of rows switched from 'N' to 'Y'; a repeat call with the same arguments returns
      // 0, because those rows are no longer 'N'.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUploadSuccessRecord.release(_stmt);
    }
  }

  @Override
  public List<PeriodicAssessmentDetailMaster> getAll() {
    // Unfiltered and unbounded, so the whole table is loaded into memory at once.
    final String _sql = "SELECT * FROM PeriodicAssessmentDetailMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads run without an explicit transaction; the cursor is closed in finally whatever happens
    // while copying.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException when a name is missing, so a table lacking any of these 27
      // columns fails here rather than reading the wrong data.
      final int _cursorIndexOfAssessmentDetailMasterNo = _cursor.getColumnIndexOrThrow("AssessmentDetailMasterNo");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("StudentId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfTeacherId = _cursor.getColumnIndexOrThrow("TeacherId");
      final int _cursorIndexOfTotalQuestion = _cursor.getColumnIndexOrThrow("TotalQuestion");
      final int _cursorIndexOfTotalTrueQuestion = _cursor.getColumnIndexOrThrow("TotalTrueQuestion");
      final int _cursorIndexOfTotalFalseQuestion = _cursor.getColumnIndexOrThrow("TotalFalseQuestion");
      final int _cursorIndexOfTotalNotSelectionQuestion = _cursor.getColumnIndexOrThrow("TotalNotSelectionQuestion");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("SubjectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfQMonth = _cursor.getColumnIndexOrThrow("QMonth");
      final int _cursorIndexOfQYear = _cursor.getColumnIndexOrThrow("QYear");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfExamDate = _cursor.getColumnIndexOrThrow("ExamDate");
      final int _cursorIndexOfRecordSatus = _cursor.getColumnIndexOrThrow("RecordSatus");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("ExtraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("ExtraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("ExtraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("ExtraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("ExtraFive");
      final int _cursorIndexOfExtraSix = _cursor.getColumnIndexOrThrow("ExtraSix");
      final int _cursorIndexOfExtraSeven = _cursor.getColumnIndexOrThrow("ExtraSeven");
      final int _cursorIndexOfExtraEight = _cursor.getColumnIndexOrThrow("ExtraEight");
      final int _cursorIndexOfExtraNine = _cursor.getColumnIndexOrThrow("ExtraNine");
      final int _cursorIndexOfExtraTen = _cursor.getColumnIndexOrThrow("ExtraTen");
      // Sized to the cursor's row count up front.
      final List<PeriodicAssessmentDetailMaster> _result = new ArrayList<PeriodicAssessmentDetailMaster>(_cursor.getCount());
      // One new entity per row; on an empty table the loop never runs and an empty list is
      // returned.
      while(_cursor.moveToNext()) {
        final PeriodicAssessmentDetailMaster _item;
        _item = new PeriodicAssessmentDetailMaster();
        final long _tmpAssessmentDetailMasterNo;
        // The key and the four question totals are read as long; class, subject, section, month,
        // year and RecordSatus are read as int.
        _tmpAssessmentDetailMasterNo = _cursor.getLong(_cursorIndexOfAssessmentDetailMasterNo);
        _item.setAssessmentDetailMasterNo(_tmpAssessmentDetailMasterNo);
        final String _tmpStudentId;
        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.setStudentId(_tmpStudentId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpTeacherId;
        _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
        _item.setTeacherId(_tmpTeacherId);
        final long _tmpTotalQuestion;
        _tmpTotalQuestion = _cursor.getLong(_cursorIndexOfTotalQuestion);
        _item.setTotalQuestion(_tmpTotalQuestion);
        final long _tmpTotalTrueQuestion;
        _tmpTotalTrueQuestion = _cursor.getLong(_cursorIndexOfTotalTrueQuestion);
        _item.setTotalTrueQuestion(_tmpTotalTrueQuestion);
        final long _tmpTotalFalseQuestion;
        _tmpTotalFalseQuestion = _cursor.getLong(_cursorIndexOfTotalFalseQuestion);
        _item.setTotalFalseQuestion(_tmpTotalFalseQuestion);
        final long _tmpTotalNotSelectionQuestion;
        _tmpTotalNotSelectionQuestion = _cursor.getLong(_cursorIndexOfTotalNotSelectionQuestion);
        _item.setTotalNotSelectionQuestion(_tmpTotalNotSelectionQuestion);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final int _tmpQMonth;
        _tmpQMonth = _cursor.getInt(_cursorIndexOfQMonth);
        _item.setQMonth(_tmpQMonth);
        final int _tmpQYear;
        _tmpQYear = _cursor.getInt(_cursorIndexOfQYear);
        _item.setQYear(_tmpQYear);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final Date _tmpExamDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExamDate);
        // The ExamDate text is turned back into a Date by TimestampConverter.fromTimestamp, the
        // reverse of the conversion used on insert.
        _tmpExamDate = TimestampConverter.fromTimestamp(_tmp);
        _item.setExamDate(_tmpExamDate);
        final int _tmpRecordSatus;
        _tmpRecordSatus = _cursor.getInt(_cursorIndexOfRecordSatus);
        _item.setRecordSatus(_tmpRecordSatus);
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final String _tmpExtraOne;
        _tmpExtraOne = _cursor.getString(_cursorIndexOfExtraOne);
        _item.setExtraOne(_tmpExtraOne);
        final String _tmpExtraTwo;
        _tmpExtraTwo = _cursor.getString(_cursorIndexOfExtraTwo);
        _item.setExtraTwo(_tmpExtraTwo);
        final String _tmpExtraThree;
        _tmpExtraThree = _cursor.getString(_cursorIndexOfExtraThree);
        _item.setExtraThree(_tmpExtraThree);
        final String _tmpExtraFour;
        _tmpExtraFour = _cursor.getString(_cursorIndexOfExtraFour);
        _item.setExtraFour(_tmpExtraFour);
        final String _tmpExtraFive;
        _tmpExtraFive = _cursor.getString(_cursorIndexOfExtraFive);
        _item.setExtraFive(_tmpExtraFive);
        final String _tmpExtraSix;
        _tmpExtraSix = _cursor.getString(_cursorIndexOfExtraSix);
        _item.setExtraSix(_tmpExtraSix);
        final String _tmpExtraSeven;
        _tmpExtraSeven = _cursor.getString(_cursorIndexOfExtraSeven);
        _item.setExtraSeven(_tmpExtraSeven);
        final String _tmpExtraEight;
        _tmpExtraEight = _cursor.getString(_cursorIndexOfExtraEight);
        _item.setExtraEight(_tmpExtraEight);
        final String _tmpExtraNine;
        _tmpExtraNine = _cursor.getString(_cursorIndexOfExtraNine);
        _item.setExtraNine(_tmpExtraNine);
        final String _tmpExtraTen;
        _tmpExtraTen = _cursor.getString(_cursorIndexOfExtraTen);
        _item.setExtraTen(_tmpExtraTen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the RoomSQLiteQuery in finally returns the pooled query
      // object even when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PeriodicAssessmentDetailMaster> NotUploadRecord() {
    // Returns at most 500 pending rows per call, with no ORDER BY, so SQLite decides which 500. If
    // each batch is marked 'Y' through UploadSuccessRecord before the next call, 1200 pending rows
    // arrive as 500, 500 and 200, followed by an empty list.
    final String _sql = "SELECT * FROM PeriodicAssessmentDetailMaster where UploadStatus='N' limit 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same 27-column mapping as getAll; a change to the entity's columns has to be made in
      // each copy of this block.
      final int _cursorIndexOfAssessmentDetailMasterNo = _cursor.getColumnIndexOrThrow("AssessmentDetailMasterNo");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("StudentId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfTeacherId = _cursor.getColumnIndexOrThrow("TeacherId");
      final int _cursorIndexOfTotalQuestion = _cursor.getColumnIndexOrThrow("TotalQuestion");
      final int _cursorIndexOfTotalTrueQuestion = _cursor.getColumnIndexOrThrow("TotalTrueQuestion");
      final int _cursorIndexOfTotalFalseQuestion = _cursor.getColumnIndexOrThrow("TotalFalseQuestion");
      final int _cursorIndexOfTotalNotSelectionQuestion = _cursor.getColumnIndexOrThrow("TotalNotSelectionQuestion");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("SubjectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfQMonth = _cursor.getColumnIndexOrThrow("QMonth");
      final int _cursorIndexOfQYear = _cursor.getColumnIndexOrThrow("QYear");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfExamDate = _cursor.getColumnIndexOrThrow("ExamDate");
      final int _cursorIndexOfRecordSatus = _cursor.getColumnIndexOrThrow("RecordSatus");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("ExtraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("ExtraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("ExtraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("ExtraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("ExtraFive");
      final int _cursorIndexOfExtraSix = _cursor.getColumnIndexOrThrow("ExtraSix");
      final int _cursorIndexOfExtraSeven = _cursor.getColumnIndexOrThrow("ExtraSeven");
      final int _cursorIndexOfExtraEight = _cursor.getColumnIndexOrThrow("ExtraEight");
      final int _cursorIndexOfExtraNine = _cursor.getColumnIndexOrThrow("ExtraNine");
      final int _cursorIndexOfExtraTen = _cursor.getColumnIndexOrThrow("ExtraTen");
      final List<PeriodicAssessmentDetailMaster> _result = new ArrayList<PeriodicAssessmentDetailMaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeriodicAssessmentDetailMaster _item;
        _item = new PeriodicAssessmentDetailMaster();
        final long _tmpAssessmentDetailMasterNo;
        _tmpAssessmentDetailMasterNo = _cursor.getLong(_cursorIndexOfAssessmentDetailMasterNo);
        _item.setAssessmentDetailMasterNo(_tmpAssessmentDetailMasterNo);
        final String _tmpStudentId;
        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.setStudentId(_tmpStudentId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpTeacherId;
        _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
        _item.setTeacherId(_tmpTeacherId);
        final long _tmpTotalQuestion;
        _tmpTotalQuestion = _cursor.getLong(_cursorIndexOfTotalQuestion);
        _item.setTotalQuestion(_tmpTotalQuestion);
        final long _tmpTotalTrueQuestion;
        _tmpTotalTrueQuestion = _cursor.getLong(_cursorIndexOfTotalTrueQuestion);
        _item.setTotalTrueQuestion(_tmpTotalTrueQuestion);
        final long _tmpTotalFalseQuestion;
        _tmpTotalFalseQuestion = _cursor.getLong(_cursorIndexOfTotalFalseQuestion);
        _item.setTotalFalseQuestion(_tmpTotalFalseQuestion);
        final long _tmpTotalNotSelectionQuestion;
        _tmpTotalNotSelectionQuestion = _cursor.getLong(_cursorIndexOfTotalNotSelectionQuestion);
        _item.setTotalNotSelectionQuestion(_tmpTotalNotSelectionQuestion);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final int _tmpQMonth;
        _tmpQMonth = _cursor.getInt(_cursorIndexOfQMonth);
        _item.setQMonth(_tmpQMonth);
        final int _tmpQYear;
        _tmpQYear = _cursor.getInt(_cursorIndexOfQYear);
        _item.setQYear(_tmpQYear);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final Date _tmpExamDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExamDate);
        _tmpExamDate = TimestampConverter.fromTimestamp(_tmp);
        _item.setExamDate(_tmpExamDate);
        final int _tmpRecordSatus;
        _tmpRecordSatus = _cursor.getInt(_cursorIndexOfRecordSatus);
        _item.setRecordSatus(_tmpRecordSatus);
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final String _tmpExtraOne;
        _tmpExtraOne = _cursor.getString(_cursorIndexOfExtraOne);
        _item.setExtraOne(_tmpExtraOne);
        final String _tmpExtraTwo;
        _tmpExtraTwo = _cursor.getString(_cursorIndexOfExtraTwo);
        _item.setExtraTwo(_tmpExtraTwo);
        final String _tmpExtraThree;
        _tmpExtraThree = _cursor.getString(_cursorIndexOfExtraThree);
        _item.setExtraThree(_tmpExtraThree);
        final String _tmpExtraFour;
        _tmpExtraFour = _cursor.getString(_cursorIndexOfExtraFour);
        _item.setExtraFour(_tmpExtraFour);
        final String _tmpExtraFive;
        _tmpExtraFive = _cursor.getString(_cursorIndexOfExtraFive);
        _item.setExtraFive(_tmpExtraFive);
        final String _tmpExtraSix;
        _tmpExtraSix = _cursor.getString(_cursorIndexOfExtraSix);
        _item.setExtraSix(_tmpExtraSix);
        final String _tmpExtraSeven;
        _tmpExtraSeven = _cursor.getString(_cursorIndexOfExtraSeven);
        _item.setExtraSeven(_tmpExtraSeven);
        final String _tmpExtraEight;
        _tmpExtraEight = _cursor.getString(_cursorIndexOfExtraEight);
        _item.setExtraEight(_tmpExtraEight);
        final String _tmpExtraNine;
        _tmpExtraNine = _cursor.getString(_cursorIndexOfExtraNine);
        _item.setExtraNine(_tmpExtraNine);
        final String _tmpExtraTen;
        _tmpExtraTen = _cursor.getString(_cursorIndexOfExtraTen);
        _item.setExtraTen(_tmpExtraTen);
        _result.add(_item);
      }
      // The batch in cursor order; the WHERE clause makes UploadStatus 'N' on every item.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int IsExistStudent(int ClassId, int SubjectId, String StudentId) {
    // Counts the student's rows in the class and subject across every section and exam date, so
    // two stored exam dates for one student give 2, and any value above 0 means a row exists.
    final String _sql = "SELECT count(AssessmentDetailMasterNo) FROM PeriodicAssessmentDetailMaster where  ClassId=? and SubjectId=? and StudentId=?";
    // Acquired with three argument slots, matching the three ? markers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // ClassId and SubjectId are plain ints and always bind a number; only StudentId has a null
    // branch, and a null StudentId matches no row, giving 0.
    _statement.bindLong(_argIndex, ClassId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, SubjectId);
    _argIndex = 3;
    if (StudentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, StudentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // A COUNT query always yields one row, so the else branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PeriodicAssessmentDetailMaster> IsExistStudentRecord(String ClassId, String SubjectId,
      String SectionId) {
    // Unlike IsExistStudent, this filters on section instead of student and returns full rows for
    // every student and exam date in that class, subject and section.
    final String _sql = "SELECT * FROM PeriodicAssessmentDetailMaster where  ClassId=? and SubjectId=? and SectionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The three filters arrive as strings and are bound as text; a null argument binds NULL,
    // matches no row and gives an empty list.
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ClassId);
    }
    _argIndex = 2;
    if (SubjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SubjectId);
    }
    _argIndex = 3;
    if (SectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SectionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAssessmentDetailMasterNo = _cursor.getColumnIndexOrThrow("AssessmentDetailMasterNo");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("StudentId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfTeacherId = _cursor.getColumnIndexOrThrow("TeacherId");
      final int _cursorIndexOfTotalQuestion = _cursor.getColumnIndexOrThrow("TotalQuestion");
      final int _cursorIndexOfTotalTrueQuestion = _cursor.getColumnIndexOrThrow("TotalTrueQuestion");
      final int _cursorIndexOfTotalFalseQuestion = _cursor.getColumnIndexOrThrow("TotalFalseQuestion");
      final int _cursorIndexOfTotalNotSelectionQuestion = _cursor.getColumnIndexOrThrow("TotalNotSelectionQuestion");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("SubjectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfQMonth = _cursor.getColumnIndexOrThrow("QMonth");
      final int _cursorIndexOfQYear = _cursor.getColumnIndexOrThrow("QYear");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfExamDate = _cursor.getColumnIndexOrThrow("ExamDate");
      final int _cursorIndexOfRecordSatus = _cursor.getColumnIndexOrThrow("RecordSatus");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("ExtraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("ExtraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("ExtraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("ExtraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("ExtraFive");
      final int _cursorIndexOfExtraSix = _cursor.getColumnIndexOrThrow("ExtraSix");
      final int _cursorIndexOfExtraSeven = _cursor.getColumnIndexOrThrow("ExtraSeven");
      final int _cursorIndexOfExtraEight = _cursor.getColumnIndexOrThrow("ExtraEight");
      final int _cursorIndexOfExtraNine = _cursor.getColumnIndexOrThrow("ExtraNine");
      final int _cursorIndexOfExtraTen = _cursor.getColumnIndexOrThrow("ExtraTen");
      final List<PeriodicAssessmentDetailMaster> _result = new ArrayList<PeriodicAssessmentDetailMaster>(_cursor.getCount());
      // Each matching row becomes a new entity, mapped exactly as in getAll.
      while(_cursor.moveToNext()) {
        final PeriodicAssessmentDetailMaster _item;
        _item = new PeriodicAssessmentDetailMaster();
        final long _tmpAssessmentDetailMasterNo;
        _tmpAssessmentDetailMasterNo = _cursor.getLong(_cursorIndexOfAssessmentDetailMasterNo);
        _item.setAssessmentDetailMasterNo(_tmpAssessmentDetailMasterNo);
        final String _tmpStudentId;
        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.setStudentId(_tmpStudentId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpTeacherId;
        _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
        _item.setTeacherId(_tmpTeacherId);
        final long _tmpTotalQuestion;
        _tmpTotalQuestion = _cursor.getLong(_cursorIndexOfTotalQuestion);
        _item.setTotalQuestion(_tmpTotalQuestion);
        final long _tmpTotalTrueQuestion;
        _tmpTotalTrueQuestion = _cursor.getLong(_cursorIndexOfTotalTrueQuestion);
        _item.setTotalTrueQuestion(_tmpTotalTrueQuestion);
        final long _tmpTotalFalseQuestion;
        _tmpTotalFalseQuestion = _cursor.getLong(_cursorIndexOfTotalFalseQuestion);
        _item.setTotalFalseQuestion(_tmpTotalFalseQuestion);
        final long _tmpTotalNotSelectionQuestion;
        _tmpTotalNotSelectionQuestion = _cursor.getLong(_cursorIndexOfTotalNotSelectionQuestion);
        _item.setTotalNotSelectionQuestion(_tmpTotalNotSelectionQuestion);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final int _tmpQMonth;
        _tmpQMonth = _cursor.getInt(_cursorIndexOfQMonth);
        _item.setQMonth(_tmpQMonth);
        final int _tmpQYear;
        _tmpQYear = _cursor.getInt(_cursorIndexOfQYear);
        _item.setQYear(_tmpQYear);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final Date _tmpExamDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExamDate);
        _tmpExamDate = TimestampConverter.fromTimestamp(_tmp);
        _item.setExamDate(_tmpExamDate);
        final int _tmpRecordSatus;
        _tmpRecordSatus = _cursor.getInt(_cursorIndexOfRecordSatus);
        _item.setRecordSatus(_tmpRecordSatus);
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final String _tmpExtraOne;
        _tmpExtraOne = _cursor.getString(_cursorIndexOfExtraOne);
        _item.setExtraOne(_tmpExtraOne);
        final String _tmpExtraTwo;
        _tmpExtraTwo = _cursor.getString(_cursorIndexOfExtraTwo);
        _item.setExtraTwo(_tmpExtraTwo);
        final String _tmpExtraThree;
        _tmpExtraThree = _cursor.getString(_cursorIndexOfExtraThree);
        _item.setExtraThree(_tmpExtraThree);
        final String _tmpExtraFour;
        _tmpExtraFour = _cursor.getString(_cursorIndexOfExtraFour);
        _item.setExtraFour(_tmpExtraFour);
        final String _tmpExtraFive;
        _tmpExtraFive = _cursor.getString(_cursorIndexOfExtraFive);
        _item.setExtraFive(_tmpExtraFive);
        final String _tmpExtraSix;
        _tmpExtraSix = _cursor.getString(_cursorIndexOfExtraSix);
        _item.setExtraSix(_tmpExtraSix);
        final String _tmpExtraSeven;
        _tmpExtraSeven = _cursor.getString(_cursorIndexOfExtraSeven);
        _item.setExtraSeven(_tmpExtraSeven);
        final String _tmpExtraEight;
        _tmpExtraEight = _cursor.getString(_cursorIndexOfExtraEight);
        _item.setExtraEight(_tmpExtraEight);
        final String _tmpExtraNine;
        _tmpExtraNine = _cursor.getString(_cursorIndexOfExtraNine);
        _item.setExtraNine(_tmpExtraNine);
        final String _tmpExtraTen;
        _tmpExtraTen = _cursor.getString(_cursorIndexOfExtraTen);
        _item.setExtraTen(_tmpExtraTen);
        _result.add(_item);
      }
      // An empty list, not null, when nothing matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalCountUnUpload() {
    // Counts pending rows only; a row whose UploadStatus is NULL, or neither 'N' nor 'Y', is in
    // neither this count nor getTotalCountUpload, so the two need not add up to the table size.
    final String _sql = "SELECT count(*) FROM PeriodicAssessmentDetailMaster where UploadStatus='N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // moveToFirst positions on the single COUNT row, and getInt(0) reads its value.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalCountUpload() {
    // Counts rows already marked 'Y'; for example, 300 rows switched by UploadSuccessRecord and
    // 200 still 'N' give 300 here and 200 from getTotalCountUnUpload.
    final String _sql = "SELECT count(*) FROM PeriodicAssessmentDetailMaster where UploadStatus='Y'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
