package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The decision StoreActionRunnable hands to ToolApprovalManager.update for one pending tool call:
 * code 0 approves it once, code 2 approves it and grants its tool for the session, any other code
 * (1) denies it.
 */
public final class ApprovalUpdate implements Function1<PendingApproval, ApprovalOutcome> {
    public final ToolApprovalManager manager;
    public final int code;

    public ApprovalUpdate(ToolApprovalManager manager, int code) {
        // A null manager fails here with a NullPointerException.
        manager.getClass();
        this.manager = manager;
        this.code = code;
    }

    @Override
    public ApprovalOutcome invoke(PendingApproval pending) {
        pending.getClass();
        // Every code other than 0 and 2 falls through to denial, so only those two approve.
        switch (this.code) {
            case 0:
                return this.manager.approveOnce(pending);
            case 2:
                return this.manager.approveForSession(pending);
            default:
                return ApprovalOutcome.Denied.INSTANCE;
        }
    }
}
