package unnamed

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs the approval of one tool call: the token is an HMAC-SHA256, under a key made once per
 * process, over the call's id, tool name and a hash of its arguments, so an approval given for
 * one call cannot be replayed for another call or other arguments, nor survive a restart.
 */
class ApprovalTokenSigner {
    /**
     * Random for each signer and never stored, so its tokens stop verifying once the signer is
     * gone.
     */
    private val key: ByteArray = ByteArray(32).also { SecureRandom().nextBytes(it) }

    /** The token approving [call]; a failure (no HMAC provider) comes back as a failed Result. */
    @JvmName("createToken")
    fun createToken(call: ToolCall): Result<ApprovedToken> = runCatching { ApprovedToken(sign(call)) }

    /** Whether [token] was made by this signer for exactly this call. */
    fun verify(call: ToolCall, token: ApprovedToken): Boolean =
        runCatching { MessageDigest.isEqual(sign(call).toByteArray(), token.token.toByteArray()) }.getOrDefault(false)

    private fun sign(call: ToolCall): String {
        // Arguments enter as a fixed 32-byte hash; null arguments hash like empty ones.
        val argumentsHash = MessageDigest.getInstance("SHA-256").digest(call.arguments.orEmpty().toByteArray(Charsets.UTF_8))
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        mac.update(call.id.orEmpty().toByteArray(Charsets.UTF_8))
        // Zero separators keep the fields apart, so id "ab" with name "c" signs differently from
        // "a" with "bc".
        mac.update(0)
        mac.update(call.name.orEmpty().toByteArray(Charsets.UTF_8))
        mac.update(0)
        mac.update(argumentsHash)
        // URL-safe with no padding: the 32 MAC bytes give 43 characters.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal())
    }
}
