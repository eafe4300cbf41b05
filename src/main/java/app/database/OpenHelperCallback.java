package app.database;

import com.velnelor.roomdatabase.AppDatabase_Impl;

import i.t.h_2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates the two app tables and checks, when the database opens, that their stored layout matches
 * the columns listed here.
 */
public class OpenHelperCallback extends h_2.a {

    public final AppDatabase_Impl database;

    /**
     * Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so rerunning it on a database that
     * already has these tables adds nothing and does not fail.
     */
    @Override
    public void a(i.v.a.b db) {
        ((i.v.a.f.a) db).e.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AuthKey` TEXT NOT NULL, `Client_Auth` TEXT NOT NULL, `total_give` TEXT NOT NULL, `total_take` TEXT NOT NULL, `Name` TEXT NOT NULL)");
        ((i.v.a.f.a) db).e.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TransationID` TEXT NOT NULL, `IsReminder` TEXT NOT NULL, `Amount` TEXT NOT NULL, `AmountType` TEXT NOT NULL, `name` TEXT NOT NULL, `Auth_Key` TEXT NOT NULL, `ClientAuth` TEXT NOT NULL, `Message` TEXT NOT NULL, `AmountDate` TEXT NOT NULL, `IsUploaded` INTEGER NOT NULL)");
        ((i.v.a.f.a) db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((i.v.a.f.a) db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2dd6879a087530409bc39f1237904ee7')");
    }

    public OpenHelperCallback(AppDatabase_Impl database, int appDbVersion) {
        // The version number goes to the superclass unchanged.
        super(appDbVersion);
        this.database = database;
    }

    /**
     * Returns a false result, with the expected and found layouts, for the first table that
     * differs. Users is checked before transactions, so a users mismatch hides any transactions
     * mismatch.
     */
    @Override
    public h_2.b b(i.v.a.b db) {
        // These entries must match the users CREATE statement above column for column, or the
        // check fails even on a freshly created table.
        HashMap<String, i.t.m.c.a> _columnsUsers = new HashMap<String, i.t.m.c.a>(6);
        _columnsUsers.put("uid", new i.t.m.c.a("uid", "INTEGER", true, 1, null, 1));
        _columnsUsers.put("AuthKey", new i.t.m.c.a("AuthKey", "TEXT", true, 0, null, 1));
        _columnsUsers.put("Client_Auth", new i.t.m.c.a("Client_Auth", "TEXT", true, 0, null, 1));
        _columnsUsers.put("total_give", new i.t.m.c.a("total_give", "TEXT", true, 0, null, 1));
        _columnsUsers.put("total_take", new i.t.m.c.a("total_take", "TEXT", true, 0, null, 1));
        _columnsUsers.put("Name", new i.t.m.c.a("Name", "TEXT", true, 0, null, 1));
        // Both sets are empty, so no foreign keys or indices are expected on this table.
        HashSet<i.t.m.c.b> _foreignKeysUsers = new HashSet<i.t.m.c.b>(0);
        HashSet<i.t.m.c.d> _indicesUsers = new HashSet<i.t.m.c.d>(0);
        i.t.m.c _infoUsers = new i.t.m.c("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        i.t.m.c _existingUsers = i.t.m.c.a(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
            return new h_2.b(false, "users(com.velnelor.roomdatabase.UserDaoModel).\n"
                    + " Expected:\n" + _infoUsers + "\n"
                    + " Found:\n" + _existingUsers);
        }
        // Eleven entries must match the transactions CREATE statement. IsUploaded is the only
        // INTEGER column besides uid.
        HashMap<String, i.t.m.c.a> _columnsTransactions = new HashMap<String, i.t.m.c.a>(11);
        _columnsTransactions.put("uid", new i.t.m.c.a("uid", "INTEGER", true, 1, null, 1));
        _columnsTransactions.put("TransationID", new i.t.m.c.a("TransationID", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("IsReminder", new i.t.m.c.a("IsReminder", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("Amount", new i.t.m.c.a("Amount", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("AmountType", new i.t.m.c.a("AmountType", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("name", new i.t.m.c.a("name", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("Auth_Key", new i.t.m.c.a("Auth_Key", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("ClientAuth", new i.t.m.c.a("ClientAuth", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("Message", new i.t.m.c.a("Message", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("AmountDate", new i.t.m.c.a("AmountDate", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("IsUploaded", new i.t.m.c.a("IsUploaded", "INTEGER", true, 0, null, 1));
        HashSet<i.t.m.c.b> _foreignKeysTransactions = new HashSet<i.t.m.c.b>(0);
        HashSet<i.t.m.c.d> _indicesTransactions = new HashSet<i.t.m.c.d>(0);
        i.t.m.c _infoTransactions = new i.t.m.c("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        i.t.m.c _existingTransactions = i.t.m.c.a(db, "transactions");
        if (!_infoTransactions.equals(_existingTransactions)) {
            return new h_2.b(false, "transactions(com.wellelin.moneytracker.Data.TransactionDataItem).\n"
                    + " Expected:\n" + _infoTransactions + "\n"
                    + " Found:\n" + _existingTransactions);
        }
        // Reached only when both tables compared equal.
        return new h_2.b(true, null);
    }
}
