/*
 * Keeps one MCP client per name and reuses it while the connection settings stay the same. connect
 * and connectWithRetry hold a per-name lock, and acquireSession either returns the cached entry or
 * checks the URL and opens a new client, trying HTTP before SSE. The shared mutex guards only the
 * two maps, so network work runs outside it. If the caller's block fails, the session is dropped
 * so the next call reconnects.
 */
package unnamed

import io.modelcontextprotocol.kotlin.sdk.client.Client
import io.modelcontextprotocol.kotlin.sdk.client.ClientOptions
import io.modelcontextprotocol.kotlin.sdk.types.ClientCapabilities
import io.modelcontextprotocol.kotlin.sdk.types.Implementation
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

class SessionManager(
    private val config: McpTransportFactory,
    private val transports: UrlValidator,
) {
  private data class SessionEntry(
      val handle: Client,
      val transport: TransportType,
      val descriptor: String,
  )

  private val clock: () -> Long = { System.currentTimeMillis() }
  private val mutex = Mutex()
  private val sessions = linkedMapOf<String, SessionEntry>()
  private val keyedMutexes = linkedMapOf<String, Mutex>()

  /**
   * Lists tools as a probe under a 15-second limit and turns any error into a ConnectError code.
   */
  suspend fun connect(request: ConnectRequest): ConnectResult =
      try {
        connectWithRetry(request, 15_000L) {
          it.listTools()
          ConnectOk(it.serverVersion, it.serverInstructions)
        }
      } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not reported as a connection error.
        throw e
      } catch (e: Throwable) {
        ConnectError(errorCode(e))
      }

  /**
   * The per-name lock covers both getting the session and running the block, so two calls for one
   * name cannot open duplicate clients, while different names run in parallel.
   */
  suspend fun <T : Any> connectWithRetry(
      request: ConnectRequest,
      timeoutMs: Long,
      block: suspend (Client) -> T,
  ): T =
      getOrCreateMutex(request.name).withLock {
        val session = acquireSession(request, timeoutMs)
        try {
          val result = block(session.handle)
          clock()
          result
        } catch (e: CancellationException) {
          throw e
        } catch (e: Throwable) {
          // A failed call drops the session so the next call reconnects.
          removeSession(request.name)
          throw e
        }
      }

  private suspend fun acquireSession(request: ConnectRequest, timeoutMs: Long): SessionEntry {
    // Describes the connection settings; a cached session is reused only while they match.
    val descriptor =
        listOf(
                request.url,
                request.transport.name,
                request.token.orEmpty(),
                request.allowLocal.toString(),
                request.headers.entries
                    .sortedWith { a, b -> compareValues(a.value, b.value) }
                    .joinToString(transform = Map.Entry<String, String>::toString),
            )
            .joinToString(" ")
    val cached = mutex.withLock { sessions[request.name] }

    if (cached != null) {
      // Any change in the settings gives a new descriptor; a new token on the same URL, for
      // example, closes the old client and opens a new one.
      if (cached.descriptor == descriptor) return cached
      removeSession(request.name)
    }

    // The URL is checked only when a new client must be opened; a cached match skips this check.
    transports.checkUrl(request.url, request.allowLocal)

    val first = request.transport
    // HTTP may fall back to SSE; SSE has no fallback.
    val fallback =
        when (first) {
          TransportType.HTTP -> TransportType.SSE
          TransportType.SSE -> null
        }
    // openSession returns null on failure, so a failed HTTP attempt falls through to SSE; if the
    // last allowed attempt fails, mcp_connect_failed is thrown.
    val session =
        openSession(
                request,
                first,
                timeoutMs,
                descriptor,
            )
            .takeUnless { it == null }
            ?: fallback?.let { openSession(request, it, timeoutMs, descriptor) }
            ?: throw McpConnectException("mcp_connect_failed", null)

    mutex.withLock { sessions[request.name] = session }

    return session
  }

  private suspend fun openSession(
      request: ConnectRequest,
      transport: TransportType,
      timeout: Long,
      descriptor: String,
  ): SessionEntry? {
    val handle =
        Client(
            Implementation("android-mcp-client", "1.0.0"),
            ClientOptions(capabilities = ClientCapabilities())
                .also { it.enforceStrictCapabilities = true },
        )
    try {
      // A timeout throws here, but the catch below turns it into null, so timeouts and connect
      // errors both lead to the fallback.
      withTimeoutOrNull(timeout) {
        handle.connect(config.createTransport(request, transport))
      } ?: throw McpConnectException("mcp_connect_timeout", null)
      clock()

      return SessionEntry(handle, transport, descriptor)
    } catch (e: CancellationException) {
      // Closes the half-open client before cancellation propagates.
      runCatching { handle.close() }
      throw e
    } catch (e: Throwable) {
      runCatching { handle.close() }
      return null
    }
  }

  /**
   * Locks are created on first use for each name and are never removed.
   */
  private suspend fun getOrCreateMutex(name: String): Mutex =
      mutex.withLock { keyedMutexes.getOrPut(name) { Mutex() } }

  suspend fun terminateSession(name: String) {
    getOrCreateMutex(name).withLock {
      removeSession(name)
    }
  }

  suspend fun getSessionState(name: String) = mutex.withLock { sessions[name] }?.transport

  /**
   * Takes only the shared mutex, so it can run while a per-name lock is held; an unknown name does
   * nothing and close errors are ignored.
   */
  suspend fun removeSession(name: String) {
    val existing = mutex.withLock { sessions.remove(name) } ?: return
    runCatching { existing.handle.close() }
  }
}
