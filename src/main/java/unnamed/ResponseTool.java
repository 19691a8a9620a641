/*
 * Serializable tool description with a name, a description, JSON-object parameters, an optional
 * strict flag and a type that defaults to "function". The direct constructor requires a non-null
 * name and description and sets type to "function". The decoding constructor requires the first
 * three fields, and when strict or type is absent it fills in null or "function". equals, hashCode
 * and toString cover all five fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

@Serializable2
public final class ResponseTool {
    public static final ResponseToolCompanion Companion = new ResponseToolCompanion();
    public final String name;
    public final String description;
    public final JsonObject parameters;
    public final Boolean strict;
    public final String type;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResponseTool)) {
            return false;
        } else {
            ResponseTool that = (ResponseTool) other;
            if (!FlowUtils.areEqual(this.name, that.name)) {
                return false;
            } else if (!FlowUtils.areEqual(this.description, that.description)) {
                return false;
            } else if (!FlowUtils.areEqual(this.parameters, that.parameters)) {
                return false;
            } else if (!FlowUtils.areEqual(this.strict, that.strict)) {
                return false;
            } else if (!FlowUtils.areEqual(this.type, that.type)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Chains name and description with factor 31 before parameters and strict are mixed in.
        // type is added last without a multiply.
        int result = ComposeErrors.hashString(this.name.hashCode() * 31, 31, this.description);
        // Hashes parameters itself, treating a null parameters as 0.
        result = ComposeErrors.hashObject(this.parameters, result, 31);

        Boolean strictValue = this.strict;
        int strictHash = 0;
        if (strictValue != null) {
            strictHash = strictValue.hashCode();
        }

        // A null strict contributes 0, the same as an absent flag.
        result = (result + strictHash) * 31;
        return this.type.hashCode() + result;
    }

    @Override
    public String toString() {
        return ComposeErrors.appendAndFinish(
                ComposeErrors.builderOf(
                        "ResponseTool(name=",
                        this.name,
                        ", description=",
                        this.description,
                        ", parameters="
                ).append(this.parameters).append(", strict=").append(this.strict).append(", type="),
                this.type,
                ")"
        );
    }

    public ResponseTool(String name, String description, JsonObject parameters, Boolean strict) {
        // getClass() throws NullPointerException if name or description is null, while parameters
        // and strict may be null.
        name.getClass();
        description.getClass();

        this.name = name;
        this.description = description;
        this.parameters = parameters;
        this.strict = strict;
        // type is fixed here, and only the decoding constructor can store a different value.
        this.type = "function";
    }

    public ResponseTool(
            int seen1,
            String name,
            String description,
            JsonObject parameters,
            Boolean strict,
            String type) {

        // Bits 1, 2 and 4 mark name, description and parameters, and all three must be present.
        // For example, seen1 = 3 fails because 3 & 7 = 3.
        if (7 != (seen1 & 7)) {
            Parser.reportMissingFields(seen1, 7, ResponseToolSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.name = name;
            this.description = description;
            this.parameters = parameters;

            // Bit 8 marks strict and bit 16 marks type. seen1 = 7 gives a null strict and
            // "function", while seen1 = 31 keeps both decoded values.
            if ((seen1 & 8) == 0) {
                this.strict = null;
            } else {
                this.strict = strict;
            }

            if ((seen1 & 16) == 0) {
                this.type = "function";
            } else {
                this.type = type;
            }
        }
    }
}
