package unnamed

import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.LlmProviderStub

/** Job 5: the first-run setup wizard stores the platform it describes and the models its provider lists. */
@RunWith(RobolectricTestRunner::class)
class SetupWizardTest {
    @Test
    fun theWizardStoresThePlatformAndItsModelsAndCanGoOn() {
        LlmProviderStub().use { llm ->
            val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
            val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
            // The setup routes get their view model from the activity's Hilt view-model factory.
            val wizard = ViewModelProvider(activity)[ModelPickerViewModel::class.java]
            // Step 0 (ProviderSection): the key; step 1 (ProviderKeysSection): name and URL; Next stores it (savePlatform).
            wizard.updateApiKey("sk-test")
            wizard.updatePlatformName("My provider")
            wizard.updateApiUrl(llm.baseUrl() + "/v1/")
            runBlocking { wizard.savePlatform() }

            val db = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.writableDatabase
            val uid = db.query("SELECT uid, compatible_type, api_url, token FROM platform_v2 WHERE name = ?", arrayOf<Any?>("My provider")).use {
                assertTrue("platform stored", it.moveToFirst())
                assertEquals(listOf("OPENAI", llm.baseUrl() + "/v1/", "sk-test"), listOf(it.getString(1), it.getString(2), it.getString(3)))
                it.getString(0)
            }
            val models = db.query("SELECT model_id, enabled FROM platform_model_v2 WHERE platform_uid = ? ORDER BY model_id", arrayOf<Any?>(uid)).use {
                generateSequence { if (it.moveToNext()) it.getString(0) to (it.getInt(1) == 1) else null }.toList()
            }
            assertEquals(LlmProviderStub.MODELS, models.map { it.first })
            // SettingsPanel goes on to the next route only on UiStatusReady (some fetched model selectable).
            assertTrue("wizard status " + wizard.status.value + ", models " + models, wizard.status.value is UiStatusReady)
        }
    }
}
