/*
 * Decides through a model call whether the user's latest message needs a live web search, and
 * plans up to two queries for it. The method builds a Chinese instruction prompt from the message
 * plus optional runtime and conversation context, then sends it via `planByProvider`. It cuts the
 * JSON object out of the reply and decodes it as `SearchDecisionPayload`, then normalizes it into
 * a `SearchDecisionKind`. The result is wrapped in a `SearchDecisionOutcome` with token usage and
 * the prompt that was sent. Any failure along the way yields `SearchDecisionKind.NONE` instead of
 * an exception.
 */
package unnamed

class SearchDecisionPlanner(val model: SearchPlanner) {
    suspend fun decideSearch(
        platform: PlatformConfig,
        message: String,
        recentConversation: String?,
        runtimeInfo: String?,
    ): SearchDecisionOutcome {
        val trimmedMessage = message.trim();
        // A blank message skips the model entirely; this is the only path returning false and a
        // null prompt.
        if (trimmedMessage.isBlank()) {
            return SearchDecisionOutcome(
                SearchDecisionKind.NONE,
                null,
                false,
                null,
            )
        };
        val modelPrompt = buildString {
            append("判断回答用户最新消息是否需要实时网页搜索；需要时规划高质量的搜索引擎 query。\n");
            append("只返回以下精确结构的 JSON；不得翻译 JSON key：\n");
            append("{\"shouldSearch\":true,\"queries\":[\"query 1\",\"query 2\"],\"reason\":\"short reason\"}\n");
            append("queries 最多包含 2 条 query。\n");
            append("翻译、数学、代码语法、写作帮助或无需当前外部事实即可回答的闲聊，选择 shouldSearch=false。\n");
            append("用户明确要求搜索、浏览、在线查询、使用网页或引用当前来源时，选择 shouldSearch=true。\n");
            append("涉及时事、变化中的事实、价格、日程、法律、商品供应、软件版本，或要求最新、当前、今天的信息时，选择 shouldSearch=true。\n");
            append("询问本地时钟、日期、时区、设备状态或应用设置时选择 shouldSearch=false，除非用户要求查找相关公开网页来源。\n\n");
            append("shouldSearch=true 时的 query 规划规则：\n");
            append("- 将用户的自然语言请求改写为搜索引擎 query，不要只复制或略微删减原消息。\n");
            append("- 可以推断时，加入主要实体、主题或类别、时间范围，以及地区或来源范围。\n");
            append("- 有运行时上下文时，将今天、昨天、本周、最新、当前等相对日期转换成具体日期或年份。\n");
            append("- 删除闲聊填充词、要求解释或总结的措辞，以及对网页搜索无帮助的应用或工具措辞。\n");
            append("- 请求宽泛或不够具体时，选择合理的默认范围而非拒绝；使用用户的语言和上下文，适合时增加一条更宽泛的补充 query。\n");
            append("- 天气、法律、金融、健康、发布和日程等事实数据优先搜索官方、一手或当地语言来源。\n");
            append("- 优先使用规范名称和更可能匹配来源的术语；中文用户询问国际话题时，一条中文 query 加一条英文 query 往往优于两条近似 query。\n");
            append("- 每条 query 应简洁、具体且便于检索；除非问题句本身就是检索目标，否则避免使用问题句。\n");
            if (runtimeInfo != null) {
                // Whitespace-only runtime info is treated like null, so no empty context header is
                // appended.
                val runtimeContext = runtimeInfo.trim().takeIf { !it.isBlank() };
                if (runtimeContext != null) {
                    append("\n运行时上下文：\n");
                    append(
                        TextLimits.limitLength(
                            runtimeContext.removePrefix("运行时上下文：")
                                .removePrefix("Runtime context:")
                                .trim(),
                        ),
                    );
                    append('\n');
                }
            };
            if (recentConversation != null) {
                val context = recentConversation.trim().takeIf { !it.isBlank() };
                if (context != null) {
                    append("\n近期对话上下文：\n");
                    append(TextLimits.limitLength(context));
                    append('\n');
                }
            };
            append("\n用户最新消息：\n");
            append(TextLimits.limitLength(trimmedMessage));
            append('\n');
        }.trim();
        // A failed call becomes null through getOrNull; the outcome then still reports true and
        // the prompt, but carries no usage.
        val response = model.planByProvider(platform, modelPrompt).getOrNull();
        if (response == null) {
            return SearchDecisionOutcome(
                SearchDecisionKind.NONE,
                null,
                true,
                modelPrompt,
            )
        };
        val json = run {
            // 截取模型回复中第一个 '{' 到最后一个 '}' 之间的 JSON 对象
            val content = response.content;
            val start = content.indexOf('{');
            val end = content.lastIndexOf('}');
            // For example, a reply of `ok {"a":1} done` gives start 3 and end 9, yielding
            // `{"a":1}`; no braces, or a '}' only before the first '{', gives null.
            if (start >= 0 && end > start) content.substring(start, end + 1) else null;
        };
        val parsedDecision = if (json == null) {
            SearchDecisionKind.NONE
        } else {
            // Malformed or mismatched JSON is swallowed here and falls back to NONE.
            val payload = runCatching {
                val parser = LazyStateHolder.lazyFirst;
                parser.decodeFromString(SearchDecisionPayload.serializer(), json);
            }.getOrNull();
            if (payload == null) {
                SearchDecisionKind.NONE
            } else {
                // The insertion-ordered set drops duplicates while keeping first-seen order, so
                // `[" a ", "a", "", "b", "c"]` becomes `["a", "b"]`.
                val queries = payload.queries.map { it.trim() }.filter { !it.isBlank() }.toMutableSet().toList().take(2);
                SearchDecisionKind(
                    shouldSearch = payload.shouldSearch && queries.isNotEmpty(),
                    queries = queries,
                    reason = payload.reason?.let { it.trim() }?.takeIf { !it.isBlank() },
                )
            }
        };
        return SearchDecisionOutcome(
            parsedDecision,
            response.usage?.toUsage(
                platform,
                "搜索决策",
            ) ?: TokenCounter.buildResult(
                modelPrompt,
                response.content,
                platform,
                "搜索决策",
            ),
            true,
            modelPrompt,
        )
    }
}
