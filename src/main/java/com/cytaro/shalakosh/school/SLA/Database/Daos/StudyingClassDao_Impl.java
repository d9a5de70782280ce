/*
 * Stores and reads MsStudyingClass rows through Room, all against the RoomDatabase passed to the
 * constructor. The constructor builds three reusable SQL helpers: a replacing insert, a delete by
 * identifier, and a delete of the whole table. Each write method wraps one of these helpers in a
 * transaction that commits only if no exception escapes. Each read acquires a pooled query and
 * maps every cursor row into a new MsStudyingClass by column name. It always closes the cursor and
 * releases the query in finally.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.shalakosh.school.SLA.Database.Model.MsStudyingClass;

import java.util.ArrayList;
import java.util.List;

public class StudyingClassDao_Impl implements StudyingClassDao {
  private final RoomDatabase db;

  /**
   * Binds classIdentifier to parameter 1 and className to parameter 2; a null getter result binds
   * SQL NULL rather than failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMsStudyingClass;

  /**
   * Deletes by classIdentifier only, so className on the passed object is ignored; an object whose
   * identifier matches no row deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMsStudyingClass;

  /**
   * One compiled statement shared across calls; acquire and release must pair so the next caller
   * can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromMsStudyingClass;

  public StudyingClassDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMsStudyingClass = new EntityInsertionAdapter<MsStudyingClass>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MsStudyingClass`(`classIdentifier`,`className`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsStudyingClass value) {
        if (value.getClassIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClassIdentifier());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassName());
        }
      }
    };
    this.__deletionAdapterOfMsStudyingClass = new EntityDeletionOrUpdateAdapter<MsStudyingClass>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MsStudyingClass` WHERE `classIdentifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsStudyingClass value) {
        if (value.getClassIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClassIdentifier());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFromMsStudyingClass = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from MsStudyingClass";
        return _query;
      }
    };
  }

  @Override
  public void insertIntoStudyingClassList(List<MsStudyingClass> msStudyingClassList) {
    // All items go in one transaction: an exception from any element skips
    // setTransactionSuccessful, so endTransaction rolls back the earlier ones too.
    db.beginTransaction();
    try {
      __insertionAdapterOfMsStudyingClass.insert(msStudyingClassList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertIntoStudyingClass(MsStudyingClass msStudyingClass) {
    db.beginTransaction();
    try {
      __insertionAdapterOfMsStudyingClass.insert(msStudyingClass);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAllStudyingClass(List<MsStudyingClass> msStudyingClasses) {
    db.beginTransaction();
    try {
      // handleMultiple runs the delete once per list element, so only rows whose classIdentifier
      // matches one of the objects are removed, unlike deleteAllFromMsStudyingClass, which empties
      // the table.
      __deletionAdapterOfMsStudyingClass.handleMultiple(msStudyingClasses);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAllFromMsStudyingClass() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromMsStudyingClass.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement is not left
      // checked out.
      __preparedStmtOfDeleteAllFromMsStudyingClass.release(_stmt);
    }
  }

  @Override
  public int getAllStudyingClassCount() {
    final String _sql = "Select count(*) from MsStudyingClass";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // count(*) returns exactly one row, so the zero branch only covers an empty cursor.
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
  public List<MsStudyingClass> getAllStudyingClass() {
    final String _sql = "Select * from MsStudyingClass order by classIdentifier";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("className");
      // Capacity is the row count, so the list never has to grow; an empty table yields an empty
      // list, not null.
      final List<MsStudyingClass> _result = new ArrayList<MsStudyingClass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsStudyingClass _item;
        _item = new MsStudyingClass();
        final String _tmpClassIdentifier;
        // Cursor.getString returns null for a NULL column, and that null passes straight into the
        // setter.
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _item.setClassIdentifier(_tmpClassIdentifier);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        _item.setClassName(_tmpClassName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MsStudyingClass> getStudyingClassData(Integer classNumber) {
    final String _sql = "Select * from MsStudyingClass where classIdentifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null classNumber binds NULL, and since `= NULL` is never true in SQL, the result is then
    // an empty list.
    if (classNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is widened to long and bound as an integer value, so 5 binds 5L.
      _statement.bindLong(_argIndex, classNumber);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("className");
      final List<MsStudyingClass> _result = new ArrayList<MsStudyingClass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsStudyingClass _item;
        _item = new MsStudyingClass();
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _item.setClassIdentifier(_tmpClassIdentifier);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        _item.setClassName(_tmpClassName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
