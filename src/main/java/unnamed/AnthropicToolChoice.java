/*
 * Holds a tool-choice setting: a required type string and an optional tool name. One constructor
 * fills the fields from a serializer's seen-field bitmask, and the other builds a choice with no
 * name. AUTO is a shared instance whose type is "auto". Equality, hash and text form all cover
 * both fields.
 */
package unnamed;

@ClassReference
public final class AnthropicToolChoice {
    public static final ToolChoiceCompanion Companion = new ToolChoiceCompanion();
    /**
     * Built with the one-argument constructor, so its name is null.
     */
    public static final AnthropicToolChoice AUTO = new AnthropicToolChoice("auto");

    public final String type;

    public final String name;

    /**
     * Bit 1 of i marks type as present and is required; without it a missing-field exception is
     * raised. Bit 2 marks name, and when it is clear name is null even if str2 holds a value.
     * Example: i = 1 gives name null, i = 3 keeps str2, and i = 2 fails.
     */
    public AnthropicToolChoice(String str, int i, String str2) {
        if (1 != (i & 1)) {
            CoroutineUtils.throwMissingFieldException(i, 1, ToolChoiceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = str;
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnthropicToolChoice)) {
            return false;
        }
        AnthropicToolChoice o = (AnthropicToolChoice) other;
        if (!Objects2.areEqual(this.type, o.type)) {
            return false;
        }
        if (!Objects2.areEqual(this.name, o.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type is dereferenced without a null check, so it must never be null. A null name adds 0.
        int result = this.type.hashCode() * 31;
        String str = this.name;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return GeneralUtil.concatFive("AnthropicToolChoice(type=", this.type, ", name=", this.name, ")");
    }

    public AnthropicToolChoice(String type) {
        this.type = type;
        this.name = null;
    }
}
