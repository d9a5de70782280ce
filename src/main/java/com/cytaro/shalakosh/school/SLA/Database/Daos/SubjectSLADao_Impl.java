/*
 * Writes SubjectSLA rows through Room and counts them, sharing the RoomDatabase passed to the
 * constructor. Both insert methods run one INSERT OR REPLACE statement inside a transaction. The
 * delete wipes the table through a reusable shared statement, and the count reads a single integer
 * from a pooled query.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.shalakosh.school.SLA.Database.Model.SubjectSLA;

import java.util.List;

public class SubjectSLADao_Impl implements SubjectSLADao {
  private final RoomDatabase db;

  /**
   * Binds seven columns in order: subjectCode and subjectName are read straight from the fields,
   * and the five extra columns through getters; each null binds SQL NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSubjectSLA;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromSubjectSLA;

  public SubjectSLADao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSubjectSLA = new EntityInsertionAdapter<SubjectSLA>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SubjectSLA`(`subjectCode`,`subjectName`,`extraOne`,`extraTwo`,`extraThree`,`extraFour`,`extraFive`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectSLA value) {
        if (value.subjectCode == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.subjectCode);
        }
        if (value.subjectName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subjectName);
        }
        if (value.getExtraOne() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExtraFive());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFromSubjectSLA = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from SubjectSLA";
        return _query;
      }
    };
  }

  @Override
  public void insertInSubjectSLA(SubjectSLA subjectSLAS) {
    // endTransaction in finally rolls back the write unless setTransactionSuccessful was reached.
    db.beginTransaction();
    try {
      __insertionAdapterOfSubjectSLA.insert(subjectSLAS);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertListInSubjectSLA(List<SubjectSLA> subjectSLAList) {
    // The whole list commits or rolls back together; an empty list commits with no rows written.
    db.beginTransaction();
    try {
      __insertionAdapterOfSubjectSLA.insert(subjectSLAList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAllFromSubjectSLA() {
    // The statement is acquired before the transaction opens and released after it closes, so it
    // stays checked out for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromSubjectSLA.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllFromSubjectSLA.release(_stmt);
    }
  }

  @Override
  public int getAllSubjectSLAsCount() {
    final String _sql = "Select count(*) from SubjectSLA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // count(*) always gives one row; the zero fallback covers only a cursor with none.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor closes before the query goes back to the pool, on success or exception.
      _cursor.close();
      _statement.release();
    }
  }
}
