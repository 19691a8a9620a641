/*
 * Predicate-style transform that returns true for a string not contained in the set's values. Both
 * modes compute the same result.
 */
package unnamed;

public final class SetFilter implements ValueTransform {
    public final int mode;
    public final StringSet set;

    public SetFilter(StringSet set, int mode) {

        this.mode = mode;
        this.set = set;
    }

    @Override
    public Object transform(Object value) {
        switch (mode) {
            case 0: {
                String value1 = (String) value;

                // getClass throws NullPointerException for a null value, so null is rejected
                // before the lookup.
                value1.getClass();

                return !set.getValues().contains(value1);
            }
            default: {
                String value1 = (String) value;

                value1.getClass();

                return !set.getValues().contains(value1);
            }
        }
    }
}
