package unnamed;

/**
 * Default merge for accessibility keys: the parent value wins, else the child value.
 */
public final class ValueCombiner implements BinaryOperation {
    public static final ValueCombiner FIRST_NON_NULL = new ValueCombiner();

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
