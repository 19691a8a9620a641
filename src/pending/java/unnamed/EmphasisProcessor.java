/*
 * Parses emphasis-like spans from a token stream into a MarkdownHighlighter, in one of two modes
 * chosen by kind. Kind 0 treats data as a list of token types. There, an OPEN_EMPHASIS whose
 * getLastKey type is listed pairs with the next CLOSE_EMPHASIS as an italic span, and every other
 * position joins runs of plain ranges. Any other kind treats data as an array of rules and makes
 * three passes over one token list. It collects delimiter runs with flanking flags, pairs closers
 * with openers backwards through a jump table, then emits emphasis, strong and deletion spans from
 * the pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class EmphasisProcessor implements DelimiterProcessor {
    /**
     * Mode selector: 0 for the italic and plain-range scan, anything else for the rule-based
     * delimiter matcher.
     */
    public final int kind;
    /**
     * A List of token types in mode 0 and a TokenCounterFactory array otherwise; the casts in
     * parse fail on any other shape.
     */
    public final Object data;

    public EmphasisProcessor(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final MarkdownHighlighter parse(Input input, List nodes) {
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0: {
                MarkdownHighlighter markdownResult = new MarkdownHighlighter(19);
                ArrayList plainRanges = new ArrayList<>();
                MatchRangeCursor cursor = new MatchRangeCursor(input, nodes);
                // -239 marks that no position has been seen yet
                int lastPlain = -239;
                int plainStart = -239;
                while (true) {
                    // Captured before any scanning, so an italic span starts at the opener even
                    // after the cursor has moved on to the closer.
                    int currentIndex = cursor.position;
                    if (cursor.getFirstKey() == null) {
                        break;
                    }
                    EventListener nextType;
                    if (Objects2.equalsSafe(cursor.getFirstKey(), Delay.OPEN_EMPHASIS)
                            && (nextType = cursor.getLastKey()) != null && ((List) data).contains(nextType)) {
                        EventListener closeMarker;
                        // Scans forward from the opener to the first CLOSE_EMPHASIS or the end;
                        // every token passed over, listed or not, is skipped rather than counted
                        // as plain.
                        while (true) {
                            EventListener currentType = cursor.getFirstKey();
                            closeMarker = Delay.CLOSE_EMPHASIS;
                            if (Objects2.equalsSafe(currentType, closeMarker) || cursor.getFirstKey() == null) {
                                break;
                            }
                            cursor = cursor.iterator();
                        }
                        // Without a closer the cursor has reached the end and nothing is emitted
                        // for the opener; the italic span ends one past the closer's position.
                        if (Objects2.equalsSafe(cursor.getFirstKey(), closeMarker)) {
                            TypedNode node = new TypedNode(
                                    new ChannelKey(currentIndex, cursor.position + 1, 1),
                                    SpanStyles.ITALIC
                            );
                            ((ArrayList) markdownResult.primary).add(node);
                        }
                    } else {
                        // A gap in positions closes the current plain range, inclusive of
                        // lastPlain, and opens a new one; positions 3, 4, 5, 8 give ranges 3..5
                        // and 8..8.
                        if (lastPlain + 1 != currentIndex) {
                            if (plainStart != -239) {
                                plainRanges.add(new ChannelKey(plainStart, lastPlain, 1));
                            }
                            plainStart = currentIndex;
                        }
                        lastPlain = currentIndex;
                    }
                    cursor = cursor.iterator();
                }

                // Flushes the last open range; with no plain positions plainRanges stays empty.
                if (plainStart != -239) {
                    plainRanges.add(new ChannelKey(plainStart, lastPlain, 1));
                }

                markdownResult.addList(plainRanges);
                return markdownResult;
            }
            default: {
                // First pass: each delimiter run becomes one EmphasisToken per character, all
                // sharing the run's length and flanking flags.
                TokenCounterFactory[] rules = (TokenCounterFactory[]) data;
                MarkdownHighlighter markdownResult = new MarkdownHighlighter(19);
                DataCursor cursor = new MatchRangeCursor(input, nodes);
                ArrayList tokens = new ArrayList<>();
                cursorLoop:
                while (cursor.getFirstKey() != null) {
                    int consumed = 0;
                    // Rules run in array order, each starting where the previous one left the
                    // cursor, so one outer step can consume several adjacent runs.
                    for (TokenCounterFactory rule : rules) {
                        int ruleMode = rule.kind;
                        cursor.getClass();
                        int tokensProduced;
                        switch (ruleMode) {
                            case 0: {
                                EventListener emphasisStart = cursor.getFirstKey();
                                EventListener emphasisMarker = Delay.EMPHASIS_DELIMITER;
                                if (!Objects2.equalsSafe(emphasisStart, emphasisMarker)) {
                                    tokensProduced = 0;
                                    break;
                                }
                                // The run's character is read from the input at the first node's
                                // position, and the run only grows while following characters
                                // match it, so mixed characters split into separate runs.
                                char markerChar = ((Input) cursor.data).charAt(cursor.getNode(0).position);
                                DataCursor scanCursor = cursor;
                                tokensProduced = 1;
                                // Collect a run of at most 51 identical delimiter characters
                                for (int i = 0; i < 50 && Objects2.equalsSafe(scanCursor.getLastKey(), emphasisMarker); i++) {
                                    DataCursor following = scanCursor.iterator();
                                    if (((Input) following.data).charAt(following.getNode(0).position) != markerChar) {
                                        break;
                                    }
                                    scanCursor = scanCursor.iterator();
                                    tokensProduced++;
                                }
                                // countDelimiters gets the run's first and last cursor and whether
                                // the marker is '*', and returns canOpen and canClose as a pair of
                                // Booleans.
                                ValuePair flanking = TokenCounterFactory.countDelimiters(input, cursor, scanCursor, markerChar == '*');
                                boolean canOpen = (Boolean) flanking.first;
                                boolean canClose = (Boolean) flanking.second;
                                // A run of 3 at position 10 yields tokens at 10, 11 and 12, each
                                // holding length 3.
                                for (int i = 0; i < tokensProduced; i++) {
                                    tokens.add(
                                            new EmphasisToken(
                                                    emphasisMarker,
                                                    cursor.position + i,
                                                    tokensProduced,
                                                    canOpen,
                                                    canClose,
                                                    markerChar
                                            )
                                    );
                                }
                                break;
                            }
                            default: {
                                if (!Objects2.equalsSafe(cursor.getFirstKey(), MarkdownTokens.STRIKETHROUGH)) {
                                    tokensProduced = 0;
                                    break;
                                }
                                DataCursor scanCursor = cursor;
                                tokensProduced = 1;
                                // Strikethrough runs share the cap of emphasis runs but need no
                                // character check.
                                for (int i = 0; i < 50 && Objects2.equalsSafe(scanCursor.getLastKey(), MarkdownTokens.STRIKETHROUGH); i++) {
                                    scanCursor = scanCursor.iterator();
                                    tokensProduced++;
                                }
                                ValuePair flanking = TokenCounterFactory.countDelimiters(input, cursor, scanCursor, true);
                                boolean canOpen = (Boolean) flanking.first;
                                boolean canClose = (Boolean) flanking.second;
                                for (int i = 0; i < tokensProduced; i++) {
                                    // These tokens carry length 0, so length % 3 is 0 and the
                                    // length test in the matching pass never refuses a
                                    // strikethrough pair.
                                    tokens.add(new EmphasisToken(MarkdownTokens.STRIKETHROUGH, cursor.position + i, 0, canOpen, canClose, '~'));
                                }
                                break;
                            }
                        }

                        // The cursor advances by exactly the tokens this rule took; running off
                        // the end stops tokenizing at once.
                        consumed += tokensProduced;
                        int step = 0;

                        while (step < tokensProduced) {
                            if (cursor.getFirstKey() == null) {
                                break cursorLoop;
                            }

                            cursor = cursor.iterator();
                            ++step;
                        }
                    }

                    if (consumed == 0) {
                        cursor = cursor.iterator();
                    }
                }

                // Match closers with openers; jumps[i] lets the backward search skip matched runs
                Integer none = -1;
                int size = tokens.size();
                // jumps[i] is the number of extra tokens the backward search skips when it leaves
                // token i; all start at 0.
                Integer[] jumps = new Integer[size];
                for (int i = 0; i < size; i++) {
                    jumps[i] = 0;
                }
                // Keyed by marker character; each value holds six search floors, slot (canOpen ? 3
                // : 0) + length % 3, all starting at -1 and created on the first closer with that
                // marker.
                HashMap openersBottom = new HashMap<>();
                Iterator iterator = tokens.iterator();
                int runStart = 0;
                int tokenIndex = 0;
                int previousPosition = -2;
                while (iterator.hasNext()) {
                    int nextIndex = tokenIndex + 1;
                    EmphasisToken token = (EmphasisToken) iterator.next();
                    // runStart is the index of the first token in the current run: same marker as
                    // that token and a position exactly one past the previous token's.
                    char runMarker = ((EmphasisToken) tokens.get(runStart)).marker;
                    char marker = token.marker;
                    int position = token.start;
                    int length = token.length;
                    if (runMarker != marker || previousPosition != position - 1) {
                        runStart = tokenIndex;
                    }
                    if (token.canClose) {
                        if (!openersBottom.containsKey(marker)) {
                            openersBottom.put(marker, new Integer[]{none, none, none, none, none, none});
                        }
                        Object bottoms = openersBottom.get(marker);
                        bottoms.getClass();
                        Integer[] bottomSlots = (Integer[]) bottoms;
                        int base = token.canOpen ? 3 : 0;
                        int lengthMod = length % 3;
                        int bottom = bottomSlots[base + lengthMod];
                        // The search begins just before the current run, first leaping over any
                        // span recorded at runStart, so no token of the closer's own run is tried
                        // as an opener.
                        int searchStart = runStart - jumps[runStart].intValue() - 1;
                        int candidate = searchStart;
                        int slotOffset;
                        while (true) {
                            if (candidate <= bottom) {
                                slotOffset = 3;
                                break;
                            }
                            Object candidateObj = tokens.get(candidate);
                            candidateObj.getClass();
                            EmphasisToken opener = (EmphasisToken) candidateObj;
                            slotOffset = 3;
                            if (opener.marker != marker) {
                                candidate -= jumps[candidate].intValue() + 1;
                            } else {
                                int openerLength;
                                // Accepts an unmatched opener unless either side is two-way
                                // (opener can also close, or closer can also open) and the lengths
                                // sum to a multiple of 3 without both being multiples of 3; with a
                                // two-way side, lengths 1 and 2 are refused while 3 and 3 pair.
                                if (opener.canOpen && opener.matchIndex < 0 && (!opener.canClose && !token.canOpen
                                        || ((openerLength = opener.length) + length) % 3 != 0
                                        || openerLength % 3 == 0 && lengthMod == 0)) {
                                    int skip;
                                    // skip lets a later search jump from the opener past the run
                                    // of non-openers before it, using that token's own jump; it is
                                    // 0 when the token before still can open or none exists.
                                    if (candidate > 0) {
                                        int before = candidate - 1;
                                        if (!((EmphasisToken) tokens.get(before)).canOpen) {
                                            skip = jumps[before].intValue() + 1;
                                        } else {
                                            skip = 0;
                                        }
                                    } else {
                                        skip = 0;
                                    }
                                    jumps[candidate] = skip;
                                    // The closer's jump covers the pair back to the opener plus
                                    // that skip; closer 3 paired with opener 0 gets jump 3, so a
                                    // search leaving index 3 lands at -1.
                                    jumps[tokenIndex] = tokenIndex - candidate + skip;
                                    // A matched closer can no longer open and the opener can no
                                    // longer close; the opener's matchIndex is what the third pass
                                    // reads.
                                    token.canOpen = false;
                                    opener.matchIndex = tokenIndex;
                                    opener.canClose = false;
                                    // searchStart -1 marks success for the floor update below, and
                                    // position -2 makes the next token start a fresh run, so its
                                    // search begins at this closer and leaps over the new pair.
                                    searchStart = -1;
                                    position = -2;
                                    break;
                                }
                                candidate -= jumps[candidate].intValue() + 1;
                            }
                        }
                        // No opener found: remember where the next search for this kind may stop
                        if (searchStart != -1) {
                            Object bottomsAgain = openersBottom.get(marker);
                            bottomsAgain.getClass();
                            Integer[] slots = (Integer[]) bottomsAgain;
                            if (!token.canOpen) {
                                slotOffset = 0;
                            }
                            // On failure, the floor for this closer's class is set to where the
                            // search began, so later closers of the same marker and class stop
                            // there.
                            slots[lengthMod + slotOffset] = searchStart;
                        }
                    }
                    previousPosition = position;
                    tokenIndex = nextIndex;
                }

                int ruleCount = rules.length;
                // Third pass: for each rule, tokens are walked from last to first, and each
                // matched opener of that rule's type yields a span.
                for (int ruleIdx = 0; ruleIdx < ruleCount; ruleIdx++) {
                    switch (rules[ruleIdx].kind) {
                        case 0: {
                            int current = tokens.size() - 1;
                            if (current >= 0) {
                                // Set when a strong span was emitted, so the inner paired token is skipped
                                boolean skipNext = false;
                                while (true) {
                                    int previous = current - 1;
                                    if (skipNext) {
                                        skipNext = false;
                                    } else {
                                        EmphasisToken opener = (EmphasisToken) tokens.get(current);
                                        EventListener type = opener.type;
                                        int openStart = opener.start;
                                        if (Objects2.equalsSafe(type, Delay.EMPHASIS_DELIMITER)) {
                                            int matchIndex = opener.matchIndex;
                                            if (matchIndex != -1) {
                                                // When DelimiterRuns.isBetween holds, the span
                                                // widens one position each side into STRONG and the
                                                // token at current - 1 is skipped; with openers at 0
                                                // and 1, closers at 3 and 4, and 1 paired to 3, this
                                                // gives STRONG 0..5.
                                                skipNext = DelimiterRuns.isBetween(tokens, current, matchIndex);
                                                EmphasisToken closer = (EmphasisToken) tokens.get(opener.matchIndex);
                                                TypedNode node = skipNext
                                                        ? new TypedNode(new ChannelKey(--openStart, closer.start + 2, 1), SpanStyles.STRONG)
                                                        : new TypedNode(new ChannelKey(openStart, closer.start + 1, 1), SpanStyles.EMPHASIS);
                                                ((ArrayList) markdownResult.primary).add(node);
                                            }
                                        }
                                    }

                                    if (previous < 0) {
                                        break;
                                    }

                                    current = previous;
                                }
                            }

                            break;
                        }
                        default: {
                            int current = tokens.size() - 1;
                            if (current >= 0) {
                                boolean skipNext = false;
                                while (true) {
                                    int previous = current - 1;
                                    if (skipNext) {
                                        skipNext = false;
                                    } else {
                                        EmphasisToken opener = (EmphasisToken) tokens.get(current);
                                        if (Objects2.equalsSafe(opener.type, MarkdownTokens.STRIKETHROUGH)) {
                                            int matchIndex = opener.matchIndex;
                                            if (matchIndex != -1) {
                                                // Strikethrough emits DELETION only in the isBetween
                                                // case, widened to opener.start - 1 .. closer.start
                                                // + 2; a single matched pair of tildes adds nothing.
                                                skipNext = DelimiterRuns.isBetween(tokens, current, matchIndex);
                                                EmphasisToken closer = (EmphasisToken) tokens.get(opener.matchIndex);
                                                if (skipNext) {
                                                    TypedNode typedNode = new TypedNode(
                                                            new ChannelKey(
                                                                    opener.start - 1,
                                                                    closer.start + 2,
                                                                    1
                                                            ),
                                                            ComparatorUtils.DELETION
                                                    );
                                                    ((ArrayList) markdownResult.primary).add(typedNode);
                                                }
                                            }
                                        }
                                    }

                                    if (previous < 0) {
                                        break;
                                    }

                                    current = previous;
                                }
                            }

                            break;
                        }
                    }
                }

                return markdownResult;

            }
        }
    }
}
