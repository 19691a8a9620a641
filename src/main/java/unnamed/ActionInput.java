package unnamed;

/**
 * The input a SuspendAction2 is invoked with; its callers read no member of it.
 */
public interface ActionInput {
}
