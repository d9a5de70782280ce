/*
 * Writes ErrorLog rows through Room and counts them, all against the RoomDatabase passed to the
 * constructor. Each insert maps an ErrorLog's eleven fields onto one INSERT OR REPLACE statement
 * inside a transaction. The date-typed timestamp is first converted to text with
 * TimestampConverter. The count reads one long from a pooled query.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.cytaro.model.TimestampConverter;
import com.cytaro.shalakosh.school.SLA.Database.Model.ErrorLog;

import java.util.List;

public class errorLogDao_Impl implements errorLogDao {
  private final RoomDatabase db;

  /**
   * Parameter order must match the column list in createQuery; each null field binds SQL NULL
   * instead of a value.
   */
  private final EntityInsertionAdapter __insertionAdapterOfErrorLog;

  public errorLogDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfErrorLog = new EntityInsertionAdapter<ErrorLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ErrorLog`(`ErrorLogId`,`ErrorLogDescription`,`ModuleId`,`ErrorLogDateTimeStamp`,`ErrorLogDateTimeStampDateType`,`UploadStatus`,`extraOne`,`extraTwo`,`extraThree`,`extraFour`,`extraFive`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorLog value) {
        if (value.ErrorLogId == null) {
          stmt.bindNull(1);
        } else {
          // ErrorLogId is the only column bound as an integer; every other column is bound as a
          // string.
          stmt.bindLong(1, value.ErrorLogId);
        }
        if (value.ErrorLogDescription == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ErrorLogDescription);
        }
        if (value.ModuleId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ModuleId);
        }
        // ErrorLogDateTimeStamp is already text and is stored as is, separately from the converted
        // date column below.
        if (value.ErrorLogDateTimeStamp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ErrorLogDateTimeStamp);
        }
        final String _tmp;
        // The date field is turned into a String before binding; if the converter returns null,
        // column 5 gets NULL.
        _tmp = TimestampConverter.dateToTimestamp(value.ErrorLogDateTimeStampDateType);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.UploadStatus == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.UploadStatus);
        }
        if (value.extraOne == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.extraOne);
        }
        if (value.extraTwo == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.extraTwo);
        }
        if (value.extraThree == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.extraThree);
        }
        if (value.extraFour == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.extraFour);
        }
        if (value.extraFive == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.extraFive);
        }
      }
    };
  }

  @Override
  public void insertSingleItemIntoErrorLog(ErrorLog errorLog) {
    // A failure during insert skips setTransactionSuccessful, so endTransaction rolls the row
    // back.
    db.beginTransaction();
    try {
      __insertionAdapterOfErrorLog.insert(errorLog);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertListIntoErrorLog(List<ErrorLog> errorLogs) {
    // All list entries share one transaction, so a failure on any of them leaves none written.
    db.beginTransaction();
    try {
      __insertionAdapterOfErrorLog.insert(errorLogs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long ErrorLogCount() {
    final String _sql = "select count(*) from ErrorLog";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // count(*) always yields one row; getLong reads it without narrowing to int, and the zero
        // branch only covers an empty cursor.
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
}
