package app.database;

/** The app's one DAO over the users and transactions tables; TransactionDaoImpl is its statements. */
public interface RecordDao {
}
