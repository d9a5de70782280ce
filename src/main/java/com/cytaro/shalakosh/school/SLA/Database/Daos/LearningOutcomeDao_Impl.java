/*
 * Implements LearningOutcomeDao against the `LearningOutcome` table of a Room database. The
 * constructor prepares an INSERT OR REPLACE adapter and a shared delete statement on one
 * RoomDatabase. Both insert methods and the delete run inside a transaction that commits only when
 * setTransactionSuccessful is reached, and the count query reads its single value from a pooled
 * query that is released in `finally`.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.shalakosh.school.SLA.Database.Model.LearningOutcome;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class LearningOutcomeDao_Impl implements LearningOutcomeDao {
  private final RoomDatabase __db;

  // Shared by the single and list insert methods; its bind logic must follow the column order in
  // its INSERT text.
  private final EntityInsertionAdapter __insertionAdapterOfLearningOutcome;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromLearningOutcome;

  public LearningOutcomeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearningOutcome = new EntityInsertionAdapter<LearningOutcome>(__db) {
      @Override
      public String createQuery() {
        // The column order sets the placeholder numbers: classIdentifier is 1, LOCode is 3 and
        // extraFive is 9. With OR REPLACE, a clashing key overwrites the stored outcome.
        return "INSERT OR REPLACE INTO `LearningOutcome`(`classIdentifier`,`subjectCode`,`LOCode`,`LODescription`,`extraOne`,`extraTwo`,`extraThree`,`extraFour`,`extraFive`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearningOutcome value) {
        // Every column here is text, so a null field is bound as SQL NULL and only a present value
        // goes to bindString.
        if (value.classIdentifier == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.classIdentifier);
        }
        if (value.subjectCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subjectCode);
        }
        if (value.LOCode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.LOCode);
        }
        if (value.LODescription == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.LODescription);
        }
        // The extra columns are read through getters, while the first four are read straight from
        // fields.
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
    this.__preparedStmtOfDeleteAllDataFromLearningOutcome = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from LearningOutcome";
        return _query;
      }
    };
  }

  @Override
  public void insertLOInLearningOutcome(final LearningOutcome learningOutcome) {
    // If insert throws, the success mark is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearningOutcome.insert(learningOutcome);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertListOfLOInLearningOutcome(final List<LearningOutcome> learningOutcomes) {
    // One transaction covers the whole list, so a failure on any outcome leaves none of the list
    // stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearningOutcome.insert(learningOutcomes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDataFromLearningOutcome() {
    // Acquired outside the transaction and released in `finally` after endTransaction, so the
    // shared statement is returned even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromLearningOutcome.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDataFromLearningOutcome.release(_stmt);
    }
  }

  @Override
  public long getLOsCount() {
    // count(1) counts every row, just as count(*) does, and always returns one row, so the zero
    // branch is only a fallback.
    final String _sql = "select count(1) from LearningOutcome";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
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
}
