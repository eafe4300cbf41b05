/*
 * Tells Room how to build, tear down and check the on-disk schema for two tables, users and
 * transactions. createAllTables creates both tables and records a schema identity row, and
 * dropAllTables removes the two entity tables. onValidateSchema compares the expected columns of
 * each table against what SQLite reports. onOpen passes the opened database on to the owning
 * AppDatabase_Impl. The CREATE statements and the expected TableInfo entries describe the same
 * columns and must be edited together, or validation rejects databases that this class itself
 * created.
 */
package app.database;

import com.velnelor.roomdatabase.AppDatabase_Impl;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

public class OpenHelperCallback extends RoomOpenHelper.Delegate {

    /**
     * Owning database implementation; onOpen forwards the opened connection to it.
     */
    public final AppDatabase_Impl database;

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // uid uses AUTOINCREMENT, so SQLite assigns ids from its own counter. Every other users
        // column is NOT NULL TEXT, so the give and take totals are stored as strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AuthKey` TEXT NOT NULL, `Client_Auth` TEXT NOT NULL, `total_give` TEXT NOT NULL, `total_take` TEXT NOT NULL, `Name` TEXT NOT NULL)");
        // IsUploaded is the only INTEGER column besides uid; the DAO writes it as 1 or 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TransationID` TEXT NOT NULL, `IsReminder` TEXT NOT NULL, `Amount` TEXT NOT NULL, `AmountType` TEXT NOT NULL, `name` TEXT NOT NULL, `Auth_Key` TEXT NOT NULL, `ClientAuth` TEXT NOT NULL, `Message` TEXT NOT NULL, `AmountDate` TEXT NOT NULL, `IsUploaded` INTEGER NOT NULL)");
        // room_master_table holds the single row of schema identity that Room reads.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row at a fixed id, so running this again overwrites the
        // stored hash instead of adding a row. The hash has to change whenever a table definition
        // here changes.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2dd6879a087530409bc39f1237904ee7')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the entity tables are dropped; room_master_table stays and is overwritten by the
        // next createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `transactions`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Nothing else happens on open; the owning database does whatever follows.
        database.onOpened(db);
    }

    public OpenHelperCallback(AppDatabase_Impl database, int appDbVersion) {
        // The schema version is handed to the Room delegate base class.
        super(appDbVersion);
        this.database = database;
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each expected column gives its name, SQL type, NOT NULL flag and primary-key position.
        // uid is position 1 and every other column is 0, matching the CREATE statement.
        HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(6);
        _columnsUsers.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsUsers.put("AuthKey", new TableInfo.Column("AuthKey", "TEXT", true, 0, null, 1));
        _columnsUsers.put("Client_Auth", new TableInfo.Column("Client_Auth", "TEXT", true, 0, null, 1));
        _columnsUsers.put("total_give", new TableInfo.Column("total_give", "TEXT", true, 0, null, 1));
        _columnsUsers.put("total_take", new TableInfo.Column("total_take", "TEXT", true, 0, null, 1));
        _columnsUsers.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the live columns, foreign keys and indices of the table from SQLite for
        // comparison.
        TableInfo _existingUsers = TableInfo.read(db, "users");
        // Any difference, such as a renamed column or a changed type, ends validation here with
        // both descriptions in the message. When users fails, transactions is never checked.
        if (!_infoUsers.equals(_existingUsers)) {
            return new RoomOpenHelper.ValidationResult(false, "users(com.velnelor.roomdatabase.UserDaoModel).\n"
                    + " Expected:\n" + _infoUsers + "\n"
                    + " Found:\n" + _existingUsers);
        }
        HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(11);
        _columnsTransactions.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsTransactions.put("TransationID", new TableInfo.Column("TransationID", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("IsReminder", new TableInfo.Column("IsReminder", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("Amount", new TableInfo.Column("Amount", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("AmountType", new TableInfo.Column("AmountType", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("Auth_Key", new TableInfo.Column("Auth_Key", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("ClientAuth", new TableInfo.Column("ClientAuth", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("Message", new TableInfo.Column("Message", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("AmountDate", new TableInfo.Column("AmountDate", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("IsUploaded", new TableInfo.Column("IsUploaded", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(0);
        TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        TableInfo _existingTransactions = TableInfo.read(db, "transactions");
        if (!_infoTransactions.equals(_existingTransactions)) {
            return new RoomOpenHelper.ValidationResult(false, "transactions(com.wellelin.moneytracker.Data.TransactionDataItem).\n"
                    + " Expected:\n" + _infoTransactions + "\n"
                    + " Found:\n" + _existingTransactions);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
