/*
 * Draws one chat room in Compose from ChatLaunchViewModel state and turns user actions back into
 * view-model calls. ChatScreen collects the model's flows and builds the rows (ChatSettings over
 * the history, or over the edited view). It passes them, with the input, list state and callbacks,
 * to ChatMessageContent inside a Scaffold whose top bar holds the title, back, the row count and
 * RoomMenu. Around that it layers the edit dialog, the select-text sheet, the context-range sheet
 * and the approval bar, each shown while a view-model field is non-null or true. MessageRow,
 * MessageMenu, BranchSwitch, placeOf and StickerImage draw one question with its answers, and the
 * scroll helpers, RowIndex and NoticeList serve the room content; the view model is the state all
 * of them read and write.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The chat room (route chat_room): the first commit calls `CoroutineLauncher.ChatScreen(viewModel, onBack)`
 * but ships no body for it; this is that body, kept plain (ours). A top bar with the room title, then the
 * first commit's room content ChatMessageContent (message list ChatListContent -> its rows /
 * LazyItemContent -> MessageItem.render, the scroll-to-bottom button, the row index panel, the notice list,
 * the input AttachmentUtils.AttachmentBar whose send goes to ChatLaunchViewModel.submit), fed from the view
 * model's flows. Also the small composables the first-commit room content calls and that have no body:
 * the message row (MessageItem.render), the scroll button (EffectRunner.runEffect), the notice list
 * (EffectRunner.renderList) and the row index (ExpandedContent).
 */
object ChatRoomScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun ChatScreen(viewModel: ChatLaunchViewModel, onBack: ValueSource?) {
        // Each collectAsState subscribes while ChatScreen is composed, so a change in any of these
        // flows recomposes the screen.
        val room by viewModel.chatState.collectAsState()
        val history by viewModel.history.collectAsState()
        val replies by viewModel.replies.collectAsState()
        val uploading by viewModel.isUploading.collectAsState()
        val error by viewModel.errorMessage.collectAsState()
        val picked by viewModel.pickedFiles.collectAsState()
        val editing by viewModel.resultState.collectAsState()
        val overrides by viewModel.messageOverrides.collectAsState()
        val selecting by viewModel.selectTextSheetVisible.collectAsState()
        val selected by viewModel.selectedText.collectAsState()
        val range by viewModel.contextRangeSheet.collectAsState()
        // The files picked in the bar (RoomAttachmentPick) are the room's drafts, shown as the bar's tiles.
        val drafts by viewModel.downloads.collectAsState()
        // Each draft becomes an AttachmentItem the bar can draw: source and prepared paths, name,
        // status and null in the fifth slot. errorMessage takes precedence over notice as the
        // tile's message.
        val tiles = (drafts as List<*>).map { (it as ChatAttachmentDraft).let { d -> AttachmentItem(d.sourceFilePath, d.preparedFilePath, d.displayName, d.status, null, d.errorMessage ?: d.notice) } }
        val input = rememberTextFieldState()
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // Starts true, so a newly opened room follows its end. The LaunchedEffect below asks for a
        // scroll only while this is true.
        val follow = remember { mutableStateOf(true) }
        // One flag fills all three index-panel arguments of ChatMessageContent, and the top bar's
        // count button toggles it.
        val indexOpen = remember { mutableStateOf(false) }
        // Holds the room's scroll job; RowIndex hands it each new scrollToRow job through replace.
        val scrolling = remember { FallbackProviderClient() }
        // Edited answers (messageOverrides) show in place of the stored ones.
        val settings = remember(history, replies, overrides) {
            // With no overrides the stored history is used as is; otherwise shownMessages supplies
            // the list with edits applied. Keying remember on all three inputs rebuilds settings
            // only when one of them changes.
            ChatSettings.of(if ((overrides as Map<*, *>).isEmpty()) history as List<*> else viewModel.shownMessages(), replies as Map<*, *>)
        }
        val rows = settings.messages
        // Keys combine position and messageId, so two rows sharing an id still differ: index 2
        // with id 0 gives row-2-0.
        val keys = rows.mapIndexed { i, m -> "row-$i-" + (m as MessageV2).messageId }
        // derivedStateOf notifies only when canScrollForward flips, so scrolling inside the list
        // does not recompose the screen on every frame.
        val awayFromBottom = remember(listState) { derivedStateOf { listState.canScrollForward } }
        // The answer in progress keeps the list at its end while the user has not scrolled away.
        LaunchedEffect(rows.size, replies) {
            // Reruns whenever the row count or the replies change. The target is the last item:
            // totalItemsCount floored at 1, minus 1, so 0 items give 0 and 5 items give 4.
            // ScrollReady is passed only while following with rows present; otherwise null is
            // passed.
            ConditionalRefresh(false, listState, mutableStateOf(if (follow.value && rows.isNotEmpty()) ScrollReady else null), mutableStateOf(listState.layoutInfo.totalItemsCount.coerceAtLeast(1) - 1)).refresh()
        }
        val send = object : ClickHandler {
            override fun getValue(): Any? {
                // The typed text reaches the view model through pendingMessage rather than as an
                // argument to submit.
                val text = input.text.toString()
                viewModel.pendingMessage.value = text
                // The drafts' files go with the message as its picked files.
                viewModel.addPickedFiles((viewModel.downloads.value as List<*>).map { (it as ChatAttachmentDraft).sourceFilePath })
                viewModel.submit()
                // The input is cleared only if pendingMessage reads empty after submit; if it
                // still holds text, the field keeps what the user typed.
                if (viewModel.pendingMessage.value == "") input.clearText()
                // Likewise, the draft tiles are emptied only when pickedFiles is empty after
                // submit, so the drafts stay on screen while picked files remain.
                if ((viewModel.pickedFiles.value as List<*>).isEmpty()) viewModel.downloads.value = emptyList<Any?>()
                return kotlin.Unit
            }
        }
        // The error, when set, is the only notice; a null error gives an empty list.
        val notices = listOfNotNull(error as String?)
        // The arguments are positional, so their order must match ChatMessageContent's parameters.
        // Both the notice tap and the notice dismiss call openSession, and the bar is enabled
        // while no upload runs. A tile's tap goes to EditorActionHandler 7 with its uri, and the
        // last row index is rows.size - 1. The scroll button's condition needs rows plus room to
        // scroll forward.
        val content = ChatMessageContent(
            notices, { _, _ -> viewModel.openSession(); kotlin.Unit }, object : Callback { override fun transform(p: Any?): Any? { viewModel.openSession(); return kotlin.Unit } },
            input, !(uploading as Boolean), true, uploading as Boolean, tiles, emptyList<Any?>(), emptyList<Any?>(),
            RoomAttachmentPick(viewModel), object : Callback { override fun transform(p: Any?): Any? = EditorActionHandler(viewModel, 7).transform((p as AttachmentItem).uri) },
            { _, _ -> kotlin.Unit }, object : Callback { override fun transform(p: Any?): Any? = kotlin.Unit },
            follow, send, androidx.compose.foundation.layout.PaddingValues(0.dp), listState,
            rows.size - 1, keys, settings, emptyList<Any?>(), emptyList<Any?>(), emptyMap<Any?, Any?>(), emptyMap<Any?, Any?>(),
            false, 0f, 0f, null, null, null, null, null, null, null, null, ChatModifier(viewModel),
            object : ValueHolder { override fun getValue(): Any = awayFromBottom.value && rows.isNotEmpty() }, scope, scrolling,
            indexOpen, indexOpen, indexOpen, rows, 0f,
            object : ValueHolder { override fun getValue(): Any = rows.isNotEmpty() },
        )
        // A tool call waiting for the user's decision shows its panel under the room.
        Scaffold(bottomBar = { viewModel.toolApprovals?.let { ApprovalSheet(viewModel, it) } }, topBar = {
            TopAppBar(
                title = { Text((room as ChatRoomV2).title) },
                navigationIcon = {
                    Row {
                        // The back arrow appears only when a back action was given.
                        if (onBack != null) IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                        NewChatPane.DrawerButton(NewChatPane.LocalPaneAction.current)
                    }
                },
                actions = {
                    if (rows.isNotEmpty()) TextButton(onClick = { indexOpen.value = !indexOpen.value }) { Text("${rows.size}") }
                    RoomMenu(viewModel, (room as ChatRoomV2).title)
                },
            )
        }) { padding -> content.apply(padding, currentComposer, 0) }
        // The message-edit dialog EditorActionHandler 14 (a question) or MessageEditFunction 6 (an answer) opens: the text and its
        // files (a file's Remove drops it, EditorActionHandler 11); Confirm sends an edited question as the input's send does.
        (editing as? ChatStateSnapshot)?.let { dialog ->
            val edited = remember(dialog.message.messageId) { mutableStateOf(dialog.message.toMessagePayload()) }
            // The context is captured here because the picker's result arrives outside
            // composition, where it is needed to copy the documents.
            val context = LocalContext.current
            // Picked documents are copied into the app's files (the room owns the copies) and join the dialog's drafts (MessageEditFunction 4).
            val addFiles = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
                if (uris.isNotEmpty()) scope.launch {
                    // The copy runs in the screen's coroutine scope. The drafts' source paths are
                    // recorded in tempFiles, then handed to MessageEditFunction 4 with
                    // Int.MAX_VALUE as its second argument.
                    resolveAttachments(context, uris) { copies ->
                        val paths = copies.drafts.map { (it as ChatAttachmentDraft).sourceFilePath }
                        paths.forEach { viewModel.tempFiles.add(java.io.File(it)) }
                        MessageEditFunction(viewModel, 4).invoke(paths, Int.MAX_VALUE)
                    }
                }
            }
            // Outside taps and Cancel both go to discardMessageEditDialog. The text held in edited
            // is remembered only while the dialog is composed, so it is dropped along with the
            // dialog.
            AlertDialog(onDismissRequest = { viewModel.discardMessageEditDialog() }, title = { Text(stringResource(R.string.edit_message)) },
                text = {
                    Column {
                        // Typing changes only the local copy; the view model gets the text when
                        // Confirm is pressed.
                        OutlinedTextField(edited.value, { edited.value = it })
                        // One line per draft of the dialog; Remove passes that draft's source path
                        // to EditorActionHandler 11.
                        for (draft in dialog.drafts) Row {
                            Text((draft as ChatAttachmentDraft).displayName, Modifier.weight(1f))
                            TextButton(onClick = { EditorActionHandler(viewModel, 11).invoke(draft.sourceFilePath) }) { Text(stringResource(R.string.attachment_remove)) }
                        }
                        TextButton(onClick = { addFiles.launch(arrayOf("*/*")) }) { Text(stringResource(R.string.edit_add_file)) }
                    }
                },
                confirmButton = { TextButton(onClick = {
                    // An edited answer (MessageEditFunction 6) is shown in its place; an edited question is asked again.
                    if (dialog.role == ChatRole.ASSISTANT) overrideAnswer(viewModel, dialog, edited.value)
                    else { viewModel.pendingMessage.value = edited.value; ViewModelActionRef(viewModel, 10).invoke() }
                }) { Text(stringResource(R.string.confirm)) } },
                dismissButton = { TextButton(onClick = { viewModel.discardMessageEditDialog() }) { Text(stringResource(R.string.cancel)) } })
        }
        // The select-text sheet a row's menu opens (its text selectable; closing is ViewModelActionRef 9).
        if (selecting as Boolean) AlertDialog(onDismissRequest = { ViewModelActionRef(viewModel, 9).invoke() }, title = { Text(stringResource(R.string.menu_select)) },
            text = { SelectionContainer { Text(selected as String) } },
            confirmButton = { TextButton(onClick = { ViewModelActionRef(viewModel, 9).invoke() }) { Text(stringResource(R.string.close)) } })
        // The first commit's context-info sheet (strategy, turns sent and dropped, the range's turns): a tap on a turn starts
        // the history sent there (EditorActionHandler 13); closing is ViewModelActionRef 8.
        (range as? ContextRangeSheetState)?.let { sheet ->
            ResultContract.contextInfoSheet(sheet, EditorActionHandler(viewModel, 13), ViewModelActionRef(viewModel, 8), currentComposer, 0)
        }
    }

    /**
     * The oldest tool call waiting for approval (ToolApprovalManager.pendingApproval) with the three decisions, each the
     * first commit's StoreActionRunnable: 0 allows it once, 1 allows it and grants its tool for the session (offered when the
     * request has a grant, grantLabel), 2 denies it. The panel stays under the room until one is chosen.
     */
    @Composable
    @JvmStatic
    fun ApprovalSheet(viewModel: ChatLaunchViewModel, approvals: ToolApprovalManager) {
        // Nothing is drawn while no approval is pending; the panel appears as soon as
        // pendingApproval emits a request.
        val request = approvals.pendingApproval.collectAsState().value ?: return
        // Each button builds a StoreActionRunnable from the captured request and its decision
        // kind.
        @Composable fun decision(kind: Int, label: Int) = TextButton(onClick = { StoreActionRunnable(viewModel, request, kind).invoke() }) { Text(stringResource(label)) }
        Surface(tonalElevation = 3.dp, modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text(stringResource(R.string.tool_permission_title, request.preview.toolPreview.fallbackDisplayName), style = MaterialTheme.typography.titleSmall)
                Text(request.preview.description)
                // The buttons are right-aligned in the order deny, session, once. The session
                // button is left out when the request's grantLabel is false.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    decision(2, R.string.tool_approval_deny)
                    if (request.grantLabel) decision(1, R.string.tool_approval_session)
                    decision(0, R.string.tool_approval_once)
                }
            }
        }
    }

    /** Confirms an answer's edit dialog: the edited copy is shown in its place (messageOverrides by (row, version), as MessageEditFunction 8 keys them). */
    private fun overrideAnswer(viewModel: ChatLaunchViewModel, dialog: ChatStateSnapshot, text: String) {
        // Precondition: the dialog carries rowIndex and versionIndex, which the !! assertions
        // require.
        val key = ArrayUtils.buildKey(dialog.rowIndex!!, dialog.versionIndex!!)
        // The map is replaced rather than mutated, so the state flow sees a new value. An earlier
        // override under the same key is overwritten.
        viewModel.messageOverrides.value = (viewModel.messageOverrides.value as Map<*, *>) + (key to dialog.message.copy(content = text, activeRevisionIndex = -1))
        // The dialog is closed only after the override is in place, so the row redraws with the
        // edited text.
        viewModel.discardMessageEditDialog()
    }

    /**
     * Opens the context-range sheet on the room's first platform: its context strategy, the room's stored questions as
     * turns, and the start stored for the room (ChatRepository.fetchStatus).
     */
    @JvmStatic
    fun openContextRange(viewModel: ChatLaunchViewModel) {
        // The platform is the first session status for which platformFor returns one; if there is
        // none, the sheet does not open.
        val platform = (viewModel.sessionStatuses.value as Map<*, *>).values.firstNotNullOfOrNull { viewModel.platformFor(it) } ?: return
        // Only questions with a positive messageId count as turns, numbered from 1 in history
        // order: the third stored question becomes turn 3.
        val turns = (viewModel.history.value as List<*>).filterIsInstance<MessageV2>().filter { it.platformType == null && it.messageId > 0 }
            .mapIndexed { i, m -> ContextRangeTurn(m.messageId, i + 1, m.content) }
        val roomId = (viewModel.chatState.value as ChatRoomV2).roomId
        viewModel.scope().launch {
            // A room with roomId 0 or less has no stored start and opens with null. Otherwise the
            // start is read inside the coroutine before the sheet's state is set.
            val start = if (roomId > 0) viewModel.attachmentService.engine.fetchStatus(roomId, platform.uid).startUserMessageId else null
            // Assigning contextRangeSheet is what makes ChatScreen draw the sheet.
            viewModel.contextRangeSheet.value = ContextRangeSheetState(platform.uid, platform.name, ContextBudgetPlanner.parseMode(platform.contextStrategy),
                turns, start, AnchorState.NONE, 0, false)
        }
    }

    /**
     * The room's overflow menu: the model picker (the room's models -> ChatActionHandler 0), the thinking level
     * (EditorActionHandler 10), rename (a dialog -> ChatActionHandler 1), export to Markdown (DispatchingTask 21) and the text skills (SkillPicker).
     */
    @Composable
    @JvmStatic
    fun RoomMenu(viewModel: ChatLaunchViewModel, title: String) {
        val context = LocalContext.current
        val items by viewModel.sessionItems.collectAsState()
        // page picks the menu's screen: -1 closed, 0 the main list, 1 models, 2 thinking levels, 3
        // skills. The menu stays expanded for any value of 0 or more.
        val page = remember { mutableStateOf(-1) }
        // renaming holds the rename dialog's text; null means no dialog is shown.
        val renaming = remember { mutableStateOf<String?>(null) }
        IconButton(onClick = { page.value = 0 }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.room_menu)) }
        DropdownMenu(expanded = page.value >= 0, onDismissRequest = { page.value = -1 }) {
            @Composable fun item(label: String, action: () -> kotlin.Unit) = DropdownMenuItem(text = { Text(label) }, onClick = action)
            when (page.value) {
                0 -> {
                    item(stringResource(R.string.room_add_model)) { page.value = 1 }
                    item(stringResource(R.string.room_thinking_level)) { page.value = 2 }
                    // Closing the menu and seeding renaming with the current title opens the
                    // dialog prefilled.
                    item(stringResource(R.string.room_rename)) { page.value = -1; renaming.value = title }
                    item(stringResource(R.string.export_chooser)) { page.value = -1; DispatchingTask(context, viewModel, 21).invoke() }
                    item(stringResource(R.string.room_context_range)) { page.value = -1; openContextRange(viewModel) }
                    item(stringResource(R.string.settings_skills)) { page.value = 3 }
                }
                1 -> for (m in items as List<*>) {
                    val model = m as AvailableChatModel
                    item(stringResource(R.string.model_fixed_selection, model.platformName, model.modelId)) {
                        page.value = -1
                        // The chosen model goes through a ModelSelectionOption built from its
                        // platform id, platform name and model id, with the remaining fields null
                        // or false.
                        ChatActionHandler(viewModel, 0).invoke(ModelSelectionOption(model.platformId, model.platformName, model.modelId, null, false, null))
                    }
                }
                // One item per Config value, labelled with the enum name.
                2 -> for (level in Config.values()) item(level.name) { page.value = -1; EditorActionHandler(viewModel, 10).invoke(level) }
                3 -> SkillPicker(viewModel) { page.value = -1 }
            }
        }
        // Confirm is disabled for a blank name and sends the dialog's current text; every button
        // and outside tap clears renaming first, which closes the dialog.
        renaming.value?.let { name ->
            AlertDialog(onDismissRequest = { renaming.value = null }, title = { Text(stringResource(R.string.room_rename)) },
                text = { OutlinedTextField(name, { renaming.value = it }, singleLine = true) },
                confirmButton = { TextButton(onClick = { renaming.value = null; ChatActionHandler(viewModel, 1).invoke(name) }, enabled = name.isNotBlank()) { Text(stringResource(R.string.confirm)) } },
                dismissButton = { TextButton(onClick = { renaming.value = null }) { Text(stringResource(R.string.cancel)) } })
        }
    }

    /**
     * The room menu's text-skill picker, one line per installed skill variant (files/skills/registry.json) and use:
     * "(chat)" binds it to the stored room for every message (EditorActionHandler 9 stores the session_text_skill_bindings
     * row; a second tap stores it disabled), "(once)" picks it for the next message (saveOneShotSkills; a second tap is
     * EditorActionHandler 8). A check mark shows what is on.
     */
    @Composable
    private fun SkillPicker(viewModel: ChatLaunchViewModel, close: () -> kotlin.Unit) {
        val context = LocalContext.current
        // roomId is read from chatState on each composition. A room with an id of 0 or less gets
        // no (chat) items and no bindings query.
        val roomId = (viewModel.chatState.value as ChatRoomV2).roomId
        val once by viewModel.oneShotSkills.collectAsState()
        // The registry is read once, when the picker enters composition; until then the list is
        // empty and no items show.
        val skills by produceState(emptyList<StoredSkill>()) { value = SkillRegistry(context).skillsState.value }
        val bound by produceState(emptyList<SessionTextSkillBindings>()) {
            if (roomId > 0) value = viewModel.attachmentService.fetchPagedChats(roomId).filterIsInstance<SessionTextSkillBindings>()
        }
        for (pkg in skills) for (v in pkg.variants) {
            val variant = v as RegisteredTextSkillVariant
            // A binding matches only when package, skill and variant key are all equal.
            val binding = bound.firstOrNull { it.packageId == pkg.packageId && it.skillId == variant.skillId && it.variantKey == variant.variantKey }
            val on = binding?.isEnabled == true
            val now = System.currentTimeMillis()
            // A tap stores the binding with its enabled flag flipped. An existing binding keeps
            // its order index and creation time. A new one takes bound.size as its index and now
            // for both times: with two bindings stored, the first bind of a third gets orderIndex
            // 2.
            if (roomId > 0) DropdownMenuItem(text = { Text((if (on) "✓ " else "") + variant.displayName + " (chat)") }, onClick = {
                close()
                EditorActionHandler(viewModel, 9).invoke(SessionTextSkillBindings(roomId, pkg.packageId, variant.skillId, variant.variantKey,
                    variant.displayName, binding?.orderIndex ?: bound.size, !on, binding?.createdAt ?: now, now))
            })
            val pick = SelectedTextSkill(pkg.packageId, variant.skillId, variant.variantKey, variant.displayName)
            // contains uses SelectedTextSkill's equals, so a pick equal to one in oneShotSkills
            // counts as chosen.
            val picked = (once as List<*>).contains(pick)
            // A tap removes a chosen skill, or appends an unchosen one to the one-shot list.
            DropdownMenuItem(text = { Text((if (picked) "✓ " else "") + variant.displayName + " (once)") }, onClick = {
                close()
                if (picked) EditorActionHandler(viewModel, 8).invoke(pick) else viewModel.saveOneShotSkills(once as List<*> + pick)
            })
        }
    }

    /**
     * A sticker an answer's tools sent, under its text: the sticker's file through the graph's StickerRepository
     * (findStickerFile by the ref's asset key, inside the sticker store), else its alt text.
     */
    @Composable
    private fun StickerImage(ref: MessageStickerRef) {
        val context = LocalContext.current
        // Keyed on the asset key, so a different sticker reloads. The lookup and decode run in the
        // produceState coroutine rather than during composition.
        val image by produceState<ImageBitmap?>(null, ref.assetKey) {
            val graph = EntryPointAccess.get(context.applicationContext, AppComponents::class.java) as AppComponents
            val file = (graph.toolCodecProvider.get() as StickerRepository).findStickerFile(ref.assetKey)
            val local = file?.let { (graph.fileStoreProvider.get() as LocalFileStore).fileFor(it.linkStorage) }
            // If any step yields nothing (no sticker file, no local file, a failed decode), the
            // image stays null.
            value = local?.let { BitmapFactory.decodeFile(it.path) }?.asImageBitmap()
        }
        // Without a bitmap, the alt text stands in at the same indent.
        image?.let { Image(it, ref.altText, Modifier.padding(start = 12.dp).size(96.dp)) } ?: Text(ref.altText, Modifier.padding(start = 12.dp))
    }

    /** The back action of the room pane: the activity's back dispatcher (leaves the room's route). */
    @JvmStatic
    fun backAction(owner: OnBackPressedDispatcherOwner?): ValueSource = object : ValueSource {
        override fun getValue(): Any? {
            // With no owner nothing happens, and the call still returns Unit.
            owner?.onBackPressedDispatcher?.onBackPressed()
            return kotlin.Unit
        }
    }

    /** Scrolls the room's list to its last item (the chat-bottom marker). */
    @JvmStatic
    fun scrollToBottom(scope: CoroutineScope, listState: LazyListState): Job = scope.launch {
        // totalItemsCount minus one, floored at 0, so an empty list scrolls to index 0 instead of
        // -1.
        listState.animateScrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
    }

    /** Scrolls the room's list to a row and closes the row index. */
    @JvmStatic
    fun scrollToRow(scope: CoroutineScope, listState: LazyListState, row: Int): Job = scope.launch {
        listState.animateScrollToItem(row)
    }

    /** PointerCallback 22: horizontal drags over the messages stay in the room (the shell's drawer does not take them). */
    @JvmStatic
    suspend fun keepHorizontalDrags(scope: PointerInputScope) {
        // Consuming every change keeps horizontal drags from reaching outer handlers.
        scope.detectHorizontalDragGestures { change, _ -> change.consume() }
    }

    /** EffectRunner.runEffect: the button that brings the list back to its end. */
    @Composable
    @JvmStatic
    fun ScrollToBottomButton(onClick: ClickHandler) {
        SmallFloatingActionButton(onClick = { onClick.invoke() }) { Icon(Icons.Filled.KeyboardArrowDown, "Scroll to bottom") }
    }

    /** EffectRunner.renderList: notices above the input (the room's error); a tap acts on it, the close button dismisses it. */
    @Composable
    @JvmStatic
    fun NoticeList(items: List<*>, onItemClick: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, onDismiss: Callback) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            items.forEachIndexed { index, item ->
                Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                    // A tap passes the item and its index; Dismiss passes only the item.
                    TextButton(onClick = { onItemClick.invoke(item, index) }) { Text(item.toString(), color = MaterialTheme.colorScheme.error) }
                    TextButton(onClick = { onDismiss.invoke(item) }) { Text("Dismiss") }
                }
            }
        }
    }

    /**
     * MessageItem.render: one row of the room, the question (and the files sent with it) then each platform's answer. A tap on the question opens its
     * edit dialog; a long press opens the message's menu (copy, select text, edit; regenerate for a stored answer).
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun MessageRow(question: MessageV2, answers: List<*>, actions: ChatModifier) {
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // The question's own menu flag, separate from each answer's flag.
            val asking = remember { mutableStateOf(false) }
            Surface(shape = MaterialTheme.shapes.medium, color = MaterialTheme.colorScheme.primaryContainer,
                modifier = Modifier.padding(start = 48.dp).combinedClickable(onLongClick = { asking.value = true },
                    onClick = { EditorActionHandler(actions.viewModel, 14).invoke(question) })) {
                Text(question.content, Modifier.padding(12.dp))
            }
            // The question's menu offers edit, which opens the same dialog as a tap, but no
            // regenerate.
            MessageMenu(asking, question.content, actions, { EditorActionHandler(actions.viewModel, 14).invoke(question) }, null)
            // The files sent with the question, the first commit's AttachmentComponents.fileList (a tap opens the preview).
            val files = question.attachments.map { (it as? AttachmentRef)?.sourcePath ?: it.toString() }
            // Each AttachmentRef contributes its source path, and any other entry is shown by its
            // toString; the list is drawn only when there is at least one file.
            if (files.isNotEmpty()) AttachmentComponents.fileList(files, Modifier.padding(start = 48.dp), false, null, androidx.compose.runtime.currentComposer, 0, 8)
            for (answer in answers) {
                val reply = answer as MessageV2
                // Keyed on messageId, so each answer keeps its own menu flag across
                // recompositions.
                val open = remember(reply.messageId) { mutableStateOf(false) }
                // An answer's place (row, version) in overlayState: MessageEditFunction 6 edits it, 8 asks for it again.
                val place = placeOf(reply, actions.viewModel)
                // The tools the answer called (its slot's events, kept for the latest question) in the first commit's list.
                val events = (actions.viewModel.replyEvents.collectAsState().value as Map<*, *>)[reply.platformType] as? List<*>
                // Events are looked up by the answer's platform and drawn only under the latest
                // question, so they do not repeat under earlier rows.
                if (events != null && isLatest(question, actions.viewModel)) ToolCallList(ToolCallState.fromEvents(events), Modifier.padding(end = 24.dp))
                Surface(shape = MaterialTheme.shapes.medium, color = MaterialTheme.colorScheme.surfaceVariant,
                    modifier = Modifier.padding(end = 24.dp).combinedClickable(onLongClick = { open.value = true }, onClick = {})) {
                    ChatMarkdownKt.markdownText(reply.toMessagePayload(), null, true, true, 16L, null, Modifier.padding(12.dp), androidx.compose.runtime.currentComposer, 0, 0)
                }
                // The reply's token usage, the first commit's chart (its header row TokenUsageContent; a tap opens the sections).
                reply.tokenUsage?.let { CommonUtils.showPercentageChart(it, listOf(it), Modifier.padding(end = 24.dp), androidx.compose.runtime.currentComposer, 0) }
                for (sticker in reply.stickerRefs) StickerImage(sticker as MessageStickerRef)
                // Edit and regenerate are offered only when placeOf finds the answer, so an answer
                // without a place gets only copy and select.
                MessageMenu(open, reply.toMessagePayload(), actions, place?.let { (row, version) -> { MessageEditFunction(actions.viewModel, 6).invoke(row, version) } },
                    place?.let { (row, version) -> { MessageEditFunction(actions.viewModel, 8).invoke(row, version) } })
                // The switch shows only for an answer that has earlier revisions.
                if (reply.revisions.isNotEmpty()) BranchSwitch(reply, actions.viewModel)
            }
            // A reply still calling tools (no text yet) shows its tool calls alone.
            val pending = actions.viewModel.replyEvents.collectAsState().value as Map<*, *>
            // For the latest question, every slot in replyEvents that has no answer yet is drawn
            // here, so a platform still calling tools is visible before its first text.
            if (isLatest(question, actions.viewModel)) for ((slot, events) in pending) {
                if (answers.none { (it as MessageV2).platformType == slot }) ToolCallList(ToolCallState.fromEvents(events as List<*>), Modifier.padding(end = 24.dp))
            }
        }
    }

    /** A message's long-press menu: copy, select text (the select-text sheet), edit, regenerate (null: not offered). */
    @Composable
    private fun MessageMenu(open: MutableState<Boolean>, text: String, actions: ChatModifier, edit: (() -> Any?)?, regenerate: (() -> Any?)?) {
        val clipboard = LocalClipboardManager.current
        DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
            // Every item closes the menu before running its action.
            @Composable fun item(label: String, action: () -> Any?) = DropdownMenuItem(text = { Text(label) }, onClick = { open.value = false; action() })
            // Copy puts the plain text of the message on the clipboard.
            item(stringResource(R.string.menu_copy)) { clipboard.setText(AnnotatedString(text)) }
            item(stringResource(R.string.menu_select)) { actions.selectText(text) }
            if (edit != null) item(stringResource(R.string.edit_message), edit)
            if (regenerate != null) item(stringResource(R.string.regenerate), regenerate)
        }
    }

    /** The room's last question (the one whose answers' events replyEvents keeps). */
    private fun isLatest(question: MessageV2, viewModel: ChatLaunchViewModel): Boolean =
        (viewModel.history.value as List<*>).lastOrNull { (it as MessageV2).platformType == null }.let { it == null || (it as MessageV2).messageId == question.messageId }

    /** A stored answer's (row, version) in overlayState; null for the answer still streaming. */
    @Composable
    private fun placeOf(reply: MessageV2, viewModel: ChatLaunchViewModel): Pair<Int, Int>? {
        // overlayState's messages are rows of versions. The answer's row is the first that holds
        // its id, and its version is the id's index within that row: rows [[5], [7, 9]] place id 9
        // at (1, 1).
        val rows = (viewModel.overlayState.collectAsState().value as AppOverlay).messages
        val row = rows.indexOfFirst { (it as List<*>).any { m -> (m as MessageV2).messageId == reply.messageId } }
        // An id of 0 or less, or an id found in no row, gives no place.
        if (reply.messageId <= 0 || row < 0) return null
        return row to (rows[row] as List<*>).indexOfFirst { (it as MessageV2).messageId == reply.messageId }
    }

    /**
     * Under an answer with earlier revisions: "< n/m >" (m answers, the newest m/m); "<" shows the next earlier one
     * (MessageEditFunction 0), ">" the next later one (MessageEditFunction 9), at the answer's (row, version) in overlayState.
     */
    @Composable
    @JvmStatic
    fun BranchSwitch(reply: MessageV2, viewModel: ChatLaunchViewModel) {
        val (row, version) = placeOf(reply, viewModel) ?: return
        // count adds the shown answer to its revisions. With 2 revisions count is 3, so
        // activeRevisionIndex 0 shows 2/3 and -1 shows 3/3.
        val count = reply.revisions.size + 1
        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            TextButton(onClick = { MessageEditFunction(viewModel, 0).invoke(row, version) }) { Text("<") }
            Text("${count - 1 - reply.activeRevisionIndex}/$count")
            TextButton(onClick = { MessageEditFunction(viewModel, 9).invoke(row, version) }) { Text(">") }
        }
    }

    /** ExpandedContent: the room's questions; a tap scrolls to that row and closes the index. */
    @Composable
    @JvmStatic
    fun RowIndex(rows: List<*>, scope: CoroutineScope, listState: LazyListState, scrolling: FallbackProviderClient, open: MutableState<Any?>) {
        Surface(shape = MaterialTheme.shapes.medium, tonalElevation = 3.dp, modifier = Modifier.padding(8.dp)) {
            Column(Modifier.padding(8.dp)) {
                // Each entry scrolls by its position in rows, so rows must be in the list's item
                // order. A tap sets open to false and hands the new scroll job to scrolling.
                rows.forEachIndexed { index, row ->
                    TextButton(onClick = { open.value = false; scrolling.replace(scrollToRow(scope, listState, index)) }) {
                        // maxLines 1 keeps each entry to one line, however long the question.
                        Text((row as MessageV2).content, maxLines = 1)
                    }
                }
            }
        }
    }
}
