/*
 * Implements SettingDao with RxJava types over Room. insert writes one SettingEntity,
 * getConfigInfo reads it once by name, and monitorConfigInfo reads it again each time the
 * SettingEntity table changes. The name column holds the string form of a SettingConfigName,
 * converted in each direction by the ConfigNameConverter held in a field, and config is stored as
 * plain text. The insert SQL and its binding live in one adapter that is built in the constructor
 * and reused for every insert.
 */
package com.weldadex.frog.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingDao_Impl implements SettingDao {
  private final RoomDatabase __db;

  // Shared by the insert binding and both reads, so the same mapping is used when writing and
  // reading.
  private final ConfigNameConverter __configNameConverter = new ConfigNameConverter();

  private final EntityInsertAdapter<SettingEntity> __insertAdapterOfSettingEntity;

  public SettingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSettingEntity = new EntityInsertAdapter<SettingEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a second insert under the same name overwrites the earlier config
        // instead of failing on the primary key.
        return "INSERT OR REPLACE INTO `SettingEntity` (`name`,`config`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SettingEntity entity) {
        // Parameter 1 takes the converted name and parameter 2 the config text, in the column
        // order of createQuery.
        final String _tmp = __configNameConverter.getConfigNameString(entity.getName());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getConfig() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getConfig());
        }
      }
    };
  }

  @Override
  public Completable insert(final SettingEntity setting) {
    // A null entity fails here, at call time, before any Completable is built.
    Objects.requireNonNull(setting);
    // Runs as a write inside a transaction, and only once the Completable is subscribed.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfSettingEntity.insert(_connection, setting);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Single<SettingEntity> getConfigInfo(final String name) {
    final String _sql = "SELECT * FROM SettingEntity WHERE name =?";
    // Read-only and outside a transaction. The query runs when the Single is subscribed.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        // Columns are looked up by name because SELECT * leaves their order to the table
        // definition.
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config");
        final SettingEntity _result;
        // name is the primary key, so at most one row can match and a single step is enough. If no
        // row matches, the block hands null back to RxRoom.
        if (_stmt.step()) {
          final String _tmp_name;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmp_name = null;
          } else {
            _tmp_name = _stmt.getText(_columnIndexOfName);
          }
          // Turns the stored string back into a SettingConfigName.
          final SettingConfigName _tmpName = __configNameConverter.getConfigNameFromString(_tmp_name);
          final String _tmpConfig;
          if (_stmt.isNull(_columnIndexOfConfig)) {
            _tmpConfig = null;
          } else {
            _tmpConfig = _stmt.getText(_columnIndexOfConfig);
          }
          _result = new SettingEntity(_tmpName,_tmpConfig);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closes the statement even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Observable<SettingEntity> monitorConfigInfo(final String name) {
    final String _sql = "SELECT * FROM SettingEntity WHERE name =?";
    // Registered on the SettingEntity table, so any write there, including insert above, makes the
    // query run again and emit the current row.
    return RxRoom.createObservable(__db, false, new String[] {"SettingEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config");
        final SettingEntity _result;
        if (_stmt.step()) {
          final String _tmp_name;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmp_name = null;
          } else {
            _tmp_name = _stmt.getText(_columnIndexOfName);
          }
          final SettingConfigName _tmpName = __configNameConverter.getConfigNameFromString(_tmp_name);
          final String _tmpConfig;
          if (_stmt.isNull(_columnIndexOfConfig)) {
            _tmpConfig = null;
          } else {
            _tmpConfig = _stmt.getText(_columnIndexOfConfig);
          }
          _result = new SettingEntity(_tmpName,_tmpConfig);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the converter is a plain field rather than one Room must supply.
    return Collections.emptyList();
  }
}
