/*
 * Holds one trie node: its character, its entries, a list of candidate child nodes, and a 256-slot
 * table built once in the constructor so a character code finds its child by index instead of by
 * scanning the candidates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CharTrieNode {
    public final char character;
    public final List entries;
    public final ArrayList candidates;
    public final CharTrieNode[] children;

    public CharTrieNode(char character, List entries, ArrayList candidates) {
        this.character = character;
        this.entries = entries;
        this.candidates = candidates;
        // Characters above 255 never get a slot, since index only runs from 0 to 255.
        CharTrieNode[] childArray = new CharTrieNode[256];
        // Each slot gets the only candidate with that character, or null when there are none or several.
        for (int index = 0; index < 256; index++) {
            ArrayList candidateList = this.candidates;
            int size = candidateList.size();
            CharTrieNode match = null;
            boolean found = false;
            CharTrieNode firstMatch = null;
            for (int j = 0; ; j++) {
                if (j >= size) {
                    if (found) {
                        match = firstMatch;
                    }
                    break;
                }
                Object candidate = candidateList.get(j);
                if (((CharTrieNode) candidate).character != index) {
                    continue;
                }
                // A second match ends the scan with match still null; e.g. candidates 'a', 'a',
                // 'b' leave slot 97 null and put the 'b' node in slot 98.
                if (found) {
                    break;
                }
                found = true;
                firstMatch = (CharTrieNode) candidate;
            }
            childArray[index] = match;
        }
        this.children = childArray;
    }
}
