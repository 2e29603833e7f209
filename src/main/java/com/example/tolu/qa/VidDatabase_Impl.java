/*
 * Gives VidDatabase its Room-backed SQLite file with a single vids table. createOpenHelper
 * supplies a delegate that creates vids and room_master_table and checks the live vids layout on
 * open. It also publishes the database to the invalidation tracker before callbacks run. A
 * VidDao_Impl and a VideoDaoImpl are each built lazily and share this instance and the same lock.
 * clearAllTables empties vids, and no migrations are supplied.
 */
package com.example.tolu.qa;

import app.dao.VideoDao;
import app.dao.VideoDaoImpl;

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

public final class VidDatabase_Impl extends VidDatabase {
  /**
   * Built on the first getVidDao call and reused; volatile lets the unlocked read see a fully
   * built VidDao_Impl.
   */
  private volatile VidDao vidDao;

  /**
   * Holds the VideoDaoImpl from getVideoDao, created once under the same lock as vidDao.
   */
  private volatile VideoDao auxDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // This identity string must equal the one createAllTables stores in room_master_table. Change both, plus the
    // CREATE statement and the map in onValidateSchema, whenever vids columns change.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The column order id, title, author, url matches the INSERT in VidDao_Impl. AUTOINCREMENT
        // stops deleted ids from being reused, and IF NOT EXISTS keeps an existing table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vids` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `author` TEXT, `url` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps room_master_table at one row, so a repeat run overwrites the stored
        // identity.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6accc8a7b81d6b2245bdda9aef5d2223')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Every vids row is dropped before the callbacks in mCallbacks are called.
        db.execSQL("DROP TABLE IF EXISTS `vids`");
        // When mCallbacks is null, no callbacks run. Otherwise its size is read once.
        if (VidDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = VidDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) VidDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (VidDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = VidDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) VidDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Assigned before internalInitInvalidationTracker and the callbacks, so each of them runs after the field holds db.
        VidDatabase_Impl.this.mDatabase = db;
        // Initialised before the callbacks' onOpen, so writes they make to vids are already
        // tracked.
        VidDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (VidDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = VidDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) VidDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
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
        // Expected vids layout: id is INTEGER NOT NULL at primary-key position 1, and title,
        // author and url are nullable TEXT without defaults. VidDao_Impl reads exactly these four
        // columns by name.
        final HashMap<String, TableInfo.Column> _columnsVids = new HashMap<String, TableInfo.Column>(4);
        _columnsVids.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVids.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsVids.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsVids.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        // Empty sets make validation expect no foreign keys and no indices on vids.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVids = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesVids = new HashSet<>(0);
        final TableInfo _infoVids = new TableInfo("vids", _columnsVids, _foreignKeysVids, _indicesVids);
        final TableInfo _existingVids = TableInfo.read(db, "vids");
        // Example: a vids table created without the author column reads back unequal, so the open
        // is rejected with a message printing the expected and found layouts.
        if (!_infoVids.equals(_existingVids)) {
          return new RoomOpenHelper.ValidationResult(false, "vids(com.example.tolu.qa.Vid).\n"
                  + " Expected:\n" + _infoVids + "\n"
                  + " Found:\n" + _existingVids);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6accc8a7b81d6b2245bdda9aef5d2223", "fdbbfcb51ff7b873535b6089c0f12f92");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes rows only and the table stays; the transaction makes the delete all-or-nothing.
      _db.execSQL("DELETE FROM `vids`");
      super.setTransactionSuccessful();
    } finally {
      // Also runs when the DELETE throws, so the transaction is ended before the checkpoint and
      // VACUUM attempts.
      super.endTransaction();
      // A FULL WAL checkpoint moves logged pages into the main file ahead of VACUUM; the cursor is
      // closed immediately.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so if the caller opened an outer one,
      // compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only vids is observed, with no shadow tables or views mapped onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vids");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // VidDao_Impl.emptyList returns an empty list, so VidDao requires no type converters. VideoDao
    // gets whatever VideoDaoImpl.emptyList returns.
    _typeConvertersMap.put(VidDao.class, VidDao_Impl.emptyList());
    _typeConvertersMap.put(VideoDao.class, VideoDaoImpl.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public VidDao getVidDao() {
    // The lock is taken only while vidDao is null, and the recheck inside it keeps a second
    // VidDao_Impl from being built.
    if (vidDao != null) {
      return vidDao;
    } else {
      synchronized(this) {
        if(vidDao == null) {
          vidDao = new VidDao_Impl(VidDatabase_Impl.this);
        }
        return vidDao;
      }
    }
  }

  @Override
  public VideoDao getVideoDao() {
    if (auxDao != null) {
      return auxDao;
    } else {
      // Locks the same monitor as getVidDao, so the first calls to the two accessors may briefly
      // wait on each other.
      synchronized(this) {
        if(auxDao == null) {
          auxDao = new VideoDaoImpl(VidDatabase_Impl.this);
        }
        return auxDao;
      }
    }
  }
}
