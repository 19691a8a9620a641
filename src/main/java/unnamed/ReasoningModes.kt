package unnamed

/**
 * Reads a room's stored reasoning effort (chat_platform_model_v2.reasoning_mode: the effort's
 * name; AUTO, the v1 migration's value, is the provider's default).
 */
object ReasoningModes {
    @JvmStatic
    fun fromValue(value: String?): ModelDescriptor {
        if (value == null || value == "AUTO") return ModelDescriptor.DEFAULT
        // The name match ignores case. An unknown stored value falls back to DEFAULT instead of
        // throwing.
        return ModelDescriptor.values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: ModelDescriptor.DEFAULT
    }
}
