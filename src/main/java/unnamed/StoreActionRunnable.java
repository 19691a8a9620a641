/*
 * Sends an update for one approval request to the view model's tool approval manager. kind is
 * fixed at construction and picks the ApprovalUpdate code sent for the request's id: kind 0 sends
 * 0, kind 1 sends 2 and any other kind sends 1. invoke always returns the shared unit value, so
 * callers get no result back.
 */
package unnamed;

import kotlin.Unit;

public final class StoreActionRunnable implements ValueSource {

    public final int kind;

    public final ApprovalRequest request;
    public final ChatLaunchViewModel viewModel;

    public StoreActionRunnable(ChatLaunchViewModel chatLaunchViewModel, ApprovalRequest request, int kind) {
        this.kind = kind;
        this.viewModel = chatLaunchViewModel;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = UnitValue.instance;
        int kind = this.kind;
        ApprovalRequest request = this.request;
        ChatLaunchViewModel chatLaunchViewModel = this.viewModel;
        // Each branch passes the manager itself into the ApprovalUpdate that it then hands to that
        // same manager.
        switch (kind) {
            case 0:
                String str = request.id;
                ToolApprovalManager toolApprovalManager = chatLaunchViewModel.toolApprovals;
                // Null check on the manager before it is used.
                toolApprovalManager.getClass();
                toolApprovalManager.update(str, new ApprovalUpdate(toolApprovalManager, 0));
                break;
            case 1:
                String str2 = request.id;
                ToolApprovalManager toolApprovalManager2 = chatLaunchViewModel.toolApprovals;
                toolApprovalManager2.getClass();
                toolApprovalManager2.update(str2, new ApprovalUpdate(toolApprovalManager2, 2));
                break;
            default:
                String str3 = request.id;
                ToolApprovalManager toolApprovalManager3 = chatLaunchViewModel.toolApprovals;
                toolApprovalManager3.getClass();
                toolApprovalManager3.update(str3, new ApprovalUpdate(toolApprovalManager3, 1));
                break;
        }
        return unitValue;
    }
}
