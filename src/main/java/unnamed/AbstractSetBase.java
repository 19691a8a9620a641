package unnamed;

/**
 * Base of the read-only sets: the real kotlin.collections.AbstractSet (getSize and iterator are the
 * subclass's; equals and hashCode follow the Set contract).
 */
public abstract class AbstractSetBase extends kotlin.collections.AbstractSet {
}
