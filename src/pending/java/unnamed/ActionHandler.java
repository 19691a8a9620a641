/*
 * Base class whose subclasses define how a LinkedEntry is handled.
 */
package unnamed;

public abstract class ActionHandler {
    public abstract void handle(LinkedEntry linkedEntry);
}
