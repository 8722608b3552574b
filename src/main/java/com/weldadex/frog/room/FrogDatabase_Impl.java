/*
 * Builds a Room database with two tables, SettingEntity and HistoryEntity, and hands out one DAO
 * instance per table. When the database opens, Room uses the delegate from createOpenDelegate to
 * create the tables, check the live schema against what the entities expect, and start the
 * invalidation tracker. The tracker watches the same two table names, so observable queries in the
 * DAOs run again after writes. The DAO fields are shared mutable state: each is filled on first
 * request and reused after that. The type converter, auto-migration spec and auto-migration
 * collections are all empty, so nothing extra has to be supplied when the database is built.
 */
package com.weldadex.frog.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.weldadex.frog.room.history.HistoryDao;
import com.weldadex.frog.room.history.HistoryDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FrogDatabase_Impl extends FrogDatabase {
  // Set on the first call to settingDao(). It is volatile so that a thread which sees it non-null
  // also sees a fully built object without taking the lock.
  private volatile SettingDao _settingDao;

  // Uses the same lazy, volatile pattern as _settingDao and is filled by historyDao().
  private volatile HistoryDao _historyDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 2. The first hash is the same identity hash that createAllTables writes into
    // room_master_table, so Room can compare the stored value with the current schema on later
    // opens.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "2ee6c5a4ad8b4cae6b1a6a19bc1a1e47", "c1330bc503e2a0e9ac2623432ab36749") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SettingEntity` (`name` TEXT NOT NULL, `config` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // time is the only key column and is declared INTEGER, so SQLite makes it an alias of the
        // rowid. The insert in HistoryDao_Impl relies on this when it turns a time of 0 into NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HistoryEntity` (`time` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `uri` TEXT, `src` TEXT, `dst` TEXT, `result` TEXT, `dstUri` TEXT, PRIMARY KEY(`time`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash is kept in a single row with id 42, and OR REPLACE overwrites that row
        // instead of adding a second one.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ee6c5a4ad8b4cae6b1a6a19bc1a1e47')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the two entity tables are dropped here, and room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SettingEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HistoryEntity`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on this connection so that writes to either table can notify
        // observable queries such as monitorConfigInfo.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes FTS sync triggers before any migration runs, although neither table declared
        // here is an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column gives the name, the SQL type, the NOT NULL flag, the position in the primary
        // key (1 for the key column, 0 otherwise) and the default value (none).
        final Map<String, TableInfo.Column> _columnsSettingEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsSettingEntity.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingEntity.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSettingEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSettingEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingEntity = new TableInfo("SettingEntity", _columnsSettingEntity, _foreignKeysSettingEntity, _indicesSettingEntity);
        final TableInfo _existingSettingEntity = TableInfo.read(connection, "SettingEntity");
        // Any difference in columns, keys or indices between the expected shape and the live one
        // ends validation, with both shapes in the message. HistoryEntity is then not checked.
        if (!_infoSettingEntity.equals(_existingSettingEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "SettingEntity(com.weldadex.frog.room.SettingEntity).\n"
                  + " Expected:\n" + _infoSettingEntity + "\n"
                  + " Found:\n" + _existingSettingEntity);
        }
        final Map<String, TableInfo.Column> _columnsHistoryEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsHistoryEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryEntity.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryEntity.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uri through dstUri are nullable (false), which matches the missing NOT NULL on those
        // columns in createAllTables.
        _columnsHistoryEntity.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryEntity.put("src", new TableInfo.Column("src", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryEntity.put("dst", new TableInfo.Column("dst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryEntity.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryEntity.put("dstUri", new TableInfo.Column("dstUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHistoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryEntity = new TableInfo("HistoryEntity", _columnsHistoryEntity, _foreignKeysHistoryEntity, _indicesHistoryEntity);
        final TableInfo _existingHistoryEntity = TableInfo.read(connection, "HistoryEntity");
        if (!_infoHistoryEntity.equals(_existingHistoryEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "HistoryEntity(com.weldadex.frog.room.history.HistoryEntity).\n"
                  + " Expected:\n" + _infoHistoryEntity + "\n"
                  + " Found:\n" + _existingHistoryEntity);
        }
        // Reached only when both tables match what the entities expect.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, and the two names listed are the tables whose writes are
    // tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SettingEntity", "HistoryEntity");
  }

  @Override
  public void clearAllTables() {
    // false tells Room there are no foreign keys to deal with during the clear, which matches the
    // empty foreign-key sets in onValidateSchema.
    super.performClear(false, "SettingEntity", "HistoryEntity");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAOs return empty lists, so Room has no converter instances to supply. SettingDao_Impl
    // creates its ConfigNameConverter itself.
    _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SettingDao settingDao() {
    // Fast path that skips the lock once the DAO exists.
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both pass the first check still create
        // only one instance.
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        // Same double check as in settingDao().
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }
}
