/*
 * Builds and fills map, list and set values from parsed nodes for a NodeMapper: kind 0 handles
 * maps, kind 1 lists and any other kind sets. read creates the container. For a node whose
 * complete flag is false, read fills the container at once; for a complete node it returns the
 * container without converting the node's items, and a set may come from the mapper's cache. write
 * then fills a given container from a complete node and rejects an incomplete one. New containers
 * are LinkedHashMap, ArrayList or LinkedHashSet sized to the node's item count, so insertion order
 * follows node order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectionConstructor implements ValueCodec {
    /**
     * 0 selects maps, 1 selects lists, and every other value selects sets.
     */
    public final int kind;

    public final NodeMapper mapper;

    public CollectionConstructor(NodeMapper mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final void write(StateRecord node, Object container) {
        switch (this.kind) {
            case 0: {
                if (node.complete) {
                    this.mapper.fillMap(
                            (CollectionNode) node,
                            (Map) container
                    );
                } else {
                    // An incomplete node cannot be filled here; the error helper receives the node
                    // so the message can name it.
                    PdfErrorHelper.throwWithValue("Unexpected recursive mapping structure. Node: ", node);
                }
                return;
            }
            case 1: {
                if (node.complete) {
                    SequenceNode sequenceNode = (SequenceNode) node;
                    Collection destination = (List) container;
                    ArrayList nodes = sequenceNode.items;
                    int count = nodes.size();
                    // Items are converted one by one through the mapper and appended in node
                    // order; a list that already holds elements keeps them, and the new ones go
                    // after.
                    for (int i = 0; i < count; i++) {
                        StateRecord currentNode = (StateRecord) nodes.get(i);
                        destination.add(mapper.convert(currentNode));
                    }
                } else {
                    PdfErrorHelper.throwWithValue("Unexpected recursive sequence structure. Node: ", node);
                }
                return;
            }
            default: {
                if (node.complete) {
                    this.mapper.fillSet(
                            (CollectionNode) node,
                            (Set) container
                    );
                } else {
                    PdfErrorHelper.throwWithValue("Unexpected recursive set structure. Node: ", node);
                }
            }
        }
    }

    @Override
    public final Object read(StateRecord node) {
        Object value;
        switch (this.kind) {
            case 0: {
                CollectionNode collection = (CollectionNode) node;
                Map map;
                if (node.complete) {
                    int initialCapacity = collection.items.size();
                    // The map is only sized, not filled: entries for a complete map node are added
                    // by a later write call.
                    map = new LinkedHashMap(initialCapacity);
                } else {
                    // Sentinels.ABSENT means the mapper has no existing map for this node, so a
                    // new one is made; in either case the map is filled before it is returned.
                    Object existing = mapper.findExisting(Map.class, collection);
                    if (existing != Sentinels.ABSENT) {
                        map = (Map) existing;
                    } else {
                        int initialCapacity = collection.items.size();
                        map = new LinkedHashMap(initialCapacity);
                    }
                    mapper.fillMap(collection, map);
                }
                value = map;
                break;
            }
            case 1: {
                SequenceNode sequence = (SequenceNode) node;
                Collection list;
                if (node.complete) {
                    // Both branches look up an existing list first, but only the incomplete branch
                    // converts items here, so a reused list returned for a complete node keeps
                    // whatever it already holds.
                    Object existing = mapper.findExisting(List.class, sequence);
                    if (existing != Sentinels.ABSENT) {
                        list = (List) existing;
                    } else {
                        int initialCapacity = sequence.items.size();
                        list = new ArrayList(initialCapacity);
                    }
                } else {
                    Object existing = mapper.findExisting(List.class, sequence);
                    ArrayList nodeItems = sequence.items;
                    if (existing != Sentinels.ABSENT) {
                        list = (List) existing;
                    } else {
                        int initialCapacity = nodeItems.size();
                        list = new ArrayList(initialCapacity);
                    }
                    int itemCount = nodeItems.size();
                    // Converted items are appended after any elements already in a reused list.
                    for (int idx = 0; idx < itemCount; idx++) {
                        StateRecord itemNode = (StateRecord) nodeItems.get(idx);
                        list.add(mapper.convert(itemNode));
                    }
                }
                value = list;
                break;
            }
            default: {
                boolean isComplete = node.complete;
                HashMap cache = mapper.cache;
                if (isComplete) {
                    // A complete set node returns the cached object when the mapper's cache has
                    // this node as a key; otherwise it returns a fresh empty set, which this code
                    // does not put in the cache.
                    if (cache.containsKey(node)) {
                        value = cache.get(node);
                    } else {
                        CollectionNode collection = (CollectionNode) node;
                        int initialCapacity = collection.items.size();
                        Set newSet = new LinkedHashSet(initialCapacity);
                        return newSet;
                    }
                } else {
                    CollectionNode collection = (CollectionNode)node;
                    // Same lookup-or-create pattern as for maps: a reused set gets the node's
                    // elements added by fillSet, and a new one starts empty with a capacity equal
                    // to the item count.
                    Object existing = mapper.findExisting(Set.class, collection);
                    Set targetSet;
                    if (existing != Sentinels.ABSENT) {
                        targetSet = (Set) existing;
                    } else {
                        int capacity = collection.items.size();
                        targetSet = new LinkedHashSet(capacity);
                    }
                    mapper.fillSet(collection, targetSet);
                    value = targetSet;
                }
            }
        }
        return value;
    }
}
