/*
 * Stores and reads FormativeActivity rows in a Room database, implementing FormativeActivityDao by
 * hand-written SQL against the `FormativeActivity` table. The constructor builds two reusable
 * write helpers on the same RoomDatabase: an insertion adapter that maps the object's fields to
 * fourteen placeholders, and a shared full-table delete. Each write runs inside beginTransaction,
 * setTransactionSuccessful and endTransaction, so an exception skips the success mark and the work
 * is rolled back. Each read acquires a pooled RoomSQLiteQuery, binds arguments by 1-based index,
 * walks the cursor into objects or scalars, and in `finally` closes the cursor before releasing
 * the query.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.shalakosh.school.SLA.Database.Model.FormativeActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class FormativeActivityDao_Impl implements FormativeActivityDao {
  // Single database handle that every insert, delete and query in this class runs on and opens
  // transactions against.
  private final RoomDatabase __db;

  // Created once and shared by both insert methods; its INSERT text and bind logic must keep the
  // same column order.
  private final EntityInsertionAdapter __insertionAdapterOfFormativeActivity;

  // Compiled once and handed out through acquire/release, so a call must release the statement it
  // acquired or the statement stays unavailable for reuse.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromFormativeActivity;

  public FormativeActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormativeActivity = new EntityInsertionAdapter<FormativeActivity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key replaces it instead of failing.
        // The column list fixes the placeholder numbers used in bind, so activityID is 1 and
        // extraFive is 14.
        return "INSERT OR REPLACE INTO `FormativeActivity`(`activityID`,`activityCode`,`activityTitle`,`maxMarks`,`competancyCode`,`LOCode`,`paperCode`,`isObjective`,`AssessmentId`,`extraOne`,`extraTwo`,`extraThree`,`extraFour`,`extraFive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormativeActivity value) {
        // A null field is bound as SQL NULL rather than passed to bindString; each nullable column
        // below follows the same pattern.
        if (value.activityID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.activityID);
        }
        if (value.activityCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.activityCode);
        }
        if (value.activityTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.activityTitle);
        }
        if (value.maxMarks == null) {
          stmt.bindNull(4);
        } else {
          // maxMarks is a boxed Integer, so null is possible; a present value is widened to long
          // for bindLong, so 25 is stored as 25.
          stmt.bindLong(4, value.maxMarks);
        }
        if (value.competancyCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.competancyCode);
        }
        if (value.LOCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.LOCode);
        }
        if (value.paperCode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.paperCode);
        }
        final int _tmp;
        // The boolean becomes an integer because SQLite has no boolean type: true is stored as 1
        // and false as 0, and the readers below turn any non-zero value back into true.
        _tmp = value.isObjective ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.AssessmentId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.AssessmentId);
        }
        // The extra columns are read through getters, while the columns above are read straight
        // from fields.
        if (value.getExtraOne() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraFive());
        }
      }
    };
    // Empties the whole table with no WHERE clause; it is executed only through
    // deleteAllFromFormativeActivity.
    this.__preparedStmtOfDeleteAllFromFormativeActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from FormativeActivity";
        return _query;
      }
    };
  }

  // Writes one activity, replacing any row with the same key. If insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public void insertInFormativeActivity(final FormativeActivity formativeActivity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormativeActivity.insert(formativeActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so either every row is stored or none is if one
  // insert fails. An empty list commits without writing anything.
  @Override
  public void insertListInFormativeActivity(final List<FormativeActivity> formativeActivity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormativeActivity.insert(formativeActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFromFormativeActivity() {
    // The statement is acquired before the transaction starts and released in `finally` only after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromFormativeActivity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromFormativeActivity.release(_stmt);
    }
  }

  // Returns each learning-outcome code used by activities of one paper, once each.
  @Override
  public List<String> getAllLOInFormativesForPaperCode(String paperCode) {
    final String _sql = "Select distinct LOCode from FormativeActivity where paperCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null paperCode is bound as NULL, and `paperCode = NULL` is never true in SQL, so a null
    // argument gives an empty list rather than the rows with a null paper.
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The cursor's row count only sizes the list up front; rows are then added one at a time as
      // moveToNext advances.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column. It can be null if a stored LOCode is NULL, and
        // DISTINCT puts all such rows into one group, so at most one null appears.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query goes back to the pool; both run even if reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every column of each activity for one paper; as above, a null paperCode matches nothing.
  @Override
  public List<FormativeActivity> getAllFormativesForPaperCode(String paperCode) {
    final String _sql = "Select * from FormativeActivity where paperCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The positions are looked up by name once, before the loop. getColumnIndexOrThrow throws if
      // a column is missing from the result, so renaming a table column breaks this read at once.
      final int _cursorIndexOfActivityID = _cursor.getColumnIndexOrThrow("activityID");
      final int _cursorIndexOfActivityCode = _cursor.getColumnIndexOrThrow("activityCode");
      final int _cursorIndexOfActivityTitle = _cursor.getColumnIndexOrThrow("activityTitle");
      final int _cursorIndexOfMaxMarks = _cursor.getColumnIndexOrThrow("maxMarks");
      final int _cursorIndexOfCompetancyCode = _cursor.getColumnIndexOrThrow("competancyCode");
      final int _cursorIndexOfLOCode = _cursor.getColumnIndexOrThrow("LOCode");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfIsObjective = _cursor.getColumnIndexOrThrow("isObjective");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final List<FormativeActivity> _result = new ArrayList<FormativeActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormativeActivity _item;
        _item = new FormativeActivity();
        _item.activityID = _cursor.getString(_cursorIndexOfActivityID);
        _item.activityCode = _cursor.getString(_cursorIndexOfActivityCode);
        _item.activityTitle = _cursor.getString(_cursorIndexOfActivityTitle);
        // The NULL check is needed because getInt cannot return null; without it a missing
        // maxMarks would come back as a number rather than null.
        if (_cursor.isNull(_cursorIndexOfMaxMarks)) {
          _item.maxMarks = null;
        } else {
          _item.maxMarks = _cursor.getInt(_cursorIndexOfMaxMarks);
        }
        _item.competancyCode = _cursor.getString(_cursorIndexOfCompetancyCode);
        _item.LOCode = _cursor.getString(_cursorIndexOfLOCode);
        _item.paperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final int _tmp;
        // Any non-zero stored value maps to true, so 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsObjective);
        _item.isObjective = _tmp != 0;
        _item.AssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.setExtraOne(_cursor.getString(_cursorIndexOfExtraOne));
        _item.setExtraTwo(_cursor.getString(_cursorIndexOfExtraTwo));
        _item.setExtraThree(_cursor.getString(_cursorIndexOfExtraThree));
        _item.setExtraFour(_cursor.getString(_cursorIndexOfExtraFour));
        _item.setExtraFive(_cursor.getString(_cursorIndexOfExtraFive));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the maximum marks of one activity in one paper. The result is null both when no row
  // matches and when the matching row stores NULL, so a caller cannot tell those cases apart.
  @Override
  public Integer getMaxMarksForPaperCodeActivityID(String paperCode, String activityId) {
    final String _sql = "Select maxMarks from FormativeActivity where paperCode = ? and activityID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    _argIndex = 2;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // Only the first row is read, so if several rows share the paper and activity, the value
      // comes from whichever one SQLite returns first.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getAllFormativesForPaperCode, filtered by both learning-outcome code and
  // paper; a null for either argument matches no rows.
  @Override
  public List<FormativeActivity> getAllFormativesForLOCode(String loCode, String paperCode) {
    final String _sql = "Select * from FormativeActivity where LOCode = ? and paperCode =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (loCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loCode);
    }
    _argIndex = 2;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfActivityID = _cursor.getColumnIndexOrThrow("activityID");
      final int _cursorIndexOfActivityCode = _cursor.getColumnIndexOrThrow("activityCode");
      final int _cursorIndexOfActivityTitle = _cursor.getColumnIndexOrThrow("activityTitle");
      final int _cursorIndexOfMaxMarks = _cursor.getColumnIndexOrThrow("maxMarks");
      final int _cursorIndexOfCompetancyCode = _cursor.getColumnIndexOrThrow("competancyCode");
      final int _cursorIndexOfLOCode = _cursor.getColumnIndexOrThrow("LOCode");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfIsObjective = _cursor.getColumnIndexOrThrow("isObjective");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final List<FormativeActivity> _result = new ArrayList<FormativeActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormativeActivity _item;
        _item = new FormativeActivity();
        _item.activityID = _cursor.getString(_cursorIndexOfActivityID);
        _item.activityCode = _cursor.getString(_cursorIndexOfActivityCode);
        _item.activityTitle = _cursor.getString(_cursorIndexOfActivityTitle);
        if (_cursor.isNull(_cursorIndexOfMaxMarks)) {
          _item.maxMarks = null;
        } else {
          _item.maxMarks = _cursor.getInt(_cursorIndexOfMaxMarks);
        }
        _item.competancyCode = _cursor.getString(_cursorIndexOfCompetancyCode);
        _item.LOCode = _cursor.getString(_cursorIndexOfLOCode);
        _item.paperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsObjective);
        _item.isObjective = _tmp != 0;
        _item.AssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.setExtraOne(_cursor.getString(_cursorIndexOfExtraOne));
        _item.setExtraTwo(_cursor.getString(_cursorIndexOfExtraTwo));
        _item.setExtraThree(_cursor.getString(_cursorIndexOfExtraThree));
        _item.setExtraFour(_cursor.getString(_cursorIndexOfExtraFour));
        _item.setExtraFive(_cursor.getString(_cursorIndexOfExtraFive));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // count(*) always yields exactly one row, so the zero branch is only a fallback for a cursor
  // that has no first row.
  @Override
  public int getFormativeActivitysCount() {
    final String _sql = "Select count(*) from FormativeActivity";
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

  // Like getAllLOInFormativesForPaperCode, but also limited to one assessment; binding is
  // positional, so paperCode fills the first placeholder and assessmentId the second.
  @Override
  public List<String> getAllLOInFormativeForPaperCodeAndAssessmentID(String paperCode,
      String assessmentId) {
    final String _sql = "Select distinct LOCode from FormativeActivity where paperCode = ? and AssessmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    _argIndex = 2;
    if (assessmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assessmentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
