package unnamed;

/**
 * Test on a schema node; NeverMatchFilter rejects every node.
 */
public interface PropertyFilter {
    /**
     * Called once per node. Returning false rejects that node.
     */
    boolean matches(SchemaProperty schemaProperty);
}
