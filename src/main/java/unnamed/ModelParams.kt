package unnamed

/**
 * A provider's model parameters (v1 settings keys <provider>_model, _temperature, _top_p,
 * _system_prompt); a null value clears the key, so the provider's default applies.
 */
data class ModelParams(
    @JvmField val kind: PlatformKind,
    @JvmField val model: String? = null,
    @JvmField val temperature: Float? = null,
    @JvmField val topP: Float? = null,
    @JvmField val systemPrompt: String? = null,
)
