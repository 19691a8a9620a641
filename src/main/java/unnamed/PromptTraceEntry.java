/*
 * Immutable value holder for twelve fields with value-based equals, hashCode and toString. The
 * constructor rejects null for platformUid, platformName, clientType, model and stage, while
 * userMessageId, systemPrompt and memoryRecall may be null. equals and hashCode visit the fields
 * in the same declaration order, so equal entries always produce the same hash. toString prints
 * every field, with null fields shown as "null".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PromptTraceEntry {
    public final long traceId;
    public final long createdAtMillis;
    public final int chatId;
    public final int turnNumber;
    public final Integer userMessageId;
    public final String platformUid;
    public final String platformName;
    public final ActionKind clientType;
    public final String model;
    public final String stage;
    public final String systemPrompt;
    public final CachedResult memoryRecall;

    public PromptTraceEntry(long traceId, long createdAtMillis, int chatId, int turnNumber, Integer userMessageId, String platformUid, String platformName, ActionKind clientType, String model, String stage, String systemPrompt, CachedResult memoryRecall) {
        super();
        // getClass() on a null argument throws NullPointerException before any field is set. The
        // three nullable references are stored without a check.
        platformUid.getClass();
        platformName.getClass();
        clientType.getClass();
        model.getClass();
        stage.getClass();
        this.traceId = traceId;
        this.createdAtMillis = createdAtMillis;
        this.chatId = chatId;
        this.turnNumber = turnNumber;
        this.userMessageId = userMessageId;
        this.platformUid = platformUid;
        this.platformName = platformName;
        this.clientType = clientType;
        this.model = model;
        this.stage = stage;
        this.systemPrompt = systemPrompt;
        this.memoryRecall = memoryRecall;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean same;
            if (other instanceof PromptTraceEntry) {
                PromptTraceEntry promptTraceEntry = (PromptTraceEntry) other;
                // systemPrompt may be null and is compared the same way as the other optional
                // fields. clientType is compared by identity, which suits enum-like
                // constants.
                if (this.traceId == promptTraceEntry.traceId && this.createdAtMillis == promptTraceEntry.createdAtMillis && this.chatId == promptTraceEntry.chatId && this.turnNumber == promptTraceEntry.turnNumber && Intrinsics.areEqual(this.userMessageId, promptTraceEntry.userMessageId) && Intrinsics.areEqual(this.platformUid, promptTraceEntry.platformUid) && Intrinsics.areEqual(this.platformName, promptTraceEntry.platformName) && this.clientType == promptTraceEntry.clientType && Intrinsics.areEqual(this.model, promptTraceEntry.model) && Intrinsics.areEqual(this.stage, promptTraceEntry.stage) && Intrinsics.areEqual(this.systemPrompt, promptTraceEntry.systemPrompt) && Intrinsics.areEqual(this.memoryRecall, promptTraceEntry.memoryRecall)) {
                    same = true;
                } else {
                    same = false;
                }
            } else {
                same = false;
            }

            return same;
        }
    }

    public int hashCode() {
        // Each step computes result * 31 + next. For example, traceId 1 and createdAtMillis 2 give
        // 1 * 31 + 2 = 33, and chatId 3 then gives 33 * 31 + 3 = 1026.
        int result = Long.hashCode(this.traceId) * 31 + Long.hashCode(this.createdAtMillis);
        result = result * 31 + Integer.hashCode(this.chatId);
        result = result * 31 + Integer.hashCode(this.turnNumber);
        int part;
        // A null userMessageId contributes 0, the same as a userMessageId whose hashCode is 0.
        // That collision affects only hash spread, not whether equal entries hash alike.
        if (this.userMessageId == null) {
            part = 0;
        } else {
            part = this.userMessageId.hashCode();
        }

        result = result * 31 + part;
        // These five fields are hashed without null checks because the constructor has already
        // rejected null for each of them.
        result = (result * 31
                + this.platformUid.hashCode()) * 31
                + this.platformName.hashCode();
        result = ((result * 31
                + this.clientType.hashCode()) * 31
                + this.model.hashCode()) * 31
                + this.stage.hashCode();
        result = result * 31
                + (this.systemPrompt == null ? 0 : this.systemPrompt.hashCode());
        // part is reused here for memoryRecall, again contributing 0 for null.
        CachedResult recall = this.memoryRecall;
        if (recall == null) {
            part = 0;
        } else {
            part = recall.hashCode();
        }

        return result * 31 + part;
    }

    public String toString() {
        return "PromptTraceEntry(traceId="
                + this.traceId + ", createdAtMillis="
                + this.createdAtMillis + ", chatId="
                + this.chatId + ", turnNumber="
                + this.turnNumber + ", userMessageId="
                + this.userMessageId + ", platformUid="
                + this.platformUid + ", platformName="
                + this.platformName + ", clientType="
                + this.clientType + ", model="
                + this.model + ", stage="
                + this.stage + ", systemPrompt="
                + this.systemPrompt + ", memoryRecall="
                + this.memoryRecall + ")";
    }
}
