/*
 * Parse step that emits comments gathered before an entry. Kind 0 collects consecutive comments.
 * Before token kinds 15, 20 or 3, it installs a kind 1 step holding those comments and emits an
 * empty scalar at that token. With no comments, it pushes a kind 1 ParserState and parses a node.
 * Otherwise it emits and removes the first comment. Kind 1 emits one pending comment per call,
 * then defers to a new kind 1 ParserState.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public final class ListSequence implements ParseStep {
    public final int kind;
    public final EventParser parser;
    public final List comments;

    public ListSequence(EventParser eventParser) {
        this.kind = 0;
        this.parser = eventParser;
        this.comments = new LinkedList();
    }

    @Override
    public final ParseEvent produce() {
        int i = this.kind;
        EventParser eventParser = this.parser;
        List list = this.comments;
        switch (i) {
            case 0:
                LinkedList linkedList = (LinkedList) list;
                TokenScanner scanner = eventParser.scanner;
                if (scanner.checkToken(22)) {
                    linkedList.add((CommentToken) scanner.nextToken());
                    // Each recursion consumes one comment token.
                    return produce();
                } else if (scanner.checkToken(15, 20, 3)) {
                    eventParser.state = new ListSequence(eventParser, linkedList);
                    return EventParser.emptyScalar(eventParser, scanner.peekToken().startMark);
                } else if (linkedList.isEmpty()) {
                    eventParser.states.push(new ParserState(eventParser, 1));
                    return eventParser.parseNode(true, true);
                } else {
                    return EventParser.commentEvent(eventParser, (CommentToken) linkedList.remove(0));
                }
            default:
                return !list.isEmpty() ? EventParser.commentEvent(eventParser, (CommentToken) list.remove(0)) : new ParserState(eventParser, 1).produce();
        }
    }

    public ListSequence(EventParser eventParser, LinkedList linkedList) {
        this.kind = 1;
        this.parser = eventParser;
        this.comments = linkedList;
    }
}
