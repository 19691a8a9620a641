package unnamed

/**
 * OpenRouter's reasoning options for a one-shot request (ModelDispatcher's OpenRouter branch)
 * with every setting at its default: the provider decides whether and how the model reasons.
 * ChatCompletionRequest has no reasoning element, so default options are what the server applies
 * when the element is absent.
 */
class ThinkingOptions {
    /**
     * There are no fields, so every instance prints the same and carries all-default options.
     */
    override fun toString(): String = "ThinkingOptions()"
}
