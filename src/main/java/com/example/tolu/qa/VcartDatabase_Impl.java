/*
 * Gives VcartDatabase its Room-backed SQLite file. The delegate passed to RoomOpenHelper creates
 * vcarts and room_master_table and validates the vcarts layout on open. It also publishes the open
 * database to the invalidation tracker before any callback sees it. clearAllTables empties vcarts,
 * the tracker follows only vcarts, and getVcartDao hands out one shared VideoCartDaoImpl.
 * Migrations and auto-migration specs are both empty.
 */
package com.example.tolu.qa;

import app.dao.VideoCartDaoImpl;
import app.dao.VideoCartDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

/**
 * Holds a single vcarts table with six columns. It is checked on every open against the map built
 * in onValidateSchema.
 */
public final class VcartDatabase_Impl extends VcartDatabase {
  /**
   * Null until the first getVcartDao call, then never reassigned, because the locked branch
   * assigns it only while it is still null.
   */
  private volatile VideoCartDao vcartDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The second string passed here must stay equal to the literal written by createAllTables into
    // room_master_table. A column change needs both updated, along with the CREATE statement and
    // the map in onValidateSchema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps ids of deleted rows from being reused, and IF NOT EXISTS leaves an
        // existing vcarts table and its rows intact.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vcarts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `email` TEXT, `price` TEXT, `category` TEXT, `cx` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table holds one row at a fixed id, and OR REPLACE overwrites it if
        // createAllTables runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9658d17d57d5586d5b381eab1c0e58f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // This discards every vcarts row before the callbacks in mCallbacks are called.
        db.execSQL("DROP TABLE IF EXISTS `vcarts`");
        // A null mCallbacks skips the callbacks. The size is read once before iterating.
        if (VcartDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = VcartDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) VcartDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (VcartDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = VcartDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) VcartDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Set before internalInitInvalidationTracker and the callbacks, so they all run with the field assigned.
        VcartDatabase_Impl.this.mDatabase = db;
        // The tracker is initialised on each open, ahead of the callbacks, so their writes to
        // vcarts can already be tracked.
        VcartDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (VcartDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = VcartDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) VcartDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Describes vcarts as Room expects it: id is INTEGER, NOT NULL and at primary-key position
        // 1. Title, email, price, category and cx are nullable TEXT outside the key and without
        // defaults.
        final HashMap<String, TableInfo.Column> _columnsVcart = new HashMap<String, TableInfo.Column>(6);
        _columnsVcart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVcart.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsVcart.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsVcart.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsVcart.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsVcart.put("cx", new TableInfo.Column("cx", "TEXT", false, 0, null, 1));
        // With both sets empty, validation requires vcarts to carry no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVcart = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesVcart = new HashSet<>(0);
        final TableInfo _infoVcart = new TableInfo("vcarts", _columnsVcart, _foreignKeysVcart, _indicesVcart);
        final TableInfo _existingVcart = TableInfo.read(db, "vcarts");
        // Any difference between the expected and the read layout fails the open. Example: an
        // extra or retyped cx column makes equals false, and the message shows both layouts for
        // comparison.
        if (!_infoVcart.equals(_existingVcart)) {
          return new RoomOpenHelper.ValidationResult(false, "vcarts(com.example.tolu.qa.Vcart).\n"
                  + " Expected:\n" + _infoVcart + "\n"
                  + " Found:\n" + _existingVcart);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b9658d17d57d5586d5b381eab1c0e58f", "8a585c9fedc006231a03876b1a84b9f2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes all rows but keeps the vcarts table; the transaction makes the delete
      // all-or-nothing.
      _db.execSQL("DELETE FROM `vcarts`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the DELETE succeeded, so the transaction always ends before the
      // cleanup below.
      super.endTransaction();
      // Forces the write-ahead log into the main file ahead of VACUUM; the cursor is closed at
      // once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction. When the caller holds an outer
      // transaction, endTransaction leaves it open and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // vcarts is the only observed table; no shadow tables or views feed into it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vcarts");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers, as VideoCartDao's required converters, whatever list
    // VideoCartDaoImpl.getEmptyList returns.
    _typeConvertersMap.put(VideoCartDao.class, VideoCartDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Ignores its argument and returns a fixed-size empty list, so no auto-migration is offered.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public VideoCartDao getVcartDao() {
    // The unlocked read relies on volatile. The recheck under the lock ensures only one
    // VideoCartDaoImpl is ever built per instance.
    if (vcartDao != null) {
      return vcartDao;
    } else {
      synchronized(this) {
        if(vcartDao == null) {
          vcartDao = new VideoCartDaoImpl(VcartDatabase_Impl.this);
        }
        return vcartDao;
      }
    }
  }
}
