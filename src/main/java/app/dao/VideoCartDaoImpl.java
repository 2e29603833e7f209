/*
 * Stores, lists, counts and deletes cart rows in the vcarts table through Room, with each method a
 * suspending call. Every public method hands a Callable to CoroutinesRoom.execute, which runs it
 * on Room's executor and resumes the caller's Continuation with the result. The constructor builds
 * one insert adapter and two reusable delete statements from the same RoomDatabase; a write
 * acquires its statement, binds it, and releases it in a finally block. Reads acquire a pooled
 * RoomSQLiteQuery per call, walk a Cursor, and release both when the read ends, even on failure.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.CartItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO over the vcarts table, implementing VideoCartDao. Reads map every column back into a CartItem.
 * Each write runs inside its own transaction, so a failure leaves the table as it was. clearAll
 * is the method that empties the table.
 */
public final class VideoCartDaoImpl implements VideoCartDao {
    /**
     * Database that backs every query here and owns the transactions that the write methods open
     * and close.
     */
    private final RoomDatabase db;
    /**
     * Holds the cached INSERT statement for CartItem rows; insertRecords reaches it only inside
     * its own transaction.
     */
    private final EntityInsertionAdapter<CartItem> insertAdapter;
    /**
     * Reusable DELETE-by-cx statement; each acquire in removeByKey is paired with a release in its
     * finally block, so the next call can take it again.
     */
    private final SharedSQLiteStatement deleteByCxStatement;
    /**
     * Reusable DELETE-all statement, acquired and released the same way by clearAll.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public VideoCartDaoImpl(final RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<CartItem>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint conflict throw and undo that statement.
                // nullif(?, 0) stores NULL instead of 0 in id, so an item with id 0 inserts NULL
                // there, while an id of 7 is stored as 7.
                return "INSERT OR ABORT INTO `vcarts` (`id`,`title`,`email`,`price`,`category`,`cx`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            // Fills the six placeholders in the same order as the column list above. Each nullable
            // text field goes in as SQL NULL when its getter returns null, rather than being
            // passed to bindString.
            public void bind(final SupportSQLiteStatement statement,
                             final CartItem entity) {
                // The id is always bound as a long; the nullif in the query is what turns a value
                // of 0 into NULL.
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getEmail());
                }
                if (entity.getPrice() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPrice());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCategory());
                }
                if (entity.getCx() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCx());
                }
            }
        };
        this.deleteByCxStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM vcarts WHERE cx = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM vcarts";
            }
        };
    }

    @Override
    public Object findByKey(final String cx, final Continuation<? super List<CartItem>> arg1) {
        // The bound key is compared with '='. A null cx therefore matches no rows, since NULL =
        // NULL is not true in SQL, and the call returns an empty list.
        final String _sql = "SELECT * FROM vcarts WHERE cx = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (cx == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cx);
        }
        // The signal lets Room cancel the query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false tells Room that this read needs no transaction.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CartItem>>() {
            @Override
            public List<CartItem> call() {
                Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Columns are found by name, not position, so the mapping does not depend on
                    // the order that SELECT * returns. A missing column throws before any row is
                    // read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfCx = CursorUtil.getColumnIndexOrThrow(_cursor, "cx");
                    // Sized to the row count, so filling the list never has to grow it.
                    final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final String _tmpCx;
                        if (_cursor.isNull(_cursorIndexOfCx)) {
                            _tmpCx = null;
                        } else {
                            _tmpCx = _cursor.getString(_cursorIndexOfCx);
                        }
                        // The id is not a constructor argument. It is set after construction, read
                        // with getInt, so a stored id beyond the int range would not survive
                        // as-is.
                        final CartItem _item = new CartItem(_tmpTitle,_tmpEmail,_tmpPrice,_tmpCategory,_tmpCx);
                        _result.add(_item);
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query in finally returns both to Room
                    // even when mapping a row throws. _statement must not be used after this.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }


    @Override
    public Object removeByKey(final String cx, final Continuation<? super Unit> arg1) {
        // true marks this as a write, and the Callable below also opens its own explicit
        // transaction around the delete.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The key is bound before the transaction starts. A null cx binds NULL, so the
                // delete removes no rows.
                final SupportSQLiteStatement _stmt = deleteByCxStatement.acquire();
                int _argIndex = 1;
                if (cx == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, cx);
                }
                // setTransactionSuccessful runs only after the delete returns. If
                // executeUpdateDelete throws, endTransaction rolls the deletion back, and the
                // statement is still released.
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    deleteByCxStatement.release(_stmt);
                }
            }
        }, arg1);
    }

    @Override
    public Object clearAll(final Continuation<? super Unit> arg0) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Takes no parameters; the same commit-or-roll-back sequence as removeByKey
                // applies to every row at once.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        }, arg0);
    }

    @Override
    public Object getAllRecords(final Continuation<? super List<CartItem>> arg0) {
        // Rows come back with the highest id first, so an item stored with id 9 precedes one with
        // id 4.
        final String _sql = "SELECT * FROM vcarts ORDER BY id DESC";
        // 0 means this query has no placeholders to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CartItem>>() {
            @Override
            public List<CartItem> call() {
                Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfCx = CursorUtil.getColumnIndexOrThrow(_cursor, "cx");
                    final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {

                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final String _tmpCx;
                        if (_cursor.isNull(_cursorIndexOfCx)) {
                            _tmpCx = null;
                        } else {
                            _tmpCx = _cursor.getString(_cursorIndexOfCx);
                        }
                        // Rows are mapped exactly as in findByKey: null columns stay null and the
                        // id is assigned after construction.
                        final CartItem _item = new CartItem(_tmpTitle,_tmpEmail,_tmpPrice,_tmpCategory,_tmpCx);
                        _result.add(_item);
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                    }
                    return _result;
                } finally {
                    // Same release order as findByKey, so the pooled query goes back even when a
                    // row fails to map.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    // Counts the rows in vcarts; deletes nothing.
    @Override
    public Object countRecords(final Continuation<? super Integer> arg0) {
        // COUNT(*) yields exactly one row, so an empty table gives 0 rather than an empty cursor.
        final String _sql = "SELECT COUNT(*) FROM vcarts";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                        final Integer _result;
                        // A value is read only when a first row exists and column 0 is not NULL.
                        // Otherwise the caller receives null instead of an int.
                        if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                            _result = _cursor.getInt(0);
                        } else {
                            _result = null;
                        }

                        return _result;

                } finally {
                    // The cursor and query are released whether or not the count was read.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    /**
     * Returns the shared immutable empty list; any attempt to add to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public Object insertRecords(final CartItem[] arg0,
                                final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The whole array is inserted in one transaction. If any item aborts on a
                // conflict, the exception skips setTransactionSuccessful and none of the batch
                // stays in the table.
                db.beginTransaction();
                try {
                    // An empty array inserts nothing, and the transaction simply commits.
                    insertAdapter.insert(arg0);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, arg1);
    }
}
