/*
 * Schema property base that adds a mutable node state field, null until assigned.
 */
package unnamed;

public abstract class StatefulNode extends SchemaProperty {
    public NodeState state = null;
}
