/*
 * Dispatches invokeSuspend by kind to one state-machine body per kind, and unlisted kinds go to
 * invokeOther. Most bodies follow one pattern: at label 0 they rethrow any failure in result, read
 * their captured values from pendingValue, savedState and receiver, set label to the next resume
 * point and call a suspending function with this worker as its continuation. When that call
 * returns COROUTINE_SUSPENDED, the body returns the same marker. The later resume re-enters with
 * the new label and takes the call's value from result. Locals needed after a suspension are first
 * stored in savedState or pendingValue, and a label that no branch expects ends in resumeError.
 */
package unnamed

/**
 * Second copy, not built: the kinds of ContinuationWorker.kt that nothing in the build creates, moved here verbatim so that
 * kind 7 (EditorActionHandler 18, the platform edit: repository.activate, then selected or failed) compiles in ContinuationWorker.kt.
 * Their creators (SwitchingPointerHandler 24, NetworkStatusFlow 6, TaskRunner3 17, DispatchLambda4UncreatedKinds 15,
 * EditorActionHandlerUncreatedKinds 2) stay in src/pending, and their bodies read names no file holds (PolicyHandler,
 * NetworkCallbackRegistry, TableChange, CoroutineMutex, ModelListState, WorkerHandle, WorkRunner and more).
 */
