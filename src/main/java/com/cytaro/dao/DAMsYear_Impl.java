/*
 * Implements year-row storage on the Room database passed to the constructor. Writes use one
 * insertion adapter, one deletion adapter or one reusable clear statement, each inside a
 * transaction that commits only when the statement finishes. getAll copies every row into a new
 * MsYear, then closes the cursor and releases the pooled query in finally.
 */
package com.cytaro.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.model.MsYear;

import java.util.ArrayList;
import java.util.List;

public class DAMsYear_Impl implements DAMsYear {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMsYear;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMsYear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DAMsYear_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsYear = new EntityInsertionAdapter<MsYear>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an Id of 0 as NULL, while any other Id, such as 3, is inserted as
        // given. Sno and FYear bind NULL when their getters return null.
        return "INSERT OR ABORT INTO `MsYear`(`Id`,`Sno`,`FYear`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsYear value) {
        stmt.bindLong(1, value.getId());
        if (value.getSno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSno());
        }
        if (value.getFYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFYear());
        }
      }
    };
    this.__deletionAdapterOfMsYear = new EntityDeletionOrUpdateAdapter<MsYear>(__db) {
      @Override
      public String createQuery() {
        // Deletes by Id alone, so only the key of the passed object decides which row is removed.
        return "DELETE FROM `MsYear` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsYear value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete FROM MsYear";
      }
    };
  }

  @Override
  public void insertAll(List<MsYear> list) {
    __db.beginTransaction();
    try {
      // The list commits whole or not at all. A key clash under ABORT throws, skipping
      // setTransactionSuccessful, and endTransaction rolls back the rows already inserted.
      __insertionAdapterOfMsYear.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MsYear msYear) {
    __db.beginTransaction();
    try {
      // The row count from handle is dropped, so an Id with no stored row deletes nothing and
      // raises no error.
      __deletionAdapterOfMsYear.handle(msYear);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int DeleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete fails. The result is the number of rows removed.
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
  public List<MsYear> getAll() {
    final String _sql = "SELECT * FROM MsYear";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfSno = _cursor.getColumnIndexOrThrow("Sno");
      final int _cursorIndexOfFYear = _cursor.getColumnIndexOrThrow("FYear");
      // An empty table gives an empty list. Rows come in database order, because the query has no
      // ORDER BY.
      final List<MsYear> _result = new ArrayList<MsYear>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsYear _item;
        _item = new MsYear();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSno;
        _tmpSno = _cursor.getString(_cursorIndexOfSno);
        _item.setSno(_tmpSno);
        final String _tmpFYear;
        _tmpFYear = _cursor.getString(_cursorIndexOfFYear);
        _item.setFYear(_tmpFYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
