/*
 * Draws the about screen, plus the page frame and row that the settings screens share. animate
 * reads the app's label and version once for each Context. It builds the screen with page, and its
 * rows call back into the given click handlers. page puts a scrolling column under a top bar with
 * a back arrow. row draws a title, an optional detail line and a divider.
 */
package unnamed

import kotlin.Unit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The "about" route screen: the app's name and version, and the rows that open the licenses and
 * the prompt trace debug screen. Also the page frame the settings screens share ([page]: a top bar
 * with the title and a back arrow over a scrolling column) and its rows ([row]).
 */
object AnimationHelpers {
    @Composable
    @JvmStatic
    fun animate(onBack: ClickHandler, onLicenses: ClickHandler, onPromptTrace: ClickHandler) {
        val context = LocalContext.current
        // remember(context) reads the package info only when the Context changes, not on every
        // recomposition.
        val (name, version) = remember(context) {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName becomes "", and row then hides the empty detail line.
            context.applicationInfo.loadLabel(context.packageManager).toString() to info.versionName.orEmpty()
        }
        // A null modifier is passed, so page falls back to the plain Modifier.
        page(null, stringResource(R.string.settings_about), onBack) {
            // The name row has no click handler, so it is shown but cannot be tapped.
            row(name, version, null)
            row(stringResource(R.string.settings_licenses), null) { onLicenses.invoke() }
            row(stringResource(R.string.settings_prompt_trace), null) { onPromptTrace.invoke() }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun page(modifier: Modifier?, title: String, onBack: ClickHandler, content: @Composable ColumnScope.() -> Unit) {
        // The Scaffold's padding is applied to the column, so the content starts below the top
        // bar. verticalScroll lets long pages scroll.
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = { Text(title) },
                    navigationIcon = {
                        IconButton(onClick = { onBack.invoke() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.nav_back))
                        }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()), content = content)
        }
    }

    /** One tappable settings row: a title and an optional secondary line. */
    @Composable
    @JvmStatic
    fun row(title: String, detail: String?, onClick: (() -> Unit)?) {
        val base = Modifier.fillMaxWidth()
        // clickable is applied before padding, so the whole padded area of the row responds to a
        // tap. A null onClick leaves the row inert.
        Column((if (onClick != null) base.clickable { onClick() } else base).padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            // A detail that is null or empty draws no second line. For example, row("Licenses",
            // null, …) shows only the title.
            if (!detail.isNullOrEmpty()) {
                Text(detail, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        // A divider follows every row, including the last one on a page.
        HorizontalDivider()
    }
}