internal class ContinuationWorkerUncreatedKinds {
    /**
     * Kind 7 has no branch here, so it goes to invokeOther along with any other kind not listed.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = when (kind) {
        0 -> invokeKind0(result)
        1 -> invokeKind1(result)
        2 -> invokeKind2(result)
        3 -> invokeKind3(result)
        4 -> invokeKind4(result)
        5 -> invokeKind5(result)
        6 -> invokeKind6(result)
        8 -> invokeKind8(result)
        9 -> invokeKind9(result)
        10 -> invokeKind10(result)
        11 -> invokeKind11(result)
        12 -> invokeKind12(result)
        13 -> invokeKind13(result)
        14 -> invokeKind14(result)
        15 -> invokeKind15(result)
        16 -> invokeKind16(result)
        17 -> invokeKind17(result)
        18 -> invokeKind18(result)
        19 -> invokeKind19(result)
        20 -> invokeKind20(result)
        21 -> invokeKind21(result)
        22 -> invokeKind22(result)
        23 -> invokeKind23(result)
        24 -> invokeKind24(result)
        25 -> invokeKind25(result)
        26 -> invokeKind26(result)
        27 -> invokeKind27(result)
        else -> invokeOther(result)
    }

    /**
     * Returns Unit without suspending when the policy receiver is NONE or the call's attributes
     * already hold handledKey. Otherwise it fetches the handler from the attributes, installs it
     * (label 1), then awaits handler.complete (label 2).
     */
    private fun invokeKind0(result: Result<Any?>): Any? {
        val handler: PolicyHandler
        when (label) {
            0 -> {
                result.getOrThrow()
                val chat = pendingValue as ChatBase
                if (receiver as SettingsPolicy == SettingsPolicy.NONE ||
                    chat.call().attributes.contains(PolicyKeys.handledKey)
                ) {
                    return Unit
                }
                handler = chat.call().attributes.get(PolicyKeys.handlerKey) as PolicyHandler
                pendingValue = null
                // The handler is needed after the install suspends, so it is kept in savedState
                // and read back at label 1.
                savedState = handler
                label = 1
                if (SuspendHelpers.installHandler(handler, chat, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                handler = savedState as PolicyHandler
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> resumeError()
        }
        // Both slots are cleared before the last suspension, so the worker keeps no reference to
        // the chat or the handler.
        pendingValue = null
        savedState = null
        label = 2
        if (handler.complete(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Sends a FetchCommand to the platform and returns whatever execute returns; if that suspends,
     * the resume at label 1 returns the delivered value as the lambda's result.
     */
    private fun invokeKind1(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val platform = pendingValue as PlatformContext
                val name = savedState as String
                val arguments = receiver as LinkedHashMap<*, *>
                pendingValue = null
                label = 1
                val defaults = EmptyArguments.INSTANCE
                // Compiled for their side effect only; the results are unused.
                Pattern.compile("[a-zA-Z]([a-zA-Z0-9-]*[a-zA-Z0-9])?")
                Pattern.compile("[a-zA-Z0-9]([a-zA-Z0-9._-]*[a-zA-Z0-9])?")
                val argumentMap = MapCopies.toLinkedMap(arguments)
                val defaultMap = MapCopies.toLinkedMap(defaults)
                return platform.execute(
                    FetchCommand(FetchRequest(name, ArgumentMap(argumentMap), ArgumentMap(defaultMap))),
                    this,
                )
            }
            1 -> return result.getOrThrow()
            else -> resumeError()
        }
    }

    /**
     * Looks up the model by id, marks it as loading while loader.load runs, posts a loaded or
     * failed event for the outcome, then clears the loading mark. A null record ends the lambda
     * with Unit and leaves the list state untouched.
     */
    private fun invokeKind2(result: Result<Any?>): Any? {
        val modelId = receiver as String
        val holder = pendingValue as ModelHolder
        val listState = holder.listState
        val events: StateCell
        val outcome: Any?
        when (label) {
            // Labels 0 and 1 share the code after the lookup: label 0 calls find, and label 1
            // takes find's value from result.
            0, 1 -> {
                val found: Any?
                if (label == 0) {
                    result.getOrThrow()
                    label = 1
                    found = holder.repository.find(modelId, this)
                    if (found === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    found = result.getOrThrow()
                }
                val record = found as ModelRecord? ?: return Unit
                // Replaces the list state with a copy whose loadingIds also holds modelId,
                // retrying the compare-and-set until no other writer has changed the state in
                // between.
                do {
                    val current = listState.value
                    val state = current as ModelListState
                } while (!listState.compareAndSet(
                        current,
                        ModelListState.copyOf(state, null, null, StdHelpers.plusElement(state.loadingIds, modelId), null, false, 27),
                    )
                )
                events = holder.events
                val loader = holder.loader
                // Only events is needed after the load suspends, so it alone is saved.
                savedState = events
                label = 2
                outcome = loader.load(record, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            2 -> {
                events = savedState as StateCell
                outcome = result.getOrThrow()
            }
            else -> resumeError()
        }
        val loadOutcome = outcome as LoadOutcome
        // A LoadedOutcome carries value, detail and extra into a ModelLoadedEvent, and a
        // FailedOutcome carries its error into a ModelFailedEvent; any other outcome throws
        // NoWhenBranchMatchedException.
        val event: Any = when (loadOutcome) {
            is LoadedOutcome -> ModelLoadedEvent(loadOutcome.value, loadOutcome.detail, loadOutcome.extra)
            is FailedOutcome -> ModelFailedEvent(loadOutcome.error)
            else -> throw NoWhenBranchMatchedException()
        }
        events.updateState(null, event)
        // Uses the same retry pattern as above, removing modelId from loadingIds for either
        // outcome.
        do {
            val current = listState.value
            val state = current as ModelListState
        } while (!listState.compareAndSet(
                current,
                ModelListState.copyOf(state, null, null, StdHelpers.minusElement(state.loadingIds, modelId), null, false, 27),
            )
        )
        return Unit
    }

    /**
     * Collects the hub's flow into a collector built from pendingValue and the receiver target. At
     * label 1 a failed result is rethrown, and a normal resume is treated as impossible by
     * throwing KotlinNothingValueException.
     */
    private fun invokeKind3(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val hub = (savedState as EventViewModel).eventHub
                val collector = MergedCollector(pendingValue, receiver as MessageTarget, 8)
                label = 1
                hub.flow.collect(collector, this)
                // Reported as suspended regardless of the call's result.
                return COROUTINE_SUSPENDED
            }
            1 -> {
                result.getOrThrow()
                throw KotlinNothingValueException()
            }
            else -> resumeError()
        }
    }

    /**
     * Copies the input channel into the scope's channel, then flushes and closes that channel.
     * Label 1 falls through to the flush, and label 2 ends the lambda.
     */
    private fun invokeKind4(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = pendingValue as ChannelWriterScope
                val input = savedState as ReadChannel
                val context = receiver as TransferContext
                val channel = scope.channel
                // The scope stays in pendingValue so that the flush step can reach its channel
                // after the copy suspends; it is cleared before the flush suspends.
                pendingValue = scope
                label = 1
                if (ChannelCopy(context, input, channel, 8193L).run(true, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> resumeError()
        }
        val channel = (pendingValue as ChannelWriterScope).channel
        pendingValue = null
        label = 2
        if (channel.flushAndClose(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Seeks the controller, at the receiver's current fraction, towards the second-to-last entry:
     * with entries [A, B, C] the size is 3 and index 1 picks B. With zero or one entry nothing is
     * sought, and the lambda ends with Unit.
     */
    private fun invokeKind5(result: Result<Any?>): Any? {
        val entries = pendingValue as EntriesState
        when (label) {
            0 -> {
                result.getOrThrow()
                if ((entries.value as List<*>).size > 1) {
                    val entry = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as NavEntry
                    val controller = savedState as SeekController
                    val fraction = (receiver as FractionState).fraction()
                    label = 1
                    if (controller.seekTo(fraction, entry, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Turns a network constraint into a producer, and a null request closes the producer with no
     * cause and ends. Otherwise it launches a task on the producer and registers a callback with
     * the shared registry. It then sends the callback an initial satisfied or unsatisfied state
     * and suspends in awaitClose with a handler built from the callback and the manager.
     */
    private fun invokeKind6(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val producer = pendingValue as ProducerChannel
                val request: NetworkRequest? = (savedState as NetworkConstraint).request()
                if (request == null) {
                    producer.close(null)
                    return Unit
                }
                val controller = receiver as NetworkController
                val job = CoroutineBuilders.launch(producer, null, null, MergedTask(controller, producer, null, 27), 3)
                val callback = MergedCallback(job, producer, 12)
                val registry = NetworkCallbackRegistry.INSTANCE
                val manager: ConnectivityManager = controller.connectivityManager
                // In this body, the registry's map and cached capabilities are read and written
                // only under NetworkCallbackRegistry.lock, so the empty check, the put and the
                // one-time registration act as one step.
                synchronized(NetworkCallbackRegistry.lock) {
                    val requests = NetworkCallbackRegistry.requests
                    val wasEmpty = requests.isEmpty()
                    requests.put(callback, request)
                    // The shared default-network callback is registered only when the map was
                    // empty before this put, so the first callback triggers registration and later
                    // ones reuse it.
                    if (wasEmpty) {
                        WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController register shared callback")
                        manager.registerDefaultNetworkCallback(registry)
                    }
                    WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController send initial capabilities")
                    // Capabilities are queried from the active network once and cached in the
                    // registry; later callbacks get the cached value.
                    val capabilities: NetworkCapabilities?
                    if (NetworkCallbackRegistry.hasCapabilities) {
                        capabilities = NetworkCallbackRegistry.capabilities
                    } else {
                        capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                        NetworkCallbackRegistry.capabilities = capabilities
                        NetworkCallbackRegistry.hasCapabilities = true
                    }
                    callback.accept(
                        if (request.canBeSatisfiedBy(capabilities)) ConstraintSatisfied.INSTANCE else ConstraintUnsatisfied(7),
                    )
                }
                val unregister = MergedAction(callback, manager, 28)
                val onClose = MergedHandler(29, unregister)
                label = 1
                if (CoroutineSupport.awaitClose(producer, onClose, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Stores the value that the receiver loader produces into the holder; the holder waits in
     * savedState while load suspends, and the value comes from result on resume.
     */
    private fun invokeKind8(result: Result<Any?>): Any? {
        val holder: ResultHolder
        val value: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                holder = pendingValue as ResultHolder
                savedState = holder
                label = 1
                value = (receiver as ValueLoader).load(this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                holder = savedState as ResultHolder
                value = result.getOrThrow()
            }
            else -> resumeError()
        }
        holder.value = value
        return Unit
    }

    /**
     * Locks the holder's mutex and marks the holder closed, then closes the runtime if it is
     * AutoCloseable. It then clears the runtime and sets the status to NOT_PROVISIONED, returning
     * what status.update returns.
     */
    private fun invokeKind9(result: Result<Any?>): Any? {
        val holder: RuntimeHolder
        val mutex: CoroutineMutex
        when (label) {
            0 -> {
                result.getOrThrow()
                holder = receiver as RuntimeHolder
                val lock = holder.mutex
                // The mutex and the holder go into the two slots because both are needed after
                // lock suspends.
                savedState = lock
                pendingValue = holder
                label = 1
                if (lock.lock(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                mutex = lock
            }
            1 -> {
                holder = pendingValue as RuntimeHolder
                mutex = savedState as CoroutineMutex
                result.getOrThrow()
            }
            else -> resumeError()
        }
        // Every exit after the lock unlocks it: the two catch blocks unlock before rethrowing, and
        // the normal path unlocks before returning. Errors from close are swallowed and do not
        // skip the later steps.
        val runtime = try {
            holder.closed = true
            holder.runtime
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }
        try {
            val closeable = if (runtime is AutoCloseable) runtime else null
            if (closeable != null) {
                Utilities.close(closeable)
            }
        } catch (e: Throwable) {
            // Failures while closing the runtime are ignored.
        }
        val status = try {
            holder.runtime = null
            holder.status.update(RuntimeStatus(RuntimeStatusCode.NOT_PROVISIONED, "The embedding runtime is closed"))
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }
        mutex.unlock(null)
        return status
    }

    /**
     * Adds a listener for the receiver to the global listeners before looking at the session, so
     * the listener stays added even when there is no session; that case returns null instead of
     * Unit. Otherwise it opens the session with the request.
     */
    private fun invokeKind10(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val listeners = SessionEvents.listeners
                listeners.add(MergedListener(10, receiver as SessionListener))
                val session = (savedState as SessionHost).session ?: return null
                val request = pendingValue as OpenRequest
                label = 1
                if (SessionHandle.open(session, request, null, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Label 1 rethrows a failed animation and otherwise ends with Unit.
     */
    private fun invokeKind11(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = pendingValue as CoroutineScope
                val controller = savedState as ScrollController
                val request = receiver as ScrollRequest
                label = 1
                controller.animate(scope, request, this)
                // Reported as suspended regardless of the call's result.
                return COROUTINE_SUSPENDED
            }
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> resumeError()
        }
    }

    /**
     * Runs the block in the scope and completes the deferred with its value or exception. A
     * failure thrown by the block or delivered on resume goes into the deferred, not to this
     * lambda's caller; only a failed result at label 0 is rethrown.
     */
    private fun invokeKind12(result: Result<Any?>): Any? {
        val deferred: DeferredValue
        val outcome: Result<Any?>
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = pendingValue as CoroutineScope
                deferred = savedState as DeferredValue
                val block = receiver as Function2<Any?, Any?, Any?>
                outcome = try {
                    // The deferred replaces the scope in pendingValue, since only it is needed
                    // after the block suspends.
                    pendingValue = deferred
                    label = 1
                    val value = block.invoke(scope, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Result.success(value)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            1 -> {
                deferred = pendingValue as DeferredValue
                outcome = try {
                    Result.success(result.getOrThrow())
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            else -> resumeError()
        }
        val error = outcome.exceptionOrNull()
        if (error == null) {
            // getOrNull gives the block's value, which may itself be null.
            deferred.complete(outcome.getOrNull())
        } else {
            deferred.completeExceptionally(error)
        }
        return Unit
    }

    /**
     * Collects the panel events with a callback bound to the scope and the controller; the lambda
     * ends when collection returns.
     */
    private fun invokeKind13(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = pendingValue as PanelScope
                val events = savedState as PanelEvents
                val controller = receiver as PanelController
                val callback = MergedCallback(scope, controller, 23)
                label = 1
                if (events.collect(callback, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    private fun invokeKind14(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val handle = pendingValue as PanelHandle
                val controller = savedState as PanelController
                // The handle is set on the controller before the block starts, so the block, run
                // in the controller's scope, can read it.
                controller.handle = handle
                val block = receiver as Function2<Any?, Any?, Any?>
                val scope = controller.scope
                label = 1
                if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Collects a snapshot flow of the observed state into a collector for the receiver sink and
     * the scope.
     */
    private fun invokeKind15(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = pendingValue as CoroutineScope
                val state = savedState as ObservedState
                val flow = StdHelpers.snapshotFlow(MergedProvider(state, 2))
                val collector = MergedCollector(receiver as ValueSink, scope, 10)
                label = 1
                if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Updates the repository with the two strings, reloads every platform from the DAO, publishes
     * the list into the platforms cell, then calls onPlatformsLoaded.
     */
    private fun invokeKind16(result: Result<Any?>): Any? {
        val viewModel = savedState as PlatformListViewModel
        val repository = viewModel.repository
        val loaded: Any?
        when (label) {
            // Labels 0 and 1 share this branch: getOrThrow rethrows a failed update on resume,
            // label 0 runs update first, and both then load with label 2.
            0, 1 -> {
                result.getOrThrow()
                if (label == 0) {
                    label = 1
                    if (repository.update(pendingValue as String, receiver as String, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                label = 2
                loaded = repository.dao.getAll(this)
                if (loaded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            2 -> loaded = result.getOrThrow()
            3 -> {
                result.getOrThrow()
                return Unit
            }
            else -> resumeError()
        }
        val platforms = loaded as List<*>
        val cell = viewModel.platforms
        // The loop leaves only through a successful compare-and-set, which replaces whatever value
        // is current; label 3 is set before the callback so that its resume ends the lambda.
        while (true) {
            val current = cell.value
            if (cell.compareAndSet(current, platforms)) {
                label = 3
                if (viewModel.onPlatformsLoaded(platforms, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }

    /**
     * Saves a platform built from the setup's text fields. It posts SaveInProgress, inserts the
     * config (label 1), records its id, posts SaveDone, then runs afterSave (label 2). Any
     * Exception in the steps after SaveInProgress, including a failure delivered on resume, is
     * logged and posted as SaveFailed instead of being thrown.
     */
    private fun invokeKind17(result: Result<Any?>): Any? {
        val setup = pendingValue as SetupViewModel
        val saveState = setup.saveState
        when (label) {
            0 -> {
                result.getOrThrow()
                saveState.updateState(null, SaveInProgress.INSTANCE)
            }
            1, 2 -> {}
            else -> resumeError()
        }
        try {
            if (label == 2) {
                result.getOrThrow()
                return Unit
            }
            val config: PlatformConfig
            if (label == 0) {
                val name = TextOps.trim(setup.nameText.value as String).toString()
                val type = receiver as PlatformType
                val value = TextOps.trim(setup.valueText.value as String).toString()
                val extra = TextOps.trim(setup.extraText.value as String).toString()
                // Trimmed text is used throughout, and an extra that trims to empty, such as "  ",
                // becomes null.
                val optionalExtra = if (extra.length > 0) extra else null
                config = PlatformConfig(name, type, true, value, optionalExtra, "", 1.0f, 1.0f, null, 245763)
                // The config is kept across the insert so its id can be read on resume at label 1,
                // and it is cleared before afterSave.
                savedState = config
                label = 1
                if (setup.repository.insert(config, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                config = savedState as PlatformConfig
                result.getOrThrow()
            }
            setup.savedPlatformId = config.id
            saveState.updateState(null, SaveDone.INSTANCE)
            val id = config.id
            savedState = null
            label = 2
            if (SetupViewModel.afterSave(setup, id, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } catch (e: Exception) {
            Log.e("SetupViewModelV2", "Failed to save platform", e)
            // A constraint violation gets a fixed message, any other SQLite error gets a fixed
            // prefix joined to its message, and anything else gets its own message or a fixed
            // fallback when that is null.
            val message: String? = if (e is SQLiteConstraintException) {
                "\u5df2\u5b58\u5728\u540c\u540d\u5e73\u53f0\u3002"
            } else if (e is SQLiteException) {
                Utilities.concat("\u6570\u636e\u5e93\u9519\u8bef\uff1a", e.message)
            } else {
                e.message ?: "\u4fdd\u5b58\u5e73\u53f0\u65f6\u53d1\u751f\u672a\u77e5\u9519\u8bef\u3002"
            }
            saveState.updateState(null, SaveFailed(message, false))
        }
        return Unit
    }

    /**
     * Copies the receiver text to the primary clip, labelled with the share item's entry label.
     * The clipboard call does not suspend, so this pass ends with Unit even though label is set to
     * 1.
     */
    private fun invokeKind18(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val clipboard = savedState as ClipboardAccess
                val data = ClipData.newPlainText((pendingValue as ShareItem).entry.label, receiver as String)
                label = 1
                (clipboard as AndroidClipboard).clipboard.manager.setPrimaryClip(data)
            }
            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * When the context equals the empty context, the flow is collected directly into a sink
     * wrapper (label 1); otherwise collection is forwarded inside withContext on that context
     * (label 2). Both resume labels only rethrow a failure.
     */
    private fun invokeKind19(result: Result<Any?>): Any? {
        val flow = receiver as ValueFlow
        val context = savedState as ExecutionContext
        when (label) {
            0 -> {
                result.getOrThrow()
                val sink = pendingValue as FlowSink
                if (context == ExecutionContexts.empty) {
                    label = 1
                    if (flow.collect(MergedSink(sink, 2), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    label = 2
                    if (CoroutineBuilders.withContext(context, MergedForwardTask(flow, sink, null, 1), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1, 2 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Awaits the ready signal, then runs the block with the scope; the scope waits in pendingValue
     * across the await and is cleared before the block runs.
     */
    private fun invokeKind20(result: Result<Any?>): Any? {
        val scope: CoroutineScope
        when (label) {
            0 -> {
                result.getOrThrow()
                scope = pendingValue as CoroutineScope
                val signal = savedState as ReadySignal
                pendingValue = scope
                label = 1
                if (signal.await(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                scope = pendingValue as CoroutineScope
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> resumeError()
        }
        val block = receiver as Function2<Any?, Any?, Any?>
        pendingValue = null
        label = 2
        if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Runs the runner's optional beforeRun, then the body, then the optional afterRun. afterRun
     * also runs when beforeRun or the body fails, and the failure is rethrown after it.
     */
    private fun invokeKind21(result: Result<Any?>): Any? {
        val runner = pendingValue as TaskRunner
        var failure: Throwable? = null
        when (label) {
            0, 1, 2 -> {
                // step is the label on entry: 0 starts at beforeRun, 1 resumes after it and goes
                // to the body, and 2 resumes after the body. A null beforeRun goes straight from
                // step 0 to the body.
                val step = label
                if (step == 0) {
                    result.getOrThrow()
                }
                try {
                    if (step == 0) {
                        val before = runner.beforeRun
                        if (before != null) {
                            label = 1
                            if (before.run(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    } else {
                        // This call sits inside the try, so a failure delivered for beforeRun or
                        // the body is recorded as failure rather than thrown at once.
                        result.getOrThrow()
                    }
                    if (step != 2) {
                        val body = receiver as TaskBody
                        label = 2
                        if (body.execute(runner, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            3 -> {
                result.getOrThrow()
                return Unit
            }
            4 -> {
                val error = savedState as Throwable
                result.getOrThrow()
                throw error
            }
            else -> resumeError()
        }
        if (failure != null) {
            val after = runner.afterRun
            if (after != null) {
                // The failure is saved so that label 4 can rethrow it after afterRun resumes; if
                // afterRun itself fails, getOrThrow rethrows that failure instead.
                savedState = failure
                label = 4
                if (after.run(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            throw failure
        }
        val after = runner.afterRun
        if (after != null) {
            label = 3
            if (after.run(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    private fun invokeKind22(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val handler = savedState as GestureHandler
                val scope = pendingValue as PointerScope
                val state = receiver as GestureState
                label = 1
                val outcome = StdHelpers.detectPointer(
                    scope,
                    GestureStartHandler(handler, state),
                    GestureEndHandler(handler, state),
                    this,
                )
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Opens the chosen URI and reads it as a ZIP on the IO dispatcher, returning the imported
     * skill or null. The stream waits in savedState across the read, and every path after opening
     * closes it through closeFinally, passing the exception when there is one.
     */
    private fun invokeKind23(result: Result<Any?>): Any? {
        val uri = receiver as Uri
        val importer = pendingValue as ZipImporter
        val stream: InputStream
        val outcome: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val opened = importer.context.contentResolver.openInputStream(uri)
                if (opened == null) {
                    Errors.fail("Unable to open the selected ZIP.")
                    return null
                }
                stream = opened
                outcome = try {
                    val lastPathSegment = uri.lastPathSegment
                    val fileName = lastPathSegment ?: "skill.zip"
                    savedState = stream
                    label = 1
                    CoroutineBuilders.withContext(DispatcherPool.io, ZipReadTask(importer, stream, fileName, null), this)
                } catch (e: Throwable) {
                    Closeables.closeFinally(stream, e)
                    throw e
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                stream = savedState as InputStream
                outcome = try {
                    result.getOrThrow()
                } catch (e: Throwable) {
                    Closeables.closeFinally(stream, e)
                    throw e
                }
            }
            else -> resumeError()
        }
        val imported = try {
            outcome as ImportedSkill?
        } catch (e: Throwable) {
            Closeables.closeFinally(stream, e)
            throw e
        }
        Closeables.closeFinally(stream, null)
        // A null import result is reported through Errors.fail, like a stream that cannot be
        // opened, and null is returned.
        if (imported != null) {
            return imported
        }
        Errors.fail("Unable to open the selected ZIP.")
        return null
    }

    /**
     * Launches a tracker task in the scope with StartMode.UNDISPATCHED, then runs trackPointer on
     * the pointer scope with a task for the tracker and the scope.
     */
    private fun invokeKind24(result: Result<Any?>): Any? {
        val tracker = receiver as PointerTracker
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = pendingValue as CoroutineScope
                CoroutineBuilders.launch(scope, null, StartMode.UNDISPATCHED, TrackerTask(tracker, null), 1)
                val pointerScope = savedState as PointerScope
                val task = MergedPointerTask(tracker, scope, null, 5)
                label = 1
                if (SuspendHelpers.trackPointer(pointerScope, task, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Starts observing reads of the controller and locks its mutex. Under the lock it copies
     * requestedTarget into currentTarget, resumes any waiting continuation with that value and
     * clears it. The finally unlocks on both normal and failing exits.
     */
    private fun invokeKind25(result: Result<Any?>): Any? {
        var transition = receiver as TransitionBase
        val mutex: CoroutineMutex
        when (label) {
            0 -> {
                result.getOrThrow()
                val controller = transition as SeekController
                (TransitionObservers.observer.value as ReadObserver)
                    .observeReads(controller, TransitionObservers.onChanged, controller.observedBlock)
                val lock = controller.mutex
                savedState = lock
                // The transition goes into pendingValue because the local is lost when lock
                // suspends; branch 1 reads it back.
                pendingValue = transition
                label = 1
                if (lock.lock(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                mutex = lock
            }
            1 -> {
                transition = pendingValue as TransitionBase
                mutex = savedState as CoroutineMutex
                result.getOrThrow()
            }
            else -> resumeError()
        }
        try {
            val controller = transition as SeekController
            controller.currentTarget = controller.requestedTarget.value
            val pending = controller.pendingContinuation
            if (pending != null) {
                pending.resume(controller.requestedTarget.value)
            }
            controller.pendingContinuation = null
        } finally {
            mutex.unlock(null)
        }
        return Unit
    }

    /**
     * Brings the observed-table flags in line with the table counts, unless the connection is
     * already in a transaction, then writes any changes inside an IMMEDIATE transaction. syncLock
     * stays held while that transaction suspends, and it is released on resume at label 2, on
     * failure, or at the end.
     */
    private fun invokeKind26(result: Result<Any?>): Any? {
        val states: TableStates
        val syncLock: ReentrantLock
        // Label 2 is checked first because its locals come from the slots rather than from the
        // connection lookup.
        if (label == 2) {
            syncLock = savedState as ReentrantLock
            states = pendingValue as TableStates
            try {
                result.getOrThrow()
            } catch (e: Throwable) {
                states.syncing = false
                syncLock.unlock()
                throw e
            }
        } else {
            val connection: TransactionConnection
            val inTransaction: Any?
            when (label) {
                0 -> {
                    result.getOrThrow()
                    connection = pendingValue as TransactionConnection
                    pendingValue = connection
                    label = 1
                    inTransaction = connection.isInTransaction(this)
                    if (inTransaction === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    connection = pendingValue as TransactionConnection
                    inTransaction = result.getOrThrow()
                }
                else -> resumeError()
            }
            if (inTransaction as Boolean) {
                return Unit
            }
            val tracker = receiver as TableTracker
            states = tracker.states
            syncLock = states.syncLock
            syncLock.lock()
            val changes: Array<TableChange?>?
            try {
                // syncing is set to true here and back to false on the normal end and on
                // transaction failures.
                states.syncing = true
                val countLock = states.countLock
                countLock.lock()
                try {
                    if (states.needsSync) {
                        states.needsSync = false
                        val length = states.counts.size
                        val pending = arrayOfNulls<TableChange>(length)
                        var changed = false
                        // A table counts as observed when its count is above zero. A flag that
                        // differs is flipped and yields ADD or REMOVE, and the others yield NO_OP.
                        // For counts [2, 0, 0] and flags [false, false, true], the flags become
                        // [true, false, false] and the changes [ADD, NO_OP, REMOVE].
                        for (i in 0 until length) {
                            val observed = states.counts[i] > 0L
                            val flags = states.observed
                            val change: TableChange
                            if (observed != flags[i]) {
                                flags[i] = observed
                                change = if (observed) TableChange.ADD else TableChange.REMOVE
                                changed = true
                            } else {
                                change = TableChange.NO_OP
                            }
                            pending[i] = change
                        }
                        // When no flag changed, changes is null and no transaction is started.
                        changes = if (!changed) null else pending
                    } else {
                        changes = null
                    }
                } finally {
                    countLock.unlock()
                }
            } catch (e: Throwable) {
                syncLock.unlock()
                throw e
            }
            if (changes != null && changes.size != 0) {
                try {
                    val task = TableSyncTask(changes, tracker, connection, null)
                    // The states and the lock are saved so that the resume at label 2 can clear
                    // syncing and unlock.
                    pendingValue = states
                    savedState = syncLock
                    label = 2
                    val outcome = connection.withTransaction(TransactionMode.IMMEDIATE, task, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    states.syncing = false
                    syncLock.unlock()
                    throw e
                }
            }
        }
        states.syncing = false
        syncLock.unlock()
        return Unit
    }

    /**
     * Keeps the tracker's checks that apply to the work item and turns each one into a flow over
     * the work's constraints. Their combination, passed through FlowOps.distinct, is collected
     * into a collector for the receiver listener. With three checks of which two apply, two flows
     * are combined.
     */
    private fun invokeKind27(result: Result<Any?>): Any? {
        val work = pendingValue as WorkItem
        when (label) {
            0 -> {
                result.getOrThrow()
                val tracker = savedState as ConstraintTracker
                val checks = tracker.checks
                val applicable = ArrayList<Any?>()
                val size = checks.size
                var i = 0
                while (i < size) {
                    val check = checks[i]
                    i++
                    if ((check as ConstraintCheck).appliesTo(work)) {
                        applicable.add(check)
                    }
                }
                val flows = ArrayList<Any?>(SizeHelpers.sizeOrDefault(applicable, 10))
                val count = applicable.size
                var j = 0
                while (j < count) {
                    val check = applicable[j]
                    j++
                    flows.add((check as ConstraintCheck).track(work.constraints))
                }
                val flowArray = (ListHelpers.toList(flows) as List<ValueFlow>).toTypedArray()
                val combined = FlowOps.distinct(MergedFlow(7, flowArray))
                val collector = MergedCollector(receiver as ConstraintListener, work, 15)
                label = 1
                if (combined.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> resumeError()
        }
        return Unit
    }

    /**
     * Starts the work handle and returns its future's value. The value is read at once when the
     * inner future is done, or otherwise awaited through a cancellable continuation. Labels 0 and
     * 1 both fall through to the start, and label 2 returns the delivered value.
     */
    private fun invokeOther(result: Result<Any?>): Any? {
        val handle = pendingValue as WorkerHandle
        val runner = savedState as WorkRunner
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
            }
            1 -> result.getOrThrow()
            2 -> return result.getOrThrow()
            else -> resumeError()
        }
        WorkLogger.get().debug(RunnerTags.TAG, "Starting work for " + runner.spec.workerClassName)
        val future = handle.start()
        val inner = future.inner
        label = 2
        var value: Any?
        if (inner.isDone) {
            // Reads the finished result without giving up an interrupt that arrives meanwhile.
            var interrupted = false
            while (true) {
                try {
                    value = future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    // An ExecutionException is unwrapped so that its cause is thrown.
                    if (e is ExecutionException) {
                        throw e.cause!!
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                break
            }
        } else {
            // The continuation is resumed by a listener on the inner future that runs on an
            // immediate executor, and its cancellation goes to a handler built from the handle and
            // the future.
            val continuation = PendingContinuation(1, ContinuationHelpers.intercepted(this))
            continuation.initCancellability()
            inner.addListener(MergedFutureListener(future, continuation, 5), ImmediateExecutor.INSTANCE)
            continuation.invokeOnCancellation(MergedCancelHandler(handle, future, 22))
            value = continuation.getResult()
        }
        return value
    }
}
