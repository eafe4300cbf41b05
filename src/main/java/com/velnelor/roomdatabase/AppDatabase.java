package com.velnelor.roomdatabase;

import app.database.RecordDao;

import i.t.g_2;

/**
 * Subclasses supply the one DAO instance through this accessor.
 */
public abstract class AppDatabase extends g_2  {
    public abstract RecordDao dao();
}
