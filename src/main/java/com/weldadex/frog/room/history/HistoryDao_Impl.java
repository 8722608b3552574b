/*
 * Implements HistoryDao with RxJava types over Room. Inserts and deletes of HistoryEntity rows
 * return Completables, and getHistoryList returns all rows as a Single, newest time first. Two
 * adapters built in the constructor hold the SQL and binding for insert and for delete, and both
 * the single-entity and list methods reuse them. Rows are identified only by time, which is the
 * primary key; a time of 0 on insert asks SQLite to pick the key.
 */
package com.weldadex.frog.room.history;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  // Shared by insertHistory and insertAllHistory.
  private final EntityInsertAdapter<HistoryEntity> __insertAdapterOfHistoryEntity;

  // Deletes match on time alone, so every other field of the entity passed in is ignored.
  private final EntityDeleteOrUpdateAdapter<HistoryEntity> __deleteAdapterOfHistoryEntity;

  public HistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHistoryEntity = new EntityInsertAdapter<HistoryEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a time of 0 into NULL, and because time is the INTEGER primary key,
        // SQLite then assigns the next rowid. For example, inserting time 0 when the largest
        // stored time is 5 normally stores 6. Any other time is kept as given, and OR REPLACE
        // overwrites a row that already holds that time.
        return "INSERT OR REPLACE INTO `HistoryEntity` (`time`,`width`,`height`,`uri`,`src`,`dst`,`result`,`dstUri`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final HistoryEntity entity) {
        // Parameter order follows the column list in createQuery, and each of the five text fields
        // binds NULL when absent.
        statement.bindLong(1, entity.getTime());
        statement.bindLong(2, entity.getWidth());
        statement.bindLong(3, entity.getHeight());
        if (entity.getUri() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUri());
        }
        if (entity.getSrc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSrc());
        }
        if (entity.getDst() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDst());
        }
        if (entity.getResult() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getResult());
        }
        if (entity.getDstUri() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDstUri());
        }
      }
    };
    this.__deleteAdapterOfHistoryEntity = new EntityDeleteOrUpdateAdapter<HistoryEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `HistoryEntity` WHERE `time` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final HistoryEntity entity) {
        // Only the key is bound, so an entity whose time matches no row deletes nothing.
        statement.bindLong(1, entity.getTime());
      }
    };
  }

  @Override
  public Completable insertHistory(final HistoryEntity history) {
    // A null entity fails at call time, before the Completable exists.
    Objects.requireNonNull(history);
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfHistoryEntity.insert(_connection, history);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Completable insertAllHistory(final List<HistoryEntity> history) {
    Objects.requireNonNull(history);
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // The whole list is written inside the single transaction that RxRoom opens, so the rows are
      // committed together.
      __insertAdapterOfHistoryEntity.insert(_connection, history);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Completable deleteHistory(final HistoryEntity history) {
    Objects.requireNonNull(history);
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __deleteAdapterOfHistoryEntity.handle(_connection, history);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Completable deleteHistoryList(final List<HistoryEntity> historyList) {
    Objects.requireNonNull(historyList);
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete once per entity within the same transaction.
      __deleteAdapterOfHistoryEntity.handleMultiple(_connection, historyList);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Single<List<HistoryEntity>> getHistoryList() {
    // Newest first: stored times 10, 30 and 20 come back as 30, 20, 10.
    final String _sql = "SELECT * FROM HistoryEntity ORDER BY time DESC ";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "width");
        final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
        final int _columnIndexOfUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uri");
        final int _columnIndexOfSrc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
        final int _columnIndexOfDst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dst");
        final int _columnIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
        final int _columnIndexOfDstUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dstUri");
        final List<HistoryEntity> _result = new ArrayList<HistoryEntity>();
        // Steps through every row, so an empty table gives an empty list rather than null.
        while (_stmt.step()) {
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          final int _tmpWidth;
          // width and height are stored as INTEGER, read as long and narrowed to int.
          _tmpWidth = (int) (_stmt.getLong(_columnIndexOfWidth));
          final int _tmpHeight;
          _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
          final String _tmpUri;
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null;
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri);
          }
          final String _tmpSrc;
          if (_stmt.isNull(_columnIndexOfSrc)) {
            _tmpSrc = null;
          } else {
            _tmpSrc = _stmt.getText(_columnIndexOfSrc);
          }
          final String _tmpDst;
          if (_stmt.isNull(_columnIndexOfDst)) {
            _tmpDst = null;
          } else {
            _tmpDst = _stmt.getText(_columnIndexOfDst);
          }
          final String _tmpResult;
          if (_stmt.isNull(_columnIndexOfResult)) {
            _tmpResult = null;
          } else {
            _tmpResult = _stmt.getText(_columnIndexOfResult);
          }
          final String _tmpDstUri;
          if (_stmt.isNull(_columnIndexOfDstUri)) {
            _tmpDstUri = null;
          } else {
            _tmpDstUri = _stmt.getText(_columnIndexOfDstUri);
          }
          // Constructor arguments follow the column order of the table.
          _result.add(new HistoryEntity(_tmpTime,_tmpWidth,_tmpHeight,_tmpUri,_tmpSrc,_tmpDst,_tmpResult,_tmpDstUri));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every field maps directly to INTEGER or TEXT.
    return Collections.emptyList();
  }
}
