/*
 * Collects one streamed model reply: each emitted event is cast to the payload type its mode
 * expects, text fragments are appended to the shared builder, and usage figures replace the
 * holder's value, while events without usage keep the earlier one. Modes 1 and 5 read choice
 * chunks with delta and full message text, 2 and 6 read chunks with delta text only, 0 and 4 read
 * candidate responses, and 3 and every other mode read typed stream events. Both constructors
 * store the same three values in a different argument order.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

// Appends streamed text to the builder and keeps the latest usage in the holder; the mode selects the event format.
public final class ResponseTextExtractor implements FlowCollector {
    /**
     * Fixes the expected event type; an event of another type makes the cast throw
     * ClassCastException.
     */
    public final int mode;
    /**
     * Appended to in event order; nothing here clears or trims it.
     */
    public final StringBuilder builder;
    /**
     * Shared with the caller; its element is overwritten only when an event carries usage.
     */
    public final Ref.ObjectRef holder;

    /**
     * Throws after logging an error event so the collection stops; otherwise returns the unit
     * marker. The builder accumulates across calls, so it must not be shared between streams.
     */
    @Override
    public Object emit(Object event, Continuation completion) {
        switch (mode) {
            case 1: {
                // An error chunk is logged and rethrown with its message before any text is read,
                // so none of its content reaches the builder.
                GroqChatCompletionChunk chunk = (GroqChatCompletionChunk) event;
                if (chunk.error != null) {
                    Logger2.logError(chunk.error.message);
                    throw new IllegalStateException(chunk.error.message);
                }
                // Only the first choice is read; any further choices in the chunk are ignored.
                Choice2 firstChoice = chunk.choices != null ? (Choice2) CollectionUtils.first(chunk.choices) : null;
                if (firstChoice != null) {
                    MessageDelta delta = firstChoice.delta;
                    String deltaContent = delta != null ? delta.content : null;
                    if (deltaContent != null) {
                        builder.append(deltaContent);
                    }
                }
                // A choice carrying both delta and full message text contributes both, delta
                // first.
                if (firstChoice != null) {
                    GroqMessage message = firstChoice.message;
                    String messageContent = message != null ? message.content : null;
                    if (messageContent != null) {
                        builder.append(messageContent);
                    }
                }
                // Usage priority: the chunk's own usage, then the usage nested in the chunk's
                // secondary metadata object, else the value already held.
                holder.element = chunk.usage != null ? chunk.usage : (chunk.xGroq != null ? chunk.xGroq.usage : null) != null ? chunk.xGroq.usage : holder.element;
                break;
            }
            case 2: {
                ChatCompletionChunk chunk = (ChatCompletionChunk) event;
                // Same error handling as mode 1: the message is logged, then thrown.
                if (chunk.error != null) {
                    Logger2.logError(chunk.error.message);
                    throw new IllegalStateException(chunk.error.message);
                }
                // Unlike mode 1, only the first choice's delta text is appended; a null choice
                // list adds nothing.
                if (chunk.choices != null) {
                    Choice choice = (Choice) CollectionUtils.first(chunk.choices);
                    // A null first choice or a null delta adds nothing.
                    if (choice != null) {
                        Delta delta = choice.delta;
                        String deltaContent = delta != null ? delta.content : null;
                        if (deltaContent != null) {
                            builder.append(deltaContent);
                        }
                    }
                }
                holder.element = chunk.usage != null ? chunk.usage : holder.element;
                break;
            }
            case 3: {
                // Modes 3 and default read typed stream events; an ErrorWrapper aborts with an
                // exception, and a ResponseErrorEvent logs and then aborts the same way.
                StreamEvent stream = (StreamEvent) event;
                // Only text deltas and completed responses change state; other event kinds fall
                // through without effect.
                if (stream instanceof OutputTextDeltaEvent) {
                    builder.append(((OutputTextDeltaEvent) stream).delta);
                } else if (stream instanceof ResponseCompletedEvent) {
                    // A completed response without usage leaves the held usage untouched.
                    ProviderUsage usage = ((ResponseCompletedEvent) stream).response.usage;
                    holder.element = usage != null ? usage : holder.element;
                } else if (stream instanceof ErrorWrapper) {
                    ResponseError error = ((ErrorWrapper) stream).response.error;
                    // Default message used when the wrapper has no error or the error has no
                    // message.
                    String errorMessage = "context_compaction_failed";
                    if (error != null && error.message != null) {
                        errorMessage = error.message;
                    }
                    // Unlike the error event below, this branch throws without logging.
                    throw new IllegalStateException(errorMessage);
                } else if (stream instanceof ResponseErrorEvent) {
                    Logger2.logError(((ResponseErrorEvent) stream).message);
                    throw new IllegalStateException(((ResponseErrorEvent) stream).message);
                }
                break;
            }
            case 0:
            case 4: {
                GenerateContentResponse details = (GenerateContentResponse) event;
                // Checked before usage and text, so an error response changes neither the holder
                // nor the builder.
                if (details.error != null) {
                    Logger2.logError(details.error.message);
                    throw new IllegalStateException(details.error.message);
                }
                // Usage is rebuilt from each response that carries metadata. The total passed on
                // is candidates plus thoughts with null counted as zero, e.g. 120 and 30 give 150,
                // while prompt and cached counts pass through unchanged, possibly null.
                UsageMetadata usage = details.usageMetadata;
                if (usage != null) {
                    Integer promptTokens = usage.promptTokenCount;
                    Integer promptDetailsTokens = usage.candidatesTokenCount;
                    int promptTotal = promptDetailsTokens != null ? promptDetailsTokens.intValue() : 0;
                    Integer completionDetailsTokens = usage.thoughtsTokenCount;
                    int completionTotal = completionDetailsTokens != null ? completionDetailsTokens.intValue() : 0;
                    Integer totalTokens = Integer.valueOf(promptTotal + completionTotal);
                    Integer completionTokens = usage.cachedContentTokenCount;
                    // A new ProviderUsage replaces any earlier one rather than adding to it, so
                    // the last response with metadata wins.
                    holder.element = new ProviderUsage(promptTokens, totalTokens, null, null, completionTokens, null, null, null, 4076);
                }
                List candidates = details.candidates;
                if (candidates != null) {
                    // Only the first candidate is read; its parts are appended in order, skipping
                    // parts whose thought flag is TRUE and parts without text, so a null flag
                    // counts as regular text.
                    Candidate candidate = (Candidate) CollectionUtils.first(candidates);
                    if (candidate != null && candidate.content != null && candidate.content.parts != null) {
                        for (Object element : (Iterable) candidate.content.parts) {
                            ContentPart part = (ContentPart) element;
                            if (!Objects2.equalsNullSafe(part.thought, Boolean.TRUE) && part.text != null) {
                                builder.append(part.text);
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                // Identical to mode 1.
                GroqChatCompletionChunk chunk = (GroqChatCompletionChunk) event;
                if (chunk.error != null) {
                    Logger2.logError(chunk.error.message);
                    throw new IllegalStateException(chunk.error.message);
                }
                Choice2 firstChoice = chunk.choices != null ? (Choice2) CollectionUtils.first(chunk.choices) : null;
                if (firstChoice != null) {
                    MessageDelta delta = firstChoice.delta;
                    String deltaContent = delta != null ? delta.content : null;
                    if (deltaContent != null) {
                        builder.append(deltaContent);
                    }
                }
                if (firstChoice != null) {
                    GroqMessage message = firstChoice.message;
                    String messageContent = message != null ? message.content : null;
                    if (messageContent != null) {
                        builder.append(messageContent);
                    }
                }
                holder.element = chunk.usage != null ? chunk.usage : (chunk.xGroq != null ? chunk.xGroq.usage : null) != null ? chunk.xGroq.usage : holder.element;
                break;
            }
            case 6: {
                // Identical to mode 2.
                ChatCompletionChunk chunk = (ChatCompletionChunk) event;
                if (chunk.error != null) {
                    Logger2.logError(chunk.error.message);
                    throw new IllegalStateException(chunk.error.message);
                }
                if (chunk.choices != null) {
                    Choice choice = (Choice) CollectionUtils.first(chunk.choices);
                    if (choice != null) {
                        Delta delta = choice.delta;
                        String deltaContent = delta != null ? delta.content : null;
                        if (deltaContent != null) {
                            builder.append(deltaContent);
                        }
                    }
                }
                holder.element = chunk.usage != null ? chunk.usage : holder.element;
                break;
            }
            default: {
                // Identical to mode 3 except for the default message used when an error wrapper
                // lacks one.
                StreamEvent streamEvent = (StreamEvent) event;
                if (streamEvent instanceof OutputTextDeltaEvent) {
                    builder.append(((OutputTextDeltaEvent) streamEvent).delta);
                } else if (streamEvent instanceof ResponseCompletedEvent) {
                    ProviderUsage usage = ((ResponseCompletedEvent) streamEvent).response.usage;
                    holder.element = usage != null ? usage : holder.element;
                } else if (streamEvent instanceof ErrorWrapper) {
                    ResponseError error = ((ErrorWrapper) streamEvent).response.error;
                    String errorMessage = "search_decision_failed";
                    if (error != null && error.message != null) {
                        errorMessage = error.message;
                    }
                    throw new IllegalStateException(errorMessage);
                } else if (streamEvent instanceof ResponseErrorEvent) {
                    Logger2.logError(((ResponseErrorEvent) streamEvent).message);
                    throw new IllegalStateException(((ResponseErrorEvent) streamEvent).message);
                }
                break;
            }
        }
        // Returned for every event that does not throw, so collection continues.
        return kotlin.Unit.INSTANCE;
    }

    public ResponseTextExtractor(Ref.ObjectRef holder, StringBuilder builder, int type) {
        this.mode = type;
        this.holder = holder;
        this.builder = builder;
    }

    public ResponseTextExtractor(StringBuilder builder, Ref.ObjectRef holder, int type) {
        this.mode = type;
        this.builder = builder;
        this.holder = holder;
    }
}
