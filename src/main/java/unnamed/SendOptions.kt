package unnamed

import kotlin.Unit
/**
 * Options for sending one message: the request it answers or belongs to, and for Streamable HTTP a
 * resumption token with the callback that learns new tokens.
 */
class SendOptions(
    val relatedRequestId: JsonRpcEnvelope? = null,
    val resumptionToken: String? = null,
    val onResumptionToken: ((String) -> Unit)? = null,
)
