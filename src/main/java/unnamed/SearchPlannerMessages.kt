package unnamed

/** The two messages of the web-search planner's request (moved verbatim out of StringResources.kt's companion, D-MIXED). */
object SearchPlannerMessages {
        /**
         * This always returns two messages. The fixed system instruction asks for a bare JSON
         * object only, and then the query follows as the sole user message.
         */
        fun buildSearchPlannerMessages(query: String): List<ChatMessage> =
            listOf(
                ChatMessage(
                    MessageRole2.SYSTEM,
                    listOf(
                        TextContent("你是网页搜索规划器。判断是否需要搜索，并输出优化后的搜索 query。只返回要求的 JSON object，不要输出 Markdown，也不要翻译 JSON key。"),
                    ),
                ),
                ChatMessage(
                    MessageRole2.USER,
                    listOf(TextContent(query)),
                ),
            )
}
