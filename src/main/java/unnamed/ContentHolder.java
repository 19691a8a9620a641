/*
 * Exposes one accessor returning the ChatBase handle an implementer holds.
 */
package unnamed;

public interface ContentHolder {

    public abstract ChatBase getHandle();
}
