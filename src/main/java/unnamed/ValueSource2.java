package unnamed;

/**
 * A provider of one dependency of the graph: the real javax.inject.Provider (get()).
 */
public interface ValueSource2 extends javax.inject.Provider {
}
