/*
 * Immutable server-sent event holding data, an event name, an id, a retry value and a comment, any
 * of which may be null. equals and hashCode compare every field, and toString renders the fields
 * through SseFormatter.append in a fixed order.
 */
package unnamed;

public final class ServerSentEvent {
    public final String data;
    public final String event;
    public final String id;
    public final Long retry;
    public final String comment;

    public ServerSentEvent(String data, String event, String id, Long retry, String comment) {
        this.data = data;
        this.event = event;
        this.id = id;
        this.retry = retry;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerSentEvent)) {
            return false;
        }
        ServerSentEvent serverSentEvent = (ServerSentEvent) other;
        if (!Objects2.areEqual(this.data, serverSentEvent.data) || !Objects2.areEqual(this.event, serverSentEvent.event) || !Objects2.areEqual(this.id, serverSentEvent.id) || !Objects2.areEqual(this.retry, serverSentEvent.retry) || !Objects2.areEqual(this.comment, serverSentEvent.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over data, event, id, retry and comment, with null counting
        // as 0; an event with every field null hashes to 0.
        int commentHash = 0;
        String data = this.data;
        int dataHash = (data == null ? 0 : data.hashCode()) * 31;
        String event = this.event;
        int eventHash = (dataHash + (event == null ? 0 : event.hashCode())) * 31;
        String id = this.id;
        int idHash = (eventHash + (id == null ? 0 : id.hashCode())) * 31;
        Long retry = this.retry;
        int retryHash = (idHash + (retry == null ? 0 : retry.hashCode())) * 31;
        String comment = this.comment;
        if (comment != null) {
            commentHash = comment.hashCode();
        }
        return retryHash + commentHash;
    }

    @Override
    public final String toString() {
        // touches the formatter's shared pattern before formatting
        LinePattern pattern = SseFormatter.pattern;
        StringBuilder sb = new StringBuilder();
        // The event name is appended before data, and data before id and retry.
        SseFormatter.append(sb, "event", this.event);
        SseFormatter.append(sb, "data", this.data);
        SseFormatter.append(sb, "id", this.id);
        SseFormatter.append(sb, "retry", this.retry);
        // The comment is appended last, under an empty field name.
        SseFormatter.append(sb, "", this.comment);
        return sb.toString();
    }
}
