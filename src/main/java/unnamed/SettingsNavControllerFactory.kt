/*
 * Fills the tool settings screen's lazy list when invoked through transform. It adds three cards
 * whose bodies come from ToolSettingsLambda by variant, then a card listing every tool with its on
 * or off label and tap action. The tool list is collected from the view model as Compose state, so
 * that card recomposes when the list changes. Turning a tool on goes through the
 * runtime-permission requester before the view model enables it.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.bellaza.chatwithchat.R

/**
 * The item list of the tool settings screen (kind 4, ToolSettingsLambda 0's LazyColumn content):
 * a card for the tool-calling mode (ToolSettingsLambda 1), one for the web-search mode (2), one for
 * the search backend and its URL or key field (3), then the built-in tools with their switches
 * (ModelSettingsViewModel.toolItems; a tap flips the tool). The ui state is read through the holder
 * each time a section draws.
 */
class SettingsNavControllerFactory(
    @JvmField val holder: ValueHolder,
    @JvmField val viewModel: ModelSettingsViewModel,
    @JvmField val kind: Int,
) : ValueTransform {
    override fun transform(value: Any?): Any? {
        val scope = value as LazyListScope
        // Stable keys let the LazyColumn match each section to its earlier state when the list
        // recomposes.
        scope.item(key = "tool_calling") { Section(R.string.tool_settings_section_tool_calling, 1) }
        scope.item(key = "web_search_mode") { Section(R.string.tool_settings_section_web_search, 2) }
        scope.item(key = "web_search_backend") { Section(R.string.tool_settings_section_backend, 3) }
        scope.item(key = "tools") {
            val tools by viewModel.toolItems.collectAsState()
            // This local is read inside the item's composition, so the cast fails there if it
            // holds anything but a RouteRegistrar.
            val ask = ToolPermissionLocals.requester.current as RouteRegistrar
            Card(Modifier.fillMaxWidth()) {
                Text(
                    stringResource(R.string.tool_settings_section_tools),
                    modifier = Modifier.padding(16.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
                for (item in tools) {
                    // Under "Never search the web" the web_search row reads Off and does not switch (no request offers it).
                    val never = item.tool.name == WEB_SEARCH_TOOL && (holder.value as ActionsWrapper).webSearchMode == WebSearchMode.Off
                    // For example, web_search checked while the mode is Off shows the off label
                    // and gets no tap action; an unchecked tool shows off but stays tappable.
                    val detail = stringResource(if (item.checked && !never) R.string.tool_switch_on else R.string.tool_switch_off)
                    // A tool switched on first gets its runtime permissions through MainActivity's requester; it is on once granted.
                    AnimationHelpers.row(item.tool.spec.displayName, detail, if (never) null else {
                        {
                            // Turning a tool off needs no permission and applies at once; any
                            // requester result other than true leaves the tool off.
                            if (item.checked) viewModel.setModelEnabled(item.tool.name, false)
                            else ask.register(item.tool.name, object : Callback { override fun transform(p: Any?): Any? { if (p == true) viewModel.setModelEnabled(item.tool.name, true); return kotlin.Unit } })
                        }
                    })
                }
            }
        }
        return kotlin.Unit
    }

    @Composable
    private fun Section(title: Int, variant: Int) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(vertical = 8.dp)) {
                Text(
                    stringResource(title),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
                // The Column's scope and the current composer are handed on, so the variant's
                // controls compose inside this card below the title.
                ToolSettingsLambda(viewModel, holder, variant).invoke(this as ColumnScope, currentComposer, 0)
            }
        }
    }
}
