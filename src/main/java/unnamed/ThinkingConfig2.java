/*
 * Thinking configuration made of a type string and a token budget, built either from a presence
 * bitmask with defaults or from a budget alone.
 */
package unnamed;

@ClassReference
public final class ThinkingConfig2 {

    public static final SerializerHolder5 Companion = new SerializerHolder5();

    public final String type;
    public final int budgetTokens;

    public ThinkingConfig2(int bitmask, String type, int budgetTokens) {
        // Bit 1 marks type as present and bit 2 marks budgetTokens. A clear bit selects the
        // default, so bitmask 2 with budget 500 gives type enabled and budget 500.
        if ((bitmask & 1) == 0) {
            this.type = "enabled";
        } else {
            this.type = type;
        }
        if ((bitmask & 2) == 0) {
            this.budgetTokens = 10000;
        } else {
            this.budgetTokens = budgetTokens;
        }
    }

    public final boolean equals(Object other) {
        ThinkingConfig2 self;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThinkingConfig2)) {
            return false;
        }
        self = (ThinkingConfig2) other;
        return Objects2.equal(type, self.type) && budgetTokens == self.budgetTokens;
    }

    public final int hashCode() {
        return type.hashCode() * 31 + Integer.hashCode(budgetTokens);
    }

    public final String toString() {
        return HashBuilder.formatWithInt(budgetTokens, "ThinkingConfig(type=", type, ", budgetTokens=", ")");
    }

    /**
     * Shortcut that always uses type enabled with the given budget.
     */
    public ThinkingConfig2(int budgetTokens) {
        type = "enabled";
        this.budgetTokens = budgetTokens;
    }
}
