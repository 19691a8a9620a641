/*
 * Dispatches each emitted value to one behaviour chosen by caseIndex, casting capturedA and
 * capturedB to whatever types that branch expects. Several branches forward values to a downstream
 * FlowCollector held in a captured slot. Others update mutable holders such as flags, counters and
 * interaction lists, which persist across emissions of the same instance. A few launch coroutines
 * in a captured CoroutineScope, so emit can return before that work finishes. The casts are
 * unchecked, so if caseIndex does not match the captured objects, a ClassCastException is thrown
 * when emit runs.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is selected by [caseIndex]; [capturedA] and [capturedB]
 * are the values each variant works with.
 */
class DispatchSuspendLambda(
    val capturedA: Any?,
    val capturedB: Any?,
    val caseIndex: Int
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each index expects a fixed pairing of captured types; any index outside 0 to 14 falls
        // through to the content-binding branch at the end.
        when (caseIndex) {
            // Cancels the captured job when there is one, then finishes the controller; a null
            // capturedA skips only the cancel.
            0 -> {
                (capturedA as PendingJob?)?.let { (it as PendingJobImpl).cancel() }
                CloseController.finish(capturedB as CloseController)
            }
            // flag.v records whether an Open side has been seen since the last pair in which both
            // sides were Closed.
            1 -> {
                val pair = value as GenericPair<*, *>
                val flag = capturedA as BooleanFlag
                val previous = pair.first as ButtonKt
                val current = pair.second as ButtonKt
                val anyOpen = previous == ButtonKt.Open || current == ButtonKt.Open
                val bothClosed = previous == ButtonKt.Closed && current == ButtonKt.Closed
                // The listener fires only when an open state was recorded earlier and both sides
                // are now Closed.
                if (flag.v && bothClosed) {
                    (capturedB as CloseListener).onClosed()
                }
                // Example: (Open, Closed) sets v to true; a later (Closed, Closed) fires onClosed
                // and resets v to false; another (Closed, Closed) then leaves v false and does not
                // fire.
                flag.v = !bothClosed && (flag.v || anyOpen)
            }
            2 -> {
                // Throwable is caught, so cancellation exceptions raised by the downstream emit
                // are recorded in the holder too.
                try {
                    (capturedA as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    // remember the failure raised downstream before passing it on
                    (capturedB as ErrorHolder).error = e
                    throw e
                }
            }
            // If the counter starts at 0, the first value is dropped and every later value is
            // forwarded, because the counter stops growing once it reaches 1.
            3 -> {
                val skipped = capturedA as IntHolder
                if (skipped.value >= 1) {
                    (capturedB as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.value = skipped.value + 1
                }
            }
            // Works like take-while: values pass until the first value the predicate rejects, and
            // the predicate's result must be a Boolean or the cast throws.
            4 -> {
                if ((capturedA as ItemPredicate)(value) as Boolean) {
                    (capturedB as FlowCollector<Any?>).emit(value)
                } else {
                    // stops the collection once the predicate fails
                    throw FlowAbortException(this)
                }
            }
            // The downstream sees a value only after the suspend action has returned for it, and
            // an exception from the action prevents that emit.
            5 -> {
                val downstream = capturedA as FlowCollector<Any?>
                (capturedB as suspend (Any?) -> Any?).invoke(value)
                downstream.emit(value)
            }
            6 -> {
                // Keeps the list of interactions that are still active and rebuilds a bit set from
                // the whole list on every event: 1 for focus, 2 for hover and 4 for press.
                val interaction = value as UiInteraction
                val holder = capturedB as InteractionFlagsHolder
                val active = capturedA as InteractionList
                if (interaction is HoverEnter || interaction is FocusGained || interaction is PressStart) {
                    // Start events are added; each end or cancel event removes the start object it
                    // refers to.
                    active.add(interaction)
                } else if (interaction is HoverExit) {
                    active.remove(interaction.enter)
                } else if (interaction is FocusLost) {
                    active.remove(interaction.focus)
                } else if (interaction is PressRelease) {
                    active.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    active.remove(interaction.press)
                }
                val items = active.content
                // Only the first size slots of content are read. Example: active holding
                // [HoverEnter, PressStart] gives 2 or 4 = 6.
                val count = active.size
                var flags = 0
                for (index in 0 until count) {
                    val item = items[index] as UiInteraction
                    if (item is HoverEnter) {
                        flags = flags or 2
                    } else if (item is FocusGained) {
                        flags = flags or 1
                    } else if (item is PressStart) {
                        flags = flags or 4
                    }
                }
                // update is called on every event, even when the computed flags equal the previous
                // ones.
                holder.state.update(flags)
            }
            7 -> {
                // The emitted value itself is ignored; each emission triggers a fresh read, with
                // getOrDefault supplying an empty string as the fallback.
                val collector = capturedA as FlowCollector<Any?>
                val provider = capturedB as TextProvider
                collector.emit(provider.loader.readText().getOrDefault(""))
            }
            8 -> {
                // Turns a status event into a string resource and shows it on the message host.
                // The state and period branches choose the resource by enum ordinal, so reordering
                // either enum changes which text is shown.
                val status = value as StatusEvent
                val context = capturedA as Context
                val text: String
                if (status is StateStatus) {
                    val resId = when (status.state.ordinal) {
                        0 -> 2131558772
                        1 -> 2131558768
                        2 -> 2131558769
                        3 -> 2131558771
                        4 -> 2131558770
                        else -> {
                            EasingCurve.failNoBranch()
                            return
                        }
                    }
                    text = context.getString(resId)
                } else if (status is CountStatus) {
                    val count = status.progress.count
                    // A positive count is formatted into its string as an argument; a count of
                    // zero or below uses a fixed string instead.
                    text = if (count > 0) {
                        context.getString(2131558789, count)
                    } else {
                        context.getString(2131558801)
                    }
                } else {
                    // A status of none of the three handled kinds also ends in failNoBranch
                    // without a message.
                    if (status !is PeriodStatus) {
                        EasingCurve.failNoBranch()
                        return
                    }
                    val resId = when (status.period.ordinal) {
                        0 -> 2131558796
                        1 -> 2131558797
                        2 -> 2131558798
                        3 -> 2131558791
                        4 -> 2131558800
                        5 -> 2131558799
                        6 -> 2131558790
                        7 -> 2131558795
                        else -> {
                            EasingCurve.failNoBranch()
                            return
                        }
                    }
                    text = context.getString(resId)
                }
                MessageHost.show(capturedB as MessageHost, text)
            }
            9 -> {
                val interaction = value as UiInteraction
                val host = capturedA as RippleHost
                // Press events go straight to the host once it has a size; before that they are
                // queued in pendingInteractions.
                if (interaction is PressEvent) {
                    if (host.hasSize) {
                        host.handlePress(interaction)
                    } else {
                        host.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = capturedB as CoroutineScope
                    var layer = host.highlightLayer
                    var alpha = 0.0f
                    // The highlight layer is created lazily on the first non-press event, starting
                    // at alpha 0, and the host's drawing is invalidated when the layer is
                    // attached.
                    if (layer == null) {
                        val bounded = host.bounded
                        val alphaSource = host.alphaSource
                        layer = HighlightLayer()
                        layer.bounded = bounded
                        layer.alphaSource = alphaSource
                        layer.animatedAlpha = FloatAnimations.of(0.0f)
                        layer.interactions = ArrayList<Any?>()
                        NodeInvalidator.invalidateDraw(host)
                        host.highlightLayer = layer
                    }
                    val interactions = layer.interactions as ArrayList<Any?>
                    // Interactions other than hover, focus and drag return here without touching
                    // the layer.
                    when (interaction) {
                        is HoverEnter -> interactions.add(interaction)
                        is HoverExit -> interactions.remove(interaction.enter)
                        is FocusGained -> interactions.add(interaction)
                        is FocusLost -> interactions.remove(interaction.focus)
                        is DragStart -> interactions.add(interaction)
                        is DragStop -> interactions.remove(interaction.start)
                        is DragCancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The most recently added interaction that is still active decides the
                    // highlight; nothing is launched when it is the one already shown.
                    val latest = interactions.lastOrNull() as UiInteraction?
                    if (layer.current != latest) {
                        if (latest != null) {
                            (layer.alphaSource as AlphaSource).read()
                            // Alpha per kind: hover 0.08, focus 0.1, drag 0.16.
                            val isHover = latest is HoverEnter
                            if (isHover) {
                                alpha = 0.08f
                            } else if (latest is FocusGained) {
                                alpha = 0.1f
                            } else if (latest is DragStart) {
                                alpha = 0.16f
                            }
                            var spec = RippleDefaults.tween
                            // Hover keeps the default tween; focus and drag use TweenCurve(45)
                            // with linear easing.
                            if (!isHover) {
                                if (latest is FocusGained) {
                                    spec = TweenCurve(45, EasingCurves.linear, 2)
                                } else if (latest is DragStart) {
                                    spec = TweenCurve(45, EasingCurves.linear, 2)
                                }
                            }
                            // The fade-in runs in the captured scope, so emit returns without
                            // waiting for the animation.
                            scope.launch(block = LayerFadeIn(layer, alpha, spec, null))
                        } else {
                            // When no interaction remains, the fade-out spec depends on what was
                            // shown before: only a drag gets TweenCurve(150); hover and focus use
                            // the default.
                            val previous = layer.current
                            var spec = RippleDefaults.tween
                            if (previous !is HoverEnter && previous !is FocusGained && previous is DragStart) {
                                spec = TweenCurve(150, EasingCurves.linear, 2)
                            }
                            scope.launch(block = IndexedSuspendBlock(layer, spec, null, 18))
                        }
                        // current is updated after launching, so the next event compares against
                        // the interaction just animated.
                        layer.current = latest
                    }
                }
            }
            10 -> {
                // Otherwise the value snaps. The low 32 bits of each packed value are compared as
                // floats, so a change only in the high 32 bits snaps rather than animates.
                val target = (value as PackedOffset).packed
                val animation = capturedA as AnimatedValue
                // restart only when both offsets are specified and their y coordinates differ
                if (((animation.currentValue() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animation.currentValue() as PackedOffset).packed and 0xffffffffL).toInt())
                    != Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (capturedB as CoroutineScope).launch(block = OffsetAnimationBlock(animation, target, null, 0))
                } else {
                    animation.snapTo(PackedOffset(target))
                }
            }
            11 -> {
                val event = value as SseEvent
                val client = capturedB as SseClient
                (capturedA as CoroutineScope).coroutineContext.ensureActive()
                val type = event.type
                val data = event.data
                when (type) {
                    "endpoint" -> {
                        var url = data ?: ""
                        val signal = client.endpointSignal
                        try {
                            // Relative endpoints are resolved: a leading slash is appended to
                            // originUrl, and anything else is joined to baseUrl with a slash, for
                            // example "msg" with baseUrl B becomes B + "/msg".
                            if (!url.startsWith("http://", false) && !url.startsWith("https://", false)) {
                                url = if (url.startsWith("/", false)) {
                                    (client.originUrl.value as String) + url
                                } else {
                                    (client.baseUrl.value as String) + "/" + url
                                }
                            }
                            signal.complete(url)
                            client.logger.debug(LogMessage(url, 2))
                            // Endpoint events end here and never reach handleMessage.
                            return
                        } catch (e: Throwable) {
                            // A failure while resolving is reported, fails the signal with the
                            // same exception, and is rethrown, which ends collection.
                            client.failures.report(e)
                            signal.fail(e)
                            throw e
                        }
                    }
                    "error" -> {
                        // An error event is reported and thrown, which also ends collection.
                        val e = IllegalStateException("SSE error: " + data)
                        client.failures.report(e)
                        throw e
                    }
                    "open" -> return
                }
                // Any other type, including one that matches no case, goes to handleMessage, with
                // null data passed as an empty string.
                SseClient.handleMessage(client, data ?: "")
            }
            12 -> {
                val collector = capturedA as FlowCollector<Any?>
                val items = value as List<*>
                // Entries that the mapper turns into null are dropped; a new list is emitted for
                // every value, even when it ends up empty.
                val rows = ArrayList<Any?>()
                for (item in items) {
                    val row = EntryMapper.toRow(item as ListEntry)
                    if (row != null) {
                        rows.add(row)
                    }
                }
                collector.emit(rows)
            }
            13 -> {
                val target = (value as PackedOffset).packed
                val holder = capturedA as OffsetHolder
                // Same check as index 10, but the animation is read from the holder, and the
                // holder itself is passed to the launched block with variant 2.
                val animation = holder.animation
                // restart only when both offsets are specified and their y coordinates differ
                if (((animation.currentValue() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animation.currentValue() as PackedOffset).packed and 0xffffffffL).toInt())
                    != Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (capturedB as CoroutineScope).launch(block = OffsetAnimationBlock(holder, target, null, 2))
                } else {
                    animation.snapTo(PackedOffset(target))
                }
            }
            14 -> {
                val interaction = value as UiInteraction
                // Counts presses in progress: each start increments, each release or cancel
                // decrements, and the node counts as pressed while the count is above zero.
                val pressCount = capturedA as IntHolder
                if (interaction is PressStart) {
                    pressCount.value++
                } else if (interaction is PressRelease) {
                    pressCount.value--
                } else if (interaction is PressCancel) {
                    pressCount.value--
                }
                val pressed = pressCount.value > 0
                val node = capturedB as PressableNode
                // The node is invalidated only when the pressed state actually flips.
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    NodeHelpers.invalidate(node)
                }
            }
            else -> {
                (capturedA as ContentBinder).bind(capturedB as ContentOwner, value as ContentState)
            }
        }
    }
}
