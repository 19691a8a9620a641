/*
 * Immutable snapshot of a chat list screen: the chats, the selected chats, and flags for selection
 * mode, search mode and the delete warning dialog. A new state is made with copy, which takes a
 * bit mask choosing for each property whether to keep the old value or take the new one. equals,
 * hashCode and toString all read the same five fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChatListState {
    public final List chats;
    public final boolean isSelectionMode;
    public final boolean isSearchMode;
    public final List selectedChats;
    public final boolean showDeleteWarningDialog;

    public ChatListState(List chats, boolean isSelectionMode, boolean isSearchMode, List selectedChats, boolean showDeleteWarningDialog) {
        super();
        this.chats = chats;
        this.isSelectionMode = isSelectionMode;
        this.isSearchMode = isSearchMode;
        this.selectedChats = selectedChats;
        this.showDeleteWarningDialog = showDeleteWarningDialog;
    }

    // a set bit in mask keeps the current value of that property
    public static ChatListState copy(ChatListState chatListState, List newChats, boolean newSelectionMode, boolean newSearchMode, ArrayList newSelectedChats, boolean newShowDeleteWarningDialog, int mask) {
        // Bits map in declaration order: 1 chats, 2 isSelectionMode, 4 isSearchMode, 8
        // selectedChats, 16 showDeleteWarningDialog. Example: mask 29 (1+4+8+16) keeps everything
        // except isSelectionMode, which comes from newSelectionMode; mask 0 takes every new value.
        List chats = (mask & 1) != 0 ? chatListState.chats : newChats;
        boolean selectionMode = (mask & 2) != 0 ? chatListState.isSelectionMode : newSelectionMode;
        boolean searchMode = (mask & 4) != 0 ? chatListState.isSearchMode : newSearchMode;
        List selectedChats = (mask & 8) != 0 ? chatListState.selectedChats : newSelectedChats;
        boolean showDialog = (mask & 16) != 0 ? chatListState.showDeleteWarningDialog : newShowDeleteWarningDialog;
        return new ChatListState(chats, selectionMode, searchMode, selectedChats, showDialog);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChatListState)) return false;
        ChatListState other = (ChatListState) obj;
        if (!Objects2.areEqual(this.chats, other.chats)) return false;
        if (this.isSelectionMode != other.isSelectionMode) return false;
        if (this.isSearchMode != other.isSearchMode) return false;
        if (!Objects2.areEqual(this.selectedChats, other.selectedChats)) return false;
        return this.showDeleteWarningDialog == other.showDeleteWarningDialog;
    }

    @Override
    public final int hashCode() {
        // Folds chats, isSelectionMode, isSearchMode and selectedChats in that order with
        // multiplier 31, then adds showDeleteWarningDialog; chats is dereferenced directly, so a
        // null chats list throws NullPointerException here.
        int result = HashBuilder.hashObject(HashBuilder.hashBoolean(HashBuilder.hashBoolean(this.chats.hashCode() * 31, 31, this.isSelectionMode), 31, this.isSearchMode), 31, this.selectedChats);
        return Boolean.hashCode(this.showDeleteWarningDialog) + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.closeWithBoolean(")", new StringBuilder("ChatListState(chats=").append(this.chats).append(", isSelectionMode=").append(this.isSelectionMode).append(", isSearchMode=").append(this.isSearchMode).append(", selectedChats=").append(this.selectedChats).append(", showDeleteWarningDialog="), this.showDeleteWarningDialog);
    }
}
