/*
 * Maps an object to a value chosen by a fixed integer mode. Mode 6 returns a RootHolder's value,
 * mode 16 builds a colon-joined key from a CharacterProfile, and modes 22 and 23 both normalize a
 * MemoryEntry's text. The mode is set at construction, and the only constructor here sets 16.
 */
package unnamed;

import kotlin.text.Charsets;

/**
 * Out of the build: the SqlResultMapper modes whose classes no file holds (6 RootHolder, 16
 * CharacterProfile with MemoryStore.describe, 22 and 23 MemoryEntry) with the MemoryStore
 * constructor that selects mode 16, moved here verbatim from SqlResultMapper so that
 * SqlResultMapper compiles.
 */
final class SqlResultMapperUncreatedKinds {
  static final class SqlResultMapper {

    public final int mode;

    /**
     * The MemoryStore argument is never read. Every instance built this way uses mode 16, so
     * transform must be given a CharacterProfile.
     */
    public SqlResultMapper(MemoryStore memoryStore) {
        this.mode = 16;
    }

    public final Object transform(Object obj) {
        switch (this.mode) {
            case 6: {
                RootHolder root = (RootHolder) obj;
                // Calling getClass on the cast object throws NullPointerException for null input
                // before any field is read. The other modes do the same.
                root.getClass();
                return root.value;
            }
            case 16: {
                CharacterProfile character = (CharacterProfile) obj;
                character.getClass();
                String note = character.note;
                // Builds an id:encoded-content:description:note key; content is encoded first so a
                // colon inside it cannot split the key, and a null note becomes an empty last
                // field.
                return CollectionUtils.joinToString(ListUtils.listOf(new String[]{character.id, CoroutineScopes.encodeBytes(character.content.getBytes(Charsets.UTF_8)), MemoryStore.describe(character), note == null ? "" : note}), ":", null, null, null, 62);
            }
            case 22: {
                MemoryEntry entry = (MemoryEntry) obj;
                entry.getClass();
                return ComposeUiUtils.normalize(entry.text);
            }
            case 23: {
                MemoryEntry entry = (MemoryEntry) obj;
                entry.getClass();
                return ComposeUiUtils.normalize(entry.text);
            }
        }
        // Any mode other than 6, 16, 22 or 23 throws.
        throw new IllegalStateException();
    }
}

}
