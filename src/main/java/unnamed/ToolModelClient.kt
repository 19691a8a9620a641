package unnamed

/** The model a tool loop talks to: one completion of the prompt text under the given tool choice. */
interface ToolModelClient {
    /**
     * Answers with a Result, so a failed completion reaches the caller as a value.
     */
    suspend fun complete(prompt: String, toolChoice: ToolChoice): Result<String>
}
