/*
 * Declares the Room database type, whose only accessor returns the record DAO.
 */
package com.velnelor.roomdatabase;

import app.database.RecordDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase  {
    public abstract RecordDao dao();
}
