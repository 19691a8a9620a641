/*
 * Draws the content of a status card. invoke picks a drawing by kind, and kind 1 casts the four
 * captured values and hands them to MigrationStatusRow. MigrationStatusRow shows a title and
 * detail column, followed by one control chosen by the step's MigrationState. The same captured
 * onClick handler backs both the start button and the retry button.
 */
package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.bellaza.chatwithchat.R

/**
 * Content of a status card (ColumnScope, Composer, changed). Kind 1 is the migration screen's card
 * (MigrationScreen.statusCard): title and detail, then by the step's state a migrate button (ready), a
 * progress indicator (migrating), a done mark (migrated), a warning with a retry button (error) or a
 * disabled migrate button (blocked: waits for the step before it).
 */
class StatusIconHolder(
    @JvmField val status: Any?,
    @JvmField val onClick: Any?,
    @JvmField val title: Any?,
    @JvmField val detail: Any?,
    @JvmField val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Only kind 1 draws anything; any other kind throws, and a captured value of the wrong type
     * fails at its cast.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            1 -> ShapeProvider.invokeComposable(composer) {
                // status must be a MigrationState, onClick a ClickHandler, and title and detail
                // Strings, or the cast throws here.
                MigrationStatusRow(status as MigrationState, onClick as ClickHandler, title as String, detail as String)
            }
            else -> throw IllegalStateException("StatusIconHolder: no kind $kind")
        }
    }
}

@Composable
private fun MigrationStatusRow(status: MigrationState, onClick: ClickHandler, title: String, detail: String) {
    // Full-width row with 16 dp padding on all sides, 12 dp between the text column and the status
    // control, and both centred vertically.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The weight takes all width the status control leaves, so the control sits at the row's
        // end and long text wraps instead of pushing it off.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(detail, style = MaterialTheme.typography.bodyMedium)
        }
        // Exactly one control is shown for each state, so the card's trailing slot changes as the
        // step moves through its states.
        when (status) {
            MigrationState.READY -> Button(onClick = { onClick.invoke() }) { Text(stringResource(R.string.migration_start)) }
            // A fixed 24 dp spinner with a 2 dp stroke, so the row height barely changes between
            // the button and progress states.
            MigrationState.MIGRATING -> CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
            MigrationState.MIGRATED -> Icon(Icons.Filled.CheckCircle, contentDescription = stringResource(R.string.migration_done), tint = MaterialTheme.colorScheme.primary)
            MigrationState.ERROR -> Row(verticalAlignment = Alignment.CenterVertically) {
                // The warning icon has no content description, so accessibility reads only the
                // retry button's label for this state.
                Icon(Icons.Filled.Warning, contentDescription = null, tint = MaterialTheme.colorScheme.error)
                // Retry calls the same onClick as the start button, so a failed step is rerun by
                // the same handler.
                OutlinedButton(onClick = { onClick.invoke() }) { Text(stringResource(R.string.migration_retry)) }
            }
            // A disabled button with an empty action keeps the start label visible while the step
            // waits on the one before it.
            MigrationState.BLOCKED -> Button(onClick = {}, enabled = false) { Text(stringResource(R.string.migration_start)) }
        }
    }
}
