/*
 * Argument type limited to enum classes: construction rejects any other class, getName reports the
 * class name, and parseValue maps text to one of the constants.
 */
package unnamed;

public final class EnumArgType extends ArgType {
    public final Class enumType;

    public EnumArgType(Class enumType) {
        super(enumType, 0);
        if (!enumType.isEnum()) {
            Failures.raise(enumType, " is not an Enum type.");
            // If raise ever returns, throw null still ends construction, with a
            // NullPointerException.
            throw null;
        }
        this.enumType = enumType;
    }

    @Override
    public final String getName() {
        return enumType.getName();
    }

    @Override
    public final Enum parseValue(String value) {
        Class enumType = this.enumType;
        Object[] enumConstants = enumType.getEnumConstants();
        // Cannot be null here, since the constructor accepts only enum classes.
        enumConstants.getClass();
        int length = enumConstants.length;
        int i = 0;
        Object found;
        while (true) {
            if (i >= length) {
                found = null;
                break;
            }
            found = enumConstants[i];
            if (Texts.equals(((Enum) found).name(), value, true)) {
                break;
            }
            i++;
        }
        Enum e = (Enum) found;
        // With no match it throws, for example "Enum value X not found for type T."; otherwise the
        // first matching constant in declaration order is returned.
        if (e == null) {
            throw new IllegalArgumentException(StringBuilders.of("Enum value ", value, " not found for type ").append(enumType.getName())
                    .append('.').toString());
        }
        return e;
    }
}
