package unnamed

import kotlin.Unit
/**
 * A connection to an MCP server that carries JSON-RPC messages both ways. The client registers its
 * handlers with [onMessage], [onError] and [onClose] before [connect]; an implementation reports
 * what it reads through [onMessage] (the message form) and its failures through [onError].
 */
abstract class BaseTransport {
    private var messageHandler: (suspend (JsonRpcMessage) -> Unit)? = null
    private var errorHandler: ((Throwable) -> Unit)? = null
    private var closeHandler: (() -> Unit)? = null

    fun onMessage(block: suspend (JsonRpcMessage) -> Unit) {
        messageHandler = block
    }

    fun onError(block: (Throwable) -> Unit) {
        errorHandler = block
    }

    fun onClose(block: () -> Unit) {
        closeHandler = block
    }

    /** Hands a message read from the server to the client. */
    suspend fun onMessage(message: JsonRpcMessage) {
        messageHandler?.invoke(message)
    }

    /** Reports a transport failure to the client. */
    fun onError(error: Throwable) {
        errorHandler?.invoke(error)
    }

    /** Tells the client the connection is gone; pending requests then fail. */
    protected fun onClosed() {
        closeHandler?.invoke()
    }

    abstract suspend fun connect()

    abstract suspend fun send(message: JsonRpcMessage, options: SendOptions?)

    abstract suspend fun close()

    /** The logger or scope an implementation works in, if any. */
    open fun getScope(): Any? = null
}
