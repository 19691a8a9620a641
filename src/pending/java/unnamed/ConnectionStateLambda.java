/*
 * Composable body that decides whether saving an edited message is allowed and renders the save
 * control through ColorUtils.updateEffect. Saving is off while busy, while any attachment draft is
 * not Ready, when both texts are blank and there are no drafts, or when both texts match their
 * saved values and the drafts' attachments equal the message's. The SaveAction is remembered in
 * the composer and rebuilt only when the edit callback or the message changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ConnectionStateLambda implements BinaryOperation {
    public final List drafts;
    public final boolean busy;
    public final String savedSecond2;
    public final String savedFirst;
    public final MessageV2 $message;
    public final BinaryOperation $onEdit;
    public final MutableState savedSecond;
    public final MutableState $draftText$delegate;

    public ConnectionStateLambda(List list, boolean z, String str, String str2, MessageV2 messageV2, BinaryOperation function2, MutableState mutableState, MutableState mutableState2) {
        this.drafts = list;
        this.busy = z;
        this.savedSecond2 = str;
        this.savedFirst = str2;
        this.$message = messageV2;
        this.$onEdit = function2;
        this.savedSecond = mutableState;
        this.$draftText$delegate = mutableState2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The bits of changed decide, through composer.shouldExecute, whether this body runs or
        // the group is skipped.
        int changed = (Integer) obj2;
        boolean canSave = true;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            List list = this.drafts;
            boolean hasPending = false;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Stops at the first draft whose status is not PreparationState.Ready.
                    if (((ChatAttachmentDraft) it.next()).status != PreparationState.Ready) {
                        hasPending = true;
                        break;
                    }
                }
            }
            MessageV2 message = this.$message;
            MutableState mutableState = this.savedSecond;
            MutableState mutableState2 = this.$draftText$delegate;
            // Example: not busy, all drafts ready and a first text of "hi" passes this check; both
            // texts blank with no drafts disables saving.
            if (!this.busy && !hasPending && (!StringUtils.isBlank((String) mutableState.getValue()) || !StringUtils.isBlank((String) mutableState2.getValue()) || !list.isEmpty())) {
                // Saving stays disabled while the texts and attachments are unchanged
                if (Objects2.areEqual((String) mutableState.getValue(), this.savedSecond2) && Objects2.areEqual((String) mutableState2.getValue(), this.savedFirst)) {
                    // Drafts without an attachment are left out, so attachments holds only the
                    // refs that exist, in draft order.
                    ArrayList attachments = new ArrayList<>();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        AttachmentRef attachmentRef = ((ChatAttachmentDraft) it2.next()).attachment;
                        if (attachmentRef != null) {
                            attachments.add(attachmentRef);
                        }
                    }
                    // ArrayList.equals compares element by element in order, so reordered
                    // attachments count as a change.
                    if (attachments.equals(message.attachments)) {
                        canSave = false;
                    }
                }
            } else {
                canSave = false;
            }
            Elevation elevation = AppThemeDefaults.resolveElevation(composer);
            BinaryOperation function2 = this.$onEdit;
            boolean zChanged = composer.changed(function2) | composer.changedInstance(message);
            Object objRememberedValue = composer.rememberedValue();
            // ComposerHolder.EMPTY means nothing was remembered yet, so the first composition
            // always creates a SaveAction.
            if (zChanged || objRememberedValue == ComposerHolder.EMPTY) {
                SaveAction saveAction = new SaveAction(function2, message, mutableState, mutableState2, 3);
                composer.updateRememberedValue(saveAction);
                objRememberedValue = saveAction;
            }
            ColorUtils.updateEffect((ValueSource) objRememberedValue, null, canSave, null, elevation, null, Objects2.NO_OP, composer, 805306368, 490);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
