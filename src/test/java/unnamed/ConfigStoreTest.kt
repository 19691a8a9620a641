/*
 * Each test builds a preferences DataStore on a scope made of a SupervisorJob on Dispatchers.IO.
 * Keys are written raw with `edit` and read back through ConfigStore or IndexedFlowCollector,
 * which checks the key names and value encodings the readers expect. The plain Application in
 * @Config keeps the app's own startup out of the test. The scope is cancelled after each test so
 * the store's work does not outlive it.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Settings kept in the preferences DataStore and read back through ConfigStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigStoreTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dataStore = StateDataStore(RuntimeEnvironment.getApplication(), "settings", scope).dataStore
    private val config = ConfigStore(dataStore)

    @After
    fun stop() = scope.cancel()

    @Test
    fun readsTheSavedThemeAndNothingForUnsetModes() = runBlocking {
        assertNull(config.readDynamicMode())
        // The theme is stored as the enum's ordinal under "theme_mode", so reordering ThemeMode's
        // constants would change what saved values read back as.
        dataStore.edit { it[intPreferencesKey("theme_mode")] = ThemeMode.DARK.ordinal }
        assertEquals(ThemeMode.DARK, config.readThemeMode())
    }

    @Test
    fun aMissingToolNameSetReadsAsEmpty() = runBlocking {
        // Built with index 1 on the store's data, the collector yields the disabled tool names. A
        // missing key reads as an empty set, not null.
        assertEquals(emptySet<String>(), IndexedFlowCollector(dataStore.data, config, 1).first())
        dataStore.edit { it[stringSetPreferencesKey("disabled_tool_names")] = setOf("fetch_url") }
        assertEquals(setOf("fetch_url"), IndexedFlowCollector(dataStore.data, config, 1).first())
    }
}
