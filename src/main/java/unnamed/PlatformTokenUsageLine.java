/*
 * Immutable record of token usage for one platform and model: total and tool token counts, and
 * whether the figures are estimated. equals compares all five fields, and hashCode folds them in
 * the same order with multiplier 31. toString lists them in declaration order through shared
 * builder helpers.
 */
package unnamed;

public final class PlatformTokenUsageLine {
    public final String platformName;
    public final String model;
    public final int totalTokens;
    public final int toolTokens;
    public final boolean isEstimated;

    public PlatformTokenUsageLine(int totalTokens, int toolTokens, String platformName, String model, boolean isEstimated) {
        // getClass() throws NullPointerException for a null model. equals and hashCode call
        // methods on platformName directly, so they need it to be non-null.
        model.getClass();
        this.platformName = platformName;
        this.model = model;
        this.totalTokens = totalTokens;
        this.toolTokens = toolTokens;
        this.isEstimated = isEstimated;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PlatformTokenUsageLine) {
                PlatformTokenUsageLine that = (PlatformTokenUsageLine) o;
                // platformName is compared with String.equals and model with Objects2.equal; any
                // mismatch returns false at once.
                if (!this.platformName.equals(that.platformName)) {
                    return false;
                }

                String model = that.model;
                if (Objects2.equal(this.model, model)) {
                    int totalTokens = this.totalTokens;
                    int otherTotalTokens = that.totalTokens;

                    if (totalTokens == otherTotalTokens) {
                        int toolTokens = this.toolTokens;
                        int otherToolTokens = that.toolTokens;
                        // Reached only when names, models and totals match, so the result then
                        // depends only on tool tokens and the estimate flag.
                        return (toolTokens == otherToolTokens) && (this.isEstimated == that.isEstimated);
                    }

                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the name hash times 31 combined with the model, then folds totalTokens and
        // toolTokens in through HashRotate.rotateHash with 31, and adds isEstimated's hash last.
        int c = HashBuilder.hashCombine(this.platformName.hashCode() * 31, 31, this.model);
        int b = HashRotate.rotateHash(this.totalTokens, c, 31);
        return HashRotate.rotateHash(this.toolTokens, b, 31) + Boolean.hashCode(this.isEstimated);
    }

    public final String toString() {
        StringBuilder sb = HashBuilder.buildFields("PlatformTokenUsageLine(platformName=", this.platformName, ", model=", this.model, ", totalTokens=");
        HashRotate.appendFields(sb, this.totalTokens, ", toolTokens=", this.toolTokens, ", isEstimated=");
        // GeneralUtil.appendBoolAndString appends the isEstimated value and the closing ")" and
        // returns the finished string.
        return GeneralUtil.appendBoolAndString(")", sb, this.isEstimated);
    }
}
