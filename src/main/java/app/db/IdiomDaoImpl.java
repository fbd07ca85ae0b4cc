/*
 * Implements the idiom queries over a RoomDatabase by binding arguments into SQL statements and
 * copying cursor rows into beans. The two Flowable reads hand a query callable to
 * RxRoom.createFlowable, which runs it again whenever its listed table changes, while
 * findNewByIdiom queries once on the caller's thread. Every write runs between beginTransaction
 * and endTransaction and commits only when setTransactionSuccessful is reached, and the
 * Completable writes do nothing until subscribed. The insertion adapters and the delete statement
 * are built once in the constructor and shared by all calls.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvivo.ideiom.data.bean.IdiomMeanBean;
import com.dalvivo.ideiom.data.bean.IdiomNewBean;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class IdiomDaoImpl extends IdiomDao {
    private final RoomDatabase database;

    /**
     * Writes IdiomMeanBean rows into idiom_info; insertMeans feeds it each list.
     */
    private final EntityInsertionAdapter<IdiomMeanBean> meanInsertionAdapter;

    private final EntityInsertionAdapter<IdiomNewBean> newInsertionAdapter;

    /**
     * One compiled delete reused across calls; each use must acquire it and release it again, as
     * deleteByIdiom does in its finally block.
     */
    private final SharedSQLiteStatement deleteStatement;

    public IdiomDaoImpl(RoomDatabase database) {
        this.database = database;
        this.meanInsertionAdapter = new EntityInsertionAdapter<IdiomMeanBean>(database) {
            public String createQuery() {
                // nullif(?, 0) turns a bound _id of 0 into NULL, so a bean whose _id is still 0
                // inserts NULL in that column while an _id of 5 is stored as 5. With INSERT OR
                // ABORT, a constraint clash makes the insert throw rather than replace the
                // existing row.
                return "INSERT OR ABORT INTO `idiom_info` (`_id`,`spell`,`name`,`derivation`,`id`,`content`,`samples`,`key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, IdiomMeanBean value) {
                // Positions 1 to 8 follow the column order written in createQuery; changing one
                // side without the other puts values in the wrong columns.
                stmt.bindLong(1, value.get_id());
                // A null string field is bound with bindNull so the column gets SQL NULL; the same
                // pattern repeats for every string field below.
                if (value.getSpell() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSpell());
                }

                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }

                if (value.getDerivation() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDerivation());
                }

                stmt.bindLong(5, value.getId());
                if (value.getContent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getContent());
                }

                if (value.getSamples() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSamples());
                }

                if (value.getKey() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getKey());
                }

            }
        };
        this.newInsertionAdapter = new EntityInsertionAdapter<IdiomNewBean>(database) {
            public String createQuery() {
                // Same nullif(?, 0) handling of _id as the idiom_info insert: an _id of 0 goes in
                // as NULL.
                return "INSERT OR ABORT INTO `idiom_new` (`_id`,`idiom`,`mean`) VALUES (nullif(?, 0),?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, IdiomNewBean value) {
                stmt.bindLong(1, value.get_id());
                if (value.getIdiom() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIdiom());
                }

                if (value.getMean() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMean());
                }

            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "delete from idiom_new where idiom =?";
            }
        };
    }

    @Override
    public Completable deleteByIdiom(String idiom) {
        return Completable.fromCallable(new Callable<Void>() {
            public Void call() throws Exception {
                // The statement is taken and bound only when a subscriber runs this callable, so
                // building the Completable alone deletes nothing.
                SupportSQLiteStatement _stmt = deleteStatement.acquire();
                // A null idiom binds NULL, and since idiom = NULL is never true in SQL, nothing is
                // deleted.
                if (idiom == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, idiom);
                }

                database.beginTransaction();

                try {
                    // If the delete throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the change back; the statement is released either way so the next call
                    // can acquire it.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    deleteStatement.release(_stmt);
                }

            }
        });
    }

    @Override
    public Flowable<List<IdiomNewBean>> getAllNewIdioms() {
        // Acquired once here with no arguments and reused by each re-run of the callable, so it is
        // released in finalize rather than after a query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from idiom_new", 0);
        // false means the query is not wrapped in a transaction; naming idiom_new makes any change
        // to that table run the callable again and emit a fresh list.
        return RxRoom.createFlowable(database, false, new String[]{"idiom_new"}, new Callable<List<IdiomNewBean>>() {
            public List<IdiomNewBean> call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);

                try {
                    // Column indexes are looked up by name, so the table's column order does not
                    // matter, and a missing column throws before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
                    int _cursorIndexOfMean = CursorUtil.getColumnIndexOrThrow(_cursor, "mean");
                    // Sized from getCount; an empty table yields an empty list rather than null.
                    List<IdiomNewBean> _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        IdiomNewBean _item = new IdiomNewBean();
                        _item.set_id(_cursor.getInt(_cursorIndexOfId));
                        _item.setIdiom(_cursor.getString(_cursorIndexOfIdiom));
                        _item.setMean(_cursor.getString(_cursorIndexOfMean));
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    // The cursor is closed after each run, even if mapping a row throws.
                    _cursor.close();
                }
            }

            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<IdiomMeanBean> findMeanByName(String idiom) {
        // The name is bound once here, so every re-run of the Flowable looks up the same name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from idiom_info where name = ?", 1);
        if (idiom == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, idiom);
        }

        return RxRoom.createFlowable(database, false, new String[]{"idiom_info"}, new Callable<IdiomMeanBean>() {
            public IdiomMeanBean call() throws Exception {
                // Stays null when no row matches; when several rows share the name, only the first
                // is mapped.
                IdiomMeanBean _result = null;
                Cursor _cursor = DBUtil.query(database, _statement, false, null);

                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    int _cursorIndexOfSpell = CursorUtil.getColumnIndexOrThrow(_cursor, "spell");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfDerivation = CursorUtil.getColumnIndexOrThrow(_cursor, "derivation");
                    // idiom_info has both _id and id: this second index feeds setId as a long,
                    // while _id goes to set_id as an int.
                    int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    int _cursorIndexOfSamples = CursorUtil.getColumnIndexOrThrow(_cursor, "samples");
                    int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    if (_cursor.moveToFirst()) {
                        _result = new IdiomMeanBean();
                        _result.set_id(_cursor.getInt(_cursorIndexOfId));
                        _result.setSpell(_cursor.getString(_cursorIndexOfSpell));
                        _result.setName(_cursor.getString(_cursorIndexOfName));
                        _result.setDerivation(_cursor.getString(_cursorIndexOfDerivation));
                        _result.setId(_cursor.getLong(_cursorIndexOfId_1));
                        _result.setContent(_cursor.getString(_cursorIndexOfContent));
                        _result.setSamples(_cursor.getString(_cursorIndexOfSamples));
                        _result.setKey(_cursor.getString(_cursorIndexOfKey));
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }

            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public IdiomNewBean findNewByIdiom(String idiom) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from idiom_new where idiom = ?", 1);
        if (idiom == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, idiom);
        }

        // This read runs on the calling thread, and the assert guards against calling it from
        // within a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
            int _cursorIndexOfMean = CursorUtil.getColumnIndexOrThrow(_cursor, "mean");
            IdiomNewBean _result;
            if (_cursor.moveToFirst()) {
                _result = new IdiomNewBean();
                _result.set_id(_cursor.getInt(_cursorIndexOfId));
                _result.setIdiom(_cursor.getString(_cursorIndexOfIdiom));
                _result.setMean(_cursor.getString(_cursorIndexOfMean));
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            // Unlike the Flowable reads, this statement serves a single query, so it is released
            // right here along with the cursor.
            _statement.release();
        }
    }

    @Override
    public void insertInTransaction(List<IdiomMeanBean> means) {
        // super.insertInTransaction calls insertMeans, which dispatches to the override below and
        // begins a nested transaction; its rows commit only when this outer transaction ends after
        // setTransactionSuccessful.
        this.database.beginTransaction();

        try {
            super.insertInTransaction(means);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void insertMeans(final List<IdiomMeanBean> means) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // All rows of the list share one transaction: if any insert aborts, the exception
            // skips setTransactionSuccessful and none of the list is kept.
            this.meanInsertionAdapter.insert(means);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public Completable insertNew(final IdiomNewBean newIdiom) {
        // Nothing is written until the Completable is subscribed, and each subscription inserts
        // the bean again.
        return Completable.fromCallable(new Callable<Void>() {
            public Void call() throws Exception {
                database.beginTransaction();

                try {
                    newInsertionAdapter.insert(newIdiom);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }

            }
        });
    }

    /**
     * These queries use no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
