package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One tool call of an answer as the tool-call list (ToolCallList.kt, where it is named ToolCall) draws it: the tool
 * name, its progress label (ToolStartedEvent.label, the list's "arguments"), the status, and for a failed call its
 * error text and error code (ToolFailedEvent).
 */
public final class ToolCallState {
    public final String name;
    public final String arguments;
    public final ToolCallStatus status;
    public final String error;
    public final String errorCode;

    public ToolCallState(String name, String arguments, ToolCallStatus status, String error, String errorCode) {
        this.name = name;
        this.arguments = arguments;
        this.status = status;
        this.error = error;
        this.errorCode = errorCode;
    }

    /**
     * The calls of a reply's event stream (ChatLaunchViewModel.replyEvents of a slot): a ToolStartedEvent starts a
     * running call, the next ToolFinishedEvent / ToolFailedEvent of that tool ends the latest running one (a call
     * refused before it ran has no start and is added failed).
     */
    public static List<ToolCallState> fromEvents(List events) {
        List<ToolCallState> calls = new ArrayList<>();
        // A null event list gives an empty list that the caller may add to.
        if (events == null) {
            return calls;
        }
        for (Object event : events) {
            if (event instanceof ToolStartedEvent) {
                ToolStartedEvent started = (ToolStartedEvent) event;
                // A missing label becomes "", which the list shows without a summary.
                calls.add(new ToolCallState(started.toolName, started.label == null ? "" : started.label, ToolCallStatus.Running, null, null));
            } else if (event instanceof ToolFinishedEvent || event instanceof ToolFailedEvent) {
                boolean failed = event instanceof ToolFailedEvent;
                String name = failed ? ((ToolFailedEvent) event).toolName : ((ToolFinishedEvent) event).toolName;
                // The search runs from the end, so an end event closes the latest running call of
                // that name: start A, start A, finish A completes the second.
                int index = calls.size() - 1;
                while (index >= 0 && !(calls.get(index).name.equals(name) && calls.get(index).status == ToolCallStatus.Running)) {
                    index--;
                }
                // Without a running match the tool name is used as the label, which
                // summarizeToolArgument turns into no summary for a completed call.
                String arguments = index >= 0 ? calls.get(index).arguments : name;
                ToolCallState ended = failed
                        ? new ToolCallState(name, arguments, ToolCallStatus.Failed, ((ToolFailedEvent) event).message, ((ToolFailedEvent) event).errorCode)
                        : new ToolCallState(name, arguments, ToolCallStatus.Completed, null, null);
                if (index >= 0) {
                    calls.set(index, ended);
                } else {
                    // An end with no running start, such as a refused call, is appended at its
                    // place in the stream.
                    calls.add(ended);
                }
            }
        }
        return calls;
    }
}
