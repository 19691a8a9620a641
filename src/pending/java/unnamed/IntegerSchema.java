/*
 * Describes an integer schema with optional title, description, minimum, maximum and default, plus
 * a type that defaults to "integer". All fields are set once in the constructor from a presence
 * bitmask. equals and hashCode use only the first five fields, so two schemas that differ only in
 * type compare equal.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class IntegerSchema implements SchemaDefinition {
    public final String title;
    public final String description;
    public final Integer minimum;
    public final Integer maximum;
    public final Integer defaultValue;
    public final String type;
    public static final SerializerProvider3 Companion = new SerializerProvider3();

    // Bits of i mark which fields were present; absent ones take their defaults.
    public IntegerSchema(int i, String str, String str2, Integer num, Integer num2, Integer num3, String type) {
        // Bits 1, 2, 4, 8, 16 and 32 cover title through type, in that order. For example, i = 36
        // (4 | 32) keeps num as minimum and the given type and leaves the rest null. i = 0 gives
        // all nulls and type "integer".
        this.title = (i & 1) == 0 ? null : str;
        this.description = (i & 2) == 0 ? null : str2;
        this.minimum = (i & 4) == 0 ? null : num;
        this.maximum = (i & 8) == 0 ? null : num2;
        this.defaultValue = (i & 16) == 0 ? null : num3;
        this.type = (i & 32) == 0 ? "integer" : type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntegerSchema)) {
            return false;
        }

        IntegerSchema integerschema = (IntegerSchema) other;

        if (!Objects2.areEqual(this.title, integerschema.title)) {
            return false;
        }
        if (!Objects2.areEqual(this.description, integerschema.description)) {
            return false;
        }
        if (!Objects2.areEqual(this.minimum, integerschema.minimum)) {
            return false;
        }
        if (!Objects2.areEqual(this.maximum, integerschema.maximum)) {
            return false;
        }
        return Objects2.areEqual(defaultValue, integerschema.defaultValue);
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0, the running value is multiplied by 31 between fields, and type
        // is left out.
        int title = this.title == null ? 0 : this.title.hashCode();
        title = title * 31;

        int description = this.description == null ? 0 : this.description.hashCode();

        int i = (title + description) * 31;

        Integer min = this.minimum != null ? this.minimum.hashCode() : 0;

        i = (i + min) * 31;

        Integer max = this.maximum != null ? this.maximum.hashCode() : 0;

        i = (i + max) * 31;

        Integer def = this.defaultValue != null ? this.defaultValue.hashCode() : 0;

        i = i + def;

        return i;
    }

    @Override
    public final String toString() {
        return "IntegerSchema(title=" + this.title + ", description=" + this.description + ", minimum=" + this.minimum + ", maximum="
                + this.maximum + ", default=" + this.defaultValue + ")";
    }
}
