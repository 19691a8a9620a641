/*
 * Mutable holder for a sort direction, a result limit and a millisecond timeout.
 */
package unnamed;

public final class QueryState {
    public boolean ascending;
    public int limit;
    public long timeoutMillis;
}
