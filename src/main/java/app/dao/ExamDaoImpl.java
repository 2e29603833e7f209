/*
 * Caches Exam rows in a Room table and reads them back through suspend calls. Each public method
 * hands a Callable to CoroutinesRoom.execute, which runs it and delivers the result through the
 * Continuation. The constructor builds three reusable objects for the writes: an insertion adapter
 * and two shared delete statements. Each write runs inside its own transaction. Both reads acquire
 * a pooled RoomSQLiteQuery, bind it, and pass it to readExams, which maps the rows to Exam objects
 * and releases the query.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.example.tolu.v2.data.model.response.Exam;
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
 * Room DAO over the Exam table (the cached exams, keyed by examId). Inserting an exam that is
 * already cached replaces the stored row.
 */
public final class ExamDaoImpl implements ExamDao {
    /**
     * Every method works on this one database, so each write's beginTransaction and endTransaction
     * must stay paired on this instance.
     */
    private final RoomDatabase __db;
    /**
     * The INSERT text is compiled once and reused for every Exam in a batch, with the placeholders
     * rebound for each entity.
     */
    private final EntityInsertionAdapter<Exam> __insertAdapterOfExam;
    /**
     * The delete statements are shared across calls. Each use pairs acquire with release in a
     * finally block, so the statement goes back even after an error.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByExamId;

    public ExamDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfExam = new EntityInsertionAdapter<Exam>(__db) {
            @Override
            public String createQuery() {
                // The seventeen placeholders follow the column list in order, and bind fills them
                // by the same positions. Adding or moving a column means changing the list and the
                // indices in bind together, or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `Exam` (`cbtId`,`subcatId`,`numQuestions`,`price`,`title`,`instruction`,`description`,`duration`,`isActive`,`createdAt`,`sellerEmail`,`hasSample`,`examId`,`isProvisioned`,`numViews`,`isMaxAttempt`,`startTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Exam entity) {
                // A null text field takes the bindNull branch, so it reaches the table as SQL NULL
                // and is never passed to bindString.
                if (entity.getCbtId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getCbtId());
                }
                if (entity.getSubcatId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSubcatId());
                }
                // Numeric fields are bound as long with no null check, so these getters always
                // supply a value.
                statement.bindLong(3, entity.getNumQuestions());
                statement.bindLong(4, entity.getPrice());
                if (entity.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTitle());
                }
                if (entity.getInstruction() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getInstruction());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getDescription());
                }
                statement.bindLong(8, entity.getDuration());
                // Booleans are stored as 1 or 0. readExams decodes them with != 0, so true goes in
                // as 1 and comes back as true, and any nonzero stored value reads as true.
                statement.bindLong(9, entity.isActive() ? 1 : 0);
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCreatedAt());
                }
                if (entity.getSellerEmail() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSellerEmail());
                }
                statement.bindLong(12, entity.getHasSample() ? 1 : 0);
                if (entity.getExamId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getExamId());
                }
                statement.bindLong(14, entity.isProvisioned() ? 1 : 0);
                statement.bindLong(15, entity.getNumViews());
                statement.bindLong(16, entity.isMaxAttempt() ? 1 : 0);
                if (entity.getStartTime() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getStartTime());
                }
            }
        };
        // There is no WHERE clause, so executing this removes every cached exam.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Exam";
            }
        };
        this.__preparedStmtOfDeleteByExamId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A null examId binds NULL, and examId = NULL is never true in SQL, so deleting
                // with null removes nothing.
                return "DELETE FROM Exam WHERE examId = ?";
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections. Adding to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(final List<Exam> exams, Continuation<? super Unit> $completion) {
        // The true flag makes Room run the callable as a write on its transaction executor. The
        // explicit begin and end below make the whole list a single unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ExamDaoImpl.this.__db.beginTransaction();
                try {
                    // If any insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls back every row of this batch. An empty list simply commits an empty
                    // transaction.
                    ExamDaoImpl.this.__insertAdapterOfExam.insert(exams);
                    ExamDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExamDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction and released only after
                // endTransaction, in the finally block, so it is returned even when the delete
                // throws.
                final SupportSQLiteStatement _stmt = ExamDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
                ExamDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    ExamDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExamDaoImpl.this.__db.endTransaction();
                    ExamDaoImpl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByExamId(final String examId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The key is bound before beginTransaction. Only the delete itself runs inside the
                // transaction.
                final SupportSQLiteStatement _stmt = ExamDaoImpl.this.__preparedStmtOfDeleteByExamId.acquire();
                if (examId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, examId);
                }
                ExamDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    ExamDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExamDaoImpl.this.__db.endTransaction();
                    ExamDaoImpl.this.__preparedStmtOfDeleteByExamId.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<Exam>> $completion) {
        // The query takes zero bind arguments. It is acquired here, outside the callable, and
        // readExams releases it once the rows are read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Exam", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the read outside a transaction. The list the callable returns becomes the
        // result of the suspend call.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<Exam>>() {
            @Override
            public List<Exam> call() {
                return readExams(_statement);
            }
        }, $completion);
    }

    @Override
    public Object findByExamId(String examId, Continuation<? super List<Exam>> $completion) {
        // The result is a list rather than a single Exam. No match gives an empty list, and a null
        // examId binds NULL, which matches no row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Exam WHERE examId = ?", 1);
        if (examId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, examId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<Exam>>() {
            @Override
            public List<Exam> call() {
                return readExams(_statement);
            }
        }, $completion);
    }

    /**
     * Maps every row of the query to an Exam (all columns are NOT NULL), then closes the cursor and
     * releases the query.
     */
    private List<Exam> readExams(RoomSQLiteQuery _statement) {
        // false tells DBUtil not to copy the cursor into memory first, so rows are read straight
        // from it.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping does
            // not depend on the column order SELECT * returns. A missing column throws rather than
            // reading the wrong field.
            final int _cursorIndexOfCbtId = CursorUtil.getColumnIndexOrThrow(_cursor, "cbtId");
            final int _cursorIndexOfSubcatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcatId");
            final int _cursorIndexOfNumQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "numQuestions");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfSellerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerEmail");
            final int _cursorIndexOfHasSample = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSample");
            final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
            final int _cursorIndexOfIsProvisioned = CursorUtil.getColumnIndexOrThrow(_cursor, "isProvisioned");
            final int _cursorIndexOfNumViews = CursorUtil.getColumnIndexOrThrow(_cursor, "numViews");
            final int _cursorIndexOfIsMaxAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaxAttempt");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            // The list is presized to the row count. With no rows the loop never runs, and an
            // empty list, not null, is returned.
            final List<Exam> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The arguments must follow the parameter order of the Exam constructor. The four
                // boolean columns are decoded with != 0 to match how bind stored them.
                _result.add(new Exam(
                        _cursor.getString(_cursorIndexOfCbtId),
                        _cursor.getString(_cursorIndexOfSubcatId),
                        _cursor.getInt(_cursorIndexOfNumQuestions),
                        _cursor.getInt(_cursorIndexOfPrice),
                        _cursor.getString(_cursorIndexOfTitle),
                        _cursor.getString(_cursorIndexOfInstruction),
                        _cursor.getString(_cursorIndexOfDescription),
                        _cursor.getInt(_cursorIndexOfDuration),
                        _cursor.getInt(_cursorIndexOfIsActive) != 0,
                        _cursor.getString(_cursorIndexOfCreatedAt),
                        _cursor.getString(_cursorIndexOfSellerEmail),
                        _cursor.getInt(_cursorIndexOfHasSample) != 0,
                        _cursor.getString(_cursorIndexOfExamId),
                        _cursor.getInt(_cursorIndexOfIsProvisioned) != 0,
                        _cursor.getInt(_cursorIndexOfNumViews),
                        _cursor.getInt(_cursorIndexOfIsMaxAttempt) != 0,
                        _cursor.getString(_cursorIndexOfStartTime)));
            }
            return _result;
        } finally {
            // This runs even if mapping a row throws. release returns the query to Room's pool, so
            // nothing may use _statement after this method.
            _cursor.close();
            _statement.release();
        }
    }
}
