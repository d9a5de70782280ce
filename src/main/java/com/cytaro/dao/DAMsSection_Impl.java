/*
 * Implements the section queries on the Room database passed to the constructor. Inserts and
 * deletes run inside a transaction that is marked successful only after the statement finishes, so
 * any exception is rolled back by endTransaction in finally. Queries acquire a pooled
 * RoomSQLiteQuery and bind each nullable String argument as NULL or as text. They copy cursor rows
 * into new MsSection objects, then close the cursor and release the query in finally.
 */
package com.cytaro.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.model.MsSection;

import java.util.ArrayList;
import java.util.List;

public class DAMsSection_Impl implements DAMsSection {
  private final RoomDatabase __db;

  /**
   * A plain ABORT insert. SectionID is bound as given, without nullif, so the caller supplies the
   * key value.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMsSection;

  /**
   * Matches on SectionID alone, so SectionName in the passed object has no effect on which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMsSection;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DAMsSection_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsSection = new EntityInsertionAdapter<MsSection>(__db) {
      @Override
      public String createQuery() {
        // The two placeholders follow the column order SectionID, SectionName, and bind must fill
        // them in that same order.
        return "INSERT OR ABORT INTO `MsSection`(`SectionID`,`SectionName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsSection value) {
        if (value.getSectionID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSectionID());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSectionName());
        }
      }
    };
    this.__deletionAdapterOfMsSection = new EntityDeletionOrUpdateAdapter<MsSection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MsSection` WHERE `SectionID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsSection value) {
        if (value.getSectionID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSectionID());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete FROM MsSection";
      }
    };
  }

  @Override
  public void insert(MsSection msSection) {
    __db.beginTransaction();
    try {
      // A key clash on SectionID aborts the statement. The exception skips
      // setTransactionSuccessful, so nothing is committed.
      __insertionAdapterOfMsSection.insert(msSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<MsSection> msSections) {
    __db.beginTransaction();
    try {
      // For a list of five where the fourth clashes, the first three are rolled back as well,
      // leaving the table as it was before the call.
      __insertionAdapterOfMsSection.insert(msSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MsSection msSection) {
    __db.beginTransaction();
    try {
      // handle runs the delete for this one object and its affected-row count is dropped, so
      // deleting a section that is not stored completes without error.
      __deletionAdapterOfMsSection.handle(msSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int DeleteAll() {
    // The shared statement is released in finally after the transaction ends, even if
    // executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MsSection> getAll() {
    final String _sql = "SELECT * FROM MsSection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSectionID = _cursor.getColumnIndexOrThrow("SectionID");
      final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("SectionName");
      // An empty table yields an empty list. Rows come in database order, because this query has
      // no ORDER BY.
      final List<MsSection> _result = new ArrayList<MsSection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsSection _item;
        _item = new MsSection();
        final String _tmpSectionID;
        _tmpSectionID = _cursor.getString(_cursorIndexOfSectionID);
        _item.setSectionID(_tmpSectionID);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        _item.setSectionName(_tmpSectionName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MsSection> getClassWiseSection(String UDISEID, String ClassId) {
    // If either argument is null it binds as NULL, so its equality test fails for every row and
    // the list comes back empty. Sorting by CAST(SectionID AS INTEGER) puts ids "10", "2", "3" in
    // the order 2, 3, 10 rather than the text order 10, 2, 3. A non-numeric id casts to 0 and
    // sorts ahead of them.
    final String _sql = "select S.* from MsSection S join ( select distinct SectionId from StudentDetails where UDISEID=? and ClassId=?)SM on S.SectionID=SM.SectionId ORDER BY CAST(S.SectionID AS INTEGER)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (UDISEID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, UDISEID);
    }
    // The second placeholder takes ClassId, matching the order of the two ? marks in the SQL.
    _argIndex = 2;
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ClassId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSectionID = _cursor.getColumnIndexOrThrow("SectionID");
      final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("SectionName");
      final List<MsSection> _result = new ArrayList<MsSection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsSection _item;
        _item = new MsSection();
        final String _tmpSectionID;
        _tmpSectionID = _cursor.getString(_cursorIndexOfSectionID);
        _item.setSectionID(_tmpSectionID);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        _item.setSectionName(_tmpSectionName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getSectionName(String SectionID) {
    final String _sql = "SELECT SectionName FROM MsSection where SectionID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (SectionID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SectionID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first matching row is read. The result is null both when no section has this id
      // and when the stored name itself is NULL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
