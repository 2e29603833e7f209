/*
 * Room database holding the single Exam table at schema version 1, keyed by examId rather than a
 * generated row id. The open helper callback creates, drops and validates that table and wires the
 * connection into the invalidation tracker on open. The DAO is built on first request under a
 * lock, and clearAllTables removes every row, then checkpoints and vacuums the file.
 */
package com.example.tolu.v2.data.local;

import app.dao.ExamDao;
import app.dao.ExamDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamDatabase_Impl extends ExamDatabase{

    // volatile lets the unlocked read in getExamDao see a fully built DAO once another thread has
    // set it.
    private volatile ExamDao examDao;

    @Override
    public ExamDao getExamDao(){
        // Double-checked: the unlocked read handles the common case, and the null check inside the
        // lock stops two threads from each creating an ExamDaoImpl.
        if (this.examDao != null){
            return examDao;
        }else {
            synchronized (this){
                if (this.examDao == null){
                    this.examDao = new ExamDaoImpl(this);
                }
                return examDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Main-thread calls are refused before any database work starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deleting inside a transaction keeps the clear atomic: either every Exam row is
            // removed or none is.
            _db.execSQL("DELETE FROM `Exam`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after a failed delete, so the connection is never left
            // inside an open transaction.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run within a transaction, so an enclosing transaction from the caller
            // skips compaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker(){

        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTablesMap = new HashMap<String, Set<String>>(0);

        // The tracker is told about the Exam table only, with empty shadow-table and view maps.
        return new InvalidationTracker(this,shadowTablesMap,viewTablesMap,"Exam");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration){
        // Version 1 is the schema this code expects; the identity hash passed after the delegate
        // lets Room detect a schema change at the same version.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1){
            @Override
            public void createAllTables(SupportSQLiteDatabase _db){
                // examId is the declared primary key and there is no autoincrement column, so
                // inserting a second row with an existing examId breaks the key unless the DAO's
                // insert resolves the conflict. Every column is NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Exam` (`cbtId` TEXT NOT NULL, `subcatId` TEXT NOT NULL, `numQuestions` INTEGER NOT NULL, `price` INTEGER NOT NULL, `title` TEXT NOT NULL, `instruction` TEXT NOT NULL, `description` TEXT NOT NULL, `duration` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `sellerEmail` TEXT NOT NULL, `hasSample` INTEGER NOT NULL, `examId` TEXT NOT NULL, `isProvisioned` INTEGER NOT NULL, `numViews` INTEGER NOT NULL, `isMaxAttempt` INTEGER NOT NULL, `startTime` TEXT NOT NULL, PRIMARY KEY(`examId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must match the first hash given to RoomOpenHelper; a
                // mismatch makes the next open fail as a schema change.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd901ad2a0238c45f10359f6f47ad56e0')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db){
                // Dropping the table discards all rows; the destructive-migration callbacks run
                // after the drop.
                _db.execSQL("DROP TABLE IF EXISTS `Exam`");
                if (mCallbacks != null){
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db){
                if (mCallbacks != null){
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // These callbacks run only when the database file is first created.
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db){
                // The connection must be set and the tracker initialised before callbacks run, so
                // observation works from the first query.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null){
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db){

            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db){
                // Full-text sync triggers are dropped once any migration has finished.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db){
                // Capacity 17 equals the number of columns added below.
                final HashMap<String, TableInfo.Column> _columnsExam = new HashMap<>(17);
                _columnsExam.put("cbtId", new TableInfo.Column("cbtId", "TEXT", true, 0, null, 1));
                _columnsExam.put("subcatId", new TableInfo.Column("subcatId", "TEXT", true, 0, null, 1));
                _columnsExam.put("numQuestions", new TableInfo.Column("numQuestions", "INTEGER", true, 0, null, 1));
                _columnsExam.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
                _columnsExam.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsExam.put("instruction", new TableInfo.Column("instruction", "TEXT", true, 0, null, 1));
                _columnsExam.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsExam.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsExam.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
                _columnsExam.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
                _columnsExam.put("sellerEmail", new TableInfo.Column("sellerEmail", "TEXT", true, 0, null, 1));
                _columnsExam.put("hasSample", new TableInfo.Column("hasSample", "INTEGER", true, 0, null, 1));
                // Primary-key position 1 marks examId as the sole key column; every other column
                // has position 0, as in the CREATE TABLE text where PRIMARY KEY names only examId.
                _columnsExam.put("examId", new TableInfo.Column("examId", "TEXT", true, 1, null, 1));
                _columnsExam.put("isProvisioned", new TableInfo.Column("isProvisioned", "INTEGER", true, 0, null, 1));
                _columnsExam.put("numViews", new TableInfo.Column("numViews", "INTEGER", true, 0, null, 1));
                _columnsExam.put("isMaxAttempt", new TableInfo.Column("isMaxAttempt", "INTEGER", true, 0, null, 1));
                _columnsExam.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExam = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesExam = new HashSet<>(0);
                final TableInfo _infoExam = new TableInfo("Exam", _columnsExam, _foreignKeysExam, _indicesExam);
                // Reads the Exam table as stored; equals fails on any change in column names,
                // types, nullability, key positions, foreign keys or indices.
                final TableInfo _existingExam = TableInfo.read(_db, "Exam");
                if (!_infoExam.equals(_existingExam)) {
                    // The message names the table and its model class and lists both layouts, so a
                    // failed open shows which column differs.
                    return new RoomOpenHelper.ValidationResult(false, "Exam(com.example.tolu.v2.data.model.response.Exam).\n"
                            + " Expected:\n" + _infoExam + "\n"
                            + " Found:\n" + _existingExam);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d901ad2a0238c45f10359f6f47ad56e0", "4e08059f271cbd00d72afed2d1e476a0");
        // The name and context come from the Room configuration; the callback built above is what
        // runs creation, migration and validation.
        final SupportSQLiteOpenHelper.Configuration _configuration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _sqliteOpenHelper = configuration.sqliteOpenHelperFactory.create(_configuration);
        return _sqliteOpenHelper;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @androidx.annotation.NonNull
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so this returns an empty list whatever specs are
        // passed in.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps ExamDao to the list returned by ExamDaoImpl.emptyList, which Room uses to check the
        // converters supplied when the database is built.
        _typeConvertersMap.put(ExamDao.class, ExamDaoImpl.emptyList());
        return _typeConvertersMap;
    }


}
