package unnamed;

/** Root supertype of the data holders; it carries no state of its own. */
public abstract class AbstractHolder {
}
