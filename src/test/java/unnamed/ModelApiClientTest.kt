/*
 * Calls ModelApiClient directly against an LLM stub server, with no app graph involved. One test
 * lists models through the tags endpoint at the base URL. Another lists them in the OpenAI format
 * from a /v1/ base and in the Anthropic format. A third checks that a 404 response becomes an
 * IllegalStateException whose message starts with "http_404:".
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.LlmProviderStub

/** Model lists from a provider, through ModelApiClient and the app's ktor client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModelApiClientTest {
    /**
     * A new stub server starts for each test instance and is closed after each test.
     */
    private val stub = LlmProviderStub()
    private val client = ModelApiClient(LazyStateHolder())

    @After
    fun stop() = stub.close()

    @Test
    fun listsTheProvidersModels() = runBlocking {
        // Called on the base URL without a version segment, listModels makes a GET /api/tags
        // request.
        val models = client.listModels(stub.baseUrl(), "key")
        assertEquals(LlmProviderStub.MODELS, models.map { it.name })
        assertTrue(stub.requests.contains("GET /api/tags"))
    }

    @Test
    fun openAiListingKeepsOneVersionSegmentAndAnthropicUsesDisplayNames() = runBlocking {
        // With a base URL ending in /v1/, the request path is /v1/models, so the version segment
        // is not doubled.
        assertEquals(LlmProviderStub.MODELS, client.fetchOpenAiModels(stub.baseUrl() + "/v1/", "key").map { it.name })
        assertEquals("GET /v1/models", stub.requests.last())
        // Anthropic models are listed by display name, and the names must still equal the stub's
        // model list.
        assertEquals(LlmProviderStub.MODELS, client.fetchAnthropicModels(stub.baseUrl(), "key").map { it.name })
    }

    @Test
    fun anErrorStatusBecomesHttpError() = runBlocking {
        try {
            // The stub answers /missing with 404, and this call passes no key.
            client.fetchOpenAiModels(stub.baseUrl() + "/missing", null)
            fail("expected an error")
        } catch (e: IllegalStateException) {
            assertTrue(e.message!!, e.message!!.startsWith("http_404:"))
        }
    }
}
