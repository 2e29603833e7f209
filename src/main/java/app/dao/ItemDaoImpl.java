/*
 * Stores and reads Item rows in the items table through suspend calls that hand Callables to
 * CoroutinesRoom.execute. The constructor prepares an insertion adapter and two shared delete
 * statements. Each of the writes insertAll, deleteByFile and clearAll wraps its statement in a
 * transaction and releases any statement it acquired. The two reads bind a pooled query and share
 * readItems, which fills Items through setters and then releases the query.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.model.Item;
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

/**
 * Room DAO over the items table (the user's book library). Reads can be cancelled; each write
 * runs in its own transaction.
 */
public final class ItemDaoImpl implements ItemDao {
    private final RoomDatabase __db;
    /**
     * Built once and reused for every insert. The id of 0 becomes NULL through the SQL text, not
     * through bind.
     */
    private final EntityInsertionAdapter<Item> __insertAdapterOfItem;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByFile;
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    public ItemDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL and keeps any other value, so 0 goes in
                // as NULL and 12 goes in as 12. OR ABORT makes a constraint conflict fail the
                // statement instead of replacing the stored row.
                return "INSERT OR ABORT INTO `items` (`id`,`title`,`location`,`url`,`file`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Item entity) {
                // The id is bound as a number with no null check. The four text columns after it
                // check for null and bind NULL instead.
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getLocation() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLocation());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUrl());
                }
                if (entity.getFile() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFile());
                }
            }
        };
        this.__preparedStmtOfDeleteByFile = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every row with the given file is removed, not just one. A null file binds NULL,
                // and file = NULL matches no row, so deleteByFile(null) removes nothing.
                return "DELETE FROM items WHERE file = ?";
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so this removes every row in items.
                return "DELETE FROM items";
            }
        };
    }

    /**
     * Returns the shared immutable empty list, which cannot be added to.
     */
    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }

    @Override
    public Object getAll(Continuation<? super List<Item>> $completion) {
        // Rows come back with the highest id first, so ids 1, 2 and 3 are returned as 3, 2, 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM items ORDER BY id DESC", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<Item>>() {
            @Override
            public List<Item> call() {
                return readItems(_statement);
            }
        }, $completion);
    }

    @Override
    public Object findByUrl(String url, Continuation<? super List<Item>> $completion) {
        // A null url binds NULL and matches no row, which gives an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM items WHERE url = ?", 1);
        if (url == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, url);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<Item>>() {
            @Override
            public List<Item> call() {
                return readItems(_statement);
            }
        }, $completion);
    }

    /**
     * Maps every row of the query to an Item, then closes the cursor and releases the query.
     */
    private List<Item> readItems(RoomSQLiteQuery _statement) {
        // Both reads use this method. The query must already be bound, and it is released here, so
        // callers must not reuse it.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Each column index is found by name once and reused for every row. A missing column
            // throws rather than reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final List<Item> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each Item is filled through setters. Every text column is checked with isNull,
                // so a stored NULL becomes null. The id has no such check.
                final Item _item = new Item();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _item.setLocation(_cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation));
                _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
                _item.setFile(_cursor.isNull(_cursorIndexOfFile) ? null : _cursor.getString(_cursorIndexOfFile));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The Kotlin vararg arrives as an array. All elements share one transaction, so if one insert
     * aborts on a conflict, none of the batch is kept.
     */
    @Override
    public Object insertAll(final Item[] items, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ItemDaoImpl.this.__db.beginTransaction();
                try {
                    ItemDaoImpl.this.__insertAdapterOfItem.insert(items);
                    ItemDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByFile(final String file, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired and bound before beginTransaction. It is released in
                // finally after endTransaction, whether the delete succeeds or throws.
                final SupportSQLiteStatement _stmt = ItemDaoImpl.this.__preparedStmtOfDeleteByFile.acquire();
                if (file == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, file);
                }
                ItemDaoImpl.this.__db.beginTransaction();
                try {
                    // If this throws, setTransactionSuccessful is skipped and endTransaction rolls
                    // the delete back.
                    _stmt.executeUpdateDelete();
                    ItemDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemDaoImpl.this.__db.endTransaction();
                    ItemDaoImpl.this.__preparedStmtOfDeleteByFile.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // clearAll follows the same acquire, transaction and release order as
                // deleteByFile, with nothing to bind.
                final SupportSQLiteStatement _stmt = ItemDaoImpl.this.__preparedStmtOfClearAll.acquire();
                ItemDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    ItemDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemDaoImpl.this.__db.endTransaction();
                    ItemDaoImpl.this.__preparedStmtOfClearAll.release(_stmt);
                }
            }
        }, $completion);
    }
}
