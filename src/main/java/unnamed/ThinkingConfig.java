/*
 * Serializable thinking settings hold a budget and whether thoughts are included, and compare by
 * value. The three-argument constructor fills in -1 and false for any field the seen mask marks as
 * absent. The two-argument constructor takes both values as given.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ThinkingConfig {

    /**
     * A shared companion object, created when the class is initialised.
     */
    public static final ThinkingConfigCompanion Companion = new ThinkingConfigCompanion();
    public final int thinkingBudget;
    public final boolean includeThoughts;

    // bit 0 of seen marks thinkingBudget as present, bit 1 includeThoughts; absent fields take their defaults
    public ThinkingConfig(int seen, int thinkingBudget, boolean includeThoughts) {
        // For example, seen 0b01 keeps the passed budget and forces includeThoughts to false,
        // while seen 0 yields -1 and false whatever was passed.
        if ((seen & 0b1) == 0) {
            this.thinkingBudget = -1;
        } else {
            this.thinkingBudget = thinkingBudget;
        }

        if ((seen & 0b10) == 0) {
            this.includeThoughts = false;
        } else {
            this.includeThoughts = includeThoughts;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThinkingConfig)) return false;
        
        ThinkingConfig that = (ThinkingConfig) other;

        if (this.thinkingBudget != that.thinkingBudget) return false;

        return this.includeThoughts == that.includeThoughts;
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.thinkingBudget) * 31) + 
               Boolean.hashCode(this.includeThoughts);
    }

    @Override
    public final String toString() {
        return "ThinkingConfig(thinkingBudget=" + this.thinkingBudget + 
               ", includeThoughts=" + this.includeThoughts + 
               ")";
    }

    /**
     * Stores both values directly, with no defaults applied.
     */
    public ThinkingConfig(int thinkingBudget, boolean includeThoughts) {
        this.thinkingBudget = thinkingBudget;
        this.includeThoughts = includeThoughts;
    }
}
