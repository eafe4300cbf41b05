/*
 * Concrete Room database that builds the SQLite open helper around OpenHelperCallback, tracks
 * changes on the users and transactions tables, and hands out one shared RecordDao.
 * OpenHelperCallback must call onOpened once the file opens, so Room records the connection and
 * starts invalidation tracking before queries run.
 */
package com.velnelor.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.OpenHelperCallback;
import app.database.RecordDao;
import app.database.TransactionDaoImpl;

import java.util.HashMap;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile RecordDao _recordDao;

  /** The one database file, schema version 1, created and checked by OpenHelperCallback. */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenHelperCallback(this, 1),
        "2dd6879a087530409bc39f1237904ee7");
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
        .builder(configuration.context).name(configuration.name).callback(openHelper).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No views or shadow tables are mapped, so both maps are empty, and only these two table names
    // are observed.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, java.util.Set<String>>(0), "users", "transactions");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      db.execSQL("DELETE FROM `users`");
      db.execSQL("DELETE FROM `transactions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /** Called by OpenHelperCallback once the file is open: Room's own bookkeeping for it. */
  public void onOpened(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public RecordDao dao() {
    // Double-checked locking on the volatile field: the fast path skips the lock, and the second
    // null check inside it keeps two threads from each creating a TransactionDaoImpl.
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new TransactionDaoImpl(this);
        }
        return _recordDao;
      }
    }
  }
}
