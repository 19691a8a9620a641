/*
 * Plain holder grouping a HasSource, a ServiceHandle and a ValueProvider as public final fields
 * set once by the constructor.
 */
package unnamed;

public final class ServiceBundle2 {
    public final HasSource primary;
    public final ServiceHandle secondary;
    public final ValueProvider tertiary;

    public ServiceBundle2(HasSource primary, ServiceHandle secondary, ValueProvider tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
