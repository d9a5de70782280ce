/*
 * Implements CompetancyDao directly on a RoomDatabase. The constructor builds two reusable
 * statements: an insert-or-replace adapter and a shared delete statement. Each write runs inside a
 * begin, setTransactionSuccessful, end sequence, so a thrown exception rolls that write back. The
 * count query reads a cursor from a pooled RoomSQLiteQuery, and both are closed or released in a
 * finally block.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.shalakosh.school.SLA.Database.Model.Competancy;

import java.util.List;

public class CompetancyDao_Impl implements CompetancyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCompetancy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromCompetancy;

  public CompetancyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompetancy = new EntityInsertionAdapter<Competancy>(__db) {
      @Override
      public String createQuery() {
        // The column list here and the bind positions below must stay aligned, from position 1 for
        // competancyCode to 10 for extraFive; moving one without the other stores values in the
        // wrong columns.
        return "INSERT OR REPLACE INTO `Competancy`(`competancyCode`,`competancyDescription`,`LOCode`,`subjectCode`,`classIdentifier`,`extraOne`,`extraTwo`,`extraThree`,`extraFour`,`extraFive`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Competancy value) {
        // Each field is checked first and bound with bindNull when null, so bindString only ever
        // receives non-null text.
        if (value.competancyCode == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.competancyCode);
        }
        if (value.competancyDescription == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.competancyDescription);
        }
        if (value.LOCode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.LOCode);
        }
        if (value.subjectCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subjectCode);
        }
        if (value.classIdentifier == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.classIdentifier);
        }
        // The five extra columns are read through getters rather than direct field access.
        if (value.getExtraOne() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtraFive());
        }
      }
    };
    // One statement object is reused across calls: acquire hands it out and release returns it.
    this.__preparedStmtOfDeleteAllDataFromCompetancy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Competancy";
        return _query;
      }
    };
  }

  @Override
  public void insertInCompetancy(Competancy competancy) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompetancy.insert(competancy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertListInCompetancy(List<Competancy> competancyList) {
    // The whole list goes in within one transaction, so one failing row undoes every row of the
    // call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompetancy.insert(competancyList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDataFromCompetancy() {
    // The statement is acquired before the transaction and released only after endTransaction in
    // the finally block, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromCompetancy.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDataFromCompetancy.release(_stmt);
    }
  }

  @Override
  public long getCompetancysCount() {
    final String _sql = "select count(1) from Competancy";
    // Zero bind arguments, as the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // A count query yields one row; the 0 fallback covers a cursor that has none.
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
}
