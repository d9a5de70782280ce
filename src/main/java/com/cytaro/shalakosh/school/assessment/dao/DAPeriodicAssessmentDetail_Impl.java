/*
 * Implements the DAPeriodicAssessmentDetail data-access interface on a Room database. It writes
 * PeriodicAssessmentDetail rows, switches their UploadStatus from 'N' to 'Y', deletes them, and
 * reads them back. Reads return either whole entities, joined pending rows for upload
 * (PeriodicChild), or per-student summaries (PeriodicReports). The constructor builds one
 * insertion adapter and two reusable statements on the shared RoomDatabase. Write methods acquire
 * a statement, run it inside a transaction, and release it in finally. Read methods bind
 * parameters into a pooled RoomSQLiteQuery and map each cursor row by column name. Dates are
 * stored as strings and converted through TimestampConverter in both directions.
 */
package com.cytaro.shalakosh.school.assessment.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import com.cytaro.model.TimestampConverter;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetail;
import com.cytaro.shalakosh.school.assessment.model.PeriodicChild;
import com.cytaro.shalakosh.school.assessment.model.PeriodicReports;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Suppresses unchecked warnings. The insertion adapter field is declared with the raw
 * EntityInsertionAdapter type, so calling insert on it with a typed list is an unchecked call.
 */
