package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R

/** Dialogs of the chat list screen. */
object ChatListDialogs {
    /**
     * Asks before the checked chats are deleted: the text gives how many are checked; Delete runs
     * [onConfirm] (the screen deletes and closes the dialog), Cancel or a tap outside runs [onDismiss].
     */
    @JvmStatic
    @Composable
    fun deleteWarningDialog(selectedCount: Int, onDismiss: ClickHandler, onConfirm: ClickHandler) {
        // The dialog keeps no state of its own and stays up while the caller composes it, so both
        // buttons and a tap outside only call the handlers, and closing is up to the caller.
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            title = { Text(stringResource(R.string.delete_title)) },
            text = { Text(stringResource(R.string.delete_nodes, selectedCount)) },
            confirmButton = { TextButton(onClick = { onConfirm.invoke() }) { Text(stringResource(R.string.delete)) } },
            dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
