/*
 * Holds one schema-style parameter, in which items nests another Parameter. Instances come from
 * one of two constructors. The deserializing constructor uses a seen bitmask to tell present
 * fields from absent ones. The other constructor uses a mask to choose which arguments fall back
 * to defaults. Both apply the same defaults: empty collections for properties, required and
 * enumValues, and null for every other optional field. equals, hashCode and toString cover all
 * twelve fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class Parameter {
    public final Boolean additionalProperties;
    public final String description;
    public final List enumValues;
    public final String format;
    public final Parameter items;
    public final Double maximum;
    public final Integer maxLength;
    public final Integer minLength;
    public final Double minimum;
    public final Map properties;
    public final List required;
    public final String type;
    public static final ParameterCompanion Companion = new ParameterCompanion();
    /**
     * The twelve slots line up with the constructor's field order. The lazily created entries at
     * positions 2, 3 and 5 therefore fall on properties, required and enumValues, the map and the
     * two lists, and every other slot is null.
     */
    public static final LazyValue[] childSerializers = {
            null, null, Lazies.lazy(LazyMode.PUBLICATION, new ProviderFactory(14)), Lazies.lazy(LazyMode.PUBLICATION,
            new ProviderFactory(15)), null, Lazies.lazy(LazyMode.PUBLICATION, new ProviderFactory(16)), null, null, null, null, null, null
    };

    // each bit of seen marks a field that was present in the input
    public Parameter(int seen, String type, String description, Map properties, List required, Parameter items, List enumValues, Boolean additionalProperties, Double minimum, Double maximum, Integer minLength, Integer maxLength, String format) {
        // type is the only field without a default. When bit 1 of seen is clear, the missing
        // fields are reported against the serializer's descriptor and the object is never
        // constructed.
        if ((seen & 1) == 0) {
            CoroutineUtils.throwMissingFields(seen, 1, ToolParameterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        if((seen&2)==0){
            this.description=null;
        }else {
            this.description = description;
        }
        // An absent properties, required or enumValues field becomes an empty collection rather
        // than null. For example, seen = 9 (bits 1 and 8) keeps type and required, gives empty
        // properties and enumValues, and leaves every other field null.
        if ((seen & 4) == 0) {
            this.properties = MapsKt.emptyMap();
        } else {
            this.properties = properties;
        }
        this.required = (seen & 8) == 0 ? CollectionsKt.emptyList() : required;
        if ((seen & 16) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
        this.enumValues = (seen & 32) == 0 ? CollectionsKt.emptyList() : enumValues;
        if ((seen & 64) == 0) {
            this.additionalProperties = null;
        } else {
            this.additionalProperties = additionalProperties;
        }
        if ((seen & 128) == 0) {
            this.minimum = null;
        } else {
            this.minimum = minimum;
        }
        if ((seen & 256) == 0) {
            this.maximum = null;
        } else {
            this.maximum = maximum;
        }
        if ((seen & 512) == 0) {
            this.minLength = null;
        } else {
            this.minLength = minLength;
        }
        if ((seen & 1024) == 0) {
            this.maxLength = null;
        } else {
            this.maxLength = maxLength;
        }
        if ((seen & 2048) == 0) {
            this.format = null;
        } else {
            this.format = format;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the fields in constructor order with Objects2.equal and returns false at the
        // first difference. Any field added here must also be folded into hashCode to keep equal
        // objects hashing alike.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Parameter)) {
            return false;
        }
        Parameter parameterValue = (Parameter) other;
        if (!Objects2.equal(this.type, parameterValue.type)) {
            return false;
        }
        if (!Objects2.equal(this.description, parameterValue.description)) {
            return false;
        }
        if (!Objects2.equal(this.properties, parameterValue.properties)) {
            return false;
        }
        if (!Objects2.equal(this.required, parameterValue.required)) {
            return false;
        }
        if (!Objects2.equal(this.items, parameterValue.items)) {
            return false;
        }
        if (!Objects2.equal(this.enumValues, parameterValue.enumValues)) {
            return false;
        }
        if (!Objects2.equal(this.additionalProperties, parameterValue.additionalProperties)) {
            return false;
        }
        if (!Objects2.equal(this.minimum, parameterValue.minimum)) {
            return false;
        }
        if (!Objects2.equal(this.maximum, parameterValue.maximum)) {
            return false;
        }
        if (!Objects2.equal(this.minLength, parameterValue.minLength)) {
            return false;
        }
        if (!Objects2.equal(this.maxLength, parameterValue.maxLength)) {
            return false;
        }
        if (!Objects2.equal(this.format, parameterValue.format)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step, and a null
        // optional field adds 0. The map and the two lists are mixed in through HashBuilder with
        // the same multiplier. type is dereferenced without a null check, so hashCode requires a
        // non-null type.
        int baseValue = this.type.hashCode() * 31;
        String descriptionValue = this.description;
        int resultHash = ((baseValue + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31);
        int resultHash2 = HashBuilder.combine(HashBuilder.combineMap(this.properties, resultHash, 31), 31, this.required);
        Parameter itemsValue = this.items;
        int resultHash3 = HashBuilder.combine((resultHash2 + (itemsValue == null ? 0 : itemsValue.hashCode())) * 31, 31, this.enumValues);
        Boolean additional = this.additionalProperties;
        int resultHash4 = (resultHash3 + (additional == null ? 0 : additional.hashCode())) * 31;
        Double min = this.minimum;
        int resultHash5 = (resultHash4 + (min == null ? 0 : min.hashCode())) * 31;
        Double max = this.maximum;
        int resultHash6 = (resultHash5 + (max == null ? 0 : max.hashCode())) * 31;
        Integer minLenValue = this.minLength;
        int resultHash7 = (resultHash6 + (minLenValue == null ? 0 : minLenValue.hashCode())) * 31;
        Integer maxLenValue = this.maxLength;
        int resultHash8 = (resultHash7 + (maxLenValue == null ? 0 : maxLenValue.hashCode())) * 31;
        String formatValue = this.format;
        return resultHash8 + (formatValue == null ? 0 : formatValue.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text of the form Parameter(type=..., description=..., ...) with every field in
        // constructor order, so nested items print through their own toString.
        return HashBuilder.startBuilder("Parameter(type=", this.type, ", description=", this.description, ", properties=").append(this.properties).append(", required=").append(this.required).append(", items=").append(this.items).append(", enumValues=").append(this.enumValues).append(", additionalProperties=").append(this.additionalProperties).append(", minimum=").append(this.minimum).append(", maximum=").append(this.maximum).append(", minLength=").append(this.minLength).append(", maxLength=").append(this.maxLength).append(", format=").append(this.format).append(")").toString();
    }

    // each bit of i marks a parameter that takes its default value
    public Parameter(String type, String description, Map properties, List required, Parameter items, List enumValues, Boolean additionalProperties, Double minimum, Double maximum, Integer minLength, Integer maxLength, String format,
                     int i) {
        // Bit 1 of i is never tested because type has no default. For example, i = 2 | 2048 forces
        // description and format to null whatever was passed, while type and the other arguments
        // are kept as given.
        if ((i & 2) != 0) {
            description = null;
        }
        if ((i & 4) != 0) {
            properties = MapsKt.emptyMap();
        }
        if ((i & 8) != 0) {
            required = CollectionsKt.emptyList();
        }
        if ((i & 16) != 0) {
            items = null;
        }
        if ((i & 32) != 0) {
            enumValues = CollectionsKt.emptyList();
        }
        if ((i & 64) != 0) {
            additionalProperties = null;
        }
        if ((i & 128) != 0) {
            minimum = null;
        }
        if ((i & 256) != 0) {
            maximum = null;
        }
        if ((i & 512) != 0) {
            minLength = null;
        }
        if ((i & 1024) != 0) {
            maxLength = null;
        }
        if ((i & 2048) != 0) {
            format = null;
        }
        // Fields are assigned only after every default has been applied, so each one holds either
        // its argument or the default that i selected.
        this.type = type;
        this.description = description;
        this.properties = properties;
        this.required = required;
        this.items = items;
        this.enumValues = enumValues;
        this.additionalProperties = additionalProperties;
        this.minimum = minimum;
        this.maximum = maximum;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.format = format;
    }
}
