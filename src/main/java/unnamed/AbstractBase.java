package unnamed;

/** Root supertype of the named parameter specs; it carries no state of its own. */
public abstract class AbstractBase {
}
