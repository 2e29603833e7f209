/*
 * Gives CartDatabase its Room-backed SQLite file. createOpenHelper wraps a delegate that creates
 * carts and room_master_table and checks the live carts layout against an expected TableInfo. On
 * open, that delegate hands the database first to the invalidation tracker and then to any
 * registered callbacks. clearAllTables empties carts, the tracker watches only carts, and cartDao
 * shares one CartDaoImpl per instance. No migrations or auto-migration specs are supplied.
 */
package com.example.tolu.qa;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import app.dao.CartDao;
import app.dao.CartDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Holds a single carts table, checked on every open against the column list built in onValidateSchema. Each DAO
 * is created on first request and then reused.
 */
public final class CartDatabase_Impl extends CartDatabase {
  /**
   * Set only inside the synchronized block of cartDao; volatile lets its unlocked read see a fully
   * constructed CartDaoImpl.
   */
  private volatile CartDao cartDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The second string passed to RoomOpenHelper below is the same literal that createAllTables writes into
    // room_master_table. Changing the carts columns means changing the CREATE statement, the
    // column map in onValidateSchema and both literals together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing carts table and its rows alone; AUTOINCREMENT stops ids
        // of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `carts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `email` TEXT, `price` TEXT, `category` TEXT, `tab` TEXT, `buyerName` TEXT, `buyerEmail` TEXT, `url` TEXT, `buyerPhone` TEXT, `location` TEXT, `file` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps room_master_table at one row, so running
        // this again overwrites the stored identity rather than adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f9967c3f2613fd703fd30a4291c6217')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Every stored cart row is lost here, before any callback in mCallbacks is called.
        db.execSQL("DROP TABLE IF EXISTS `carts`");
        // A null mCallbacks means no callbacks run. The size is read once before the loop.
        if (CartDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CartDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) CartDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (CartDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CartDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) CartDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Assigned before internalInitInvalidationTracker and the callbacks run, so all of them see the field already set.
        CartDatabase_Impl.this.mDatabase = db;
        // Runs before the callbacks' onOpen, so any writes they make to carts already pass through
        // an initialised tracker.
        CartDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (CartDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CartDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) CartDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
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
        // Expected carts layout: id is the only NOT NULL column and holds primary-key position 1.
        // The other eleven are nullable TEXT with no default and no key position. Capacity 12
        // equals the column count.
        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(12);
        _columnsCart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCart.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCart.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsCart.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsCart.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsCart.put("tab", new TableInfo.Column("tab", "TEXT", false, 0, null, 1));
        _columnsCart.put("buyerName", new TableInfo.Column("buyerName", "TEXT", false, 0, null, 1));
        _columnsCart.put("buyerEmail", new TableInfo.Column("buyerEmail", "TEXT", false, 0, null, 1));
        _columnsCart.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsCart.put("buyerPhone", new TableInfo.Column("buyerPhone", "TEXT", false, 0, null, 1));
        _columnsCart.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsCart.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, 1));
        // Both sets are empty, so the comparison below expects a carts table with no foreign keys
        // and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesCart = new HashSet<>(0);
        final TableInfo _infoCart = new TableInfo("carts", _columnsCart, _foreignKeysCart, _indicesCart);
        final TableInfo _existingCart = TableInfo.read(db, "carts");
        // TableInfo.read rebuilds the same description from the open file. Example: a carts table
        // lacking the file column compares unequal, and the result carries false plus a message
        // printing both layouts.
        if (!_infoCart.equals(_existingCart)) {
          return new RoomOpenHelper.ValidationResult(false, "carts(com.example.tolu.qa.Cart).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f9967c3f2613fd703fd30a4291c6217", "d59b1d1fa08d4347f0f2b776796c2632");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Only rows go and the table stays; inside the transaction the delete either fully applies
      // or not at all.
      _db.execSQL("DELETE FROM `carts`");
      super.setTransactionSuccessful();
    } finally {
      // Reached even when the DELETE throws, so the transaction is always ended and the checkpoint
      // and VACUUM are still tried.
      super.endTransaction();
      // A FULL checkpoint writes WAL contents back into the main file before VACUUM; the cursor is
      // closed straight away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables ran within an outer
      // transaction, endTransaction above leaves that one open and the VACUUM is skipped, so the
      // file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only carts is registered, with no shadow tables or views, so observers can be told about
    // changes to carts alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "carts");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO class maps to the list its implementation's static method returns.
    _typeConvertersMap.put(CartDao.class, CartDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The argument is ignored and the returned empty list is fixed-size, so adding to it throws.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public CartDao cartDao() {
    // The unlocked read serves every call after the first. The second null check under the lock
    // stops two threads that both saw null from each building a CartDaoImpl.
    if (cartDao != null) {
      return cartDao;
    } else {
      synchronized(this) {
        if(cartDao == null) {
          cartDao = new CartDaoImpl(CartDatabase_Impl.this);
        }
        return cartDao;
      }
    }
  }
}
