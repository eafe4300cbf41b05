package app.database;

import com.wellelin.moneytracker.Data.TransactionDataItem;

import i.t.g_2;
import i.t.k_2;
import i.v.a.f.f;

/**
 * Holds the insert statements for users and transactions and the three delete statements, all
 * built on the same database.
 */
public final class TransactionDaoImpl implements RecordDao {

    public final g_2 database;
    public final i.t.b<UserRecord> userInsertionAdapter;
    public final i.t.b<TransactionDataItem> transactionInsertionAdapter;
    public final k_2 deleteAllUsers;
    public final k_2 deleteTransactionsByClient;
    public final k_2 deleteAllTransactions;

    public TransactionDaoImpl(g_2 database) {
        this.database = database;
        userInsertionAdapter = new i.t.b<UserRecord>(database) {
            @Override
            public String b() {
                // nullif turns a uid of 0 into NULL, so that row gets the next AUTOINCREMENT id.
                // Any other uid replaces the row that has that id.
                return "INSERT OR REPLACE INTO `users` (`uid`,`AuthKey`,`Client_Auth`,`total_give`,`total_take`,`Name`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void d(f statement, UserRecord value) {
                // Bind positions follow the column list in the SQL above. Reordering one without
                // the other stores values in the wrong columns.
                statement.e.bindLong(1, (long) value.uid);
                // A null field is bound as SQL NULL instead of being skipped, so the later
                // positions keep their place.
                if (value.authKey == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, value.authKey);
                }

                if (value.clientAuthKey == null) {
                    statement.e.bindNull(3);
                } else {
                    statement.e.bindString(3, value.clientAuthKey);
                }

                if (value.totalGive == null) {
                    statement.e.bindNull(4);
                } else {
                    statement.e.bindString(4, value.totalGive);
                }

                if (value.totalTake == null) {
                    statement.e.bindNull(5);
                } else {
                    statement.e.bindString(5, value.totalTake);
                }

                if (value.name == null) {
                    statement.e.bindNull(6);
                } else {
                    statement.e.bindString(6, value.name);
                }
            }
        };
        transactionInsertionAdapter = new i.t.b<TransactionDataItem>(database) {
            @Override
            public String b() {
                // Same nullif rule as for users: uid 0 inserts a new row, and any other uid
                // replaces the row with that id.
                return "INSERT OR REPLACE INTO `transactions` (`uid`,`TransationID`,`IsReminder`,`Amount`,`AmountType`,`name`,`Auth_Key`,`ClientAuth`,`Message`,`AmountDate`,`IsUploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(f statement, TransactionDataItem value) {
                statement.e.bindLong(1, value.getUid());
                if (value.getId() == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, value.getId());
                }

                if (value.isReminder() == null) {
                    statement.e.bindNull(3);
                } else {
                    statement.e.bindString(3, value.isReminder());
                }

                if (value.getAmount() == null) {
                    statement.e.bindNull(4);
                } else {
                    statement.e.bindString(4, value.getAmount());
                }

                if (value.getAmount_type() == null) {
                    statement.e.bindNull(5);
                } else {
                    statement.e.bindString(5, value.getAmount_type());
                }

                if (value.getName() == null) {
                    statement.e.bindNull(6);
                } else {
                    statement.e.bindString(6, value.getName());
                }

                if (value.getAuthKey() == null) {
                    statement.e.bindNull(7);
                } else {
                    statement.e.bindString(7, value.getAuthKey());
                }

                if (value.getClient_auth() == null) {
                    statement.e.bindNull(8);
                } else {
                    statement.e.bindString(8, value.getClient_auth());
                }

                if (value.getMessage() == null) {
                    statement.e.bindNull(9);
                } else {
                    statement.e.bindString(9, value.getMessage());
                }

                if (value.getAmount_date() == null) {
                    statement.e.bindNull(10);
                } else {
                    statement.e.bindString(10, value.getAmount_date());
                }

                // The boolean is stored as 1 or 0 in the INTEGER column.
                statement.e.bindLong(11, (long)(value.getIsUploaded() ? 1 : 0));
            }
        };
        deleteAllUsers = new k_2(database) {
            @Override
            public String b() {
                // Removes every user row. Transactions are untouched, since no foreign key links
                // the two tables.
                return "DELETE from users";
            }
        };
        deleteTransactionsByClient = new k_2(database) {
            @Override
            public String b() {
                // LIKE treats % and _ in the bound value as wildcards and ignores case for ASCII
                // letters, so one value can match rows of several clients.
                return "DELETE from transactions WHERE ClientAuth LIKE ?";
            }
        };
        deleteAllTransactions = new k_2(database) {
            @Override
            public String b() {
                return "DELETE from transactions";
            }
        };
    }
}
