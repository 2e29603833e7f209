package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import model.CartItem;
import o8.B_2;

/**
 * DAO over the vcarts table, implementing RecordDao. Reads map every column back into a CartItem.
 * Each write runs inside its own transaction, so a failure leaves the table as it was. clearAll,
 * not deleteAllRecords, is the method that empties the table.
 */
public final class CartDaoImpl2 implements RecordDao {
    private final RoomDatabase db;
    private final q0.h_2 insertAdapter;
    private final q0.n_2 deleteByCxStatement;
    private final q0.n_2 deleteAllStatement;

    public CartDaoImpl2(final RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new q0.h_2(__db) {
            @Override
            public String d() {
                // nullif(?, 0) writes an id of 0 as NULL and leaves any other id unchanged: 0 goes
                // in as NULL, 7 goes in as 7. OR ABORT makes a constraint conflict fail the
                // statement rather than replace the existing row.
                return "INSERT OR ABORT INTO `vcarts` (`id`,`title`,`email`,`price`,`category`,`cx`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void g(u0.k_2 statement, Object entity) {
                bind(statement, (CartItem) entity);
            }

            // Placeholder numbers follow the column list in the INSERT text: 1 id, 2 title, 3
            // email, 4 price, 5 category, 6 cx. Reordering one side without the other stores
            // values in the wrong columns.
            public void bind(final u0.k_2 statement,
                             final CartItem entity) {
                statement.u(1, entity.getId());
                // A null field takes its own branch and is never passed to the string call.
                if (entity.getTitle() == null) {
                    statement.r0(2);
                } else {
                    statement.m(2, entity.getTitle());
                }
                if (entity.getEmail() == null) {
                    statement.r0(3);
                } else {
                    statement.m(3, entity.getEmail());
                }
                if (entity.getPrice() == null) {
                    statement.r0(4);
                } else {
                    statement.m(4, entity.getPrice());
                }
                if (entity.getCategory() == null) {
                    statement.r0(5);
                } else {
                    statement.m(5, entity.getCategory());
                }
                if (entity.getCx() == null) {
                    statement.r0(6);
                } else {
                    statement.m(6, entity.getCx());
                }
            }
        };
        this.deleteByCxStatement = new q0.n_2(__db) {
            @Override
            public String d() {
                // Every row with this cx is removed, not just the first. The column is the same
                // one findByKey filters on.
                return "DELETE FROM vcarts WHERE cx = ?";
            }
        };
        this.deleteAllStatement = new q0.n_2(__db) {
            @Override
            public String d() {
                return "DELETE FROM vcarts";
            }
        };
    }

    @Override
    public Object findByKey(final String cx, final s8.d_2 arg1) {
        // If a null key reaches this query as NULL, cx = ? matches no row and the result is an
        // empty list.
        final String _sql = "SELECT * FROM vcarts WHERE cx = ?";
        final q0.m_2 _statement = q0.m_2.f(_sql, 1);
        int _argIndex = 1;
        if (cx == null) {
            _statement.r0(_argIndex);
        } else {
            _statement.m(_argIndex, cx);
        }
        final CancellationSignal _cancellationSignal = s0.c_2.a();
        return q0.f_2.a(db, false, _cancellationSignal, new Callable<List<CartItem>>() {
            @Override
            public List<CartItem> call() {
                Cursor _cursor = s0.c_2.c(db, _statement, false, null);
                try {
                    // Each index is computed once, by column name, before the loop and reused for
                    // every row. The mapping therefore does not depend on the column order that
                    // SELECT * returns.
                    final int _cursorIndexOfId = s0.b_2.e(_cursor, "id");
                    final int _cursorIndexOfTitle = s0.b_2.e(_cursor, "title");
                    final int _cursorIndexOfEmail = s0.b_2.e(_cursor, "email");
                    final int _cursorIndexOfPrice = s0.b_2.e(_cursor, "price");
                    final int _cursorIndexOfCategory = s0.b_2.e(_cursor, "category");
                    final int _cursorIndexOfCx = s0.b_2.e(_cursor, "cx");
                    // Presized to the row count. No matching rows gives an empty list, never null.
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
                        // CartItem's constructor takes no id, so the id is set after construction.
                        // Setting it after add still reaches the listed item, because the list
                        // holds the same reference.
                        final CartItem _item = new CartItem(_tmpTitle,_tmpEmail,_tmpPrice,_tmpCategory,_tmpCx);
                        _result.add(_item);
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when mapping a row throws.
                    _cursor.close();
                    _statement.j();
                }
            }
        }, arg1);
    }