@SuppressWarnings("unchecked")
public class DAPeriodicAssessmentDetail_Impl implements DAPeriodicAssessmentDetail {
  /**
   * Shared by the adapter, both prepared statements and every query method. All transactions and
   * cursors in this class go through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call. It uses INSERT OR ABORT, so
   * a constraint conflict on any row throws instead of replacing or skipping that row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPeriodicAssessmentDetail;

  /**
   * Reusable statement for the unconditional delete. Acquire and release calls must be paired so
   * the shared statement returns to its pool.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement for marking pending rows as uploaded. It takes two parameters: the master
   * number first, then the student id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUploadSuccessRecord;

  public DAPeriodicAssessmentDetail_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeriodicAssessmentDetail = new EntityInsertionAdapter<PeriodicAssessmentDetail>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the order of the 21 parameters that bind fills. nullif(?, 0) turns
        // a detail number of 0 into NULL, so a new object with the default 0 is not written with a
        // literal 0; any other number is stored as given.
        return "INSERT OR ABORT INTO `PeriodicAssessmentDetail`(`AssessmentDetailNo`,`AssessmentDetailMasterNo`,`StudentId`,`QuestionId`,`GivenAnswerNo`,`IsCorrect`,`UploadStatus`,`ExamDate`,`RowCt`,`MarksObtained`,`AttemptQuestion`,`ExtraOne`,`ExtraTwo`,`ExtraThree`,`ExtraFour`,`ExtraFive`,`ExtraSix`,`ExtraSeven`,`ExtraEight`,`ExtraNine`,`ExtraTen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PeriodicAssessmentDetail value) {
        // Parameter indexes follow the column list exactly: 1 is AssessmentDetailNo and 21 is
        // ExtraTen. Adding or reordering a column means shifting every index after it.
        stmt.bindLong(1, value.getAssessmentDetailNo());
        stmt.bindLong(2, value.getAssessmentDetailMasterNo());
        // String and boxed fields are checked for null and bound as SQL NULL. The primitive fields
        // (the two numbers, GivenAnswerNo and IsCorrect) are bound directly.
        if (value.getStudentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudentId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestionId());
        }
        stmt.bindLong(5, value.getGivenAnswerNo());
        stmt.bindLong(6, value.getIsCorrect());
        if (value.getUploadStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUploadStatus());
        }
        final String _tmp;
        // The Date is turned into a string by the same converter that getAll uses to parse it
        // back. A null result binds NULL.
        _tmp = TimestampConverter.dateToTimestamp(value.getExamDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // RowCt, MarksObtained and AttemptQuestion are Integer objects. A null stays NULL in the
        // table rather than becoming 0, and the read methods preserve that difference.
        if (value.getRowCt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRowCt());
        }
        if (value.getMarksObtained() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMarksObtained());
        }
        if (value.getAttemptQuestion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAttemptQuestion());
        }
        if (value.getExtraOne() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtraFive());
        }
        if (value.getExtraSix() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtraSix());
        }
        if (value.getExtraSeven() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExtraSeven());
        }
        if (value.getExtraEight() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExtraEight());
        }
        if (value.getExtraNine() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExtraNine());
        }
        if (value.getExtraTen() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExtraTen());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every detail row is removed, whatever its upload status or
        // master number.
        final String _query = "Delete FROM PeriodicAssessmentDetail";
        return _query;
      }
    };
    this.__preparedStmtOfUploadSuccessRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still at 'N' for the given master number and student change. Rows already at
        // 'Y' are left alone and are not counted in the result.
        final String _query = "update PeriodicAssessmentDetail set UploadStatus='Y' where UploadStatus='N' and AssessmentDetailMasterNo=? and StudentId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<PeriodicAssessmentDetail> periodicAssessmentDetails) {
    // The whole list is written in one transaction. If any row aborts, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already inserted from the same list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPeriodicAssessmentDetail.insert(periodicAssessmentDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int DeleteAll() {
    // The statement is acquired before the transaction begins. It is released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, for example 0 on an empty table.
      // That count becomes the method's result once the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int UploadSuccessRecord(Long AssessmentDetailMasterNo, String StudentId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUploadSuccessRecord.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds NULL. In SQL, AssessmentDetailMasterNo=NULL is never true, so the
      // update then matches nothing and returns 0; the same holds for a null StudentId.
      if (AssessmentDetailMasterNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, AssessmentDetailMasterNo);
      }
      _argIndex = 2;
      if (StudentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, StudentId);
      }
      // Returns how many rows moved from 'N' to 'Y'. Calling it again for the same master and
      // student returns 0, because those rows no longer match UploadStatus='N'.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUploadSuccessRecord.release(_stmt);
    }
  }

  @Override
  public List<PeriodicAssessmentDetail> getAll() {
    final String _sql = "SELECT * FROM PeriodicAssessmentDetail";
    // Uses no parameters, so the pooled query is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every column index is looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks one of these columns.
      final int _cursorIndexOfAssessmentDetailNo = _cursor.getColumnIndexOrThrow("AssessmentDetailNo");
      final int _cursorIndexOfAssessmentDetailMasterNo = _cursor.getColumnIndexOrThrow("AssessmentDetailMasterNo");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("StudentId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("QuestionId");
      final int _cursorIndexOfGivenAnswerNo = _cursor.getColumnIndexOrThrow("GivenAnswerNo");
      final int _cursorIndexOfIsCorrect = _cursor.getColumnIndexOrThrow("IsCorrect");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfExamDate = _cursor.getColumnIndexOrThrow("ExamDate");
      final int _cursorIndexOfRowCt = _cursor.getColumnIndexOrThrow("RowCt");
      final int _cursorIndexOfMarksObtained = _cursor.getColumnIndexOrThrow("MarksObtained");
      final int _cursorIndexOfAttemptQuestion = _cursor.getColumnIndexOrThrow("AttemptQuestion");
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
      // The list is sized from the row count up front. An empty table gives an empty list, not
      // null.
      final List<PeriodicAssessmentDetail> _result = new ArrayList<PeriodicAssessmentDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeriodicAssessmentDetail _item;
        _item = new PeriodicAssessmentDetail();
        final long _tmpAssessmentDetailNo;
        // Primitive fields are read straight from the cursor, with no isNull check. Only the boxed
        // Integer fields further down are checked.
        _tmpAssessmentDetailNo = _cursor.getLong(_cursorIndexOfAssessmentDetailNo);
        _item.setAssessmentDetailNo(_tmpAssessmentDetailNo);
        final long _tmpAssessmentDetailMasterNo;
        _tmpAssessmentDetailMasterNo = _cursor.getLong(_cursorIndexOfAssessmentDetailMasterNo);
        _item.setAssessmentDetailMasterNo(_tmpAssessmentDetailMasterNo);
        final String _tmpStudentId;
        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.setStudentId(_tmpStudentId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final int _tmpGivenAnswerNo;
        _tmpGivenAnswerNo = _cursor.getInt(_cursorIndexOfGivenAnswerNo);
        _item.setGivenAnswerNo(_tmpGivenAnswerNo);
        final int _tmpIsCorrect;
        _tmpIsCorrect = _cursor.getInt(_cursorIndexOfIsCorrect);
        _item.setIsCorrect(_tmpIsCorrect);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final Date _tmpExamDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExamDate);
        // The stored text is parsed back into a Date with the converter that wrote it during
        // insert.
        _tmpExamDate = TimestampConverter.fromTimestamp(_tmp);
        _item.setExamDate(_tmpExamDate);
        final Integer _tmpRowCt;
        // The isNull check keeps a NULL RowCt as a null Integer. Without it, getInt would give a
        // number and the difference between missing and zero would be lost.
        if (_cursor.isNull(_cursorIndexOfRowCt)) {
          _tmpRowCt = null;
        } else {
          _tmpRowCt = _cursor.getInt(_cursorIndexOfRowCt);
        }
        _item.setRowCt(_tmpRowCt);
        final Integer _tmpMarksObtained;
        if (_cursor.isNull(_cursorIndexOfMarksObtained)) {
          _tmpMarksObtained = null;
        } else {
          _tmpMarksObtained = _cursor.getInt(_cursorIndexOfMarksObtained);
        }
        _item.setMarksObtained(_tmpMarksObtained);
        final Integer _tmpAttemptQuestion;
        if (_cursor.isNull(_cursorIndexOfAttemptQuestion)) {
          _tmpAttemptQuestion = null;
        } else {
          _tmpAttemptQuestion = _cursor.getInt(_cursorIndexOfAttemptQuestion);
        }
        _item.setAttemptQuestion(_tmpAttemptQuestion);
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
      // The cursor is closed and the query returned to its pool in finally, so both happen on a
      // normal return or when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PeriodicChild> NotUploadRecord(long AssessmentDetailMasterNo, Integer ClassId,
      Integer SubjectId, Date ExamDate) {
    // Joins each pending detail row to the master row with the same student and master number. It
    // also joins a subquery that sums MarksObtained over all of that student's detail rows for the
    // master, uploaded or not. For example, rows with marks 2 and 3 at 'N' and 5 at 'Y' give two
    // result rows, each with MarksObtainedMO 10. The final group by AssessmentDetailNo keeps one
    // row per detail row.
    final String _sql = "select pda.AssessmentDetailNo,pda.AssessmentDetailMasterNo,pda.GivenAnswerNo,pda.UploadStatus, pda.StudentId,padm.ClassId,padm.SubjectId,pda.MarksObtained,pda.QuestionId,pda.IsCorrect,a.MarksObtainedMO,padm.ExamDate,pda.AttemptQuestion from PeriodicAssessmentDetail pda join PeriodicAssessmentDetailMaster padm on padm.StudentId=pda.StudentId and padm.AssessmentDetailMasterNo=pda.AssessmentDetailMasterNo join (select AssessmentDetailMasterNo,StudentId,sum(MarksObtained) MarksObtainedMO from PeriodicAssessmentDetail group by StudentId,AssessmentDetailMasterNo) a on a.StudentId = pda.StudentId and padm.AssessmentDetailMasterNo = a.AssessmentDetailMasterNo where pda.UploadStatus='N' and padm.AssessmentDetailMasterNo=?  and  padm.ClassId=? and padm.SubjectId=? and padm.ExamDate=? group by pda.AssessmentDetailNo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The master number is a primitive long and is always bound. A null ClassId or SubjectId binds
    // NULL, which matches no master row and yields an empty list.
    _statement.bindLong(_argIndex, AssessmentDetailMasterNo);
    _argIndex = 2;
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ClassId);
    }
    _argIndex = 3;
    if (SubjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, SubjectId);
    }
    _argIndex = 4;
    final String _tmp;
    // The exam date is converted to text with the same converter as inserts and compared for
    // equality with padm.ExamDate. A null date binds NULL and returns no rows.
    _tmp = TimestampConverter.dateToTimestamp(ExamDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAssessmentDetailNo = _cursor.getColumnIndexOrThrow("AssessmentDetailNo");
      final int _cursorIndexOfAssessmentDetailMasterNo = _cursor.getColumnIndexOrThrow("AssessmentDetailMasterNo");
      final int _cursorIndexOfGivenAnswerNo = _cursor.getColumnIndexOrThrow("GivenAnswerNo");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("StudentId");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("SubjectId");
      final int _cursorIndexOfMarksObtained = _cursor.getColumnIndexOrThrow("MarksObtained");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("QuestionId");
      final int _cursorIndexOfIsCorrect = _cursor.getColumnIndexOrThrow("IsCorrect");
      final int _cursorIndexOfMarksObtainedMO = _cursor.getColumnIndexOrThrow("MarksObtainedMO");
      final int _cursorIndexOfExamDate = _cursor.getColumnIndexOrThrow("ExamDate");
      final int _cursorIndexOfAttemptQuestion = _cursor.getColumnIndexOrThrow("AttemptQuestion");
      // PeriodicChild takes most values as strings. Numeric columns such as ClassId,
      // MarksObtained, IsCorrect and the summed MarksObtainedMO are read with getString and reach
      // it in their text form.
      final List<PeriodicChild> _result = new ArrayList<PeriodicChild>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeriodicChild _item;
        _item = new PeriodicChild();
        final Long _tmpAssessmentDetailNo;
        // The two numbers are mapped into nullable Long values through an isNull check. A NULL is
        // passed on as null instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfAssessmentDetailNo)) {
          _tmpAssessmentDetailNo = null;
        } else {
          _tmpAssessmentDetailNo = _cursor.getLong(_cursorIndexOfAssessmentDetailNo);
        }
        _item.setAssessmentDetailNo(_tmpAssessmentDetailNo);
        final Long _tmpAssessmentDetailMasterNo;
        if (_cursor.isNull(_cursorIndexOfAssessmentDetailMasterNo)) {
          _tmpAssessmentDetailMasterNo = null;
        } else {
          _tmpAssessmentDetailMasterNo = _cursor.getLong(_cursorIndexOfAssessmentDetailMasterNo);
        }
        _item.setAssessmentDetailMasterNo(_tmpAssessmentDetailMasterNo);
        final String _tmpGivenAnswerNo;
        _tmpGivenAnswerNo = _cursor.getString(_cursorIndexOfGivenAnswerNo);
        _item.setGivenAnswerNo(_tmpGivenAnswerNo);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpStudentId;
        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.setStudentId(_tmpStudentId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSubjectId;
        _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        final String _tmpMarksObtained;
        _tmpMarksObtained = _cursor.getString(_cursorIndexOfMarksObtained);
        _item.setMarksObtained(_tmpMarksObtained);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpIsCorrect;
        _tmpIsCorrect = _cursor.getString(_cursorIndexOfIsCorrect);
        _item.setIsCorrect(_tmpIsCorrect);
        final String _tmpMarksObtainedMO;
        _tmpMarksObtainedMO = _cursor.getString(_cursorIndexOfMarksObtainedMO);
        _item.setMarksObtainedMO(_tmpMarksObtainedMO);
        final String _tmpExamDate;
        _tmpExamDate = _cursor.getString(_cursorIndexOfExamDate);
        _item.setExamDate(_tmpExamDate);
        // AttemptQuestion is the only column here mapped to an Integer. It gets the same isNull
        // treatment, so an unanswered NULL stays null.
        final Integer _tmpAttemptQuestion;
        if (_cursor.isNull(_cursorIndexOfAttemptQuestion)) {
          _tmpAttemptQuestion = null;
        } else {
          _tmpAttemptQuestion = _cursor.getInt(_cursorIndexOfAttemptQuestion);
        }
        _item.setAttemptQuestion(_tmpAttemptQuestion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PeriodicAssessmentDetail> getAssessmentDetailByAssessmentDetailMasterNo(long AssessmentDetailMasterNo) {
    // Same column mapping as getAll, but restricted to one master number. A number with no detail
    // rows gives an empty list.
    final String _sql = "SELECT * FROM PeriodicAssessmentDetail where AssessmentDetailMasterNo=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, AssessmentDetailMasterNo);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAssessmentDetailNo = _cursor.getColumnIndexOrThrow("AssessmentDetailNo");
      final int _cursorIndexOfAssessmentDetailMasterNo = _cursor.getColumnIndexOrThrow("AssessmentDetailMasterNo");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("StudentId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("QuestionId");
      final int _cursorIndexOfGivenAnswerNo = _cursor.getColumnIndexOrThrow("GivenAnswerNo");
      final int _cursorIndexOfIsCorrect = _cursor.getColumnIndexOrThrow("IsCorrect");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfExamDate = _cursor.getColumnIndexOrThrow("ExamDate");
      final int _cursorIndexOfRowCt = _cursor.getColumnIndexOrThrow("RowCt");
      final int _cursorIndexOfMarksObtained = _cursor.getColumnIndexOrThrow("MarksObtained");
      final int _cursorIndexOfAttemptQuestion = _cursor.getColumnIndexOrThrow("AttemptQuestion");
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
      final List<PeriodicAssessmentDetail> _result = new ArrayList<PeriodicAssessmentDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeriodicAssessmentDetail _item;
        _item = new PeriodicAssessmentDetail();
        final long _tmpAssessmentDetailNo;
        _tmpAssessmentDetailNo = _cursor.getLong(_cursorIndexOfAssessmentDetailNo);
        _item.setAssessmentDetailNo(_tmpAssessmentDetailNo);
        final long _tmpAssessmentDetailMasterNo;
        _tmpAssessmentDetailMasterNo = _cursor.getLong(_cursorIndexOfAssessmentDetailMasterNo);
        _item.setAssessmentDetailMasterNo(_tmpAssessmentDetailMasterNo);
        final String _tmpStudentId;
        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.setStudentId(_tmpStudentId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final int _tmpGivenAnswerNo;
        _tmpGivenAnswerNo = _cursor.getInt(_cursorIndexOfGivenAnswerNo);
        _item.setGivenAnswerNo(_tmpGivenAnswerNo);
        final int _tmpIsCorrect;
        _tmpIsCorrect = _cursor.getInt(_cursorIndexOfIsCorrect);
        _item.setIsCorrect(_tmpIsCorrect);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final Date _tmpExamDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExamDate);
        _tmpExamDate = TimestampConverter.fromTimestamp(_tmp);
        _item.setExamDate(_tmpExamDate);
        final Integer _tmpRowCt;
        if (_cursor.isNull(_cursorIndexOfRowCt)) {
          _tmpRowCt = null;
        } else {
          _tmpRowCt = _cursor.getInt(_cursorIndexOfRowCt);
        }
        _item.setRowCt(_tmpRowCt);
        final Integer _tmpMarksObtained;
        if (_cursor.isNull(_cursorIndexOfMarksObtained)) {
          _tmpMarksObtained = null;
        } else {
          _tmpMarksObtained = _cursor.getInt(_cursorIndexOfMarksObtained);
        }
        _item.setMarksObtained(_tmpMarksObtained);
        final Integer _tmpAttemptQuestion;
        if (_cursor.isNull(_cursorIndexOfAttemptQuestion)) {
          _tmpAttemptQuestion = null;
        } else {
          _tmpAttemptQuestion = _cursor.getInt(_cursorIndexOfAttemptQuestion);
        }
        _item.setAttemptQuestion(_tmpAttemptQuestion);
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PeriodicReports> getReportClassAndSection(String SubjectId, String ClassId,
      String SectionId) {
    // Starts from StudentDetails filtered by class and section and left-joins the subject's master
    // rows and their detail rows, so every student appears once. Students with no master row get
    // AttendanceStatus 'NT'. The per column is the count of IsCorrect=1 rows times 20 with '%'
    // appended, for example 3 correct rows give "60%". q1 to q5 sum IsCorrect over rows whose
    // RowCt is 1 to 5. A student with no detail rows gets a single all-NULL joined row, where
    // every CASE yields 0, so per is "0%" and q1 to q5 are 0. Results are sorted by name.
    final String _sql = "select  m.StudentID StudentId,m.Name StudentName,coalesce(ma.AttendanceStatus, 'NT') as AttendanceStatus,        (SUM(case when  c.IsCorrect = 1 then  1 ELSE 0 end)*20) ||'%' as per,        SUM(case when  c.RowCt = 1 then  c.IsCorrect ELSE 0 end) q1,        SUM(case when  c.RowCt = 2 then  c.IsCorrect ELSE 0 end) q2,        SUM(case when  c.RowCt = 3 then  c.IsCorrect ELSE 0 end) q3,        SUM(case when  c.RowCt = 4 then  c.IsCorrect ELSE 0 end) q4,        SUM(case when  c.RowCt = 5 then  c.IsCorrect ELSE 0 end) q5,  ma.AssessmentDetailMasterNo from StudentDetails m  left join  PeriodicAssessmentDetailMaster ma on ma.StudentId= m.StudentId and  ma.SubjectId=? left join  PeriodicAssessmentDetail c on c.StudentId= m.StudentId and c.AssessmentDetailMasterNo=ma.AssessmentDetailMasterNo where m.ClassId=? and m.SectionId=? group  by m.StudentID order by m.Name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Parameters are bound as strings in placeholder order: subject, class, section. A null class
    // or section matches no students. A null subject matches no master rows, so each student still
    // appears with 'NT' and "0%".
    if (SubjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SubjectId);
    }
    _argIndex = 2;
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ClassId);
    }
    _argIndex = 3;
    if (SectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SectionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("StudentId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      // per is text because of the '%' concatenation and is read with getString. q1 to q5 are
      // numeric sums read with getInt.
      final int _cursorIndexOfPer = _cursor.getColumnIndexOrThrow("per");
      final int _cursorIndexOfQ1 = _cursor.getColumnIndexOrThrow("q1");
      final int _cursorIndexOfQ2 = _cursor.getColumnIndexOrThrow("q2");
      final int _cursorIndexOfQ3 = _cursor.getColumnIndexOrThrow("q3");
      final int _cursorIndexOfQ4 = _cursor.getColumnIndexOrThrow("q4");
      final int _cursorIndexOfQ5 = _cursor.getColumnIndexOrThrow("q5");
      final int _cursorIndexOfAssessmentDetailMasterNo = _cursor.getColumnIndexOrThrow("AssessmentDetailMasterNo");
      final List<PeriodicReports> _result = new ArrayList<PeriodicReports>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeriodicReports _item;
        _item = new PeriodicReports();
        final String _tmpStudentId;
        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.setStudentId(_tmpStudentId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final String _tmpPer;
        _tmpPer = _cursor.getString(_cursorIndexOfPer);
        _item.setPer(_tmpPer);
        final int _tmpQ1;
        _tmpQ1 = _cursor.getInt(_cursorIndexOfQ1);
        _item.setQ1(_tmpQ1);
        final int _tmpQ2;
        _tmpQ2 = _cursor.getInt(_cursorIndexOfQ2);
        _item.setQ2(_tmpQ2);
        final int _tmpQ3;
        _tmpQ3 = _cursor.getInt(_cursorIndexOfQ3);
        _item.setQ3(_tmpQ3);
        final int _tmpQ4;
        _tmpQ4 = _cursor.getInt(_cursorIndexOfQ4);
        _item.setQ4(_tmpQ4);
        final int _tmpQ5;
        _tmpQ5 = _cursor.getInt(_cursorIndexOfQ5);
        _item.setQ5(_tmpQ5);
        // This column comes from the left-joined master table and is NULL for students with no
        // master row for the subject. It is read with getLong directly into a primitive.
        final long _tmpAssessmentDetailMasterNo;
        _tmpAssessmentDetailMasterNo = _cursor.getLong(_cursorIndexOfAssessmentDetailMasterNo);
        _item.setAssessmentDetailMasterNo(_tmpAssessmentDetailMasterNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released in finally, as in the other read methods.
      _cursor.close();
      _statement.release();
    }
  }
}
