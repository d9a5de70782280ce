/*
 * Implements the DAMSPeriodicQuestion data-access interface on a Room database. It maps
 * MSPeriodicQuestion objects to rows of the MSPeriodicQuestion table and back. The constructor
 * builds one insertion adapter and three reusable delete statements, all bound to the same
 * database; each write method acquires its statement, runs it inside a database transaction and
 * releases it in a finally block. Read methods instead acquire a pooled RoomSQLiteQuery, bind
 * their arguments by position, walk the resulting Cursor and copy each of the twenty columns into
 * a fresh MSPeriodicQuestion through its setters. Every read closes its cursor and releases its
 * query before returning, whether it finishes normally or throws.
 */
package com.cytaro.shalakosh.school.assessment.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.shalakosh.school.assessment.model.MSPeriodicQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences the unchecked warnings raised by calling insert on the raw EntityInsertionAdapter field
 * with a typed list in insertAll.
 */
@SuppressWarnings("unchecked")
public class DAMSPeriodicQuestion_Impl implements DAMSPeriodicQuestion {
    /**
     * The database that every statement and query runs against; it also owns the transactions that
     * the write methods open and close.
     */
    private final RoomDatabase __db;
    /**
     * Builds and binds the INSERT for MSPeriodicQuestion rows; the field has a raw type, so the
     * element type is fixed only by the anonymous subclass created in the constructor.
     */
    private final EntityInsertionAdapter __insertionAdapterOfMSPeriodicQuestion;
    /**
     * Holds the compiled statement for DeleteAll; acquire hands it out and release returns it, so
     * the next acquire can reuse it instead of preparing a new one.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Holds the compiled statement for the delete that filters on both class and paper code.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionWithClassIdAndSubjectId;
    /**
     * Holds the compiled statement for the delete that filters on class alone.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionByClassId;

    /**
     * Only wires the statement holders to the database; the anonymous subclasses below supply the
     * SQL text and the binding logic, and the library calls them when a statement is acquired or
     * an insert runs.
     */
    public DAMSPeriodicQuestion_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Each insert binds one MSPeriodicQuestion into the twenty placeholders of the statement
        // returned by createQuery.
        this.__insertionAdapterOfMSPeriodicQuestion = new EntityInsertionAdapter<MSPeriodicQuestion>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, and for an INTEGER PRIMARY KEY column
                // SQLite then assigns the next rowid; OR ABORT makes any constraint conflict fail
                // the statement with an exception. The column list fixes the parameter positions
                // that bind uses, so it must stay in the same order as the bind calls.
                return "INSERT OR ABORT INTO `MSPeriodicQuestion`(`id`,`QUESTIONID`,`SUBQUESTIONID`,`ANSWER`,`TYPEOFQUESTION`,`CLASSID`,`PAPERCODE`,`ISOBJECTIVE`,`IMAGEPATH`,`QUESTIONMARKS`,`ExtraOne`,`ExtraTwo`,`ExtraThree`,`ExtraFour`,`ExtraFive`,`ExtraSix`,`ExtraSeven`,`ExtraEight`,`ExtraNine`,`ExtraTen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MSPeriodicQuestion value) {
                // The id is a primitive and is always bound: an object with id 0 gets a new key
                // through the nullif above, while any other id, for example 42, is written as
                // given.
                stmt.bindLong(1, value.getId());
                // Each nullable field follows the same pattern: bindNull for null, otherwise a
                // typed bind at the position that matches the column's place in the INSERT list
                // (QUESTIONID is column 2, so it goes to parameter 2).
                if (value.getQUESTIONID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getQUESTIONID());
                }
                if (value.getSUBQUESTIONID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSUBQUESTIONID());
                }
                if (value.getANSWER() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getANSWER());
                }
                if (value.getTYPEOFQUESTION() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTYPEOFQUESTION());
                }
                if (value.getCLASSID() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCLASSID());
                }
                if (value.getPAPERCODE() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPAPERCODE());
                }
                // ISOBJECTIVE is a Boolean stored as an integer, so true becomes 1, false becomes
                // 0 and null stays NULL; the read methods turn it back with a nonzero test.
                final Integer _tmp;
                if (value.getISOBJECTIVE() == null) {
                    _tmp = null;
                } else {
                    // The Boolean is unboxed only after the null check above, so a null flag never
                    // reaches this conversion.
                    _tmp = value.getISOBJECTIVE() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                if (value.getIMAGEPATH() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIMAGEPATH());
                }
                // QUESTIONMARKS is an Integer bound as a long. Positions 11 to 20 that follow are
                // the ten Extra text columns in order, and renumbering any of them would shift
                // values into the wrong columns.
                if (value.getQUESTIONMARKS() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getQUESTIONMARKS());
                }
                if (value.getExtraOne() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExtraOne());
                }
                if (value.getExtraTwo() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getExtraTwo());
                }
                if (value.getExtraThree() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getExtraThree());
                }
                if (value.getExtraFour() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getExtraFour());
                }
                if (value.getExtraFive() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getExtraFive());
                }
                if (value.getExtraSix() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getExtraSix());
                }
                if (value.getExtraSeven() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getExtraSeven());
                }
                if (value.getExtraEight() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getExtraEight());
                }
                if (value.getExtraNine() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getExtraNine());
                }
                if (value.getExtraTen() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getExtraTen());
                }
            }
        };
        // Has no parameters and removes every row in the table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete FROM MSPeriodicQuestion";
                return _query;
            }
        };
        // SQLite matches column names without regard to case, so ClassId and PaperCode here refer
        // to the CLASSID and PAPERCODE columns written by the insert.
        this.__preparedStmtOfDeleteQuestionWithClassIdAndSubjectId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete FROM MSPeriodicQuestion where ClassId=? and PaperCode=?";
                return _query;
            }
        };
        // Uses the same class filter without the paper code, so rows for every paper code of that
        // class are removed.
        this.__preparedStmtOfDeleteQuestionByClassId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete FROM MSPeriodicQuestion where ClassId=? ";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<MSPeriodicQuestion> msPeriodicQuestions) {
        // Wrapping the whole list in one transaction makes the insert all-or-nothing. If any row
        // fails, for example under the ABORT conflict rule, the exception skips
        // setTransactionSuccessful, and endTransaction rolls back the rows already inserted from
        // this list.
        __db.beginTransaction();
        try {
            // insert walks the list and binds each object into the same compiled statement; an
            // empty list inserts nothing and the empty transaction still commits.
            __insertionAdapterOfMSPeriodicQuestion.insert(msPeriodicQuestions);
            // Marks the transaction as successful; this is reached only if every row was inserted.
            __db.setTransactionSuccessful();
        } finally {
            // Runs even when an insert throws, so the transaction is always ended; without the
            // success mark, ending it rolls back.
            __db.endTransaction();
        }
    }

    @Override
    public int DeleteAll() {
        // The statement is acquired before the transaction opens and released only after it ends,
        // so it is held for the whole write.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // Running the delete in a transaction means a failure part-way through leaves the table
        // unchanged.
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, for example 0 on an empty
            // table, and that count is what the method returns.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction, so the shared statement is handed back only once
            // the write has been committed or rolled back.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Removes the rows whose class and paper code both match the arguments and returns how many
     * were removed.
     */
    @Override
    public int DeleteQuestionWithClassIdAndSubjectId(Integer ClassID, String PaperCode) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionWithClassIdAndSubjectId.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null argument binds SQL NULL, and a comparison such as ClassId = NULL is never
            // true, so a null class or paper code deletes nothing and the method returns 0.
            if (ClassID == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, ClassID);
            }
            // Parameter positions follow the order of the placeholders in the SQL: class first,
            // paper code second.
            _argIndex = 2;
            if (PaperCode == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, PaperCode);
            }
            // The count of deleted rows is read before the commit, but it is returned only after
            // the finally block has ended the transaction and released the statement.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteQuestionWithClassIdAndSubjectId.release(_stmt);
        }
    }

    /**
     * Removes every row for one class, whatever its paper code, and returns the number removed; a
     * null class removes nothing, because a comparison with NULL never matches.
     */
    @Override
    public int DeleteQuestionByClassId(Integer ClassID) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionByClassId.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // The class is bound as a long into the single placeholder of the statement acquired
            // above.
            if (ClassID == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, ClassID);
            }
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ending the transaction first and then releasing the statement follows the same order
            // as the other delete methods.
            __db.endTransaction();
            __preparedStmtOfDeleteQuestionByClassId.release(_stmt);
        }
    }

    /**
     * Loads the whole table with no ordering, so rows come back in whatever order SQLite returns
     * them; an empty table gives an empty list, never null.
     */
    @Override
    public List<MSPeriodicQuestion> getAll() {
        final String _sql = "SELECT * FROM MSPeriodicQuestion";
        // The second argument is the number of bind parameters, zero here; release in the finally
        // block returns the query to Room's pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reads run without a transaction, and the cursor stays open until the finally block
        // closes it.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once, by name, before the loop. getColumnIndexOrThrow
            // throws if a name is missing from the result, so a column renamed in the table but
            // not here fails on the first call.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfQUESTIONID = _cursor.getColumnIndexOrThrow("QUESTIONID");
            final int _cursorIndexOfSUBQUESTIONID = _cursor.getColumnIndexOrThrow("SUBQUESTIONID");
            final int _cursorIndexOfANSWER = _cursor.getColumnIndexOrThrow("ANSWER");
            final int _cursorIndexOfTYPEOFQUESTION = _cursor.getColumnIndexOrThrow("TYPEOFQUESTION");
            final int _cursorIndexOfCLASSID = _cursor.getColumnIndexOrThrow("CLASSID");
            final int _cursorIndexOfPAPERCODE = _cursor.getColumnIndexOrThrow("PAPERCODE");
            final int _cursorIndexOfISOBJECTIVE = _cursor.getColumnIndexOrThrow("ISOBJECTIVE");
            final int _cursorIndexOfIMAGEPATH = _cursor.getColumnIndexOrThrow("IMAGEPATH");
            final int _cursorIndexOfQUESTIONMARKS = _cursor.getColumnIndexOrThrow("QUESTIONMARKS");
            final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("ExtraOne");
            final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("ExtraTwo");
            final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("ExtraThree");
            final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("ExtraFour");
            final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("ExtraFive");
            final int _cursorIndexOfExtraSix = _cursor.getColumnIndexOrThrow("ExtraSix");
            final int _cursorIndexOfExtraSeven = _cursor.getColumnIndexOrThrow("ExtraSeven");
            final int _cursorIndexOfExtraEight = _cursor.getColumnIndexOrThrow("ExtraEight");
            final int _cursorIndexOfExtraNine = _cursor.getColumnIndexOrThrow("ExtraNine");
            final int _cursorIndexOfExtraTen = _cursor.getColumnIndexOrThrow("ExtraTen");
            // Sized from the cursor's row count so the list does not grow again while rows are
            // copied.
            final List<MSPeriodicQuestion> _result = new ArrayList<MSPeriodicQuestion>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, and the
            // loop body never runs for an empty result.
            while(_cursor.moveToNext()) {
                final MSPeriodicQuestion _item;
                _item = new MSPeriodicQuestion();
                final int _tmpId;
                // The id is read without a null check because the field it fills is a primitive
                // int.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Integer _tmpQUESTIONID;
                // getInt returns 0 for NULL, so this isNull check is what keeps a missing
                // QUESTIONID apart from a stored 0.
                if (_cursor.isNull(_cursorIndexOfQUESTIONID)) {
                    _tmpQUESTIONID = null;
                } else {
                    _tmpQUESTIONID = _cursor.getInt(_cursorIndexOfQUESTIONID);
                }
                _item.setQUESTIONID(_tmpQUESTIONID);
                final String _tmpSUBQUESTIONID;
                // Text columns need no check, because getString already returns null for a NULL
                // value.
                _tmpSUBQUESTIONID = _cursor.getString(_cursorIndexOfSUBQUESTIONID);
                _item.setSUBQUESTIONID(_tmpSUBQUESTIONID);
                final String _tmpANSWER;
                _tmpANSWER = _cursor.getString(_cursorIndexOfANSWER);
                _item.setANSWER(_tmpANSWER);
                final String _tmpTYPEOFQUESTION;
                _tmpTYPEOFQUESTION = _cursor.getString(_cursorIndexOfTYPEOFQUESTION);
                _item.setTYPEOFQUESTION(_tmpTYPEOFQUESTION);
                final String _tmpCLASSID;
                _tmpCLASSID = _cursor.getString(_cursorIndexOfCLASSID);
                _item.setCLASSID(_tmpCLASSID);
                final String _tmpPAPERCODE;
                _tmpPAPERCODE = _cursor.getString(_cursorIndexOfPAPERCODE);
                _item.setPAPERCODE(_tmpPAPERCODE);
                final Boolean _tmpISOBJECTIVE;
                final Integer _tmp;
                // Reading the flag back, NULL stays null and any nonzero integer counts as true: 1
                // gives true and 0 gives false.
                if (_cursor.isNull(_cursorIndexOfISOBJECTIVE)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfISOBJECTIVE);
                }
                _tmpISOBJECTIVE = _tmp == null ? null : _tmp != 0;
                _item.setISOBJECTIVE(_tmpISOBJECTIVE);
                final String _tmpIMAGEPATH;
                _tmpIMAGEPATH = _cursor.getString(_cursorIndexOfIMAGEPATH);
                _item.setIMAGEPATH(_tmpIMAGEPATH);
                final Integer _tmpQUESTIONMARKS;
                // QUESTIONMARKS gets the same isNull guard as QUESTIONID, so no marks stays null
                // instead of becoming 0.
                if (_cursor.isNull(_cursorIndexOfQUESTIONMARKS)) {
                    _tmpQUESTIONMARKS = null;
                } else {
                    _tmpQUESTIONMARKS = _cursor.getInt(_cursorIndexOfQUESTIONMARKS);
                }
                _item.setQUESTIONMARKS(_tmpQUESTIONMARKS);
                final String _tmpExtraOne;
                _tmpExtraOne = _cursor.getString(_cursorIndexOfExtraOne);
                _item.setExtraOne(_tmpExtraOne);
                final String _tmpExtraTwo;
                _tmpExtraTwo = _cursor.getString(_cursorIndexOfExtraTwo);
                _item.setExtraTwo(_tmpExtraTwo);
                final String _tmpExtraThree;
                _tmpExtraThree = _cursor.getString(_cursorIndexOfExtraThree);
                _item.setExtraThree(_tmpExtraThree);
                final String _tmpExtraFour;
                _tmpExtraFour = _cursor.getString(_cursorIndexOfExtraFour);
                _item.setExtraFour(_tmpExtraFour);
                final String _tmpExtraFive;
                _tmpExtraFive = _cursor.getString(_cursorIndexOfExtraFive);
                _item.setExtraFive(_tmpExtraFive);
                final String _tmpExtraSix;
                _tmpExtraSix = _cursor.getString(_cursorIndexOfExtraSix);
                _item.setExtraSix(_tmpExtraSix);
                final String _tmpExtraSeven;
                _tmpExtraSeven = _cursor.getString(_cursorIndexOfExtraSeven);
                _item.setExtraSeven(_tmpExtraSeven);
                final String _tmpExtraEight;
                _tmpExtraEight = _cursor.getString(_cursorIndexOfExtraEight);
                _item.setExtraEight(_tmpExtraEight);
                final String _tmpExtraNine;
                _tmpExtraNine = _cursor.getString(_cursorIndexOfExtraNine);
                _item.setExtraNine(_tmpExtraNine);
                final String _tmpExtraTen;
                _tmpExtraTen = _cursor.getString(_cursorIndexOfExtraTen);
                _item.setExtraTen(_tmpExtraTen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen even if a column lookup throws, so
            // neither stays open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts the rows for one class and paper code. count(SUBQUESTIONID) skips rows whose
     * SUBQUESTIONID is NULL, so three matching rows with one NULL sub-question id give 2.
     */
    @Override
    public int IfCountMsQuestionDetail(Integer ClassID, String PaperCode) {
        final String _sql = "Select count(SUBQUESTIONID) FROM MSPeriodicQuestion where ClassId=? and PaperCode=?";
        // Two bind parameters, class at position 1 and paper code at position 2; a null for either
        // binds NULL, and the count is then 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (ClassID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, ClassID);
        }
        _argIndex = 2;
        if (PaperCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, PaperCode);
        }
        // The single aggregate row comes back through an ordinary cursor, read below by column
        // position rather than by name.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // An aggregate query yields exactly one row, so the else branch only guards against an
            // empty cursor; getInt(0) reads the count column.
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

    /**
     * Returns every row for one class and paper code, each mapped exactly as in getAll; a null
     * argument or no match gives an empty list.
     */
    @Override
    public List<MSPeriodicQuestion> getMsQuestionDetail(Integer ClassId, String PaperCode) {
        // The same filter as the two-column delete and the count, so after the delete, the count
        // for that pair is 0 and this list is empty.
        final String _sql = "Select * FROM MSPeriodicQuestion where ClassId=? and PaperCode=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (ClassId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, ClassId);
        }
        _argIndex = 2;
        if (PaperCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, PaperCode);
        }
        // The columns are again looked up by name, so the order of columns in SELECT * does not
        // matter to the mapping.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfQUESTIONID = _cursor.getColumnIndexOrThrow("QUESTIONID");
            final int _cursorIndexOfSUBQUESTIONID = _cursor.getColumnIndexOrThrow("SUBQUESTIONID");
            final int _cursorIndexOfANSWER = _cursor.getColumnIndexOrThrow("ANSWER");
            final int _cursorIndexOfTYPEOFQUESTION = _cursor.getColumnIndexOrThrow("TYPEOFQUESTION");
            final int _cursorIndexOfCLASSID = _cursor.getColumnIndexOrThrow("CLASSID");
            final int _cursorIndexOfPAPERCODE = _cursor.getColumnIndexOrThrow("PAPERCODE");
            final int _cursorIndexOfISOBJECTIVE = _cursor.getColumnIndexOrThrow("ISOBJECTIVE");
            final int _cursorIndexOfIMAGEPATH = _cursor.getColumnIndexOrThrow("IMAGEPATH");
            final int _cursorIndexOfQUESTIONMARKS = _cursor.getColumnIndexOrThrow("QUESTIONMARKS");
            final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("ExtraOne");
            final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("ExtraTwo");
            final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("ExtraThree");
            final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("ExtraFour");
            final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("ExtraFive");
            final int _cursorIndexOfExtraSix = _cursor.getColumnIndexOrThrow("ExtraSix");
            final int _cursorIndexOfExtraSeven = _cursor.getColumnIndexOrThrow("ExtraSeven");
            final int _cursorIndexOfExtraEight = _cursor.getColumnIndexOrThrow("ExtraEight");
            final int _cursorIndexOfExtraNine = _cursor.getColumnIndexOrThrow("ExtraNine");
            final int _cursorIndexOfExtraTen = _cursor.getColumnIndexOrThrow("ExtraTen");
            final List<MSPeriodicQuestion> _result = new ArrayList<MSPeriodicQuestion>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MSPeriodicQuestion _item;
                _item = new MSPeriodicQuestion();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Integer _tmpQUESTIONID;
                if (_cursor.isNull(_cursorIndexOfQUESTIONID)) {
                    _tmpQUESTIONID = null;
                } else {
                    _tmpQUESTIONID = _cursor.getInt(_cursorIndexOfQUESTIONID);
                }
                _item.setQUESTIONID(_tmpQUESTIONID);
                final String _tmpSUBQUESTIONID;
                _tmpSUBQUESTIONID = _cursor.getString(_cursorIndexOfSUBQUESTIONID);
                _item.setSUBQUESTIONID(_tmpSUBQUESTIONID);
                final String _tmpANSWER;
                _tmpANSWER = _cursor.getString(_cursorIndexOfANSWER);
                _item.setANSWER(_tmpANSWER);
                final String _tmpTYPEOFQUESTION;
                _tmpTYPEOFQUESTION = _cursor.getString(_cursorIndexOfTYPEOFQUESTION);
                _item.setTYPEOFQUESTION(_tmpTYPEOFQUESTION);
                final String _tmpCLASSID;
                _tmpCLASSID = _cursor.getString(_cursorIndexOfCLASSID);
                _item.setCLASSID(_tmpCLASSID);
                final String _tmpPAPERCODE;
                _tmpPAPERCODE = _cursor.getString(_cursorIndexOfPAPERCODE);
                _item.setPAPERCODE(_tmpPAPERCODE);
                final Boolean _tmpISOBJECTIVE;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfISOBJECTIVE)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfISOBJECTIVE);
                }
                // A stored 1 gives true, 0 gives false, and NULL stays null, as in getAll.
                _tmpISOBJECTIVE = _tmp == null ? null : _tmp != 0;
                _item.setISOBJECTIVE(_tmpISOBJECTIVE);
                final String _tmpIMAGEPATH;
                _tmpIMAGEPATH = _cursor.getString(_cursorIndexOfIMAGEPATH);
                _item.setIMAGEPATH(_tmpIMAGEPATH);
                final Integer _tmpQUESTIONMARKS;
                if (_cursor.isNull(_cursorIndexOfQUESTIONMARKS)) {
                    _tmpQUESTIONMARKS = null;
                } else {
                    _tmpQUESTIONMARKS = _cursor.getInt(_cursorIndexOfQUESTIONMARKS);
                }
                _item.setQUESTIONMARKS(_tmpQUESTIONMARKS);
                final String _tmpExtraOne;
                _tmpExtraOne = _cursor.getString(_cursorIndexOfExtraOne);
                _item.setExtraOne(_tmpExtraOne);
                final String _tmpExtraTwo;
                _tmpExtraTwo = _cursor.getString(_cursorIndexOfExtraTwo);
                _item.setExtraTwo(_tmpExtraTwo);
                final String _tmpExtraThree;
                _tmpExtraThree = _cursor.getString(_cursorIndexOfExtraThree);
                _item.setExtraThree(_tmpExtraThree);
                final String _tmpExtraFour;
                _tmpExtraFour = _cursor.getString(_cursorIndexOfExtraFour);
                _item.setExtraFour(_tmpExtraFour);
                final String _tmpExtraFive;
                _tmpExtraFive = _cursor.getString(_cursorIndexOfExtraFive);
                _item.setExtraFive(_tmpExtraFive);
                final String _tmpExtraSix;
                _tmpExtraSix = _cursor.getString(_cursorIndexOfExtraSix);
                _item.setExtraSix(_tmpExtraSix);
                final String _tmpExtraSeven;
                _tmpExtraSeven = _cursor.getString(_cursorIndexOfExtraSeven);
                _item.setExtraSeven(_tmpExtraSeven);
                final String _tmpExtraEight;
                _tmpExtraEight = _cursor.getString(_cursorIndexOfExtraEight);
                _item.setExtraEight(_tmpExtraEight);
                final String _tmpExtraNine;
                _tmpExtraNine = _cursor.getString(_cursorIndexOfExtraNine);
                _item.setExtraNine(_tmpExtraNine);
                final String _tmpExtraTen;
                _tmpExtraTen = _cursor.getString(_cursorIndexOfExtraTen);
                _item.setExtraTen(_tmpExtraTen);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up the answer for one sub-question id and returns it as an int, or 0 when no row
     * matches.
     */
    @Override
    public int getMsQuestionDetaiTextResult(String SUBQUESTIONID) {
        // There is no ORDER BY, so if several rows share the sub-question id, the value comes from
        // whichever row SQLite returns first.
        final String _sql = "select Answer from MSPeriodicQuestion where SUBQUESTIONID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (SUBQUESTIONID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, SUBQUESTIONID);
        }
        // The single parameter is the sub-question id, and a null id binds NULL, which matches no
        // row and gives 0.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // getInt on the text answer column converts the stored value numerically: an answer of
            // "12" gives 12, while text that does not start with a number gives 0, the same result
            // as no row at all.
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

    /**
     * Returns at most one row per QUESTIONID for the given class and paper code, so the list
     * length equals the number of distinct question ids matched; for example, three questions with
     * four variants each give three rows.
     */
    @Override
    public List<MSPeriodicQuestion> getRandomMsQuestionDetail(Integer ClassId, String PaperCode) {
        // picks one randomly chosen row for each QUESTIONID
        final String _sql = "SELECT *, max(random()) AS r FROM MSPeriodicQuestion where ClassId=? and PaperCode=? GROUP BY QUESTIONID";
        // The row picked in each group relies on SQLite's rule that, when a query has a single
        // max() aggregate, the other selected columns come from the row holding that maximum.
        // random() gives every row a fresh value, so the pick can change between calls, and rows
        // with a NULL QUESTIONID share one group.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (ClassId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, ClassId);
        }
        _argIndex = 2;
        if (PaperCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, PaperCode);
        }
        // Binding works as in getMsQuestionDetail, so a null class or paper code gives an empty
        // list.
        final Cursor _cursor = __db.query(_statement);
        try {
            // The extra r column from the query is never looked up, so it does not reach the
            // returned objects.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfQUESTIONID = _cursor.getColumnIndexOrThrow("QUESTIONID");
            final int _cursorIndexOfSUBQUESTIONID = _cursor.getColumnIndexOrThrow("SUBQUESTIONID");
            final int _cursorIndexOfANSWER = _cursor.getColumnIndexOrThrow("ANSWER");
            final int _cursorIndexOfTYPEOFQUESTION = _cursor.getColumnIndexOrThrow("TYPEOFQUESTION");
            final int _cursorIndexOfCLASSID = _cursor.getColumnIndexOrThrow("CLASSID");
            final int _cursorIndexOfPAPERCODE = _cursor.getColumnIndexOrThrow("PAPERCODE");
            final int _cursorIndexOfISOBJECTIVE = _cursor.getColumnIndexOrThrow("ISOBJECTIVE");
            final int _cursorIndexOfIMAGEPATH = _cursor.getColumnIndexOrThrow("IMAGEPATH");
            final int _cursorIndexOfQUESTIONMARKS = _cursor.getColumnIndexOrThrow("QUESTIONMARKS");
            final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("ExtraOne");
            final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("ExtraTwo");
            final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("ExtraThree");
            final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("ExtraFour");
            final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("ExtraFive");
            final int _cursorIndexOfExtraSix = _cursor.getColumnIndexOrThrow("ExtraSix");
            final int _cursorIndexOfExtraSeven = _cursor.getColumnIndexOrThrow("ExtraSeven");
            final int _cursorIndexOfExtraEight = _cursor.getColumnIndexOrThrow("ExtraEight");
            final int _cursorIndexOfExtraNine = _cursor.getColumnIndexOrThrow("ExtraNine");
            final int _cursorIndexOfExtraTen = _cursor.getColumnIndexOrThrow("ExtraTen");
            // The capacity equals the number of groups, not the number of stored rows for the
            // class and paper code.
            final List<MSPeriodicQuestion> _result = new ArrayList<MSPeriodicQuestion>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MSPeriodicQuestion _item;
                _item = new MSPeriodicQuestion();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Integer _tmpQUESTIONID;
                if (_cursor.isNull(_cursorIndexOfQUESTIONID)) {
                    _tmpQUESTIONID = null;
                } else {
                    _tmpQUESTIONID = _cursor.getInt(_cursorIndexOfQUESTIONID);
                }
                _item.setQUESTIONID(_tmpQUESTIONID);
                final String _tmpSUBQUESTIONID;
                _tmpSUBQUESTIONID = _cursor.getString(_cursorIndexOfSUBQUESTIONID);
                _item.setSUBQUESTIONID(_tmpSUBQUESTIONID);
                final String _tmpANSWER;
                _tmpANSWER = _cursor.getString(_cursorIndexOfANSWER);
                _item.setANSWER(_tmpANSWER);
                final String _tmpTYPEOFQUESTION;
                _tmpTYPEOFQUESTION = _cursor.getString(_cursorIndexOfTYPEOFQUESTION);
                _item.setTYPEOFQUESTION(_tmpTYPEOFQUESTION);
                final String _tmpCLASSID;
                _tmpCLASSID = _cursor.getString(_cursorIndexOfCLASSID);
                _item.setCLASSID(_tmpCLASSID);
                final String _tmpPAPERCODE;
                _tmpPAPERCODE = _cursor.getString(_cursorIndexOfPAPERCODE);
                _item.setPAPERCODE(_tmpPAPERCODE);
                final Boolean _tmpISOBJECTIVE;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfISOBJECTIVE)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfISOBJECTIVE);
                }
                _tmpISOBJECTIVE = _tmp == null ? null : _tmp != 0;
                _item.setISOBJECTIVE(_tmpISOBJECTIVE);
                final String _tmpIMAGEPATH;
                _tmpIMAGEPATH = _cursor.getString(_cursorIndexOfIMAGEPATH);
                _item.setIMAGEPATH(_tmpIMAGEPATH);
                final Integer _tmpQUESTIONMARKS;
                if (_cursor.isNull(_cursorIndexOfQUESTIONMARKS)) {
                    _tmpQUESTIONMARKS = null;
                } else {
                    _tmpQUESTIONMARKS = _cursor.getInt(_cursorIndexOfQUESTIONMARKS);
                }
                _item.setQUESTIONMARKS(_tmpQUESTIONMARKS);
                final String _tmpExtraOne;
                _tmpExtraOne = _cursor.getString(_cursorIndexOfExtraOne);
                _item.setExtraOne(_tmpExtraOne);
                final String _tmpExtraTwo;
                _tmpExtraTwo = _cursor.getString(_cursorIndexOfExtraTwo);
                _item.setExtraTwo(_tmpExtraTwo);
                final String _tmpExtraThree;
                _tmpExtraThree = _cursor.getString(_cursorIndexOfExtraThree);
                _item.setExtraThree(_tmpExtraThree);
                final String _tmpExtraFour;
                _tmpExtraFour = _cursor.getString(_cursorIndexOfExtraFour);
                _item.setExtraFour(_tmpExtraFour);
                final String _tmpExtraFive;
                _tmpExtraFive = _cursor.getString(_cursorIndexOfExtraFive);
                _item.setExtraFive(_tmpExtraFive);
                final String _tmpExtraSix;
                _tmpExtraSix = _cursor.getString(_cursorIndexOfExtraSix);
                _item.setExtraSix(_tmpExtraSix);
                final String _tmpExtraSeven;
                _tmpExtraSeven = _cursor.getString(_cursorIndexOfExtraSeven);
                _item.setExtraSeven(_tmpExtraSeven);
                final String _tmpExtraEight;
                _tmpExtraEight = _cursor.getString(_cursorIndexOfExtraEight);
                _item.setExtraEight(_tmpExtraEight);
                final String _tmpExtraNine;
                _tmpExtraNine = _cursor.getString(_cursorIndexOfExtraNine);
                _item.setExtraNine(_tmpExtraNine);
                final String _tmpExtraTen;
                _tmpExtraTen = _cursor.getString(_cursorIndexOfExtraTen);
                _item.setExtraTen(_tmpExtraTen);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds the row whose SUBQUESTIONID equals the argument and returns it, or null when there is
     * none; the argument is matched against SUBQUESTIONID, not QUESTIONID.
     */
    @Override
    public MSPeriodicQuestion getMsQuestionDetailByQuestionId(String QuestionIdString) {
        // This is the same filter used by getMsQuestionDetaiTextResult, so both methods read the
        // same row when the sub-question id is unique.
        final String _sql = "Select * FROM MSPeriodicQuestion where SUBQUESTIONID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (QuestionIdString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, QuestionIdString);
        }
        // All twenty column indexes are resolved even though at most one row is mapped, so a
        // missing column still throws before any row is read.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfQUESTIONID = _cursor.getColumnIndexOrThrow("QUESTIONID");
            final int _cursorIndexOfSUBQUESTIONID = _cursor.getColumnIndexOrThrow("SUBQUESTIONID");
            final int _cursorIndexOfANSWER = _cursor.getColumnIndexOrThrow("ANSWER");
            final int _cursorIndexOfTYPEOFQUESTION = _cursor.getColumnIndexOrThrow("TYPEOFQUESTION");
            final int _cursorIndexOfCLASSID = _cursor.getColumnIndexOrThrow("CLASSID");
            final int _cursorIndexOfPAPERCODE = _cursor.getColumnIndexOrThrow("PAPERCODE");
            final int _cursorIndexOfISOBJECTIVE = _cursor.getColumnIndexOrThrow("ISOBJECTIVE");
            final int _cursorIndexOfIMAGEPATH = _cursor.getColumnIndexOrThrow("IMAGEPATH");
            final int _cursorIndexOfQUESTIONMARKS = _cursor.getColumnIndexOrThrow("QUESTIONMARKS");
            final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("ExtraOne");
            final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("ExtraTwo");
            final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("ExtraThree");
            final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("ExtraFour");
            final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("ExtraFive");
            final int _cursorIndexOfExtraSix = _cursor.getColumnIndexOrThrow("ExtraSix");
            final int _cursorIndexOfExtraSeven = _cursor.getColumnIndexOrThrow("ExtraSeven");
            final int _cursorIndexOfExtraEight = _cursor.getColumnIndexOrThrow("ExtraEight");
            final int _cursorIndexOfExtraNine = _cursor.getColumnIndexOrThrow("ExtraNine");
            final int _cursorIndexOfExtraTen = _cursor.getColumnIndexOrThrow("ExtraTen");
            final MSPeriodicQuestion _result;
            // Only the first row is mapped and any further matches are ignored; with no ORDER BY,
            // which row comes first is not fixed.
            if(_cursor.moveToFirst()) {
                _result = new MSPeriodicQuestion();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final Integer _tmpQUESTIONID;
                if (_cursor.isNull(_cursorIndexOfQUESTIONID)) {
                    _tmpQUESTIONID = null;
                } else {
                    _tmpQUESTIONID = _cursor.getInt(_cursorIndexOfQUESTIONID);
                }
                _result.setQUESTIONID(_tmpQUESTIONID);
                final String _tmpSUBQUESTIONID;
                _tmpSUBQUESTIONID = _cursor.getString(_cursorIndexOfSUBQUESTIONID);
                _result.setSUBQUESTIONID(_tmpSUBQUESTIONID);
                final String _tmpANSWER;
                _tmpANSWER = _cursor.getString(_cursorIndexOfANSWER);
                _result.setANSWER(_tmpANSWER);
                final String _tmpTYPEOFQUESTION;
                _tmpTYPEOFQUESTION = _cursor.getString(_cursorIndexOfTYPEOFQUESTION);
                _result.setTYPEOFQUESTION(_tmpTYPEOFQUESTION);
                final String _tmpCLASSID;
                _tmpCLASSID = _cursor.getString(_cursorIndexOfCLASSID);
                _result.setCLASSID(_tmpCLASSID);
                final String _tmpPAPERCODE;
                _tmpPAPERCODE = _cursor.getString(_cursorIndexOfPAPERCODE);
                _result.setPAPERCODE(_tmpPAPERCODE);
                final Boolean _tmpISOBJECTIVE;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfISOBJECTIVE)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfISOBJECTIVE);
                }
                _tmpISOBJECTIVE = _tmp == null ? null : _tmp != 0;
                _result.setISOBJECTIVE(_tmpISOBJECTIVE);
                final String _tmpIMAGEPATH;
                _tmpIMAGEPATH = _cursor.getString(_cursorIndexOfIMAGEPATH);
                _result.setIMAGEPATH(_tmpIMAGEPATH);
                final Integer _tmpQUESTIONMARKS;
                if (_cursor.isNull(_cursorIndexOfQUESTIONMARKS)) {
                    _tmpQUESTIONMARKS = null;
                } else {
                    _tmpQUESTIONMARKS = _cursor.getInt(_cursorIndexOfQUESTIONMARKS);
                }
                _result.setQUESTIONMARKS(_tmpQUESTIONMARKS);
                final String _tmpExtraOne;
                _tmpExtraOne = _cursor.getString(_cursorIndexOfExtraOne);
                _result.setExtraOne(_tmpExtraOne);
                final String _tmpExtraTwo;
                _tmpExtraTwo = _cursor.getString(_cursorIndexOfExtraTwo);
                _result.setExtraTwo(_tmpExtraTwo);
                final String _tmpExtraThree;
                _tmpExtraThree = _cursor.getString(_cursorIndexOfExtraThree);
                _result.setExtraThree(_tmpExtraThree);
                final String _tmpExtraFour;
                _tmpExtraFour = _cursor.getString(_cursorIndexOfExtraFour);
                _result.setExtraFour(_tmpExtraFour);
                final String _tmpExtraFive;
                _tmpExtraFive = _cursor.getString(_cursorIndexOfExtraFive);
                _result.setExtraFive(_tmpExtraFive);
                final String _tmpExtraSix;
                _tmpExtraSix = _cursor.getString(_cursorIndexOfExtraSix);
                _result.setExtraSix(_tmpExtraSix);
                final String _tmpExtraSeven;
                _tmpExtraSeven = _cursor.getString(_cursorIndexOfExtraSeven);
                _result.setExtraSeven(_tmpExtraSeven);
                final String _tmpExtraEight;
                _tmpExtraEight = _cursor.getString(_cursorIndexOfExtraEight);
                _result.setExtraEight(_tmpExtraEight);
                final String _tmpExtraNine;
                _tmpExtraNine = _cursor.getString(_cursorIndexOfExtraNine);
                _result.setExtraNine(_tmpExtraNine);
                final String _tmpExtraTen;
                _tmpExtraTen = _cursor.getString(_cursorIndexOfExtraTen);
                _result.setExtraTen(_tmpExtraTen);
            } else {
                // No match yields null rather than an empty object, so callers must check the
                // result before using it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool whether a row was found or
            // not.
            _cursor.close();
            _statement.release();
        }
    }
}
