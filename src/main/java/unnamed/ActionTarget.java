package unnamed;

/**
 * The action ActionAdapter runs on each click; written from that caller, which calls only perform().
 */
public interface ActionTarget {
    /**
     * Runs once per click, taking and returning nothing.
     */
    void perform();
}
