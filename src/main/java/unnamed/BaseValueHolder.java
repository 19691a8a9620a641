/*
 * Abstract base holding a single object reference in a final field, set once by its constructor.
 */
package unnamed;

public abstract class BaseValueHolder {
    public final Object value;

    public BaseValueHolder(Object value) {
        super();
        this.value = value;
    }
}
