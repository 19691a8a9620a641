/*
 * Value object for a successful compaction: the compacted body, its estimated token count, a usage
 * attachment, the prompt that asked for it and whether the output followed the expected format. It
 * compares, hashes and prints by all five fields, and its string form starts with "Compacted(".
 */
package unnamed;

public final class CompactSuccess implements CompactResult {
    public final String body;
    public final int estimatedTokens;
    public final Attachment usage;
    public final String requestPrompt;
    public final boolean followedFormat;

    public CompactSuccess(String body, int estimatedTokens, Attachment usage, String requestPrompt, boolean followedFormat) {
        // getClass() throws NullPointerException on a null prompt, so every instance that gets
        // built has a non-null prompt, which hashCode relies on.
        requestPrompt.getClass();
        this.body = body;
        this.estimatedTokens = estimatedTokens;
        this.usage = usage;
        this.requestPrompt = requestPrompt;
        this.followedFormat = followedFormat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CompactSuccess succ)) {
            return false;
        }
        return this.body.equals(succ.body) && this.estimatedTokens == succ.estimatedTokens && this.usage.equals(succ.usage) && FlowUtils.areEqual(this.requestPrompt, succ.requestPrompt) && this.followedFormat == succ.followedFormat;
    }

    @Override
    public final int hashCode() {
        int result = this.body.hashCode();
        result = result * 31 + estimatedTokens;
        int usageHash = this.usage.hashCode();
        int promptHash = this.requestPrompt.hashCode();
        boolean isFollowed = this.followedFormat;
        // Folds the fields in declaration order with the usual 31 multiplier and ends with 1231
        // for true or 1237 for false, the same values Boolean.hashCode uses; objects that are
        // equal under equals therefore hash alike.
        return (promptHash + (result * 31 + usageHash) * 31) * 31 + (isFollowed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        int tokenCount = this.estimatedTokens;
        String body = this.body;
        // The helper builds the opening part from the body and token count; usage, prompt and the
        // flag are appended afterwards, and finish closes the text with ")".
        StringBuilder sb = ToStringHelpers.startBuilder(tokenCount, "Compacted(body=", body, ", estimatedTokens=", ", usage=");
        boolean isFollowed = this.followedFormat;

        return StringFormatter.finish(")", sb.append(this.usage).append(", requestPrompt=").append(this.requestPrompt).append(", followedFormat="), isFollowed);
    }
}