    @Override
    public Object removeByKey(final String cx, final s8.d_2 arg1) {
        return q0.f_2.b(db, true, new Callable<B_2>() {
            @Override
            public B_2 call() {
                // The key is bound before the transaction begins. The statement is handed back to
                // f() only after endTransaction, on success and failure alike.
                final u0.k_2 _stmt = deleteByCxStatement.a();
                int _argIndex = 1;
                if (cx == null) {
                    _stmt.r0(_argIndex);
                } else {
                    _stmt.m(_argIndex, cx);
                }
                db.beginTransaction();
                try {
                    // If execution throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the delete back.
                    _stmt.G();
                    db.setTransactionSuccessful();
                    return B_2.a;
                } finally {
                    db.endTransaction();
                    deleteByCxStatement.f(_stmt);
                }
            }
        }, arg1);
    }

    @Override
    public Object clearAll(final s8.d_2 arg0) {
        return q0.f_2.b(db, true, new Callable<B_2>() {
            @Override
            public B_2 call() {
                final u0.k_2 _stmt = deleteAllStatement.a();
                db.beginTransaction();
                try {
                    _stmt.G();
                    db.setTransactionSuccessful();
                    return B_2.a;
                } finally {
                    db.endTransaction();
                    deleteAllStatement.f(_stmt);
                }
            }
        }, arg0);
    }

    @Override
    public Object getAllRecords(final s8.d_2 arg0) {
        // Rows come back with the highest id first.
        final String _sql = "SELECT * FROM vcarts ORDER BY id DESC";
        final q0.m_2 _statement = q0.m_2.f(_sql, 0);
        final CancellationSignal _cancellationSignal = s0.c_2.a();
        return q0.f_2.a(db, false, _cancellationSignal, new Callable<List<CartItem>>() {
            @Override
            public List<CartItem> call() {
                Cursor _cursor = s0.c_2.c(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = s0.b_2.e(_cursor, "id");
                    final int _cursorIndexOfTitle = s0.b_2.e(_cursor, "title");
                    final int _cursorIndexOfEmail = s0.b_2.e(_cursor, "email");
                    final int _cursorIndexOfPrice = s0.b_2.e(_cursor, "price");
                    final int _cursorIndexOfCategory = s0.b_2.e(_cursor, "category");
                    final int _cursorIndexOfCx = s0.b_2.e(_cursor, "cx");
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
                        final CartItem _item = new CartItem(_tmpTitle,_tmpEmail,_tmpPrice,_tmpCategory,_tmpCx);
                        _result.add(_item);
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.j();
                }
            }
        }, arg0);
    }

    // Counts the rows in vcarts; deletes nothing.
    @Override
    public Object deleteAllRecords(final s8.d_2 arg0) {
        final String _sql = "SELECT COUNT(*) FROM vcarts";
        final q0.m_2 _statement = q0.m_2.f(_sql, 0);
        final CancellationSignal _cancellationSignal = s0.c_2.a();
        return q0.f_2.a(db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor _cursor = s0.c_2.c(db, _statement, false, null);
                try {
                        final Integer _result;
                        // COUNT(*) yields one non-null row even on an empty table, so an empty
                        // table gives 0 rather than null.
                        if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                            _result = _cursor.getInt(0);
                        } else {
                            _result = null;
                        }

                        return _result;

                } finally {
                    _cursor.close();
                    _statement.j();
                }
            }
        }, arg0);
    }

    /**
     * Collections.emptyList() is immutable and shared. Adding to it throws
     * UnsupportedOperationException.
     */
    public static List<CartItem> getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public Object insertRecords(final CartItem[] arg0,
                                final s8.d_2 arg1) {
        return q0.f_2.b(db, true, new Callable<B_2>() {
            @Override
            public B_2 call() {
                // All items go in one transaction. If any insert aborts on a conflict, none of the
                // batch is kept.
                db.beginTransaction();
                try {
                    insertAdapter.j(arg0);
                    db.setTransactionSuccessful();
                    return B_2.a;
                } finally {
                    db.endTransaction();
                }
            }
        }, arg1);
    }
}
