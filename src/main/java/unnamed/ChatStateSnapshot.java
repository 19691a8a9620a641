package unnamed;

import java.util.List;

/**
 * The message-edit dialog of the room (ChatLaunchViewModel.resultState; null: closed): the message being edited, its
 * role, the row and version of the shown reply it is (an assistant reply's version, as MessageEditFunction's pending
 * case 6 opens it; null for a user message, EditorActionHandler 14), and the attachment drafts it will carry.
 */
public final class ChatStateSnapshot {
    public final MessageV2 message;
    public final ChatRole role;
    public final Integer rowIndex;
    public final Integer versionIndex;
    public final List drafts;

    public ChatStateSnapshot(MessageV2 message, ChatRole role, Integer rowIndex, Integer versionIndex, List drafts) {
        // These calls throw at construction when message or drafts is null. role, rowIndex and
        // versionIndex may be null.
        message.getClass();
        drafts.getClass();
        this.message = message;
        this.role = role;
        this.rowIndex = rowIndex;
        this.versionIndex = versionIndex;
        this.drafts = drafts;
    }

    /** The same dialog with other drafts. */
    public static ChatStateSnapshot copy(ChatStateSnapshot snapshot, List drafts) {
        // Only drafts change; message, role and indices carry over.
        return new ChatStateSnapshot(snapshot.message, snapshot.role, snapshot.rowIndex, snapshot.versionIndex, drafts);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatStateSnapshot)) {
            return false;
        }
        ChatStateSnapshot that = (ChatStateSnapshot) other;
        return this.message.equals(that.message) && this.role == that.role && Objects2.equalsSafe(this.rowIndex, that.rowIndex)
                && Objects2.equalsSafe(this.versionIndex, that.versionIndex) && this.drafts.equals(that.drafts);
    }

    @Override
    public final int hashCode() {
        // versionIndex is left out of the hash. Snapshots differing only in it share a hash but
        // stay unequal, which still satisfies the equals/hashCode contract.
        return ((this.message.hashCode() * 31 + (this.role == null ? 0 : this.role.hashCode())) * 31 + (this.rowIndex == null ? 0 : this.rowIndex.hashCode())) * 31 + this.drafts.hashCode();
    }

    @Override
    public final String toString() {
        return "ChatStateSnapshot(message=" + this.message + ", role=" + this.role + ", rowIndex=" + this.rowIndex + ", versionIndex=" + this.versionIndex + ", drafts=" + this.drafts + ")";
    }
}
