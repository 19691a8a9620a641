/*
 * Layered trie of TrieNode values, held in a TreeMap keyed by layer number from 0 at the bottom up
 * to depth minus 1. The main constructor walks positions 0 to count-1 and splits each one into an
 * index within its group and a level. At each layer it either starts a fresh node or builds a new
 * one from the current node, both seeded with the two byte arrays and the position's key path. The
 * copy constructor and transform rebuild every layer's node from an existing trie.
 */
package unnamed;

import java.io.Serializable;
import java.util.Set;
import java.util.TreeMap;

public final class BitTrie implements Serializable {
    /**
     * Because the field is transient, Java deserialization leaves it at 0 instead of the value set
     * by a constructor.
     */
    public final transient long mask;
    public final TreeMap<Integer, TrieNode> nodes = new TreeMap<>();

    public BitTrie(BitTrie trie, long mask) {
        this.mask = mask;
        Set<Integer> keys = trie.nodes.keySet();
        for (Integer num : keys) {
            nodes.put(
                    num,
                    new TrieNode((TrieNode) trie.nodes.get(num))
            );
        }
    }

    public BitTrie(long mask) {
        this.mask = mask;
    }

    public BitTrie(TrieConfig trieConfig, final long count, final byte[] firstSeed, final byte[] secondSeed) {
        // Mask of the low bitCount bits, e.g. a bitCount of 4 gives 15.
        this.mask = (1L << trieConfig.bitCount) - 1;

        LevelConfig levelConfig = trieConfig.levelConfig;
        for (long position = 0; position < count; position++) {
            Integer num = 0;
            // The position splits at levelConfig.bits; with bits 2 (pow 4), position 6 gives index
            // 2 and level 1.
            long level = position >> levelConfig.bits;
            int index = (int) (position & ((1L << levelConfig.bits) - 1));
            TrieKey trieKey = new TrieKey(1);
            trieKey.level = level;
            trieKey.index = index;
            TrieKeyPath trieKeyPath = new TrieKeyPath(trieKey);
            int pow = 1 << levelConfig.bits;
            // bottom layer
            if (index < (pow - 1)) {
                // Layer 0 is restarted when it is empty or at index 0, the first slot of each
                // group. The last slot, index pow-1, skips this whole block.
                if (this.nodes.get(num) == null || index == 0) {
                    this.nodes.put(num, new TrieNode(levelConfig, firstSeed, secondSeed, trieKeyPath));
                }
                // The node just placed or kept is replaced at once by one built from it and this
                // position's path.
                TrieNode trieNode = this.nodes.get(0);
                this.nodes.put(
                        0,
                        new TrieNode(trieNode, firstSeed, secondSeed, trieKeyPath)
                );
            }

            // upper layers, each one consuming the next bits of the level
            for (int i = 1; i < trieConfig.depth; i++) {
                // Each pass takes the lowest bits of what remains of level as this layer's index,
                // then shifts those bits off.
                int level2 = (int) (level & ((1L << levelConfig.bits) - 1));
                level >>= levelConfig.bits;
                TrieKey trieKey2 = new TrieKey(1);
                trieKey2.depth = i;
                trieKey2.level = level;
                trieKey2.index = level2;
                TrieKeyPath trieKeyPath2 = new TrieKeyPath(trieKey2);
                // A layer is restarted when it is empty or when position is a nonzero multiple of
                // pow^(i+1), e.g. with pow 4, layer 1 restarts at positions 16 and 32.
                boolean isRoot = (this.nodes.get(i) == null)
                        || (position != 0 && (position % ((long) Math.pow(pow, i + 1))) == 0);
                if (isRoot) {
                    this.nodes.put(
                            i,
                            new TrieNode(levelConfig, firstSeed, secondSeed, trieKeyPath2)
                    );
                }

                // Extends the layer at the last position of each pow^i block, e.g. with pow 4,
                // layer 1 at positions 3, 7 and 11, but not at 15, where the layer index is 3 =
                // pow-1.
                if (level2 < (pow - 1) && position != 0 && (position + 1) % ((long) Math.pow(pow, i)) == 0) {
                    Integer num2 = i;
                    TrieNode trieNode2 = this.nodes.get(i);
                    this.nodes.put(
                            num2,
                            new TrieNode(trieNode2, firstSeed, secondSeed, trieKeyPath2)
                    );
                }
            }
        }
    }

    public final BitTrie transform(Dimension dimension) {
        // Keeps the mask and fills a new trie with nodes built from this trie's nodes and the
        // dimension.
        BitTrie bitTrie = new BitTrie(this.mask);
        Set<Integer> keys = this.nodes.keySet();
        for (Integer num : keys) {
            bitTrie.nodes.put(
                    num,
                    new TrieNode((TrieNode) this.nodes.get(num), dimension)
            );
        }
        return bitTrie;
    }
}
