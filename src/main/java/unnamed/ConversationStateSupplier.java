/*
 * Supplies a value derived from a view model's current result state, chosen by kind: kind 0 gives
 * the snapshot's drafts list, and any other kind gives a Boolean saying whether a result is
 * present. Both branches treat the state as absent when the view model's refreshCount differs from
 * the refresh number captured at construction.
 */
package unnamed;

import java.util.List;

public final class ConversationStateSupplier implements ValueSource {
    public final int kind;
    public final ChatLaunchViewModel viewModel;
    public final long refresh;

    public ConversationStateSupplier(ChatLaunchViewModel viewModel, long refresh, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatLaunchViewModel chatLaunchViewModel = this.viewModel;
                ChatStateSnapshot searchResultState = (ChatStateSnapshot) chatLaunchViewModel.resultState.getValue();
                List list = null;
                if (searchResultState != null) {
                    long refresh = this.refresh;
                    // A snapshot from another refresh counts as stale; e.g. refresh 3 against
                    // refreshCount 4 yields the empty list.
                    if (chatLaunchViewModel.refreshCount != refresh) {
                        searchResultState = null;
                    }
                    if (searchResultState != null) {
                        list = searchResultState.drafts;
                    }
                }
                return list == null ? EmptyList.INSTANCE : list;
            default:
                return Boolean.valueOf(this.viewModel.resultState.getValue() != null && this.viewModel.refreshCount == this.refresh);
        }
    }
}
