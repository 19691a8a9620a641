package unnamed;

import java.util.List;

/**
 * What AttachmentUtils.resolveAttachments hands back: one draft (ChatAttachmentDraft, status
 * Preparing) for each picked uri that was copied into the app's attachments folder, in pick order,
 * and how many uris could not be opened.
 */
public final class ResolvedAttachments {
    public final List drafts;
    public final int failedCount;

    public ResolvedAttachments(List drafts, int failedCount) {
        // A null drafts list fails here with a NullPointerException. The list is kept as passed,
        // not copied, and failedCount is not checked.
        drafts.getClass();
        this.drafts = drafts;
        this.failedCount = failedCount;
    }

    @Override
    public final String toString() {
        return "ResolvedAttachments(drafts=" + this.drafts + ", failedCount=" + this.failedCount + ")";
    }
}
