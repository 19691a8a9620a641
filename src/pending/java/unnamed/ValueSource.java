package unnamed;

/**
 * Source that supplies a value when asked.
 */
public interface ValueSource extends BaseValue {
    Object getValue();
}
