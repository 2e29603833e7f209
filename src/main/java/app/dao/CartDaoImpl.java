/*
 * Stores and reads BankTransferRequest objects in the carts table through Room, implementing
 * CartDao. Each method passes a Callable to CoroutinesRoom and returns the suspend result through
 * the continuation. insertAll, deleteByUrl and clearAll run with the transaction flag and wrap
 * their statement in beginTransaction and endTransaction. findByUrl, getAll and count bind a
 * pooled RoomSQLiteQuery, run with a cancellation signal, and release the query in finally. The
 * constructor prepares the insert adapter and two reusable DELETE statements once; the methods
 * share these and the database handle. Rows are found and removed by url, and the id column is
 * read back separately from the eleven text columns.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.model.BankTransferRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CartDaoImpl implements CartDao {
    /**
     * Database handle used for every query and for beginning and ending each write transaction.
     */
    private final RoomDatabase __db;
    /**
     * Builds the INSERT statement for carts and binds one BankTransferRequest into it; insertAll
     * reuses it for each array element.
     */
    private final EntityInsertionAdapter<BankTransferRequest> __insertAdapterOfBankTransferRequest;
    /**
     * Reusable DELETE-by-url statement; deleteByUrl must release it after each acquire so later
     * calls can use it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;
    /**
     * Reusable statement that empties carts, acquired and released by clearAll.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    public CartDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfBankTransferRequest = new EntityInsertionAdapter<BankTransferRequest>(__db) {
            @Override
            public String createQuery() {
                // nullif writes NULL into id when the entity's id is 0, so id 0 is stored as NULL
                // while id 12 stays 12. If id is the integer primary key, SQLite then assigns a
                // new key. OR ABORT turns a constraint conflict into an exception.
                return "INSERT OR ABORT INTO `carts` (`id`,`title`,`email`,`price`,`category`,`tab`,`buyerName`,`buyerEmail`,`url`,`buyerPhone`,`location`,`file`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BankTransferRequest entity) {
                // Positions 1 to 12 follow the column list: id first, then eleven text fields,
                // each bound as NULL when its getter returns null.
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
                // price is kept as text and bound with bindString like the other fields, so it is
                // never converted to a number here.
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
                if (entity.getTab() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTab());
                }
                if (entity.getBuyerName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getBuyerName());
                }
                if (entity.getBuyerEmail() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getBuyerEmail());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUrl());
                }
                if (entity.getBuyerPhone() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getBuyerPhone());
                }
                if (entity.getLocation() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getLocation());
                }
                if (entity.getFile() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getFile());
                }
            }
        };
        this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row whose url equals the bound value. Several rows can share a
                // url, and all of them go.
                return "DELETE FROM carts WHERE url = ?";
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties the table with no condition; an empty table is left as it was.
                return "DELETE FROM carts";
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections, raw-typed; adding to it throws
     * UnsupportedOperationException.
     */
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * Returns every cart row with the given url as a list. No match, or a null url, gives an empty
     * list, because = is never true against NULL.
     */
    @Override
    public Object findByUrl(String url, Continuation<? super List<BankTransferRequest>> $completion) {
        // Bound on the calling thread before the work is scheduled; the query object is released
        // in the callable's finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM carts WHERE url = ?", 1);
        if (url == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, url);
        }
        // Cancelling the calling coroutine triggers this signal and stops the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.Companion.execute(this.__db, false, _cancellationSignal, new Callable<List<BankTransferRequest>>() {
            @Override
            public List<BankTransferRequest> call() {
                BankTransferRequest _item;
                // These temporaries are declared once outside the loop. Each is reassigned on
                // every row in both branches of its null check, so no value from an earlier row
                // leaks into the next item.
                String _tmpTitle;
                String _tmpEmail;
                String _tmpPrice;
                String _tmpCategory;
                String _tmpTab;
                String _tmpBuyerName;
                String _tmpBuyerEmail;
                String _tmpUrl;
                String _tmpBuyerPhone;
                String _tmpLocation;
                String _tmpFile;
                // false skips copying the cursor; it is read to the end and closed in this call.
                Cursor _cursor = DBUtil.query(CartDaoImpl.this.__db, _statement, false, null);
                try {
                    // Indexes are resolved by column name once, before any row is read; a missing
                    // column throws rather than misreading data.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
                    int _cursorIndexOfBuyerName = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerName");
                    int _cursorIndexOfBuyerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerEmail");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfBuyerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerPhone");
                    int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
                    // Capacity equals the row count, so no regrowth happens while filling.
                    ArrayList<BankTransferRequest> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        if (!_cursor.moveToNext()) {
                            // The loop ends by returning here once the cursor has no more rows;
                            // the finally block still closes the cursor and releases the query.
                            return _result;
                        }
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        if (_cursor.isNull(_cursorIndexOfTab)) {
                            _tmpTab = null;
                        } else {
                            _tmpTab = _cursor.getString(_cursorIndexOfTab);
                        }
                        if (_cursor.isNull(_cursorIndexOfBuyerName)) {
                            _tmpBuyerName = null;
                        } else {
                            _tmpBuyerName = _cursor.getString(_cursorIndexOfBuyerName);
                        }
                        if (_cursor.isNull(_cursorIndexOfBuyerEmail)) {
                            _tmpBuyerEmail = null;
                        } else {
                            _tmpBuyerEmail = _cursor.getString(_cursorIndexOfBuyerEmail);
                        }
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        if (_cursor.isNull(_cursorIndexOfBuyerPhone)) {
                            _tmpBuyerPhone = null;
                        } else {
                            _tmpBuyerPhone = _cursor.getString(_cursorIndexOfBuyerPhone);
                        }
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        if (_cursor.isNull(_cursorIndexOfFile)) {
                            _tmpFile = null;
                        } else {
                            _tmpFile = _cursor.getString(_cursorIndexOfFile);
                        }
                        // The constructor takes the eleven text fields without the id. setId then
                        // writes the id read from the cursor, so the returned object carries the
                        // stored key.
                        _item = new BankTransferRequest(_tmpTitle, _tmpEmail, _tmpPrice, _tmpCategory, _tmpTab, _tmpBuyerName, _tmpBuyerEmail, _tmpUrl, _tmpBuyerPhone, _tmpLocation, _tmpFile);
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Deletes every row with the given url inside a write transaction. Deleting zero rows is not
     * an error, and the count of removed rows is discarded.
     */
    @Override
    public Object deleteByUrl(final String url, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The order is acquire, bind, then open the transaction. Release in finally comes
                // after endTransaction and returns the statement to its holder even when the
                // delete throws.
                SupportSQLiteStatement _stmt = CartDaoImpl.this.__preparedStmtOfDeleteByUrl.acquire();
                if (url == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, url);
                }
                CartDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Only this call makes endTransaction commit; an exception from
                    // executeUpdateDelete skips it and the delete is rolled back.
                    CartDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CartDaoImpl.this.__db.endTransaction();
                    CartDaoImpl.this.__preparedStmtOfDeleteByUrl.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Empties carts in one write transaction; on an already empty table the call still commits and
     * changes nothing.
     */
    @Override
    public Object clearAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction begins, so release in finally must run on every
                // path.
                SupportSQLiteStatement _stmt = CartDaoImpl.this.__preparedStmtOfClearAll.acquire();
                CartDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    CartDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs before release, so the statement is handed back only
                    // after the transaction is closed.
                    CartDaoImpl.this.__db.endTransaction();
                    CartDaoImpl.this.__preparedStmtOfClearAll.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Uses the same row mapping as findByUrl but over every row, highest id first; ids 4, 7 and 9
     * come back as 9, 7, 4. An empty table gives an empty list.
     */
    @Override
    public Object getAll(Continuation<? super List<BankTransferRequest>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM carts ORDER BY id DESC", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false keeps this read outside a transaction; the signal lets coroutine cancellation stop
        // the query.
        return CoroutinesRoom.Companion.execute(this.__db, false, _cancellationSignal, new Callable<List<BankTransferRequest>>() {
            @Override
            public List<BankTransferRequest> call() {
                BankTransferRequest _item;
                String _tmpTitle;
                String _tmpEmail;
                String _tmpPrice;
                String _tmpCategory;
                String _tmpTab;
                String _tmpBuyerName;
                String _tmpBuyerEmail;
                String _tmpUrl;
                String _tmpBuyerPhone;
                String _tmpLocation;
                String _tmpFile;
                Cursor _cursor = DBUtil.query(CartDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
                    int _cursorIndexOfBuyerName = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerName");
                    int _cursorIndexOfBuyerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerEmail");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfBuyerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerPhone");
                    int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
                    ArrayList<BankTransferRequest> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        if (!_cursor.moveToNext()) {
                            // The only exit from the loop returns the filled list; the cursor and
                            // query are still freed by finally.
                            return _result;
                        }
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        if (_cursor.isNull(_cursorIndexOfTab)) {
                            _tmpTab = null;
                        } else {
                            _tmpTab = _cursor.getString(_cursorIndexOfTab);
                        }
                        if (_cursor.isNull(_cursorIndexOfBuyerName)) {
                            _tmpBuyerName = null;
                        } else {
                            _tmpBuyerName = _cursor.getString(_cursorIndexOfBuyerName);
                        }
                        if (_cursor.isNull(_cursorIndexOfBuyerEmail)) {
                            _tmpBuyerEmail = null;
                        } else {
                            _tmpBuyerEmail = _cursor.getString(_cursorIndexOfBuyerEmail);
                        }
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        if (_cursor.isNull(_cursorIndexOfBuyerPhone)) {
                            _tmpBuyerPhone = null;
                        } else {
                            _tmpBuyerPhone = _cursor.getString(_cursorIndexOfBuyerPhone);
                        }
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        if (_cursor.isNull(_cursorIndexOfFile)) {
                            _tmpFile = null;
                        } else {
                            _tmpFile = _cursor.getString(_cursorIndexOfFile);
                        }
                        // Eleven text values in the constructor's order; id is not a constructor
                        // argument.
                        _item = new BankTransferRequest(_tmpTitle, _tmpEmail, _tmpPrice, _tmpCategory, _tmpTab, _tmpBuyerName, _tmpBuyerEmail, _tmpUrl, _tmpBuyerPhone, _tmpLocation, _tmpFile);
                        // The id is applied after construction from the cursor's id column.
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Inserts the whole array in a single transaction. If any insert hits a constraint under OR
     * ABORT, the exception skips setTransactionSuccessful and endTransaction rolls back the whole
     * batch. With three entities and a conflict on the second, none of them is kept. An empty
     * array commits with no rows added.
     */
    @Override
    public Object insertAll(final BankTransferRequest[] entities, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                CartDaoImpl.this.__db.beginTransaction();
                try {
                    // The adapter binds and executes the shared INSERT once for each element, in
                    // array order.
                    CartDaoImpl.this.__insertAdapterOfBankTransferRequest.insert(entities);
                    CartDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CartDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns the number of rows in carts. COUNT(*) without GROUP BY always yields exactly one
     * row, so the first row holds the count, which is 0 for an empty table.
     */
    @Override
    public Object count(Continuation<? super Integer> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM carts", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.Companion.execute(this.__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() {
                // Stays null only if the cursor has no first row or its value is NULL, and
                // COUNT(*) produces neither.
                Integer _result = null;
                Cursor _cursor = DBUtil.query(CartDaoImpl.this.__db, _statement, false, null);
                try {
                    // moveToFirst must succeed before column 0 can be read; the short-circuit
                    // skips isNull and getInt otherwise.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = Integer.valueOf(_cursor.getInt(0));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released whether or not reading
                    // the count succeeded.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
