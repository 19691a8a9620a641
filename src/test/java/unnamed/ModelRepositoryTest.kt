/*
 * Builds a ModelRepository by hand over a fresh database, a settings DataStore and a
 * ModelApiClient, with an LLM stub server as the provider. First it fetches models for a platform
 * whose configured model is stub-upper, and expects both models stored with only that one enabled
 * and the refresh status "success". Then it seeds the same two models under a second platform
 * whose URL returns errors. A refresh of that platform must fail, keep both models and record
 * "failed".
 */
package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.LlmProviderStub

/** An added provider's models are fetched from it and stored; a failed refresh keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModelRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = LlmProviderStub()
    /**
     * The DataStore runs on this IO scope, which is cancelled after each test together with the
     * database and the stub.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val db = DatabaseBuilderHelper.databaseBuilder(context, ChatDatabaseV2::class.java, "chat_v2").build() as ChatDatabaseV2
    /**
     * The remote model source's provider always returns null, so only the ModelApiClient path
     * fetches models here.
     */
    private val repository = ModelRepository(
        AiSettings(ConfigStore(StateDataStore(context, "settings", scope).dataStore)),
        db.chatDao, db.platformDao, db.messageDao, ModelApiClient(LazyStateHolder()),
        RemoteModelSource(javax.inject.Provider<Any?> { null }, Metrics()),
    )

    @After
    fun stop() {
        db.close(); stub.close(); scope.cancel()
    }

    @Test
    fun fetchedModelsAreStoredAndAFailedRefreshKeepsThem() = runBlocking {
        val platform = PlatformConfig("stub", ActionKind.OPENAI, true, stub.baseUrl() + "/v1/", "key", "stub-upper", null, null, null, 0)
        repository.insertPlatform(platform)
        val fetched = repository.fetchModels(platform.uid)
        assertTrue(fetched.succeeded)
        // Results are sorted by id so the order does not matter, and only the platform's
        // configured model comes back enabled.
        assertEquals(listOf("stub-echo" to false, "stub-upper" to true), fetched.models.map { it.modelId to it.enabled }.sortedBy { it.first })
        assertEquals("success", repository.modelStore.getPlatform(platform.uid)!!.modelRefreshStatus)

        // The URL of this second platform points under /missing/, so fetching its models fails.
        val moved = PlatformConfig("moved", ActionKind.OPENAI, true, stub.baseUrl() + "/missing/", "key", "stub-upper", null, null, null, 0)
        repository.insertPlatform(moved)
        // Seeds the second platform with copies of the fetched models, keeping their enabled and
        // default flags, so there is something for a failed refresh to keep.
        repository.modelStore.replaceModels(moved.uid, fetched.models.map { PlatformModel(moved.uid, it.modelId, it.displayName, null, it.enabled, it.isDefault, null, 0L) })
        val failed = repository.fetchModels(moved.uid)
        assertFalse(failed.succeeded)
        // The failed result still carries the two stored models.
        assertEquals(2, failed.models.size)
        assertEquals("failed", repository.modelStore.getPlatform(moved.uid)!!.modelRefreshStatus)
    }
}
