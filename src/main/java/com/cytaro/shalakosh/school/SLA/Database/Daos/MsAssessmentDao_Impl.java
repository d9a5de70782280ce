/*
 * Implements MsAssessmentDao on the RoomDatabase passed to the constructor and reads and writes
 * the MsAssessment table through prepared SQL. The constructor builds two reusable objects: an
 * insertion adapter that maps each MsAssessment to an INSERT OR REPLACE row, and a shared
 * delete-all statement. Each write method runs inside its own transaction. Each read acquires a
 * RoomSQLiteQuery, binds booleans as 1 or 0, walks the Cursor and copies columns into new objects
 * or strings. It then closes the cursor and releases the query in a finally block.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.shalakosh.school.SLA.Database.Model.MsAssessment;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class MsAssessmentDao_Impl implements MsAssessmentDao {
  /**
   * Every statement, query and transaction in this class runs against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insert methods. Its SQL is INSERT OR REPLACE, so a row that
   * clashes with an existing row on a unique or primary key replaces it instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMsAssessment;

  /**
   * One compiled DELETE that is acquired before each use and released afterwards, so repeated
   * calls reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromMsAssessment;

  public MsAssessmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsAssessment = new EntityInsertionAdapter<MsAssessment>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders follow this column order, and bind() must fill positions 1 to 9 in
        // the same order.
        return "INSERT OR REPLACE INTO `MsAssessment`(`AssessmentId`,`AssessmentName`,`IsFormative`,`IsActive`,`extraOne`,`extraTwo`,`extraThree`,`extraFour`,`extraFive`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsAssessment value) {
        // A null field is bound as SQL NULL; otherwise its text is bound. Every string column
        // below follows the same pattern.
        if (value.AssessmentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.AssessmentId);
        }
        if (value.AssessmentName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.AssessmentName);
        }
        // Booleans are stored as integers, true as 1 and false as 0. The readers below turn any
        // nonzero value back into true.
        final int _tmp;
        _tmp = value.IsFormative ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsActive ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getExtraOne() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtraFive());
        }
      }
    };
    this.__preparedStmtOfDeleteAllDataFromMsAssessment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MsAssessment";
        return _query;
      }
    };
  }

  @Override
  public void insertInMsAssessment(MsAssessment msAssessment) {
    // setTransactionSuccessful is reached only if insert returns normally. If insert throws,
    // endTransaction in finally rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsAssessment.insert(msAssessment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertListInMsAssessment(List<MsAssessment> msAssessmentList) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so on an exception no row from the list is
      // kept. An empty list writes nothing and the transaction still commits.
      __insertionAdapterOfMsAssessment.insert(msAssessmentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDataFromMsAssessment() {
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromMsAssessment.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDataFromMsAssessment.release(_stmt);
    }
  }

  @Override
  public long getMsAssessmentsCount() {
    // count(1) yields exactly one row holding the number of rows, for example 3 for a three-row
    // table and 0 for an empty one.
    final String _sql = "select count(1) from MsAssessment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      long _result;
      // The 0L branch is only a fallback for a cursor with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MsAssessment> getAllActiveAssessments(boolean IsActive) {
    // Returns every row whose IsActive column equals the argument. Passing true binds 1, so only
    // rows stored with 1 match.
    final String _sql = "select * from MsAssessment where IsActive = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = IsActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent from the result.
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfAssessmentName = _cursor.getColumnIndexOrThrow("AssessmentName");
      final int _cursorIndexOfIsFormative = _cursor.getColumnIndexOrThrow("IsFormative");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("IsActive");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      // Capacity is presized from the row count. With no matching rows the loop never runs and an
      // empty list, not null, is returned.
      final List<MsAssessment> _result = new ArrayList<MsAssessment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsAssessment _item;
        _item = new MsAssessment();
        _item.AssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.AssessmentName = _cursor.getString(_cursorIndexOfAssessmentName);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFormative);
        // For example, a stored 1 becomes true and a stored 0 becomes false.
        _item.IsFormative = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _item.IsActive = _tmp_2 != 0;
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

  @Override
  public List<String> getAllActiveAssessmentIDs(boolean IsActive) {
    // Only the id column is selected, so each value is read by position 0 and no name lookup is
    // needed.
    final String _sql = "select AssessmentId from MsAssessment where IsActive = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = IsActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Ids are added in the order SQLite returns them, since the query has no ORDER BY. No match
      // gives an empty list.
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

  @Override
  public List<String> getAllActiveAssessmentIds(boolean IsActive) {
    // Runs the same SQL, binding and mapping as getAllActiveAssessmentIDs, so both return
    // identical lists for the same argument.
    final String _sql = "select AssessmentId from MsAssessment where IsActive = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = IsActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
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

  @Override
  public MsAssessment getAssessmentsByIsActiveAndIsFormative(boolean IsActive,
      boolean IsFormative) {
    // Two placeholders are bound in order: position 1 takes IsActive and position 2 takes
    // IsFormative. For example, (true, false) binds 1 then 0.
    final String _sql = "select * from MsAssessment where IsActive = ? and IsFormative = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = IsActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = IsFormative ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfAssessmentName = _cursor.getColumnIndexOrThrow("AssessmentName");
      final int _cursorIndexOfIsFormative = _cursor.getColumnIndexOrThrow("IsFormative");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("IsActive");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final MsAssessment _result;
      // Only the first matching row is read, and any further matches are ignored. If no row
      // matches, the method returns null rather than an empty object.
      if(_cursor.moveToFirst()) {
        _result = new MsAssessment();
        _result.AssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _result.AssessmentName = _cursor.getString(_cursorIndexOfAssessmentName);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFormative);
        _result.IsFormative = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
        _result.IsActive = _tmp_3 != 0;
        _result.setExtraOne(_cursor.getString(_cursorIndexOfExtraOne));
        _result.setExtraTwo(_cursor.getString(_cursorIndexOfExtraTwo));
        _result.setExtraThree(_cursor.getString(_cursorIndexOfExtraThree));
        _result.setExtraFour(_cursor.getString(_cursorIndexOfExtraFour));
        _result.setExtraFive(_cursor.getString(_cursorIndexOfExtraFive));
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
