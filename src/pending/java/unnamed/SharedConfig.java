/*
 * Holds one shared default instance, wrapped in a LazyInstance built over an InstanceFactory.
 */
package unnamed;

public abstract class SharedConfig {

    public static final LazyInstance defaultInstance;

    static {
        InstanceFactory factory = new InstanceFactory(5);
        defaultInstance = new LazyInstance(factory);
    }
}
