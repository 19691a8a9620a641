/*
 * Converts one object into another by a numeric mode: transform casts its argument to the type
 * that mode expects and derives the result. Each mode first calls getClass or charValue, so a null
 * argument fails there with a NullPointerException. The modes wrap a snapshot's chunks in a
 * ListResult, turn a scored chunk into a MemoryEntry, normalize an entry's content, test a
 * separator character, return shared singletons, fill in fixed timeouts, read a holder's setting,
 * and format a resource map entry as one line. No state is kept between calls, and a mode with no
 * case, such as 9 or 20, throws IllegalArgumentException.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonObject;

/**
 * Out of the build: the McpQueryTask modes that nothing creates (no first-commit file makes a
 * McpQueryTask with these modes; the McpQueryTask(MemoryRetriever) form that picks mode 1 is
 * uncalled) and whose classes the first commit does not hold, moved here verbatim so that
 * McpQueryTask compiles (its mode 27 reads the activity log for the memory screen's history).
 * McpQueryTask serves mode 1 through Song.toEntry, since its ScoredCorpusChunk holds a Song.
 */
final class McpQueryTaskUncreatedKinds {
    /**
     * The argument's runtime type must match the mode; otherwise the cast throws
     * ClassCastException before any work is done.
     */
    static Object transform(int mode, Object object) {
            switch (mode) {
                case 0: {
                    MemoryCorpusSnapshot snapshot = (MemoryCorpusSnapshot) object;
                    snapshot.getClass();
                    List chunks = snapshot.chunks;
                    return new ListResult(1, chunks);
                }
                case 1: {
                    ScoredCorpusChunk chunk = (ScoredCorpusChunk) object;
                    chunk.getClass();
                    // Every MemoryEntry field except the score comes from the chunk's record. The
                    // constructor order differs from the read order: updatedAt is passed right
                    // after scope and before priority, and score appears in two places with null
                    // between them.
                    CorpusRecord corpusRecord = chunk.song;
                    String id = corpusRecord.id;
                    String title = corpusRecord.title;
                    String category = corpusRecord.category;
                    String summary = corpusRecord.summary;
                    String source = corpusRecord.source;
                    String owner = corpusRecord.owner;
                    String scope = corpusRecord.scope;
                    Integer priority = corpusRecord.priority;
                    long createdAt = corpusRecord.createdAt;
                    String tag = corpusRecord.tag;
                    String author = corpusRecord.author;
                    String project = corpusRecord.project;
                    String note = corpusRecord.note;
                    String link = corpusRecord.link;
                    long weight = corpusRecord.weight;
                    String path = corpusRecord.path;
                    List labels = corpusRecord.labels;
                    Map metadata = corpusRecord.metadata;
                    String version = corpusRecord.version;
                    String hash = corpusRecord.hash;
                    float score = chunk.score;
                    long updatedAt = corpusRecord.updatedAt;
                    return new MemoryEntry(id, title, category, summary, source, owner, scope, updatedAt, priority, createdAt,
                            tag, author, project, note, link, weight, path, labels, metadata, version, hash, score, null, score);
                }
                case 2: {
                    MemoryEntry entry = (MemoryEntry) object;
                    entry.getClass();
                    return LocationUtils.normalizeWhitespace(entry.content);
                }
                case 3: {
                    Character character = (Character) object;
                    character.charValue();
                    // Returns a Boolean; the charValue call only makes a null Character fail
                    // before the set lookup.
                    return MemoryRetriever.separatorChars.contains(character);
                }
                case 4: {
                    ((Scope2) object).getClass();
                    // Modes 4 to 7 use the Scope2 only for its null check and all return the
                    // shared ModifierCompanion.instance; mode 8 does the same for a RequestBuilder
                    // and returns UnitValue.instance.
                    return ModifierCompanion.instance;
                }
                case 5: {
                    ((Scope2) object).getClass();
                    return ModifierCompanion.instance;
                }
                case 6: {
                    ((Scope2) object).getClass();
                    return ModifierCompanion.instance;
                }
                case 7: {
                    ((Scope2) object).getClass();
                    return ModifierCompanion.instance;
                }
                case 8: {
                    ((RequestBuilder) object).getClass();
                    return UnitValue.instance;
                }
                case 19: {
                    TimeoutConfig config = (TimeoutConfig) object;
                    config.getClass();
                    Long primary = 60000L;
                    // Each default goes through TimeoutConfig.checkDuration before it is stored,
                    // and the primary value is stored before the secondary one is checked.
                    TimeoutConfig.checkDuration(primary);
                    config.primaryTimeout = primary;
                    Long secondary = 15000L;
                    TimeoutConfig.checkDuration(secondary);
                    config.secondaryTimeout = secondary;
                    return UnitValue.instance;
                }
                case 21: {
                    ConfigHolder holder = (ConfigHolder) object;
                    holder.getClass();
                    return holder.settings.value;
                }
                case 23: {
                    Map.Entry entry = (Map.Entry) object;
                    entry.getClass();
                    String key = (String) entry.getKey();
                    ResourceValue value = (ResourceValue) entry.getValue();
                    // Keys go through padTo at width 32; the summary goes through it at width 48
                    // below.
                    String label = StringTools.padTo(32, key);
                    String summary;
                    if (value instanceof ResourceText) {
                        summary = ((ResourceText) value).text();
                    } else {
                        boolean isMeta = value instanceof JsonObject;
                        String plural = "s";
                        if (isMeta) {
                            Map fields = ((JsonObject) value).fields;
                            // Objects and lists are summarized by their count, with the singular
                            // noun used for exactly one: a JsonObject with 1 field gives {1
                            // field}, a list of 3 items gives [3 items], and an empty list gives
                            // [0 items].
                            summary = "{" + fields.size() + " field" + (fields.size() == 1 ? "" : plural) + "}";
                        } else {
                            if (!(value instanceof ResourceList)) {
                                // A value that is none of the three kinds goes to Assertions.fail,
                                // and this mode returns null.
                                Assertions.fail();
                                return null;
                            }
                            List items = ((ResourceList) value).items;
                            summary = "[" + items.size() + " item" + (items.size() == 1 ? "" : plural) + "]";
                        }
                    }
                    String shown = StringTools.padTo(48, StringTools.trim(ToolResponses.emptyName.joinWith(summary, " ")).toString());
                    // A summary that is blank after trimming and padding is shown as a single
                    // dash, so the label and colon are always followed by visible text.
                    return TextConcat.concat(label, ": ", StringTools.isBlank(shown) ? "-" : shown);
                }
                default:
                    throw new IllegalArgumentException();
            }
    }
}
