/*
 * Builds the prepared SQL that writes and clears the users and transactions tables, one object per
 * statement, all bound to the same RoomDatabase. The two insertion adapters turn a UserRecord or a
 * transaction item into an INSERT OR REPLACE by binding its fields in column order. The three
 * shared statements delete all users, all transactions, or only the transactions whose ClientAuth
 * matches a pattern. Everything is created in the constructor and kept in final fields, so each
 * query text is fixed for the life of the object.
 */
package app.database;

import com.wellelin.moneytracker.Data.TransactionDataItem;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionDaoImpl implements RecordDao {

    /**
     * Database that every adapter and statement below compiles against.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<UserRecord> userInsertionAdapter;
    public final EntityInsertionAdapter<TransactionDataItem> transactionInsertionAdapter;
    public final SharedSQLiteStatement deleteAllUsers;
    public final SharedSQLiteStatement deleteTransactionsByClient;
    public final SharedSQLiteStatement deleteAllTransactions;

    public TransactionDaoImpl(RoomDatabase database) {
        this.database = database;
        // nullif(?, 0) turns a uid of 0 into NULL so AUTOINCREMENT assigns a fresh id, while any
        // other uid replaces the row that already has it. For example, uid 0 adds a new row and
        // uid 7 overwrites row 7.
        userInsertionAdapter = new EntityInsertionAdapter<UserRecord>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `users` (`uid`,`AuthKey`,`Client_Auth`,`total_give`,`total_take`,`Name`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserRecord value) {
                // Bind positions 1 to 6 follow the column list in createQuery, and a null field is
                // bound as SQL NULL.
                statement.bindLong(1, (long) value.uid);
                if (value.authKey == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.authKey);
                }

                if (value.clientAuthKey == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.clientAuthKey);
                }

                if (value.totalGive == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.totalGive);
                }

                if (value.totalTake == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.totalTake);
                }

                if (value.name == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.name);
                }
            }
        };
        // Same uid rule as for users: 0 inserts a new row, and a nonzero uid replaces the row with
        // that uid.
        transactionInsertionAdapter = new EntityInsertionAdapter<TransactionDataItem>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `transactions` (`uid`,`TransationID`,`IsReminder`,`Amount`,`AmountType`,`name`,`Auth_Key`,`ClientAuth`,`Message`,`AmountDate`,`IsUploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TransactionDataItem value) {
                // The uid goes to position 1; getId() fills the TransationID column at position 2.
                statement.bindLong(1, value.getUid());
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getId());
                }

                if (value.isReminder() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.isReminder());
                }

                if (value.getAmount() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAmount());
                }

                if (value.getAmount_type() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAmount_type());
                }

                if (value.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getName());
                }

                if (value.getAuthKey() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getAuthKey());
                }

                if (value.getClient_auth() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getClient_auth());
                }

                if (value.getMessage() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getMessage());
                }

                if (value.getAmount_date() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getAmount_date());
                }

                // The boolean is stored as 1 for true and 0 for false in the INTEGER column.
                statement.bindLong(11, (long)(value.getIsUploaded() ? 1 : 0));
            }
        };
        // Room reuses one compiled statement for each shared query instead of compiling it on
        // every call.
        deleteAllUsers = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from users";
            }
        };
        deleteTransactionsByClient = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // LIKE treats % and _ in the bound value as wildcards and, in SQLite, ignores
                // ASCII letter case. A plain client key therefore also matches rows that differ
                // from it only in case.
                return "DELETE from transactions WHERE ClientAuth LIKE ?";
            }
        };
        deleteAllTransactions = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from transactions";
            }
        };
    }
}
