package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.bellaza.chatwithchat.R

/** The context strategy screen's pieces (ComposeLambda5 kind 8): the platform's strategy, and the strategies to pick from. */
object ContextStrategyPicker {
    /**
     * Shows the platform's current strategy as one line: the enum name fills the placeholder of
     * strategy_line_006c.
     */
    @Composable
    @JvmStatic
    fun StrategyDescription(strategy: CompactionMode) {
        Text(stringResource(R.string.strategy_line_006c, strategy.name), Modifier.padding(vertical = 12.dp))
    }

    /** One row a strategy, the given one marked; a tap hands the strategy to [onSelect]. */
    @Composable
    @JvmStatic
    fun StrategyOptions(strategy: CompactionMode, onSelect: ValueTransform) {
        // One row per CompactionMode entry, in declaration order, so a new entry shows up here
        // without changes to this screen.
        for (mode in CompactionMode.entries) {
            Row(Modifier.fillMaxWidth().selectable(mode == strategy, onClick = { onSelect.invoke(mode) }).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The radio button gets no click handler of its own; the row's selectable modifier
                // takes the tap, so the whole row is the hit area.
                RadioButton(mode == strategy, null)
                Text(mode.name)
            }
        }
    }
}
