package unnamed

import android.app.Application
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetryRunnerTest {
    @Test
    fun collectorsTagTheirValuesWithTheirIndex() = runBlocking {
        val channel = Channel<IndexedValue<Any?>>(Channel.UNLIMITED)
        launch { RetryRunner(channel, 0).emit("a") }
        launch { RetryRunner(channel, 1).emit("b") }.join()
        val received = listOf(channel.receive(), channel.receive()).sortedBy { it.index }
        assertEquals(listOf(IndexedValue(0, "a"), IndexedValue(1, "b")), received)
    }
}
