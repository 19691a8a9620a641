/*
 * Runs one suspend body picked by kind, casting receiver, input and extra to whatever that branch
 * needs and passing the Long field along as its argument. Kinds 0, 1, 5 and 7 emit press
 * interactions, 2 and 6 load text classification and apply a suggested selection, 3 runs a float
 * animation, and 4 starts a drag. Any other kind fetches and extracts a web page and returns a
 * Result instead of throwing. Every other branch returns Unit.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class ResourceLoadLambda(
    private val kind: Int,
    private val time: Long,
    private val receiver: Any?,
    private val input: Any?,
    private val extra: Any?
) : SuspendLambda(2) {
    override suspend fun invokeSuspend(result: Any?): Any {
        when (kind) {
            0 -> {
                val node = input as PressableNode
                // The press is emitted and stored on the node only after the optional delay has
                // finished.
                if (node.shouldDelayPress()) {
                    delay(pressIndicationDelay)
                }
                val press = Press(time)
                (extra as InteractionChannel).emit(press)
                node.currentPress = press
                return Unit
            }
            1 -> {
                val channel = extra as InteractionChannel
                (input as PressTrigger).await()
                val press = Press(time)
                val release = PressRelease(press)
                channel.emit(press)
                channel.emit(release)
                return Unit
            }
            2 -> {
                val source = input as TextSelectionHelper
                val classifier = receiver as TextClassifier
                val sequence = extra as CharSequence
                source.load(sequence, time, classifier)
                return Unit
            }
            3 -> {
                val tokens = input as ScrollHandler
                val scope = extra as ScrollProgress
                val target = tokens.toAxisValue(time)
                val step = AnimationStepLambda(scope, tokens, receiver as ScrollDispatcher, 23)
                // Animates from 0f up to the target, and the step lambda receives each
                // intermediate value.
                animateFloat(0f, target, block = step)
                return Unit
            }
            4 -> {
                val onStart = (receiver as DragNode).onStart
                // The start callback is optional, but the event is dispatched either way.
                if (onStart != null) {
                    onStart(PointerPosition(time))
                }
                (input as DragDispatcher).dispatch(extra as DragEvent)
                return Unit
            }
            5 -> {
                val channel = extra as InteractionChannel?
                val state = input as StateCell
                val previous = state.value as Press?
                if (previous != null) {
                    val cancel = PressCancel(previous)
                    channel?.emit(cancel)
                    state.value = null
                }
                val press = Press(time)
                channel?.emit(press)
                state.value = press
                return Unit
            }
            6 -> {
                val sequence = input as CharSequence
                val editor = (extra as TextInputController).editor
                val range = (receiver as TextSelectionHelper).suggestSelection(sequence, time)
                if (range != null) {
                    val packed = range.packed
                    // Apply the suggestion only if text and selection are still the ones it was computed for.
                    if (editor.snapshot().text == sequence &&
                        SelectionRange.same(editor.snapshot().selection, time) &&
                        !SelectionRange.same(packed, editor.snapshot().selection)
                    ) {
                        // The selection is applied only when it differs from the current one,
                        // which avoids a redundant select call.
                        editor.select(packed)
                    }
                }
                return Unit
            }
            7 -> {
                val channel = extra as InteractionChannel
                val controller = input as TextInputController
                val previous = controller.activePress
                // This follows the same cancel-then-press order as kind 5, but the channel is
                // required and the press is stored on the controller.
                if (previous != null) {
                    val cancel = PressCancel(previous)
                    channel.emit(cancel)
                    controller.activePress = null
                }
                val press = Press(time)
                channel.emit(press)
                controller.activePress = press
                return Unit
            }
            else -> {
                val extractor = input as WebPageExtractorConfig
                val text = (receiver as String).trim()
                // Blank input fails with url_required before any fetch.
                if (text.isBlank()) {
                    return Result.failure<Any?>(IllegalArgumentException("url_required"))
                }

                val response: Result<Any?> = try {
                    // Deadline ten seconds from now, in nanoseconds.
                    val deadline = System.nanoTime() + 10_000_000_000L
                    // One deadline covers both stages. After each stage, cancellation is checked
                    // first and then the deadline.
                    val page = extractor.fetch(text, extra as FetchPolicy, deadline)
                    val body = page.body
                    val baseUrl = page.baseUrl
                    coroutineContext.ensureActive()
                    WebPageExtractorConfig.checkDeadline(deadline)
                    val extracted = extractor.extract(body, baseUrl)
                    coroutineContext.ensureActive()
                    WebPageExtractorConfig.checkDeadline(deadline)
                    Result.success(extracted)
                } catch (e: Throwable) {
                    // If the coroutine was cancelled, this rethrows instead of wrapping the error
                    // in a Result. Any other error becomes a failure.
                    coroutineContext.ensureActive()
                    Result.failure(e)
                }
                return response
            }
        }
    }
}
