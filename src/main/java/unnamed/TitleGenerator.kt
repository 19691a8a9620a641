/*
 * Builds a short chat title by sending the first two conversation turns to a model through
 * ModelDispatcher and cleaning the reply with TitleTextSanitizer's regexes. The steps run in
 * order: check the config, build and cap the history, call the model under an optional timeout,
 * then reduce the reply to one line. Missing config, empty history, a timeout, a failed Result or
 * a blank cleaned title all return null.
 */
package unnamed

import unnamed.ModelType as ModelInfo

import kotlin.math.min
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class TitleGenerator(
    private val api: ModelDispatcher
) {

    suspend fun generateTitle(d: PlatformConfig, list: List<ConversationTurn>): String? {
        if (d.apiUrl.isBlank() || d.modelName.isBlank()) return null
        // Providers other than Ollama also need a non-blank API key.
        if (d.provider != ModelInfo.OLLAMA && d.apiKey.isNullOrBlank()) {
            return null
        }
        val lines: MutableList<String> = ArrayList()
        // Each of the first two turns adds up to two labelled lines, and a part that cleans to
        // null is skipped.
        for (message in list.take(2)) {
            val userLine: String? = TitleTextSanitizer.clean(message.userContent)?.let { c -> "用户: $c" }
            val assistantLine: String? = message.assistantContent
                ?.let { TitleTextSanitizer.clean(it) }
                ?.let { "助手: $it" }
            lines.addAll(listOfNotNull(userLine, assistantLine))
        }
        // The joined text is cut at 2000 characters, possibly mid-line, and all-blank history ends
        // the call with null.
        val history: String? = lines.joinToString("\n").take(2000).let {
            when {
                it.isBlank() -> null
                else -> it
            }
        }

        val prompt = history?.let {
            "请为这段聊天生成一个概括性标题。输出必须使用用户和助手正在使用的语言，并且少于 50 个字符。输出只能包含纯文本句子，不要使用项目符号、双星号或 Markdown 语法。\n[聊天内容]\n$it"
        } ?: return null

        // For example, a timeout of 45 becomes 30, 10 stays 10, and 0 or below means no
        // withTimeout wrapper.
        val timeoutSeconds: Int = run {
            val n = d.timeout
            when {
                n <= 0 -> 0
                else -> min(n, 30)
            }
        }

        // Only the withTimeout cancellation is caught, and a failed Result is turned into null
        // below.
        val result = try {
            val request: suspend () -> Result<ChatResult> = { api.dispatch(d, "你是会话标题生成器。只输出标题本身，不要解释，不要加引号。", prompt, 512, timeoutSeconds) }
            when {
                timeoutSeconds <= 0 -> request()
                else -> withTimeout(timeoutSeconds * 1000L) { request() }
            }
        } catch (e: TimeoutCancellationException) {
            return null
        }
        val reply = result.getOrNull() ?: return null

        val sanitizer = TitleTextSanitizer
        // Only the first non-blank line of the reply is used as the title.
        val firstLine = sanitizer.symbolRegex.replace(sanitizer.separatorRegex.replace(reply.content, " "), " ")
            .lineSequence()
            .map { it.trim() }
            .firstOrNull { it.isNotBlank() } ?: return null
        // Strips the prefix and markup patterns and literal double asterisks, collapses spacing,
        // then removes the trailing pattern.
        val title = sanitizer.trailingRegex.replace(
            sanitizer.spaceRegex.replace(
                sanitizer.markupRegex.replace(sanitizer.prefixRegex.replace(firstLine, ""), "")
                    .replace("**", "", false),
                " "
            ),
            ""
        ).trim()
        // The title is capped at 50 characters.
        return title.takeIf { !it.isBlank() }?.take(50)
    }
}
