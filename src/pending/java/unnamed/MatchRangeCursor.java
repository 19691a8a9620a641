/*
 * Walks a cursor position through a list of ChannelKey ranges, each with an inclusive start and
 * end, stepping through every position of one range before jumping to the start of the next. For
 * ranges 2..4 and 7..8 the positions are 2, 3, 4, 7, 8, then the size of the context's data list,
 * after which iterator returns the same cursor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MatchRangeCursor extends DataCursor {

    public final Input context;
    public final List items;
    public final int index;

    public MatchRangeCursor(Input input, List list) {
        // Starts at range index 0 and the first range's start, or at -1 when the list is empty.
        this(input, list, 0, ((ChannelKey) CollectionsKt.firstOrNull(list)) != null ? ((ChannelKey) CollectionsKt.firstOrNull(list)).start : -1);
    }

    @Override
    public final EventListener getLastKey() {
        ChannelKey channelKey = (ChannelKey) CollectionsKt.getOrNull(this.items, this.index);
        if (channelKey != null) {
            int i = channelKey.start;
            int i2 = channelKey.end;
            int i3 = this.position + 1;
            // A key is returned only when the next position still lies inside the current range.
            if (i <= i3 && i3 <= i2) {
                return getNode(1).key;
            }
        }
        return null;
    }

    @Override
    public final MatchRangeCursor iterator() {
        int i = this.position;
        List list = this.items;
        int size = list.size();
        int i2 = this.index;
        if (i2 >= size) {
            return this;
        }
        if (i != ((ChannelKey) list.get(i2)).end) {
            return new MatchRangeCursor(this.context, list, i2, i + 1);
        }
        int i3 = i2 + 1;
        ChannelKey channelKey = (ChannelKey) CollectionsKt.getOrNull(list, i3);
        return new MatchRangeCursor(this.context, list, i3, channelKey != null ? channelKey.start : ((ArrayList) this.context.data).size());
    }

    public MatchRangeCursor(Input input, List list, int i, int i2) {
        super(i2, 11, input);
        this.context = input;
        this.items = list;
        this.index = i;
    }
}
