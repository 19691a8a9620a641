package unnamed

import kotlin.Unit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The memory screen's sheet rows as its sheets call them (ModelPickerContent's StatusText, the import
 * source picker's and the confirmation's ActionRow, ComposeLambda5 kinds 9 and 10). Both are the
 * tappable status line the first commit writes as ButtonKt.StatusText (now in ButtonKtUncalled, whose
 * body still waits on renamed layout helpers): at least 50dp high, full width, 16dp side padding, the
 * text centered on one line in bodyLarge / W500, in the palette's primary text color, or its disabled
 * color with clicks off while not [enabled].
 */
object MemoryComposables {
    @Composable
    @JvmStatic
    fun StatusText(text: String, enabled: Boolean, onClick: Function0<*>) {
        // The palette is read from the current composition, so this row takes the colors of
        // whichever palette the enclosing screen provides.
        val palette = MemoryFloatingPanelKt.currentPalette(currentComposer)
        // clickable comes before padding, so the tap area spans the full width including the 16dp
        // sides. The 50dp minimum height keeps the row tappable even when the text is short.
        Box(
            Modifier.fillMaxWidth().heightIn(min = 50.dp).clickable(enabled = enabled) { onClick.invoke() }.padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text,
                color = Color((if (enabled) palette.textPrimary else palette.textDisabled).toULong()),
                fontWeight = FontWeight.W500,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }

    @Composable
    @JvmStatic
    fun ActionRow(text: String, enabled: Boolean, onClick: Function0<*>) {
        // This is the same row as StatusText. Changing StatusText changes every ActionRow too.
        StatusText(text, enabled, onClick)
    }

    /**
     * The memory screen's overview tab (ComposeLambda5 kind 1, page 0), from EditorState's overview
     * slots: the header (when set) in titleMedium, then the entries, sections, groups, notes and extras
     * in that order, one text each, in a list with 16dp padding and 12dp between items (as the
     * screen's other lists); an empty overview shows memory_overview_empty.
     */
    @Composable
    @JvmStatic
    fun OverviewTab(header: Any?, entries: List<*>?, sections: List<*>?, groups: List<*>?, notes: List<*>?, extras: Any?) {
        // The row order is fixed: entries, sections, groups, notes, then extras. Null lists are
        // skipped and null elements dropped. extras may be a single value or a list.
        val items = buildList {
            entries?.let { addAll(it.filterNotNull()) }
            sections?.let { addAll(it.filterNotNull()) }
            groups?.let { addAll(it.filterNotNull()) }
            notes?.let { addAll(it.filterNotNull()) }
            when (extras) {
                null -> {}
                is List<*> -> addAll(extras.filterNotNull())
                else -> add(extras)
            }
        }
        // Only a missing header together with no rows shows the empty text. A header alone still
        // gets a list.
        MemoryItemList(header, items, R.string.memory_overview_empty)
    }

    /** The memory screen's history tab (page 1): EditorState.historyItems, newest as given (category, status and start time), or memory_history_empty. */
    @Composable
    @JvmStatic
    fun HistoryTab(items: List<*>?) {
        // Activity log rows read "category · status · yyyy-MM-dd HH:mm", with a null category or
        // status left out. Any other item shows its toString. startedAt is taken as epoch seconds.
        val rows = items?.filterNotNull().orEmpty().map { if (it is MemoryActivityLog) listOfNotNull(it.category, it.status, TIME.format(Instant.ofEpochSecond(it.startedAt))).joinToString(" · ") else it }
        MemoryItemList(null, rows, R.string.memory_history_empty)
    }

    /** The history rows' time (started_at, epoch seconds) in the device's zone. */
    private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault())

    @Composable
    private fun MemoryItemList(header: Any?, items: List<Any>, emptyText: Int) {
        val palette = MemoryFloatingPanelKt.currentPalette(currentComposer)
        // An empty list with a header still falls through, so the header stays visible.
        if (header == null && items.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
                Text(
                    stringResource(emptyText),
                    color = Color(palette.textSecondary.toULong()),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            return
        }
        // Keyed on the rows: a reload (the activity log's new rows, an import) lays the list out anew with every row,
        // where the kept lazy list went on showing only its first one.
        key(header, items) {
        LazyColumn(
            Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // When present, the header is always the first list item, above every row.
            if (header != null) {
                item {
                    Text(
                        header.toString(),
                        color = Color(palette.textPrimary.toULong()),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
            // Rows are keyed by position only, and each shows its toString.
            items(items) { entry ->
                Text(
                    entry.toString(),
                    color = Color(palette.textPrimary.toULong()),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        }
    }
}
