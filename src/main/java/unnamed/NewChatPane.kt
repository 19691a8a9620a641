/*
 * Renders a bottom-aligned column with the drawer button, a model menu, a mode menu once a model
 * is picked, and the attachment bar. The prompt, the draft files and the chosen skills live only
 * in this composition's remembered state. Model and mode changes go out through pickModel and come
 * back through the view model's selected model, so the labels change only after the shell stores
 * the choice. A send passes the prompt text, the file paths and the skills to startNewChat, and
 * clears all three drafts only when it answers true.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.bellaza.chatwithchat.R
import kotlinx.coroutines.launch

/**
 * The chat list's pane (RouteContentSlot 0; the first commit has no body for it), kept plain (ours): the drawer's menu
 * button (DrawerButton), the model a new chat starts with and its reasoning mode, each picked through the shell's model
 * action (ChatsPaneAction: platform, model, mode, close drawer), and the input bar the first commit's pane (ContentLambda7, out
 * of the build) gives it: AttachmentBar with the picked files' tiles (copied by resolveAttachments; a tile's x is StateSetter 14)
 * and the graph's text skills (the bar's skill dialog, merged by ComposeLambda10 3; a chip's tap drops its skill). Its send hands
 * the prompt, the files and the skills to the shell's new-chat action (StartNewChatAction: prompt, attachments, text skills, flag
 * -> ChatShellScreen.startNewChat -> the chat_room route).
 */
object NewChatPane {
    @Composable
    @JvmStatic
    fun Pane(viewModel: ProviderViewModel, pickModel: ComposableFunction4, startNewChat: ComposableFunction4) {
        val models by viewModel.models.collectAsState()
        val selected by viewModel.selectedModel.collectAsState()
        // Null until the view model has a selection. While it is null, the mode menu is hidden and
        // the model label shows the settings text.
        val picked = selected as ModelSelection?
        val prompt = rememberTextFieldState()
        // The drafts are held only by remember, so leaving the composition drops any unsent files
        // and skills.
        val files = remember { mutableStateOf(emptyList<ChatAttachmentDraft>()) }
        val skills = remember { mutableStateOf(emptyList<SkillActivation>()) }
        // Rebuilt on every recomposition from skillsState, with each package variant becoming one
        // SelectedTextSkill. A variant of any other type makes the cast throw ClassCastException.
        val offered = viewModel.dispatchers.skillsState.collectAsState().value.flatMap { pkg ->
            pkg.variants.map { (it as RegisteredTextSkillVariant).let { v -> SelectedTextSkill(pkg.packageId, v.skillId, v.variantKey, v.displayName) } }
        }
        val scope = rememberCoroutineScope()
        val menuOpen = remember { mutableStateOf(false) }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.Bottom) {
            // weight 1f takes the spare height and pushes the menus and the bar to the bottom. If
            // pickModel is not a ChatsPaneAction, null is passed and no button shows.
            Box(Modifier.weight(1f)) { DrawerButton(pickModel as? ChatsPaneAction) }
            Box {
                TextButton(onClick = { menuOpen.value = true }) {
                    Text(picked?.let { stringResource(R.string.model_title, it.platformName + " / " + it.modelName) } ?: stringResource(R.string.settings_model))
                }
                DropdownMenu(menuOpen.value, { menuOpen.value = false }) {
                    // A null content list shows an empty menu instead of failing.
                    for (model in StringResources.contentListOrEmpty(models as ContentState).orEmpty()) {
                        model as AvailableChatModel
                        DropdownMenuItem(text = { Text(model.displayName) }, onClick = {
                            menuOpen.value = false
                            pickModel.invoke(model.platformName, model.modelId, picked?.mode, false)
                        })
                    }
                }
            }
            // The reasoning mode the new chat asks in (saved with the model, last_selected_reasoning_mode).
            if (picked != null) Box {
                val modeOpen = remember { mutableStateOf(false) }
                // The label shows the mode's enum name, not a localised string.
                TextButton(onClick = { modeOpen.value = true }) { Text(stringResource(R.string.room_thinking_level) + ": " + picked.mode.name) }
                DropdownMenu(modeOpen.value, { modeOpen.value = false }) {
                    for (mode in Config.values()) DropdownMenuItem(text = { Text(mode.name) }, onClick = {
                        modeOpen.value = false
                        pickModel.invoke(picked.platformName, picked.modelName, mode, false)
                    })
                }
            }
            // choices is index-aligned with offered, because onFiles maps a chosen tile back
            // through indexOf. A PickedFile equal to an earlier one therefore resolves to the
            // earlier skill, and one not in choices gives index -1, which throws.
            val choices = offered.map { PickedFile(it.displayName, SkillKeys.keyOf(it).toString()) }
            AttachmentBar(prompt, pickedFiles = choices,
                attachments = files.value.map { AttachmentItem(it.sourceFilePath, null, it.displayName, PreparationState.Ready, null, null) },
                fileChips = skills.value.map { FileChip(it.skill.displayName, it.skill) },
                onAttach = { context, uris -> scope.launch { resolveAttachments(context, uris) { files.value += it.drafts as List<ChatAttachmentDraft> } } },
                onRemoveFile = { StateSetter(files, 14).invoke(it.uri) },
                onFiles = { chosen, mode -> ComposeLambda10(skills, 3).invoke(chosen.map { offered[choices.indexOf(it)] }, mode) },
                onFileChipClick = { chip -> skills.value = skills.value.filter { it.skill != chip.value } },
                onSend = {
                    if (startNewChat.invoke(prompt.text.toString(), files.value.map { it.sourceFilePath }, skills.value, false) == true) {
                        prompt.clearText()
                        files.value = emptyList()
                        skills.value = emptyList()
                    }
                })
        }
    }

    /** The shell's model action (ChatsPaneAction, with the drawer and its scope) for the room pane's drawer button (RouteContentSlot 1). */
    @JvmField
    val LocalPaneAction = compositionLocalOf<ChatsPaneAction?> { null }

    /** The menu button that opens the chat shell's drawer (SelectAccountScreenKt.openDrawer: the drawer takes no gestures). */
    @Composable
    @JvmStatic
    fun DrawerButton(action: ChatsPaneAction?) {
        // With no action, no button is drawn and nothing takes its place.
        if (action != null) IconButton(onClick = { SelectAccountScreenKt.openDrawer(action.scope, action.drawerState) }) {
            Icon(Icons.Filled.Menu, stringResource(R.string.open_drawer))
        }
    }
}
