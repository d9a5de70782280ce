/*
 * Stores and reads MsAssessmentMaster rows for the DAMsAssessmentMaster interface through one
 * RoomDatabase. The constructor builds three reusable statements: an insert adapter, a
 * delete-by-id adapter and a shared delete-everything statement. The write methods run these
 * inside transactions in the order beginTransaction, setTransactionSuccessful, endTransaction, so
 * a failure before the success mark rolls the write back. getAll runs a fresh query on each call
 * and copies each cursor row into a new object.
 */
package com.cytaro.shalakosh.school.assessment.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.shalakosh.school.assessment.model.MsAssessmentMaster;

import java.util.ArrayList;
import java.util.List;

public class DAMsAssessmentMaster_Impl implements DAMsAssessmentMaster {
  /**
   * Database that every statement and query below runs against; its transaction calls wrap each
   * write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMsAssessmentMaster;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMsAssessmentMaster;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DAMsAssessmentMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsAssessmentMaster = new EntityInsertionAdapter<MsAssessmentMaster>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound 0 into NULL, so an object with id 0 inserts NULL while one with id
        // 7 inserts 7. OR ABORT makes a constraint conflict throw instead of skipping the row.
        return "INSERT OR ABORT INTO `MsAssessmentMaster`(`id`,`PeriodicTestId`,`FormativeTestId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsAssessmentMaster value) {
        // Indexes follow the column order in the INSERT text: 1 is id, 2 is PeriodicTestId, 3 is
        // FormativeTestId. Null strings must go through bindNull.
        stmt.bindLong(1, value.getId());
        if (value.getPeriodicTestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPeriodicTestId());
        }
        if (value.getFormativeTestId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormativeTestId());
        }
      }
    };
    this.__deletionAdapterOfMsAssessmentMaster = new EntityDeletionOrUpdateAdapter<MsAssessmentMaster>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MsAssessmentMaster` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsAssessmentMaster value) {
        // Only the id is bound, so a row is removed by key alone whatever its other columns hold;
        // when no row matches, nothing is deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM MsAssessmentMaster";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<MsAssessmentMaster> tblLocalClassSubjectMasters) {
    // One transaction covers the whole list. If any insert aborts, endTransaction runs without the
    // success mark and the rows already inserted from the list are rolled back too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsAssessmentMaster.insert(tblLocalClassSubjectMasters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MsAssessmentMaster msAssessmentMaster) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMsAssessmentMaster.handle(msAssessmentMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int DeleteAll() {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MsAssessmentMaster> getAll() {
    final String _sql = "SELECT * FROM MsAssessmentMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails at once if the table lacks a column this mapping expects.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPeriodicTestId = _cursor.getColumnIndexOrThrow("PeriodicTestId");
      final int _cursorIndexOfFormativeTestId = _cursor.getColumnIndexOrThrow("FormativeTestId");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<MsAssessmentMaster> _result = new ArrayList<MsAssessmentMaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsAssessmentMaster _item;
        _item = new MsAssessmentMaster();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPeriodicTestId;
        // getString returns null for a NULL column, and that null passes straight to the setter.
        _tmpPeriodicTestId = _cursor.getString(_cursorIndexOfPeriodicTestId);
        _item.setPeriodicTestId(_tmpPeriodicTestId);
        final String _tmpFormativeTestId;
        _tmpFormativeTestId = _cursor.getString(_cursorIndexOfFormativeTestId);
        _item.setFormativeTestId(_tmpFormativeTestId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
