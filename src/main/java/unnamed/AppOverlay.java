package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The room's messages as rows of versions (ChatLaunchViewModel.overlayState): a question is a row of one
 * version; the replies that answer it (one per platform) form the next row, a version each.
 * MessageEditFunction addresses a reply by (row, version).
 */
public final class AppOverlay {
    public final List messages;

    public AppOverlay(List messages) {
        // A null list fails here with a NullPointerException.
        messages.getClass();
        this.messages = messages;
    }

    /** The rows of a room's messages in order: each question alone, the replies after it together. */
    public static AppOverlay of(List history) {
        List rows = new ArrayList();
        List replies = null;
        for (Object item : history) {
            MessageV2 message = (MessageV2) item;
            // A message with no platform type is a question: it closes the open reply row and
            // takes a row of its own.
            if (message.platformType == null) {
                replies = null;
                rows.add(Collections.singletonList(message));
            } else {
                // Consecutive replies share one row. For example, history Q1, Ra, Rb, Q2 gives
                // rows [Q1], [Ra, Rb], [Q2].
                if (replies == null) {
                    replies = new ArrayList();
                    rows.add(replies);
                }
                replies.add(message);
            }
        }
        return new AppOverlay(rows);
    }

    /** Every version of every row, in order (the room's messages). */
    public final List flatten() {
        // Undoes of(): flatten(of(h)) gives h again, in the same order.
        List all = new ArrayList();
        for (Object row : this.messages) {
            all.addAll((List) row);
        }
        return all;
    }

    /**
     * Shows the room's messages: the history, its rows, and a version choice per row (a row keeps its
     * choice while it stays in range, else its first version).
     */
    public static void show(ChatLaunchViewModel viewModel, List history) {
        AppOverlay overlay = of(history);
        // branchSelections must hold a list, which may be empty; a null value throws here.
        List previous = (List) viewModel.branchSelections.getValue();
        List selections = new ArrayList();
        for (int row = 0; row < overlay.messages.size(); row++) {
            Object chosen = row < previous.size() ? previous.get(row) : null;
            int version = chosen == null ? 0 : ((Number) chosen).intValue();
            // A missing choice (a new row) or one past the row's end falls back to 0. For example,
            // previous [0, 1] with rows of sizes 1 and 1 gives [0, 0].
            selections.add(Integer.valueOf(version < ((List) overlay.messages.get(row)).size() ? version : 0));
        }
        viewModel.history.setValue(history);
        viewModel.overlayState.setValue(overlay);
        viewModel.branchSelections.setValue(selections);
    }
}
