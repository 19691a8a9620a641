package unnamed;

/**
 * The connection form the sticker and work blocks take (see SqlConnection); prepare gives a
 * DbStatement.
 */
public interface DbConnection extends SqlConnection {
    /**
     * Narrows the return type, so callers get DbStatement without a cast.
     */
    @Override
    DbStatement prepare(String sql);
}
