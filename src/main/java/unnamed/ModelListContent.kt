package unnamed

import kotlin.Unit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The memory model picker's list (ModelPickerContent's LazyColumn content): a first row that clears
 * the choice so memory follows the chat model (IdentityAbsent; the picker's subtitle text for that
 * case), then one row per enabled model ("platform / model"). The row of the current choice (the
 * option matching a fixed selection, or the first row when none is stored) is drawn in the primary
 * color and bold. Tapping a row hands its preference to [onItemClick] (EditorViewModel.selectMemoryModel);
 * rows do nothing while the picker is [loading]. [mode] keys the remembered content only (ButtonVariant).
 */
class ModelListContent(
    @JvmField val mode: ButtonVariant?,
    @JvmField val selection: Any?,
    @JvmField val selectedItem: MemoryModelOption?,
    @JvmField val items: List<*>,
    @JvmField val loading: Boolean,
    @JvmField val onItemClick: Callback,
    @JvmField val colors: ThemeColors,
) : Callback {
    override fun invoke(value: Any?): Any? {
        // Throws ClassCastException if called with anything but the LazyColumn's scope.
        val scope = value as LazyListScope
        // Lazy list keys must be unique. Every model key contains a slash, so none can equal
        // "absent".
        scope.item(key = "absent") {
            // Selected only when the stored choice is IdentityAbsent itself.
            Row(stringResource(2131558841), null, selection == IdentityAbsent) { onItemClick.invoke(IdentityAbsent) }
        }
        // Keyed by platform uid and model id. Two options with the same pair would give duplicate
        // keys, which the lazy list rejects.
        scope.items(items.size, key = { index -> (items[index] as MemoryModelOption).let { it.platformUid + "/" + it.modelId } }) { index ->
            val option = items[index] as MemoryModelOption
            // Matched by equality with selectedItem. With a null selectedItem, no model row is
            // highlighted.
            Row(option.modelName, option.platformName, option == selectedItem) { onItemClick.invoke(option) }
        }
        return Unit
    }

    @Composable
    private fun Row(title: String, detail: String?, selected: Boolean, onClick: () -> Unit) {
        // clickable comes before padding, so the padded area is tappable too. While loading, taps
        // are ignored but rows still draw.
        Column(Modifier.fillMaxWidth().clickable(enabled = !loading, onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp)) {
            Text(
                title,
                color = Color((if (selected) colors.primary else colors.textPrimary).toULong()),
                fontWeight = if (selected) FontWeight.SemiBold else null,
                style = MaterialTheme.typography.bodyLarge,
            )
            // Only model rows have a detail line. The "absent" row passes null.
            if (detail != null) {
                Text(detail, color = Color(colors.textSecondary.toULong()), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
