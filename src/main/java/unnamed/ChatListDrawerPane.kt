package unnamed

import android.content.Context
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.bellaza.chatwithchat.R
import kotlinx.coroutines.CoroutineScope

/**
 * The body of the chat list's drawer (ChatScreenContentLambda): the search field over the list (the
 * view model's query, typed through the first commit's TaskDispatcher 27), a new-chat entry, the chats of
 * the list state (a click opens the room through the screen's room callback and closes the drawer; a long
 * press checks a chat through EditorActionHandler 16, and while any is checked a click toggles it and a bar
 * offers Duplicate, DispatchingTask 23, and Delete, ViewModelActionRef 11, which raises the screen's delete
 * dialog), the settings and about entries, and at the foot the model a new chat starts with.
 */
object ChatListDrawerPane {
    @JvmStatic
    @Composable
    fun pane(
        column: ColumnScope,
        listState: State<*>,
        viewModel: ProviderViewModel,
        context: Context,
        scope: CoroutineScope,
        drawerState: DrawerState,
        onNewChat: SubmitCallback,
        onOpenRoom: ValueTransform,
        onSettings: ValueSource,
        onAbout: ValueSource,
        queryState: State<*>,
        modelState: State<*>,
    ) {
        // The states arrive untyped: a list state holding anything but a ChatListState throws
        // here, during composition.
        val state = listState.value as ChatListState
        val query = queryState.value as String? ?: ""
        // With a null selection no model line is drawn at the foot; selection mode below is on
        // while any entry of selectedChats is true, and null or false count as unchecked.
        val selection = modelState.value as ModelSelection?
        val selecting = state.selectedChats.any { it == true }
        // Each keystroke builds a new dispatcher that reads the list state when called; the field
        // keeps no text of its own and shows only what queryState holds.
        OutlinedTextField(
            value = query,
            onValueChange = { text -> TaskDispatcher(viewModel, ValueHolder { listState.value }, 27).transform(text) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            placeholder = { Text(stringResource(R.string.search_hint)) },
            singleLine = true,
        )
        NavigationDrawerItem(
            label = { Text(stringResource(R.string.status_title_b)) },
            selected = false,
            onClick = {
                // An empty question: the new room opens with nothing sent (request id 0).
                SelectAccountScreenKt.submitSelection(viewModel, context, onNewChat, scope, drawerState, "", emptyList<Any>(), emptyList<Any>())
            },
            modifier = Modifier.padding(horizontal = 12.dp),
        )
        HorizontalDivider()
        // The bar shows only while a chat is checked; Delete only raises the warning dialog, and
        // the deletion runs from that dialog's confirm.
        if (selecting) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { DispatchingTask(viewModel, context, 23).invoke() }) { Text(stringResource(R.string.chat_list_duplicate)) }
                TextButton(onClick = {
                    ViewModelActionRef(0, viewModel, ProviderViewModel::class.java, "openDeleteWarningDialog", "openDeleteWarningDialog()V", 0, 0, 11).invoke()
                }) { Text(stringResource(R.string.delete)) }
            }
        }
        // weight(1f) gives the chats the space left between the top entries and the foot, and they
        // scroll within it, so settings and about stay in view.
        Column(modifier = with(column) { Modifier.weight(1f) }.verticalScroll(rememberScrollState())) {
            // One toggle serves every row and takes the row's index in chats, so selectedChats is
            // read with the same index.
            val toggle = EditorActionHandler(1, viewModel, ProviderViewModel::class.java, "toggleItem", "toggleItem(I)V", 0, 0, 16)
            // Every entry must be a ChatRoomV2, or the cast throws during composition.
            state.chats.forEachIndexed { index, chat ->
                val room = chat as ChatRoomV2
                // While any chat is checked a click toggles instead of opening, so a room opens
                // only when none is checked; a long press always toggles.
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 12.dp).combinedClickable(
                        onLongClick = { toggle.transform(index) },
                        onClick = {
                            if (selecting) toggle.transform(index)
                            else { SelectAccountScreenKt.closeDrawer(scope, drawerState); onOpenRoom.invoke(room) }
                        },
                    ).padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // getOrNull shows an unchecked box where selectedChats is shorter than chats;
                    // with onCheckedChange null the row's own click does the toggling.
                    if (selecting) Checkbox(checked = state.selectedChats.getOrNull(index) == true, onCheckedChange = null)
                    Text(room.title, maxLines = 1)
                }
            }
        }
        HorizontalDivider()
        NavigationDrawerItem(
            label = { Text(stringResource(R.string.settings_title)) },
            selected = false,
            onClick = { onSettings.invoke() },
            modifier = Modifier.padding(horizontal = 12.dp),
        )
        NavigationDrawerItem(
            label = { Text(stringResource(R.string.settings_about)) },
            selected = false,
            onClick = { onAbout.invoke() },
            modifier = Modifier.padding(horizontal = 12.dp),
        )
        // The line joins the two names with a slash: platform "A" and model "B" give "A / B".
        if (selection != null) {
            Text(
                stringResource(R.string.model_title, selection.platformName + " / " + selection.modelName),
                modifier = Modifier.padding(horizontal = 28.dp, vertical = 12.dp),
                maxLines = 1,
            )
        }
    }
}
