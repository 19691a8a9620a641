/*
 * One Function1 whose behaviour is picked by kind, with every branch working over the shared items
 * list. Kind 0 and any kind other than 0 to 3 place every Placeable in items at offset zero: kind
 * 0 uses place, the others placeRelative. Kind 1 puts items into a MessageV2 copy. Kind 2 appends
 * its argument to items. Kind 3 merges attachment drafts into a given list.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListFunction implements Function1 {

    public final int kind;

    public final ArrayList items;

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        // placeRelative mirrors the position in right-to-left layouts, unlike
                        // place in the kind 0 branch.
                        Placeable.PlacementScope layoutScope = (Placeable.PlacementScope) input;
                        int size = items.size();
                        for (int index = 0; index < size; index++) {
                            layoutScope.placeRelative((Placeable) items.get(index), 0, 0, 0.0f);
                        }
                        return unit;
                    }
                    // Appends the items whose id is not yet in the given list.
                    List current = (List) input;
                    ArrayList list = new ArrayList<>();
                    int size = items.size();
                    int i = 0;
                    next:
                    while (i < size) {
                        Object item = items.get(i);
                        i++;
                        ChatAttachmentDraft draft = (ChatAttachmentDraft) item;
                        if (!current.isEmpty()) {
                            Iterator iterator = current.iterator();
                            while (iterator.hasNext()) {
                                // Drafts match by sourceFilePath through Intrinsics.areEqual, so
                                // two null paths count as the same.
                                if (Intrinsics.areEqual(((ChatAttachmentDraft) iterator.next()).sourceFilePath, draft.sourceFilePath)) {
                                    continue next;
                                }
                            }
                        }
                        list.add(item);
                    }
                    // Builds a new list and leaves current unchanged. With current paths [a, b]
                    // and item paths [b, c], the result holds a, b, c.
                    return CollectionsKt.plus(current, list);
                }
                // Mutates items itself, so later calls on this instance see the added element.
                items.add(input);
                return unit;
            }
            MessageV2 message = (MessageV2) input;
            List sourceMetadata = message.sourceMetadata;
            // When sourceMetadata already equals items, the same message object is returned and no
            // copy is made.
            return !Intrinsics.areEqual(sourceMetadata, items)
                    ? MessageV2.copy(message, 0, null, null, null, null, null, 0, items, null, 0L, 7935)
                    : message;
        }
        Placeable.PlacementScope layoutScope = (Placeable.PlacementScope) input;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            layoutScope.place((Placeable) items.get(index), 0, 0, 0.0f);
        }
        return unit;
    }

    public ListFunction(int i, ArrayList items) {
        this.kind = i;
        this.items = items;
    }
}
