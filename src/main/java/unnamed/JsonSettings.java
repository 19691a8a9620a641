/*
 * Copies seven JsonBuilder settings into mutable fields at construction, lets the caller change
 * them, and writes them back with applyTo. Any builder setting not listed here keeps whatever
 * value the target builder already holds.
 */
package unnamed;

import kotlinx.serialization.json.JsonBuilder;

/**
 * The Json settings a configure lambda writes as plain fields (ignoreUnknownKeys, isLenient, ...):
 * read from the real kotlinx.serialization JsonBuilder and written back to it by applyTo.
 */
public final class JsonSettings {
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean coerceInputValues;
    public boolean encodeDefaults;
    public boolean explicitNulls;
    public boolean prettyPrint;
    /**
     * This is the JSON key that holds a polymorphic value's type name.
     */
    public String classDiscriminator;

    /**
     * The fields are a snapshot, so changes made to the builder after this point are not seen
     * here.
     */
    public JsonSettings(JsonBuilder builder) {
        this.ignoreUnknownKeys = builder.getIgnoreUnknownKeys();
        this.isLenient = builder.isLenient();
        this.coerceInputValues = builder.getCoerceInputValues();
        this.encodeDefaults = builder.getEncodeDefaults();
        this.explicitNulls = builder.getExplicitNulls();
        this.prettyPrint = builder.getPrettyPrint();
        this.classDiscriminator = builder.getClassDiscriminator();
    }

    /**
     * Every field is written back, including unchanged ones, so later edits to the builder are
     * overwritten by the snapshot values.
     */
    public final void applyTo(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(this.ignoreUnknownKeys);
        builder.setLenient(this.isLenient);
        builder.setCoerceInputValues(this.coerceInputValues);
        builder.setEncodeDefaults(this.encodeDefaults);
        builder.setExplicitNulls(this.explicitNulls);
        builder.setPrettyPrint(this.prettyPrint);
        builder.setClassDiscriminator(this.classDiscriminator);
    }
}
