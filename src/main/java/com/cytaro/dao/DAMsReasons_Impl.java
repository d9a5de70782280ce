/*
 * Room-generated implementation of DAMsReasons that holds one RoomDatabase and three reusable
 * statements built in the constructor. Each write method opens a transaction, runs its adapter or
 * shared statement, marks the transaction successful and ends it in a finally block, so a thrown
 * error rolls the write back. getAll reads every row through a cursor, matching columns by name
 * and copying each column into a new MsReasons object.
 */
package com.cytaro.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.model.MsReasons;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DAMsReasons_Impl implements DAMsReasons {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMsReasons;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMsReasons;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DAMsReasons_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so a new object with id 0 gets a key chosen by
    // SQLite, while a nonzero id is stored as given; OR ABORT makes a key clash throw.
    this.__insertionAdapterOfMsReasons = new EntityInsertionAdapter<MsReasons>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MsReasons`(`id`,`ReasonId`,`Reason`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsReasons value) {
        stmt.bindLong(1, value.getId());
        // Null strings need bindNull because bindString does not accept null.
        if (value.getReasonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReasonId());
        }
        if (value.getReason() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReason());
        }
      }
    };
    this.__deletionAdapterOfMsReasons = new EntityDeletionOrUpdateAdapter<MsReasons>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only; the other fields of the passed object are ignored.
        return "DELETE FROM `MsReasons` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsReasons value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Shared so the compiled delete statement can be reused across calls instead of recompiled
    // each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM MsReasons";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<MsReasons> val) {
    __db.beginTransaction();
    try {
      // The list is inserted inside one transaction, so a failure partway leaves none of the rows
      // inserted.
      __insertionAdapterOfMsReasons.insert(val);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(MsReasons MsReasons) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsReasons.insert(MsReasons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MsReasons MsReasons) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMsReasons.handle(MsReasons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int DeleteAll() {
    // The statement is acquired before the transaction and released only after it ends, so it is
    // not handed to another caller while still running.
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
  public List<MsReasons> getAll() {
    final String _sql = "SELECT * FROM MsReasons";
    // The query has no placeholders, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // A missing column throws here before any row is read, rather than yielding wrong values
      // later.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfReasonId = _cursor.getColumnIndexOrThrow("ReasonId");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("Reason");
      // Sized to the cursor's row count so the list never grows while filling.
      final List<MsReasons> _result = new ArrayList<MsReasons>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsReasons _item;
        _item = new MsReasons();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpReasonId;
        _tmpReasonId = _cursor.getString(_cursorIndexOfReasonId);
        _item.setReasonId(_tmpReasonId);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _item.setReason(_tmpReason);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query object happen even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
