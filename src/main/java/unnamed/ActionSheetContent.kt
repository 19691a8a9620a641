/*
 * Holds the body of the memory-export action sheet, chosen by a numeric kind, and only kind 8
 * draws anything. It shows a heading, then the export text as selectable text that scrolls inside
 * the sheet, then a row that copies the text and a row that closes the sheet. Dividers separate
 * the rows. Every color comes from the packed values in [colors]. Any other kind throws.
 */
package unnamed

import kotlin.Unit
import android.R as AndroidR
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The content of ButtonKt.ActionSheet (kind 8 of the lambda ButtonKt names ComposeLambda6, a name the
 * first commit gives another class): the sheet's heading ([subtitle]), the text it shows ([title]: the
 * memory export), selectable and scrolled within the sheet, a row that copies the text to the clipboard
 * and a row that closes the sheet ([onDismiss], EditorViewModel.closeExport).
 */
class ActionSheetContent(
    @JvmField val colors: ThemeColors,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * The receiver arrives untyped as [scope] and is cast to ColumnScope inside, so this class
     * must only be invoked as the content of a Column-based sheet.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            8 -> ShapeProvider.invokeComposable(composer) {
                val column = scope as ColumnScope
                // The clipboard is read once while composing and captured by the copy click below,
                // so the click itself does not read a composition local.
                val clipboard = LocalClipboardManager.current
                Text(
                    subtitle,
                    Modifier.padding(horizontal = 20.dp, vertical = 18.dp),
                    color = Color(colors.textPrimary.toULong()),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                HorizontalDivider(thickness = 0.5.dp, color = Color(colors.separator.toULong()))
                with(column) {
                    // weight(1f, fill = false) lets the text take at most the space left between
                    // the fixed rows, while a short export still shrinks to its own height.
                    // verticalScroll then scrolls a long export inside that space, keeping the
                    // copy and close rows on screen.
                    SelectionContainer(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
                        Text(
                            title,
                            Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
                            color = Color(colors.textSecondary.toULong()),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                HorizontalDivider(thickness = 0.5.dp, color = Color(colors.separator.toULong()))
                // Copy puts the whole [title] on the clipboard, not just the part the user has
                // selected.
                TextButton(onClick = { clipboard.setText(AnnotatedString(title)) }, Modifier.fillMaxWidth()) {
                    Text(stringResource(AndroidR.string.copy), color = Color(colors.primary.toULong()))
                }
                HorizontalDivider(thickness = 0.5.dp, color = Color(colors.separator.toULong()))
                // The close row only invokes [onDismiss]; removing the sheet is left to whatever
                // that callback changes. Its label comes from a string resource given by its
                // numeric id.
                TextButton(onClick = { onDismiss.invoke() }, Modifier.fillMaxWidth()) {
                    Text(stringResource(2131558454), color = Color(colors.textPrimary.toULong()))
                }
            }
            else -> throw IllegalStateException("ActionSheetContent: no kind $kind")
        }
    }
}
