/*
 * Resolves one chat request by emitting a stream of messages through a ClientService, starting
 * with StartMessage. A prompt bundle and a response are used if supplied, or else computed (the
 * bundle on a background dispatcher, the response through a search decision). When the response
 * has no finalAnswerPrompt, a system prompt is built and a FetchTask is executed through the agent
 * runtime, and the kind of result decides what is emitted next; otherwise the request goes
 * straight to a search-backed session. A shared usageItems list collects usage from the tasks and
 * is later folded into ResultMessage payloads.
 */
package unnamed

import java.util.ArrayList

private suspend fun ClientService.resolveRequest(
    promptBundle: PromptBundle?,
    initialResponse: Response?,
    resolver: Resolver,
    attributes: List<Attachment>,
    options: List<Attachment>,
    strategy: ChatRequest,
    steps: List<Attachment>,
    contentType: String,
    config: Config,
) {
    val moduleManager = resolver.agentRuntime
    emit(StartMessage)
    // A null bundle is computed by a ProbeTask on the background dispatcher and suspends until it
    // finishes.
    val prepared = promptBundle
        ?: Coroutines.withDispatcher(
            Defaults.backgroundDispatcher,
            ProbeTask(resolver, attributes, options, strategy, null, 4),
        )
    val responseStrategy = prepared.responseStrategy
    // A supplied initialResponse skips the search decision entirely; the decision itself may also
    // yield null.
    val resolvedResponse = initialResponse ?: resolver.runSearchDecision(
        this,
        attributes,
        options,
        strategy,
        steps,
        responseStrategy,
    )

    // A null response counts as having no final answer prompt, so it takes the execution path; the
    // code after this block runs only with a non-null prompt, which smart-casts resolvedResponse
    // to non-null there.
    if (resolvedResponse?.finalAnswerPrompt == null) {
        val handler = moduleManager.loader
        // Ordinals 0, 3, 4, 5 and 6 share one source; any other ordinal stops after StartMessage
        // with nothing more emitted.
        val chatSource = when (strategy.compatibleType.ordinal) {
            0, 3, 4, 5, 6 -> resolver.cacheStore2
            1 -> resolver.billingTracker
            2 -> resolver.archiveStore
            else -> {
                ComposeFallback.noBranchMatched()
                return
            }
        }
        val systemPrompt = moduleManager.buildPrompt(
            steps,
            PromptUtils.truncateFirstText(attributes),
            ResourceFactory(chatSource),
        )
        val usageItems = ArrayList<Attachment>()
        // Seeding the list with the response usage makes it part of every later aggregation, and
        // possibly the last element read by emitUsageResult.
        resolvedResponse?.usage?.let(usageItems::add)
        val searchTimeoutSeconds = PromptUtils.firstPositiveCount(attributes)
        val policy = RetryPolicy(this, null, 4)
        val callTask = FetchTask(
            resolver,
            attributes,
            options,
            strategy,
            contentType,
            config,
            prepared,
            handler,
            this,
            usageItems,
            null,
        )
        // The cast throws ClassCastException if execute returns something that is not a
        // ResolveState.
        val result = moduleManager.execute(
            systemPrompt,
            chatSource,
            policy,
            searchTimeoutSeconds,
            callTask,
        ) as ResolveState

        when (result) {
            is ValueState -> {
                // Blank text suppresses only the UrlMessage; usage and EmptyResult are still
                // emitted.
                val content = if (StringUtils.isBlank(result.text)) null else result.text
                content?.let { emit(UrlMessage(it)) }
                emitUsageResult(this, usageItems, resolvedResponse)
                return
            }
            is ListState -> {
                resolver.processItems(this, result.items)
                PromptUtils.toItemList(moduleManager.convertItems(result.items))
                    .takeIf { it.isNotEmpty() }
                    ?.let { emit(ItemsMessage(it)) }
                val hasText = !StringUtils.isBlank(result.text)
                if (hasText) {
                    emit(UrlMessage(result.text))
                }
                // The last usage item is passed only when text was emitted; otherwise resolveUsage
                // sees null plus the list.
                val last = CollectionUtils.lastOrNull(usageItems) as Attachment?
                PromptUtils.resolveUsage(if (hasText) last else null, usageItems)
                    ?.let { emit(ResultMessage(it)) }
                emit(EmptyResult)
                return
            }
            is PendingState -> {
                resolver.processItems(this, result.items)
                PromptUtils.toItemList(moduleManager.convertItems(result.items))
                    .takeIf { it.isNotEmpty() }
                    ?.let { emit(ItemsMessage(it)) }
                // Set by MergeTask while the pipeline is collected.
                val holder2 = Holder2(0)
                val booleanHolder2 = BoolHolder(0)
                val holder = BoolHolder(0)
                val prepared1 = resolver.selectPipeline(
                    attributes,
                    options,
                    strategy,
                    contentType,
                    config,
                    result.prompt,
                    true,
                    prepared,
                )
                prepared1.collect(
                    MergeTask(
                        holder2,
                        usageItems,
                        booleanHolder2,
                        this,
                        holder,
                        2,
                    ),
                )
                // The value in holder2 counts only if MergeTask set the flag; an unset flag sends
                // null to resolveUsage.
                val selectedCount = (if (booleanHolder2.value) holder2.value else null) as Attachment?
                val merged = PromptUtils.resolveUsage(selectedCount, usageItems)
                merged?.let { emit(ResultMessage(it)) }
                // Unlike the list case, EmptyResult here depends on the flag set during
                // collection.
                if (holder.value) {
                    emit(EmptyResult)
                }
                return
            }
            is ErrorState -> {
                // A known error message short-circuits the retry paths: a usage summary is added
                // only when retry is flagged or the response carried usage.
                val message = ErrorMessages.messageFor(result.cause)
                if (message != null) {
                    emit(ErrorMessage(message))
                    if (result.retry || resolvedResponse?.usage != null) {
                        PromptUtils.resolveUsage(null, usageItems)?.let {
                            emit(ResultMessage(it))
                        }
                    }
                    emit(EmptyResult)
                    return
                }
                // Without a message, retry takes precedence over response usage; both open a
                // session with the same arguments and hand it the collected usage items.
                if (result.retry) {
                    val outcome = resolver.openSessionDefaults(
                        attributes,
                        options,
                        strategy,
                        contentType,
                        config,
                        null,
                        prepared,
                        32,
                    )
                    resolver.runWithUsageItems(this, outcome, usageItems)
                    return
                }
                if (resolvedResponse?.usage != null) {
                    val outcome = resolver.openSessionDefaults(
                        attributes,
                        options,
                        strategy,
                        contentType,
                        config,
                        null,
                        prepared,
                        32,
                    )
                    resolver.runWithUsageItems(this, outcome, usageItems)
                    return
                }
                // With neither retry nor response usage, the session is opened with a different
                // flag value and run without usage items.
                val outcome = resolver.openSessionDefaults(
                    attributes,
                    options,
                    strategy,
                    contentType,
                    config,
                    null,
                    prepared,
                    96,
                )
                resolver.runSession(this, outcome)
                return
            }
            else -> {
                ComposeFallback.noBranchMatched()
                return
            }
        }
    }

    // Reached only when the response supplied a finalAnswerPrompt; the response usage is passed
    // directly instead of usageItems.
    val outcome = resolver.openSessionDefaults(
        attributes,
        options,
        strategy,
        contentType,
        config,
        resolvedResponse.finalAnswerPrompt,
        prepared,
        64,
    ) as Outcome2
    resolver.runWithSearch(this, outcome, resolvedResponse.usage)
}

/**
 * Emits the final usage summary followed by EmptyResult, which is emitted even when there is no
 * usage at all.
 */
private suspend fun emitUsageResult(
    clientService: ClientService,
    list: ArrayList<Attachment>,
    response: Response?,
) {
    // An empty list gives null, so no ResultMessage is emitted unless some usage exists.
    val last = CollectionUtils.lastOrNull(list) as Attachment?
    val usage = if (last != null && response?.usage != null) {
        val usageList = ListUtils.of(response.usage)
        val normalized = usageList.map(PromptUtils::withKnownStatus)
        // For example, with one response usage and a last item L, the result is L's aggregate
        // whose details are the normalized response details followed by L's details.
        val aggregate = PromptUtils.aggregateUsage(last, usageList)
        aggregate.copy(
            details = CollectionUtils.concat(
                normalized.flatMap { it.details },
                last.details
            )
        )
    } else {
        last
    }
    usage?.let {
        clientService.emit(ResultMessage(it))
    }
    clientService.emit(EmptyResult)
}
