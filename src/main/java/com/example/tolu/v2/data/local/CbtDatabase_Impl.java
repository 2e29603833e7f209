/*
 * Room database holding the single CbtSearch table at schema version 4. createOpenHelper supplies
 * the callbacks that create, drop, open and validate the table. getCbtDao creates its DAO once and
 * shares it across threads. clearAllTables wipes the rows and compacts the file, and the
 * invalidation tracker watches only CbtSearch.
 */
package com.example.tolu.v2.data.local;

import app.dao.CbtSearchDao;
import app.dao.CbtSearchDaoImpl;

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
public final class CbtDatabase_Impl extends CbtDatabase{

   // Written only inside the synchronized block of getCbtDao; volatile makes the finished object
   // visible to unlocked readers.
   private volatile CbtSearchDao cbtDao;

   @Override
   public CbtSearchDao getCbtDao(){
       // Most calls return here without taking the lock; only the first callers race into the
       // block, where the second null check keeps one instance.
       if (this.cbtDao != null){
           return cbtDao;
       }else {
           synchronized (this){
               if (this.cbtDao == null){
                   this.cbtDao = new CbtSearchDaoImpl(this);
               }
               return cbtDao;
           }
       }
   }

   @Override
   public void clearAllTables() {
      // Throws when run on the main thread, unless the configuration allows main-thread queries.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         // The delete runs inside a Room transaction, so a failure leaves the rows in place once
         // endTransaction rolls back.
         _db.execSQL("DELETE FROM `CbtSearch`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // A full checkpoint moves the write-ahead log into the main database file before VACUUM
         // rebuilds it; the query cursor is closed at once because only its side effect matters.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   protected InvalidationTracker createInvalidationTracker(){

       final HashMap<String,String> shadowTablesMap = new HashMap<>(0);
       HashMap<String, Set<String>> viewTablesMap = new HashMap<String, Set<String>>(0);

       // Only CbtSearch is registered, so observers of this database are notified just for writes
       // to that table.
       return new InvalidationTracker(this,shadowTablesMap,viewTablesMap,
               "CbtSearch"
       );
   }

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration){
       // 4 is the expected schema version; opening an older file requires a migration path, or
       // Room falls back to dropAllTables followed by createAllTables when destructive fallback is
       // allowed.
       RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
           @Override
           public void createAllTables(SupportSQLiteDatabase _db){
                // Booleans and counts are stored as INTEGER and text fields as TEXT; image is the
                // only column without NOT NULL, so it alone may hold null. id autoincrements, so
                // inserted rows without an id get a new, never-reused key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CbtSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cbtId` TEXT NOT NULL, `subcatId` TEXT NOT NULL, `numQuestions` INTEGER NOT NULL, `price` INTEGER NOT NULL, `title` TEXT NOT NULL, `instruction` TEXT NOT NULL, `description` TEXT NOT NULL, `duration` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `sellerEmail` TEXT NOT NULL, `hasSample` INTEGER NOT NULL, `examName` TEXT NOT NULL, `examParent` TEXT NOT NULL, `examId` TEXT NOT NULL, `isProvisioned` INTEGER NOT NULL, `numViews` INTEGER NOT NULL, `image` TEXT, `category` TEXT NOT NULL, `isMaxAttempts` INTEGER NOT NULL, `disableReview` INTEGER NOT NULL, `disablePractice` INTEGER NOT NULL, `startTime` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash, which must stay identical to the first hash
                // given to RoomOpenHelper, or the next open reports a schema mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93ac43b43740b20b9195a6f182e9fdc8')");
           }

           @Override
           public void dropAllTables(SupportSQLiteDatabase _db){
               // IF EXISTS keeps the drop harmless when the table was never created; callbacks
               // then learn of the destructive migration.
               _db.execSQL("DROP TABLE IF EXISTS `CbtSearch`");
               if (mCallbacks != null){
                   int _size = mCallbacks.size();
                   for (int _i = 0; _i < _size; _i++){
                       mCallbacks.get(_i).onDestructiveMigration(_db);
                   }
               }
           }

           @Override
           public void onCreate(SupportSQLiteDatabase _db){
               if (mCallbacks != null){
                   int _size = mCallbacks.size();
                   for (int _i = 0; _i < _size; _i++){
                       // Called only when the file is first created, after createAllTables, so
                       // callbacks see the empty table.
                       mCallbacks.get(_i).onCreate(_db);
                   }
               }
           }

           @Override
           public void onOpen(SupportSQLiteDatabase _db){
               // Storing the connection first lets the tracker and any callback use it during
               // onOpen itself.
               mDatabase = _db;
               internalInitInvalidationTracker(_db);
               if (mCallbacks != null){
                   int _size = mCallbacks.size();
                   for (int _i = 0; _i < _size; _i++){
                       mCallbacks.get(_i).onOpen(_db);
                   }
               }
           }

           @Override
           public void onPreMigrate(SupportSQLiteDatabase _db){

           }

           @Override
           public void onPostMigrate(SupportSQLiteDatabase _db){
               // After any migration, full-text sync triggers are removed from the database.
               DBUtil.dropFtsSyncTriggers(_db);
           }

           @Override
           public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db){
               // Capacity 24 matches the number of columns put below, so the map never resizes.
               final HashMap<String, TableInfo.Column> _columnsCbtSearch = new HashMap<>(24);
                _columnsCbtSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCbtSearch.put("cbtId", new TableInfo.Column("cbtId", "TEXT", true, 0, null, 1));
                _columnsCbtSearch.put("subcatId", new TableInfo.Column("subcatId", "TEXT", true, 0, null, 1));
                _columnsCbtSearch.put("numQuestions", new TableInfo.Column("numQuestions", "INTEGER", true, 0, null, 1));
                _columnsCbtSearch.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
                _columnsCbtSearch.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsCbtSearch.put("instruction", new TableInfo.Column("instruction", "TEXT", true, 0, null, 1));
                _columnsCbtSearch.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsCbtSearch.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsCbtSearch.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
                _columnsCbtSearch.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
                _columnsCbtSearch.put("sellerEmail", new TableInfo.Column("sellerEmail", "TEXT", true, 0, null, 1));
                _columnsCbtSearch.put("hasSample", new TableInfo.Column("hasSample", "INTEGER", true, 0, null, 1));
                _columnsCbtSearch.put("examName", new TableInfo.Column("examName", "TEXT", true, 0, null, 1));
                _columnsCbtSearch.put("examParent", new TableInfo.Column("examParent", "TEXT", true, 0, null, 1));
                _columnsCbtSearch.put("examId", new TableInfo.Column("examId", "TEXT", true, 0, null, 1));
                _columnsCbtSearch.put("isProvisioned", new TableInfo.Column("isProvisioned", "INTEGER", true, 0, null, 1));
                _columnsCbtSearch.put("numViews", new TableInfo.Column("numViews", "INTEGER", true, 0, null, 1));
                // The not-null flag is false here, mirroring the CREATE TABLE text; marking it
                // true would make every existing database fail validation.
                _columnsCbtSearch.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsCbtSearch.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                _columnsCbtSearch.put("isMaxAttempts", new TableInfo.Column("isMaxAttempts", "INTEGER", true, 0, null, 1));
                _columnsCbtSearch.put("disableReview", new TableInfo.Column("disableReview", "INTEGER", true, 0, null, 1));
                _columnsCbtSearch.put("disablePractice", new TableInfo.Column("disablePractice", "INTEGER", true, 0, null, 1));
                _columnsCbtSearch.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCbtSearch = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesCbtSearch = new HashSet<>(0);
                final TableInfo _infoCbtSearch = new TableInfo("CbtSearch", _columnsCbtSearch, _foreignKeysCbtSearch, _indicesCbtSearch);
                // TableInfo.read inspects the live table; equals compares it with the expected
                // column map, the empty key set and the empty index set.
                final TableInfo _existingCbtSearch = TableInfo.read(_db, "CbtSearch");
                if (!_infoCbtSearch.equals(_existingCbtSearch)) {
                    // The message names the table and model class and shows both layouts, which is
                    // what a failed open reports.
                    return new RoomOpenHelper.ValidationResult(false, "CbtSearch(com.example.tolu.v2.data.model.CbtSearch).\n"
                            + " Expected:\n" + _infoCbtSearch + "\n"
                            + " Found:\n" + _existingCbtSearch);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
           }
       }, "93ac43b43740b20b9195a6f182e9fdc8", "b5c78a7360cd87bf7eae0b0745c38272");
       // The database name comes from the Room configuration, and the callback above is attached
       // so version handling runs whenever the helper opens the file.
       final SupportSQLiteOpenHelper.Configuration _configuration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
       final SupportSQLiteOpenHelper _sqliteOpenHelper = configuration.sqliteOpenHelperFactory.create(_configuration);
       return _sqliteOpenHelper;
   }

   @Override
   public List<Migration> getAutoMigrations(
           @androidx.annotation.NonNull
           Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
       // Empty list: no automatic migrations are generated for this database.
       return Arrays.asList();
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
       // No auto-migration spec classes are required, so callers need not supply any.
       final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
       return _autoMigrationSpecsSet;
   }

   @Override
   protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
       final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
       // Registers the converter classes that CbtSearchDaoImpl reports for its DAO, so Room can
       // confirm each was provided at build time.
       _typeConvertersMap.put(CbtSearchDao.class, CbtSearchDaoImpl.getRequiredConverters());
       return _typeConvertersMap;
   }


}
