package unnamed;

/**
 * Prepared statement of a DbConnection: a SqlStatement (the real SQLiteStatement with the blocks'
 * value-first bind forms).
 */
public interface DbStatement extends SqlStatement {
}
