/*
 * A composable lambda object that draws a Material 3 top app bar for kind 3 and throws for any
 * other kind. invoke reads the screen state and the memory flag during composition, so a change to
 * either recomposes the bar. menuExpanded is the only state written here: the overflow button sets
 * it true, and dismissal and the items that close the menu themselves set it false. The changed
 * flags passed to invoke are not forwarded, and the content runs inside
 * ShapeProvider.invokeComposable with the composer received here.
 */
package unnamed

import kotlin.Unit
import cn.bellaza.chatwithchat.R
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/**
 * Kind 3: the memory screen's top bar (MemoryExportScreen's Scaffold topBar slot): the back button
 * ([onBack]), the title and the overflow menu, open while [menuExpanded] holds true. Each item closes
 * the menu and opens the sheet it is named after, so its label is that sheet's title: the memory
 * model picker (EditorState slot 12), the import source picker (slot 19), the export sheet of MEMORY.md
 * (slot 9, EditorViewModel.exportMemory) and the confirmation of a forced long-term consolidation
 * (slot 14; not offered while one runs, slot 16; StatusUpdater kind 0), and the memory switch (on through
 * EditorViewModel.setFlag, off through StatusUpdater kind 3).
 */
class ComposeLambda2(
    @JvmField val onBack: Function0<*>,
    @JvmField val colors: ThemeColors,
    @JvmField val state: State<*>,
    @JvmField val menuExpanded: MutableState<Boolean>,
    @JvmField val viewModel: EditorViewModel,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * TopAppBar and TopAppBarDefaults are experimental Material 3 APIs, and this opt-in covers
     * their use inside invoke.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Kind selects the content and only 3 is defined, so an instance built with, say, kind 0
        // fails at its first composition with "ComposeLambda2: no kind 0".
        when (kind) {
            3 -> ShapeProvider.invokeComposable(composer) {
                // The cast throws ClassCastException if state holds anything but EditorState, and
                // reading value here makes recomposition follow it.
                val uiState = state.value as EditorState
                // collectAsState turns the view model's flow into composition state, so flipping
                // the flag recomposes the bar and swaps the last menu item.
                val memoryOn by viewModel.memoryEnabled.collectAsState()
                // Both theme colours go through toULong into Color's constructor, which reads the
                // value as packed colour bits rather than as an ARGB int.
                TopAppBar(
                    title = { Text(stringResource(R.string.settings_memory)) },
                    navigationIcon = {
                        IconButton(onClick = { onBack.invoke() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.nav_back))
                        }
                    },
                    actions = {
                        Box {
                            // Opening only writes the shared state, and the menu below reads it on
                            // the next recomposition.
                            IconButton(onClick = { menuExpanded.value = true }) {
                                Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.memory_menu))
                            }
                            // Tapping outside or pressing back closes the menu by writing false to
                            // the same state.
                            DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                                // Material 3 menu items do not dismiss the menu on click, so each
                                // handler resets menuExpanded before it calls the view model.
                                DropdownMenuItem(
                                    text = { Text(stringResource(2131558847)) },
                                    onClick = {
                                        menuExpanded.value = false
                                        viewModel.openMemoryModelPicker()
                                    },
                                )
                                DropdownMenuItem(
                                    text = { Text(stringResource(2131558802)) },
                                    onClick = {
                                        menuExpanded.value = false
                                        viewModel.openMemoryImportSourcePicker()
                                    },
                                )
                                DropdownMenuItem(
                                    text = { Text(stringResource(R.string.memory_export)) },
                                    onClick = {
                                        menuExpanded.value = false
                                        viewModel.exportMemory()
                                    },
                                )
                                // While consolidationRunning is true the item is drawn disabled
                                // and ignores clicks. Each click builds a fresh StatusUpdater and
                                // hands it menuExpanded instead of closing the menu here.
                                DropdownMenuItem(
                                    text = { Text(stringResource(2131558785)) },
                                    enabled = !uiState.consolidationRunning,
                                    onClick = { StatusUpdater(viewModel, menuExpanded, 0).invoke() },
                                )
                                // Memory starts off: the last item turns it on, or (StatusUpdater kind 3) off again.
                                if (memoryOn) {
                                    // The off action also goes to StatusUpdater together with
                                    // menuExpanded, unlike the on action below.
                                    DropdownMenuItem(
                                        text = { Text(stringResource(R.string.memory_turn_off)) },
                                        onClick = { StatusUpdater(viewModel, menuExpanded, 3).invoke() },
                                    )
                                } else {
                                    // Turning memory on is done directly: the menu closes, then
                                    // setFlag(true) runs. Once the collected flag becomes true,
                                    // this branch is replaced by the off item.
                                    DropdownMenuItem(
                                        text = { Text(stringResource(R.string.memory_turn_on)) },
                                        onClick = {
                                            menuExpanded.value = false
                                            viewModel.setFlag(true)
                                        },
                                    )
                                }
                            }
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = Color(colors.background.toULong()),
                        titleContentColor = Color(colors.textPrimary.toULong()),
                    ),
                )
            }
            else -> throw IllegalStateException("ComposeLambda2: no kind $kind")
        }
    }
}
