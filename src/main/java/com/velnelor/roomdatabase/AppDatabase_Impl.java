package com.velnelor.roomdatabase;

import app.database.RecordDao;
import app.database.TransactionDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile RecordDao _recordDao;

  @Override
  public RecordDao dao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        // Re-check under the lock so racing callers build only one DAO; volatile publishes it.
        if(_recordDao == null) {
          _recordDao = new TransactionDaoImpl(this);
        }
        return _recordDao;
      }
    }
  }
}
