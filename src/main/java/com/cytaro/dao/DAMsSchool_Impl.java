/*
 * Stores and reads school rows in the MsSchool table through the Room database passed to the
 * constructor. Each write method opens a transaction and closes it in finally. If the statement
 * throws, setTransactionSuccessful is never reached and endTransaction rolls the work back. Each
 * read method acquires a pooled RoomSQLiteQuery and copies every cursor row, column by column,
 * into a new MsSchool. It then closes the cursor and releases the query in finally. The two
 * insertion adapters bind the same ten columns in the same order, and the two delete statements
 * are compiled once and reused through acquire and release.
 */
package com.cytaro.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.model.MsSchool;

import java.util.ArrayList;
import java.util.List;

public class DAMsSchool_Impl implements DAMsSchool {
  private final RoomDatabase __db;

  /**
   * Used by insertAll. Its ABORT conflict clause makes a row that clashes on a key throw, which
   * fails the whole batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMsSchool;

  /**
   * Used by insertIntoSchoolDetails. Its REPLACE conflict clause removes the clashing row and
   * writes the new one instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMsSchool_1;

  /**
   * Clears the table and reports how many rows were removed.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Clears the same table as __preparedStmtOfDeleteAll, but its caller ignores the row count.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromMsSchool;

  public DAMsSchool_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsSchool = new EntityInsertionAdapter<MsSchool>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the table, while any other id,
        // such as 15, is inserted exactly as given.
        return "INSERT OR ABORT INTO `MsSchool`(`id`,`UDISEID`,`SchoolName_Eng`,`SchoolName_Hin`,`BlockId`,`DistrictId`,`ClusterId`,`SchoolCategoryId`,`FromClass`,`ToClass`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsSchool value) {
        // Placeholder positions 1 to 10 must follow the column list in createQuery; reordering
        // either side shifts values into the wrong columns. Each String getter that returns null
        // binds SQL NULL, because bindString is not given a null.
        stmt.bindLong(1, value.getId());
        if (value.getUDISEID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUDISEID());
        }
        if (value.getSchoolName_Eng() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchoolName_Eng());
        }
        if (value.getSchoolName_Hin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSchoolName_Hin());
        }
        if (value.getBlockId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBlockId());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistrictId());
        }
        if (value.getClusterId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClusterId());
        }
        if (value.getSchoolCategoryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSchoolCategoryId());
        }
        if (value.getFromClass() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFromClass());
        }
        if (value.getToClass() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToClass());
        }
      }
    };
    this.__insertionAdapterOfMsSchool_1 = new EntityInsertionAdapter<MsSchool>(__db) {
      @Override
      public String createQuery() {
        // Same columns, placeholders and binding order as the ABORT adapter above; only the
        // conflict clause differs.
        return "INSERT OR REPLACE INTO `MsSchool`(`id`,`UDISEID`,`SchoolName_Eng`,`SchoolName_Hin`,`BlockId`,`DistrictId`,`ClusterId`,`SchoolCategoryId`,`FromClass`,`ToClass`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsSchool value) {
        stmt.bindLong(1, value.getId());
        if (value.getUDISEID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUDISEID());
        }
        if (value.getSchoolName_Eng() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchoolName_Eng());
        }
        if (value.getSchoolName_Hin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSchoolName_Hin());
        }
        if (value.getBlockId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBlockId());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistrictId());
        }
        if (value.getClusterId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClusterId());
        }
        if (value.getSchoolCategoryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSchoolCategoryId());
        }
        if (value.getFromClass() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFromClass());
        }
        if (value.getToClass() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToClass());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete FROM MsSchool";
      }
    };
    this.__preparedStmtOfDeleteAllDataFromMsSchool = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from MsSchool";
      }
    };
  }

  @Override
  public void insertAll(List<MsSchool> msSchools) {
    // If the third of five schools clashes on a key, insert throws, setTransactionSuccessful is
    // skipped, and endTransaction rolls back the two rows already written, so the list is stored
    // all or nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsSchool.insert(msSchools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIntoSchoolDetails(MsSchool msSchools) {
    __db.beginTransaction();
    try {
      // Under REPLACE, an existing row with the same key as the given school is removed first and
      // then the new values are written, so repeated calls for one school keep a single row.
      __insertionAdapterOfMsSchool_1.insert(msSchools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int DeleteAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, for example 40 for a table holding
      // 40 schools, and 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllDataFromMsSchool() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromMsSchool.acquire();
    __db.beginTransaction();
    try {
      // Runs the same unconditional delete as DeleteAll inside its own transaction, but drops the
      // affected-row count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDataFromMsSchool.release(_stmt);
    }
  }

  @Override
  public long msSchoolCount() {
    // SQLite matches table names without regard to case, so msschool names the same MsSchool
    // table. No transaction is opened because the query only reads.
    final String _sql = "select count(*) from msschool";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // Reads the single count value from column 0, and falls back to 0 if the cursor yields no
      // row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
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
  public List<MsSchool> getOwnSchoolDetails() {
    final String _sql = "select * from MsSchool";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is resolved by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the select * result lacks that column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfSchoolNameEng = _cursor.getColumnIndexOrThrow("SchoolName_Eng");
      final int _cursorIndexOfSchoolNameHin = _cursor.getColumnIndexOrThrow("SchoolName_Hin");
      final int _cursorIndexOfBlockId = _cursor.getColumnIndexOrThrow("BlockId");
      final int _cursorIndexOfDistrictId = _cursor.getColumnIndexOrThrow("DistrictId");
      final int _cursorIndexOfClusterId = _cursor.getColumnIndexOrThrow("ClusterId");
      final int _cursorIndexOfSchoolCategoryId = _cursor.getColumnIndexOrThrow("SchoolCategoryId");
      final int _cursorIndexOfFromClass = _cursor.getColumnIndexOrThrow("FromClass");
      final int _cursorIndexOfToClass = _cursor.getColumnIndexOrThrow("ToClass");
      // getCount presizes the list. An empty table yields an empty list, not null.
      final List<MsSchool> _result = new ArrayList<MsSchool>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once. There
      // is no ORDER BY, so the order of the returned schools is whatever the database returns.
      while(_cursor.moveToNext()) {
        final MsSchool _item;
        _item = new MsSchool();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpSchoolName_Eng;
        _tmpSchoolName_Eng = _cursor.getString(_cursorIndexOfSchoolNameEng);
        _item.setSchoolName_Eng(_tmpSchoolName_Eng);
        final String _tmpSchoolName_Hin;
        _tmpSchoolName_Hin = _cursor.getString(_cursorIndexOfSchoolNameHin);
        _item.setSchoolName_Hin(_tmpSchoolName_Hin);
        final String _tmpBlockId;
        _tmpBlockId = _cursor.getString(_cursorIndexOfBlockId);
        _item.setBlockId(_tmpBlockId);
        final String _tmpDistrictId;
        _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
        _item.setDistrictId(_tmpDistrictId);
        final String _tmpClusterId;
        _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
        _item.setClusterId(_tmpClusterId);
        final String _tmpSchoolCategoryId;
        _tmpSchoolCategoryId = _cursor.getString(_cursorIndexOfSchoolCategoryId);
        _item.setSchoolCategoryId(_tmpSchoolCategoryId);
        final String _tmpFromClass;
        _tmpFromClass = _cursor.getString(_cursorIndexOfFromClass);
        _item.setFromClass(_tmpFromClass);
        final String _tmpToClass;
        _tmpToClass = _cursor.getString(_cursorIndexOfToClass);
        _item.setToClass(_tmpToClass);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MsSchool getSchoolDetailsByUdiseWise(String UDISEID) {
    // A null UDISEID is bound as SQL NULL. UDISEID = NULL is never true in SQL, so the lookup then
    // finds no row and the method returns null.
    final String _sql = "select * from MsSchool where UDISEID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (UDISEID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, UDISEID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfSchoolNameEng = _cursor.getColumnIndexOrThrow("SchoolName_Eng");
      final int _cursorIndexOfSchoolNameHin = _cursor.getColumnIndexOrThrow("SchoolName_Hin");
      final int _cursorIndexOfBlockId = _cursor.getColumnIndexOrThrow("BlockId");
      final int _cursorIndexOfDistrictId = _cursor.getColumnIndexOrThrow("DistrictId");
      final int _cursorIndexOfClusterId = _cursor.getColumnIndexOrThrow("ClusterId");
      final int _cursorIndexOfSchoolCategoryId = _cursor.getColumnIndexOrThrow("SchoolCategoryId");
      final int _cursorIndexOfFromClass = _cursor.getColumnIndexOrThrow("FromClass");
      final int _cursorIndexOfToClass = _cursor.getColumnIndexOrThrow("ToClass");
      final MsSchool _result;
      // Only the first matching row is mapped. If several rows share the UDISEID, the rest are
      // ignored, and which one comes first is not fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new MsSchool();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _result.setUDISEID(_tmpUDISEID);
        final String _tmpSchoolName_Eng;
        _tmpSchoolName_Eng = _cursor.getString(_cursorIndexOfSchoolNameEng);
        _result.setSchoolName_Eng(_tmpSchoolName_Eng);
        final String _tmpSchoolName_Hin;
        _tmpSchoolName_Hin = _cursor.getString(_cursorIndexOfSchoolNameHin);
        _result.setSchoolName_Hin(_tmpSchoolName_Hin);
        final String _tmpBlockId;
        _tmpBlockId = _cursor.getString(_cursorIndexOfBlockId);
        _result.setBlockId(_tmpBlockId);
        final String _tmpDistrictId;
        _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
        _result.setDistrictId(_tmpDistrictId);
        final String _tmpClusterId;
        _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
        _result.setClusterId(_tmpClusterId);
        final String _tmpSchoolCategoryId;
        _tmpSchoolCategoryId = _cursor.getString(_cursorIndexOfSchoolCategoryId);
        _result.setSchoolCategoryId(_tmpSchoolCategoryId);
        final String _tmpFromClass;
        _tmpFromClass = _cursor.getString(_cursorIndexOfFromClass);
        _result.setFromClass(_tmpFromClass);
        final String _tmpToClass;
        _tmpToClass = _cursor.getString(_cursorIndexOfToClass);
        _result.setToClass(_tmpToClass);
      } else {
        // When no row matches, callers get null rather than an empty MsSchool and must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
