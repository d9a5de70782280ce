/*
 * Stores, updates and reads PeriodicAssessmentResultDummy rows through Room, implementing
 * DAAssessmentResultDummy. The constructor builds two insert adapters and two reusable
 * update/delete statements over one RoomDatabase. Every write method wraps its statement in a
 * transaction. Every read method runs a RoomSQLiteQuery and copies each cursor row back into an
 * entity one field at a time. Dates pass through TimestampConverter as strings on insert, update
 * and read, so those paths must change together, and the insert column list must stay in step with
 * bind positions 1 to 17.
 */
package com.cytaro.shalakosh.school.assessment.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.model.TimestampConverter;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentResultDummy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public class DAAssessmentResultDummy_Impl implements DAAssessmentResultDummy {
  /**
   * The database that every statement is compiled against and every transaction begins and ends
   * on.
   */
  private final RoomDatabase __db;

  /**
   * Single-row adapter backed by INSERT OR IGNORE and used only by insert. Its raw type is why the
   * class suppresses unchecked warnings.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPeriodicAssessmentResultDummy;

  /**
   * Batch adapter backed by INSERT OR ABORT and used only by insertAll. It binds exactly like the
   * first adapter and differs only in how conflicts are handled.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPeriodicAssessmentResultDummy_1;

  /**
   * Compiled once and handed out through acquire and release, so the statement can be reused
   * across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAssessmentResultDummy;

  public DAAssessmentResultDummy_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeriodicAssessmentResultDummy = new EntityInsertionAdapter<PeriodicAssessmentResultDummy>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the row is skipped instead of raising an error. nullif(?, 0)
        // turns an Id of 0 into NULL, so an entity whose Id is still 0 never writes the literal
        // key 0.
        return "INSERT OR IGNORE INTO `PeriodicAssessmentResultDummy`(`Id`,`QuestionId`,`Answered`,`SelectOption`,`ResponseTime`,`MarksObtained`,`AttemptQuestion`,`ExtraOne`,`ExtraTwo`,`ExtraThree`,`ExtraFour`,`ExtraFive`,`ExtraSix`,`ExtraSeven`,`ExtraEight`,`ExtraNine`,`ExtraTen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PeriodicAssessmentResultDummy value) {
        // Positions follow the column list: 1 Id, 2 QuestionId, 3 Answered, 4 SelectOption, 5
        // ResponseTime, 6 MarksObtained, 7 AttemptQuestion, and 8 to 17 ExtraOne to ExtraTen. Id,
        // Answered and SelectOption are bound with no null check.
        stmt.bindLong(1, value.getId());
        if (value.getQuestionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestionId());
        }
        stmt.bindLong(3, value.getAnswered());
        stmt.bindLong(4, value.getSelectOption());
        final String _tmp;
        // Whatever string TimestampConverter produces is stored, and a null result is stored as
        // SQL NULL.
        _tmp = TimestampConverter.dateToTimestamp(value.getResponseTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // The nullable Integer columns bind NULL instead of unboxing, because unboxing a null
        // would throw NullPointerException.
        if (value.getMarksObtained() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMarksObtained());
        }
        if (value.getAttemptQuestion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAttemptQuestion());
        }
        // Each extra text column is optional, and a null value stays NULL in the row.
        if (value.getExtraOne() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtraFive());
        }
        if (value.getExtraSix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtraSix());
        }
        if (value.getExtraSeven() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraSeven());
        }
        if (value.getExtraEight() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraEight());
        }
        if (value.getExtraNine() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtraNine());
        }
        if (value.getExtraTen() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtraTen());
        }
      }
    };
    this.__insertionAdapterOfPeriodicAssessmentResultDummy_1 = new EntityInsertionAdapter<PeriodicAssessmentResultDummy>(__db) {
      @Override
      public String createQuery() {
        // With ABORT, a conflicting row throws, which ends the whole insertAll batch. The
        // statement is otherwise identical to the one in the first adapter.
        return "INSERT OR ABORT INTO `PeriodicAssessmentResultDummy`(`Id`,`QuestionId`,`Answered`,`SelectOption`,`ResponseTime`,`MarksObtained`,`AttemptQuestion`,`ExtraOne`,`ExtraTwo`,`ExtraThree`,`ExtraFour`,`ExtraFive`,`ExtraSix`,`ExtraSeven`,`ExtraEight`,`ExtraNine`,`ExtraTen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PeriodicAssessmentResultDummy value) {
        // This binding mirrors the first adapter exactly, so a column added to one adapter must be
        // added to both.
        stmt.bindLong(1, value.getId());
        if (value.getQuestionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestionId());
        }
        stmt.bindLong(3, value.getAnswered());
        stmt.bindLong(4, value.getSelectOption());
        final String _tmp;
        _tmp = TimestampConverter.dateToTimestamp(value.getResponseTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getMarksObtained() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMarksObtained());
        }
        if (value.getAttemptQuestion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAttemptQuestion());
        }
        if (value.getExtraOne() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtraFive());
        }
        if (value.getExtraSix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtraSix());
        }
        if (value.getExtraSeven() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraSeven());
        }
        if (value.getExtraEight() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraEight());
        }
        if (value.getExtraNine() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtraNine());
        }
        if (value.getExtraTen() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtraTen());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "Delete FROM PeriodicAssessmentResultDummy ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssessmentResultDummy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only these five columns change, and Id, QuestionId and the extra columns keep their
        // values. Every row whose QuestionId matches is updated, not just the first.
        final String _query = "Update PeriodicAssessmentResultDummy set Answered=?,SelectOption=?,MarksObtained=?,ResponseTime=?,AttemptQuestion=? where QuestionId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PeriodicAssessmentResultDummy periodicAssessmentResultDummy) {
    // insertAndReturnId gives the new rowid, or -1 when OR IGNORE skipped a conflicting row.
    // Callers can use that value to tell a duplicate from a saved row.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPeriodicAssessmentResultDummy.insertAndReturnId(periodicAssessmentResultDummy);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PeriodicAssessmentResultDummy> periodicAssessmentResultDummy) {
    __db.beginTransaction();
    try {
      // All rows go in one transaction. If any row conflicts, ABORT throws,
      // setTransactionSuccessful is skipped, and endTransaction rolls back the rows from this list
      // that were already inserted. An empty list just commits an empty transaction.
      __insertionAdapterOfPeriodicAssessmentResultDummy_1.insert(periodicAssessmentResultDummy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int DeleteAll() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, for example 3 when the table held three results, or 0
      // when it was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int UpdateAssessmentResultDummy(final int Answered, final int SelectOption,
      final Integer MarksObtained, final Date responseTime, final Integer AttemptQuestion,
      final String QuestionId) {
    // Arguments are bound in placeholder order: Answered, SelectOption, MarksObtained,
    // ResponseTime and AttemptQuestion, then QuestionId for the WHERE clause.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssessmentResultDummy.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, Answered);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, SelectOption);
      _argIndex = 3;
      // A null MarksObtained or AttemptQuestion sets that column to NULL rather than leaving it
      // unchanged.
      if (MarksObtained == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, MarksObtained);
      }
      _argIndex = 4;
      final String _tmp;
      // Uses the same TimestampConverter as the insert path, so getAll and
      // SelectQuestionInAssessmentResultDummy can read the stored string back.
      _tmp = TimestampConverter.dateToTimestamp(responseTime);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 5;
      if (AttemptQuestion == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, AttemptQuestion);
      }
      _argIndex = 6;
      // A null QuestionId binds NULL, and QuestionId = NULL is never true in SQL, so no row is
      // updated and 0 is returned.
      if (QuestionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, QuestionId);
      }
      // Returns the count of matched rows. 0 means no row had this QuestionId, and 2 means two
      // rows shared it and both changed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAssessmentResultDummy.release(_stmt);
    }
  }

  @Override
  public List<PeriodicAssessmentResultDummy> getAll() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns.
    final String _sql = "SELECT * FROM PeriodicAssessmentResultDummy ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("QuestionId");
      final int _cursorIndexOfAnswered = _cursor.getColumnIndexOrThrow("Answered");
      final int _cursorIndexOfSelectOption = _cursor.getColumnIndexOrThrow("SelectOption");
      final int _cursorIndexOfResponseTime = _cursor.getColumnIndexOrThrow("ResponseTime");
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
      // The list is sized to the row count. An empty table yields an empty list, never null.
      final List<PeriodicAssessmentResultDummy> _result = new ArrayList<PeriodicAssessmentResultDummy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeriodicAssessmentResultDummy _item;
        _item = new PeriodicAssessmentResultDummy();
        final long _tmpId;
        // Id, Answered and SelectOption are read without the null check that MarksObtained and
        // AttemptQuestion get.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final int _tmpAnswered;
        _tmpAnswered = _cursor.getInt(_cursorIndexOfAnswered);
        _item.setAnswered(_tmpAnswered);
        final int _tmpSelectOption;
        _tmpSelectOption = _cursor.getInt(_cursorIndexOfSelectOption);
        _item.setSelectOption(_tmpSelectOption);
        final Date _tmpResponseTime;
        final String _tmp;
        // The stored string is turned back into a Date through TimestampConverter. getString gives
        // null for a NULL column.
        _tmp = _cursor.getString(_cursorIndexOfResponseTime);
        _tmpResponseTime = TimestampConverter.fromTimestamp(_tmp);
        _item.setResponseTime(_tmpResponseTime);
        final Integer _tmpMarksObtained;
        // isNull is checked first because getInt has no way to report a missing value. This keeps
        // NULL as a null Integer rather than a number.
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
        // Text columns need no check, because getString returns null for NULL.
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
      // The cursor is closed and the query released in finally, so both are freed even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int FoundQuestionInAssessmentResultDummy(final String QuestionId) {
    // count(QuestionId) counts matching rows with a non-null QuestionId. With a null argument the
    // comparison never matches and the result is 0. A value above 1 means the same QuestionId
    // appears more than once.
    final String _sql = "SELECT count(QuestionId) from PeriodicAssessmentResultDummy where QuestionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (QuestionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, QuestionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate query yields one row, so the 0 fallback only guards against an empty cursor.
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
  public PeriodicAssessmentResultDummy SelectQuestionInAssessmentResultDummy(
      final String QuestionId) {
    // Only the first matching row is returned. With duplicates and no ORDER BY, which row that is
    // is not fixed.
    final String _sql = "SELECT * FROM PeriodicAssessmentResultDummy where QuestionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (QuestionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, QuestionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("QuestionId");
      final int _cursorIndexOfAnswered = _cursor.getColumnIndexOrThrow("Answered");
      final int _cursorIndexOfSelectOption = _cursor.getColumnIndexOrThrow("SelectOption");
      final int _cursorIndexOfResponseTime = _cursor.getColumnIndexOrThrow("ResponseTime");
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
      final PeriodicAssessmentResultDummy _result;
      // No matching row, including the case of a null QuestionId, gives null, so callers must
      // check the result before use.
      if(_cursor.moveToFirst()) {
        _result = new PeriodicAssessmentResultDummy();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _result.setQuestionId(_tmpQuestionId);
        final int _tmpAnswered;
        _tmpAnswered = _cursor.getInt(_cursorIndexOfAnswered);
        _result.setAnswered(_tmpAnswered);
        final int _tmpSelectOption;
        _tmpSelectOption = _cursor.getInt(_cursorIndexOfSelectOption);
        _result.setSelectOption(_tmpSelectOption);
        final Date _tmpResponseTime;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfResponseTime);
        // Same conversions as in getAll, so a change to the mapping belongs in both methods.
        _tmpResponseTime = TimestampConverter.fromTimestamp(_tmp);
        _result.setResponseTime(_tmpResponseTime);
        final Integer _tmpMarksObtained;
        if (_cursor.isNull(_cursorIndexOfMarksObtained)) {
          _tmpMarksObtained = null;
        } else {
          _tmpMarksObtained = _cursor.getInt(_cursorIndexOfMarksObtained);
        }
        _result.setMarksObtained(_tmpMarksObtained);
        final Integer _tmpAttemptQuestion;
        if (_cursor.isNull(_cursorIndexOfAttemptQuestion)) {
          _tmpAttemptQuestion = null;
        } else {
          _tmpAttemptQuestion = _cursor.getInt(_cursorIndexOfAttemptQuestion);
        }
        _result.setAttemptQuestion(_tmpAttemptQuestion);
        final String _tmpExtraOne;
        _tmpExtraOne = _cursor.getString(_cursorIndexOfExtraOne);
        _result.setExtraOne(_tmpExtraOne);
        final String _tmpExtraTwo;
        _tmpExtraTwo = _cursor.getString(_cursorIndexOfExtraTwo);
        _result.setExtraTwo(_tmpExtraTwo);
        final String _tmpExtraThree;
        _tmpExtraThree = _cursor.getString(_cursorIndexOfExtraThree);
        _result.setExtraThree(_tmpExtraThree);
        final String _tmpExtraFour;
        _tmpExtraFour = _cursor.getString(_cursorIndexOfExtraFour);
        _result.setExtraFour(_tmpExtraFour);
        final String _tmpExtraFive;
        _tmpExtraFive = _cursor.getString(_cursorIndexOfExtraFive);
        _result.setExtraFive(_tmpExtraFive);
        final String _tmpExtraSix;
        _tmpExtraSix = _cursor.getString(_cursorIndexOfExtraSix);
        _result.setExtraSix(_tmpExtraSix);
        final String _tmpExtraSeven;
        _tmpExtraSeven = _cursor.getString(_cursorIndexOfExtraSeven);
        _result.setExtraSeven(_tmpExtraSeven);
        final String _tmpExtraEight;
        _tmpExtraEight = _cursor.getString(_cursorIndexOfExtraEight);
        _result.setExtraEight(_tmpExtraEight);
        final String _tmpExtraNine;
        _tmpExtraNine = _cursor.getString(_cursorIndexOfExtraNine);
        _result.setExtraNine(_tmpExtraNine);
        final String _tmpExtraTen;
        _tmpExtraTen = _cursor.getString(_cursorIndexOfExtraTen);
        _result.setExtraTen(_tmpExtraTen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
