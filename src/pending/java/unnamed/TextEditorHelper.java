/*
 * Gathers unrelated behaviors behind one class whose int type chooses the branch taken by the
 * constructor, apply and toString. In apply, type 7 scales by the larger axis ratio and other
 * types return 1 when the source already fits. The instance methods act as small strategies for
 * centered arrangement, animation, byte copying, cursor creation and element state. Static helpers
 * grow indent constraints, scan syntax children, map values piecewise-linearly and turn key events
 * into edit commands. buildSources pairs user messages with replies through findByKey and
 * normalizeSource, while dropBefore, fitToBudget and limitContext trim or strip lists of turns.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.unit.Density;

import android.view.KeyEvent;

import cn.bellaza.chatwithchat.data.memory.vector.MemoryVectorManifestEntityCursor;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class TextEditorHelper
        implements
            SpacedArrangement,
            ArrangeStrategy,
            FloatAnimation,
            k21,
            ByteRangeCopier,
            ElementFactory,
            v81 {
    /**
     * Chosen at construction and never changed; apply, toString and the int constructor branch on
     * it, and the array constructor always fixes it at 4.
     */
    public final int type;

    /**
     * Keeps none of its arguments; descriptors.getClass() only makes a null descriptors array
     * throw NullPointerException.
     */
    public TextEditorHelper(byte[] bytes, EntryDescriptor[] descriptors, LinkedHashSet linkedHashSet) {
        this.type = 4;
        descriptors.getClass();
    }

    public TextEditorHelper(int i, boolean flag) {
        this.type = i;
    }

    public TextEditorHelper(int i) {
        this.type = i;
        switch (this.type) {
            case 2:
                new ConcurrentHashMap();
                break;
            default:
                new SizedBuffer(16);
                long[] emptySlots = EmptyArrays.a;
                new HashMap2();
                break;
        }

    }

    /**
     * Returns new constraints with one entry appended, built from copied arrays so the input's
     * arrays are not written. The new indent is constraints.g() plus i: if g() yields 4 and i is
     * 2, the appended indent is 6, with type c and flag z.
     */
    public static final IndentConstraints append(IndentConstraints constraints, int i, char c, boolean z, int i2) {
        IndentConstraints empty = IndentConstraints.e;
        int[] indents = constraints.a;
        int length = indents.length + 1;
        int[] indentsCopy = Arrays.copyOf(indents, length);
        char[] typesCopy = Arrays.copyOf(constraints.b, length);
        boolean[] flagsCopy = Arrays.copyOf(constraints.c, length);
        // The old length is exactly the index of the single slot that copyOf added.
        indentsCopy[indents.length] = constraints.g() + i;
        typesCopy[indents.length] = c;
        flagsCopy[indents.length] = z;
        return constraints.d(indentsCopy, typesCopy, flagsCopy, i2);
    }

    // True when two counted children are separated by a run of more than one N token
    public static final boolean hasRepeatedSeparator(SyntaxNode node) {
        int separatorRun = 0;
        boolean seenContent = false;
        for (SyntaxNode child : (List<SyntaxNode>) node.a()) {
            NodeType nodeType = child.a;
            // Consecutive N children only grow the run; they never clear seenContent.
            if (Objects2.q(nodeType, TokenTypes.N)) {
                separatorRun++;
                continue;
            }
            // Children of type X, a0 or k0 are skipped entirely, so they neither end a separator
            // run nor count as content.
            if (!Objects2.q(nodeType, TokenTypes.X) && !Objects2.q(nodeType, TokenTypes.a0) && !Objects2.q(nodeType, TokenTypes.k0)) {
                // Content children [A, N, N, B] give a run of 2 when B is reached after A, so the
                // result is true; [N, N, B] is false because no content came before the run.
                if (seenContent && separatorRun > 1) {
                    return true;
                }
                separatorRun = 0;
                seenContent = true;
            }
        }
        return false;
    }

    // Piecewise-linear lookup of |value| in keys, mapped onto values, keeping the sign of value
    public static final float interpolate(float value, float[] keys, float[] values) {
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        // binarySearch assumes keys are sorted ascending; an exact hit returns the matching value
        // with value's sign.
        int index = Arrays.binarySearch(keys, abs);
        if (index >= 0) {
            return signum * values[index];
        }
        // Decodes the insertion point: upper is the index of the first key greater than abs, and
        // lower is the key just below it.
        int upper = -(index + 1);
        int lower = upper - 1;
        // Past the last key the mapping extends as a line through the origin using the last pair's
        // ratio. With keys [1, 2], values [10, 30] and value -3, this returns 30 / 2 * -3 = -45.
        // Multiplying by value rather than abs already carries the sign.
        if (lower >= keys.length - 1) {
            float lastKey = keys[keys.length - 1];
            float lastValue = values[keys.length - 1];
            if (lastKey == 0.0f) {
                return 0.0f;
            }
            return lastValue / lastKey * value;
        }
        float startKey;
        float endKey;
        float startValue;
        float endValue;
        // Below the first key the segment starts at (0, 0): with keys [1, 2], values [10, 30] and
        // value 0.5, the result is 10 * 0.5 = 5.
        if (lower == -1) {
            endKey = keys[0];
            endValue = values[0];
            startKey = 0.0f;
            startValue = 0.0f;
        } else {
            startKey = keys[lower];
            endKey = keys[upper];
            startValue = values[lower];
            endValue = values[upper];
        }
        // The fraction is clamped to [0, 1], and equal neighboring keys give 0 instead of dividing
        // by zero. With keys [1, 2], values [10, 30] and value 1.5, this is (30 - 10) * 0.5 + 10 =
        // 20.
        return ((endValue - startValue) * Math.max(0.0f, Math.min(1.0f, startKey == endKey ? 0.0f : (abs - startKey) / (endKey - startKey))) + startValue) * signum;
    }

    /**
     * Runs the float animation from f2 through ContextRepository.j. The suspension marker is
     * passed back unchanged so the caller suspends; any other result is a finished
     * AnimationResult.
     */
    @Override
    public Object animateFloat(FloatTransform transform, Float f2, Float f3, ValueTransform valueTransform, ProgressContinuation continuation) {
        Object result = ContextRepository.j(transform, ((Number) f2).floatValue(), ti3.b(0.0f, ((Number) f3).floatValue(), 28), AnimationDefaults.b, valueTransform, continuation);
        if (result == d71.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }

    /**
     * Each long packs two floats, the first in the high 32 bits and the second in the low 32 bits.
     * The scale factor is written into both halves.
     */
    @Override
    public long apply(long j, long j2) {
        switch (this.type) {
            case 7:
                // Takes the larger of the destination-to-source ratios on the two axes. A source
                // of (100, 50) and destination of (200, 200) give ratios 2 and 4, so 4 is packed.
                // A zero source dimension makes float division produce infinity or NaN.
                float fMax = Math.max(Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)) / Float.intBitsToFloat((int) (j & 4294967295L)));
                return (Float.floatToRawIntBits(fMax) & 4294967295L) | ((long) Float.floatToRawIntBits(fMax) << 32);
            default:
                // When the source is no larger than the destination on both axes, the factor is 1.
                // Otherwise it comes from ux7.e.
                if (Float.intBitsToFloat((int) (j >> 32)) <= Float.intBitsToFloat((int) (j2 >> 32)) && Float.intBitsToFloat((int) (j & 4294967295L)) <= Float.intBitsToFloat((int) (j2 & 4294967295L))) {
                    return (Float.floatToRawIntBits(1.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(1.0f) << 32);
                }
                float fE = ux7.e(j, j2);
                return (Float.floatToRawIntBits(fE) & 4294967295L) | ((long) Float.floatToRawIntBits(fE) << 32);
        }
    }

    /**
     * Copies i2 bytes starting at i into a new array. Per System.arraycopy, a range beyond the
     * source throws IndexOutOfBoundsException, and a negative i2 throws NegativeArraySizeException
     * when the array is created.
     */
    @Override
    public byte[] copyRange(byte[] source, int i, int i2) {
        byte[] copy = new byte[i2];
        System.arraycopy(source, i, copy, 0, i2);
        return copy;
    }

    /**
     * Each call returns a new cursor bound to the given transaction and store.
     */
    @Override
    public Cursor createCursor(Transaction transaction, long j, BoxStore boxStore) {
        return new MemoryVectorManifestEntityCursor(transaction, j, boxStore);
    }

    /**
     * Casts obj to ElementState, which throws if it is another type, and null-checks it. It then
     * passes a new ElementStateTask for this state and config to clientConfig2.n.g with
     * LaunchMode.n.
     */
    @Override
    public void applyTo(Object obj, ClientConfig2 clientConfig2) {
        ElementState state = (ElementState) obj;
        state.getClass();
        clientConfig2.n.g(LaunchMode.n, new ElementStateTask(state, clientConfig2, null));
    }

    /**
     * Centers the children within i; any direction other than Ltr passes the reverse flag so the
     * order flips for right-to-left layouts.
     */
    @Override
    public void arrangeHorizontal(Density context2, int i, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        CenterPlacement.placeCentered(i, sizes, outPositions, layoutDirection != LayoutDirection.Ltr);
    }

    /**
     * Same centering as the horizontal case, but never reversed.
     */
    @Override
    public void arrangeSizes(int i, MeasureScope2 viewport, int[] sizes, int[] outPositions) {
        CenterPlacement.placeCentered(i, sizes, outPositions, false);
    }

    /**
     * Zero gap, so centering alone decides the children's offsets.
     */
    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public ElementKey getKey() {
        return ElementState.KEY;
    }

    /**
     * Hands a MultiPurposeHelper(22) to the transform first, then returns a fresh ElementState per
     * call.
     */
    @Override
    public Object createState(ValueTransform valueTransform) {
        valueTransform.transform(new MultiPurposeHelper(22));
        return new ElementState();
    }

    /**
     * Only type 0 gets the arrangement label; every other type uses Object's default text.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                return "Arrangement#Center";
            default:
                return super.toString();
        }
    }

    /**
     * Looks up commands in three tiers, and the first tier that gives a non-null command wins;
     * null means the key is unmapped. Tier one covers four keys under Alt, with or without Shift.
     * Tier two covers the Shift+Ctrl, Ctrl, Shift and Alt tables. Tier three covers clipboard and
     * undo keys under Ctrl, plus the plain and Shift movement tables.
     */
    public EditCommand mapKeyEventToAction(KeyEvent keyEvent) {
        EditCommand command = null;
        EditCommand lineCommand;
        // Shift+Alt is tested before Alt alone; otherwise the Alt branch would also catch the
        // Shift+Alt cases.
        if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
            long key = ComposeUiUtils.intToHighLong(keyEvent.getKeyCode());
            if (KeyCodes.matches(key, KeyCodes.f)) {
                lineCommand = EditCommand.SELECT_LINE_LEFT;
            } else if (KeyCodes.matches(key, KeyCodes.g)) {
                lineCommand = EditCommand.SELECT_LINE_RIGHT;
            } else if (KeyCodes.matches(key, KeyCodes.d)) {
                lineCommand = EditCommand.SELECT_HOME;
            } else if (KeyCodes.matches(key, KeyCodes.e)) {
                lineCommand = EditCommand.SELECT_END;
            } else {
                lineCommand = null;
            }
        } else if (keyEvent.isAltPressed()) {
            long key = ComposeUiUtils.intToHighLong(keyEvent.getKeyCode());
            if (KeyCodes.matches(key, KeyCodes.f)) {
                lineCommand = EditCommand.LINE_LEFT;
            } else if (KeyCodes.matches(key, KeyCodes.g)) {
                lineCommand = EditCommand.LINE_RIGHT;
            } else if (KeyCodes.matches(key, KeyCodes.d)) {
                lineCommand = EditCommand.HOME;
            } else if (KeyCodes.matches(key, KeyCodes.e)) {
                lineCommand = EditCommand.END;
            } else {
                lineCommand = null;
            }
        } else {
            lineCommand = null;
        }
        // Reached also when Alt is held with a key outside the first four. In that case the Shift
        // or Alt table below may still match.
        if (lineCommand == null) {
            EditCommand selectLineEnd = EditCommand.SELECT_LINE_END;
            EditCommand selectLineStart = EditCommand.SELECT_LINE_START;
            EditCommand deletePrevChar = EditCommand.DELETE_PREV_CHAR;
            EditCommand modifiedCommand;
            // Shift+Ctrl turns the four keys into word and paragraph selection.
            if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                long key = ComposeUiUtils.intToHighLong(keyEvent.getKeyCode());
                if (KeyCodes.matches(key, KeyCodes.f)) {
                    modifiedCommand = EditCommand.SELECT_LEFT_WORD;
                } else if (KeyCodes.matches(key, KeyCodes.g)) {
                    modifiedCommand = EditCommand.SELECT_RIGHT_WORD;
                } else if (KeyCodes.matches(key, KeyCodes.d)) {
                    modifiedCommand = EditCommand.SELECT_PREV_PARAGRAPH;
                } else if (KeyCodes.matches(key, KeyCodes.e)) {
                    modifiedCommand = EditCommand.SELECT_NEXT_PARAGRAPH;
                } else {
                    modifiedCommand = null;
                }
            } else if (keyEvent.isCtrlPressed()) {
                long key = ComposeUiUtils.intToHighLong(keyEvent.getKeyCode());
                if (KeyCodes.matches(key, KeyCodes.f)) {
                    modifiedCommand = EditCommand.LEFT_WORD;
                } else if (KeyCodes.matches(key, KeyCodes.g)) {
                    modifiedCommand = EditCommand.RIGHT_WORD;
                } else if (KeyCodes.matches(key, KeyCodes.d)) {
                    modifiedCommand = EditCommand.PREV_PARAGRAPH;
                } else if (KeyCodes.matches(key, KeyCodes.e)) {
                    modifiedCommand = EditCommand.NEXT_PARAGRAPH;
                } else if (KeyCodes.matches(key, KeyCodes.k)) {
                    modifiedCommand = deletePrevChar;
                } else if (KeyCodes.matches(key, KeyCodes.t)) {
                    modifiedCommand = EditCommand.DELETE_NEXT_WORD;
                } else if (KeyCodes.matches(key, KeyCodes.s)) {
                    modifiedCommand = EditCommand.DELETE_PREV_WORD;
                } else if (KeyCodes.matches(key, KeyCodes.B)) {
                    modifiedCommand = EditCommand.DESELECT;
                } else {
                    modifiedCommand = null;
                }
            } else if (keyEvent.isShiftPressed()) {
                long key = ComposeUiUtils.intToHighLong(keyEvent.getKeyCode());
                if (KeyCodes.matches(key, KeyCodes.v)) {
                    modifiedCommand = selectLineStart;
                } else if (KeyCodes.matches(key, KeyCodes.w)) {
                    modifiedCommand = selectLineEnd;
                } else {
                    modifiedCommand = null;
                }
            } else if (keyEvent.isAltPressed()) {
                long key = ComposeUiUtils.intToHighLong(keyEvent.getKeyCode());
                if (KeyCodes.matches(key, KeyCodes.s)) {
                    modifiedCommand = EditCommand.DELETE_FROM_LINE_START;
                } else if (KeyCodes.matches(key, KeyCodes.t)) {
                    modifiedCommand = EditCommand.DELETE_TO_LINE_END;
                } else {
                    modifiedCommand = null;
                }
            } else {
                modifiedCommand = null;
            }
            // Tier three runs only when tier two found nothing; its result, or null, becomes the
            // returned command.
            if (modifiedCommand == null) {
                EditCommand redo = EditCommand.REDO;
                // With both Ctrl and Shift held, only the key that gives UNDO under Ctrl alone is
                // checked here, and it yields REDO.
                if (!keyEvent.isCtrlPressed() || !keyEvent.isShiftPressed()) {
                    EditCommand copy = EditCommand.COPY;
                    EditCommand cut = EditCommand.CUT;
                    EditCommand paste = EditCommand.PASTE;
                    if (keyEvent.isCtrlPressed()) {
                        // Two keys give COPY under Ctrl. One of them gives PASTE when pressed with
                        // Shift and without Ctrl.
                        long key = zy2.F(keyEvent);
                        if (KeyCodes.matches(key, KeyCodes.j) || KeyCodes.matches(key, KeyCodes.x)) {
                            command = copy;
                        } else if (KeyCodes.matches(key, KeyCodes.l)) {
                            command = paste;
                        } else if (KeyCodes.matches(key, KeyCodes.m)) {
                            command = cut;
                        } else if (KeyCodes.matches(key, KeyCodes.i)) {
                            command = EditCommand.SELECT_ALL;
                        } else if (KeyCodes.matches(key, KeyCodes.n)) {
                            command = redo;
                        } else if (KeyCodes.matches(key, KeyCodes.o)) {
                            command = EditCommand.UNDO;
                        }
                    } else if (!keyEvent.isCtrlPressed()) {
                        // Shift without Ctrl gives character, line and page selection.
                        if (keyEvent.isShiftPressed()) {
                            long key = ComposeUiUtils.intToHighLong(keyEvent.getKeyCode());
                            if (KeyCodes.matches(key, KeyCodes.f)) {
                                command = EditCommand.SELECT_LEFT_CHAR;
                            } else if (KeyCodes.matches(key, KeyCodes.g)) {
                                command = EditCommand.SELECT_RIGHT_CHAR;
                            } else if (KeyCodes.matches(key, KeyCodes.d)) {
                                command = EditCommand.SELECT_UP;
                            } else if (KeyCodes.matches(key, KeyCodes.e)) {
                                command = EditCommand.SELECT_DOWN;
                            } else if (KeyCodes.matches(key, KeyCodes.C)) {
                                command = EditCommand.SELECT_PAGE_UP;
                            } else if (KeyCodes.matches(key, KeyCodes.D)) {
                                command = EditCommand.SELECT_PAGE_DOWN;
                            } else if (KeyCodes.matches(key, KeyCodes.v)) {
                                command = selectLineStart;
                            } else if (KeyCodes.matches(key, KeyCodes.w)) {
                                command = selectLineEnd;
                            } else if (KeyCodes.matches(key, KeyCodes.x)) {
                                command = paste;
                            }
                        } else {
                            // Unmodified keys cover movement and page moves. Two different keys
                            // give NEW_LINE, and the rest cover character deletes, clipboard keys
                            // and TAB.
                            long key = ComposeUiUtils.intToHighLong(keyEvent.getKeyCode());
                            if (KeyCodes.matches(key, KeyCodes.f)) {
                                command = EditCommand.LEFT_CHAR;
                            } else if (KeyCodes.matches(key, KeyCodes.g)) {
                                command = EditCommand.RIGHT_CHAR;
                            } else if (KeyCodes.matches(key, KeyCodes.d)) {
                                command = EditCommand.UP;
                            } else if (KeyCodes.matches(key, KeyCodes.e)) {
                                command = EditCommand.DOWN;
                            } else if (KeyCodes.matches(key, KeyCodes.h)) {
                                command = EditCommand.CENTER;
                            } else if (KeyCodes.matches(key, KeyCodes.C)) {
                                command = EditCommand.PAGE_UP;
                            } else if (KeyCodes.matches(key, KeyCodes.D)) {
                                command = EditCommand.PAGE_DOWN;
                            } else if (KeyCodes.matches(key, KeyCodes.v)) {
                                command = EditCommand.LINE_START;
                            } else if (KeyCodes.matches(key, KeyCodes.w)) {
                                command = EditCommand.LINE_END;
                            } else if (KeyCodes.matches(key, KeyCodes.r) || KeyCodes.matches(key, KeyCodes.E)) {
                                command = EditCommand.NEW_LINE;
                            } else if (KeyCodes.matches(key, KeyCodes.s)) {
                                command = deletePrevChar;
                            } else if (KeyCodes.matches(key, KeyCodes.t)) {
                                command = EditCommand.DELETE_NEXT_CHAR;
                            } else if (KeyCodes.matches(key, KeyCodes.A)) {
                                command = paste;
                            } else if (KeyCodes.matches(key, KeyCodes.y)) {
                                command = cut;
                            } else if (KeyCodes.matches(key, KeyCodes.z)) {
                                command = copy;
                            } else if (KeyCodes.matches(key, KeyCodes.p)) {
                                command = EditCommand.TAB;
                            }
                        }
                    }
                } else if (KeyCodes.matches(ComposeUiUtils.intToHighLong(keyEvent.getKeyCode()), KeyCodes.o)) {
                    command = redo;
                }
                modifiedCommand = command;
            }
            return modifiedCommand;
        }
        return lineCommand;
    }

    /**
     * Turns whose distance from the newest is at most historicalImageTurnWindow are kept as they
     * are. Older turns get message copies with an empty list in one list-valued field. With 5
     * turns and a window of 2, the turns at indices 2 to 4 stay intact and turns 0 and 1 are
     * copied. A window of 0 keeps only the newest turn intact.
     */
    public static List limitContext(AbstractList abstractList, ProviderContextPolicy providerContextPolicy) {
        if (abstractList.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        int size = abstractList.size() - 1;
        ArrayList arrayList = new ArrayList(CollectionSizesKt.Z(abstractList, 10));
        int i = 0;
        for (Object obj : abstractList) {
            int i2 = i + 1;
            // Fires only if the counter overflows past Integer.MAX_VALUE.
            if (i < 0) {
                ti3.P();
                throw null;
            }
            ConversationTurn conversationTurn = (ConversationTurn) obj;
            boolean z = size - i <= providerContextPolicy.historicalImageTurnWindow;
            MessageV2 messageV2 = conversationTurn.userMessage;
            // A missing assistant message stays null, and isCurrentTurn is carried over unchanged.
            arrayList.add(new ConversationTurn(z ? messageV2 : MessageV2.copy(messageV2, 0, null, null, CollectionsKt.emptyList(), null, null, 0, null, null, 0L, 8175),
                    conversationTurn.assistantMessage != null ? z ? conversationTurn.assistantMessage : MessageV2.copy(conversationTurn.assistantMessage, 0, null, null, CollectionsKt.emptyList(), null, null, 0, null, null, 0L, 8175) : null,
                    conversationTurn.isCurrentTurn));
            i = i2;
        }
        return arrayList;
    }

    /**
     * A null boundary returns the same list instance.
     */
    public static List dropBefore(List list, Integer num) {
        if (num == null) {
            return list;
        }
        int boundaryId = num.intValue();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Once the first candidate that is current or has a user message id above the boundary
            // is found, every later candidate is kept. With ids [3, 5, 4, 8] and boundary 4, only
            // 3 is dropped; 4 stays because it comes after 5.
            if (z) {
                arrayList.add(next);
            } else {
                ConversationTurn conversationTurn = ((TurnCandidate) next).turn;
                if (conversationTurn.isCurrentTurn || conversationTurn.userMessage.messageId > boundaryId) {
                    arrayList.add(next);
                    z = true;
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns the first usable message from list whose platformType matches under Objects2.q, or
     * null when none qualifies.
     */
    public static MessageV2 findByKey(String platformType, String baseKeyword, List list) {
        List arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Objects2.q(((MessageV2) next).platformType, platformType)) {
                arrayList.add(next);
            }
        }
        // A null, empty or blank keyword leaves the filtered messages in list order. Otherwise
        // they are sorted by KeyComparator(15, keyword), and sortedWith keeps equal elements in
        // their original order.
        String trimmedKeyword = baseKeyword != null ? StringsKt.trim(baseKeyword).toString() : null;
        String keyword = trimmedKeyword == null ? "" : trimmedKeyword;
        if (StringsKt.isBlank(keyword)) {
            keyword = null;
        }
        if (keyword != null) {
            arrayList = CollectionsKt.sortedWith(arrayList, new KeyComparator(15, keyword));
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            MessageV2 normalized = normalizeSource((MessageV2) it2.next());
            // A message is rejected if its normalized text is blank and it has no attachments, or
            // if its content is a placeholder. Attachments alone are enough only when the content
            // is not a placeholder.
            if (StringsKt.isBlank(MessageConverter.textOf(normalized)) && normalized.attachments.isEmpty() || PlatformConstants.isPlaceholder(normalized.content)) {
                normalized = null;
            }
            if (normalized != null) {
                return normalized;
            }
        }
        return null;
    }

    // Keeps the most recent turns whose estimated tokens fit the budget; the newest turn is always kept
    public static RawTailSelection fitToBudget(List candidates, int History, TokenEstimator tokenEstimator) {
        if (candidates.isEmpty()) return new RawTailSelection(CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // Starts at the newest candidate and walks backward. Each turn costs the user message's
        // tokens plus 2, plus the assistant message's tokens when one exists.
        int startIndex = candidates.size() - 1;
        int rawSize = 0;
        int acc = 0;

        for (int i = startIndex; i >= 0; i--) {
            ConversationTurn turn = ((TurnCandidate) candidates.get(i)).turn;
            int turnTokens = tokenEstimator.estimateMessageTokens(turn.userMessage) + 2 +
                    (turn.assistantMessage != null ? tokenEstimator.estimateMessageTokens(turn.assistantMessage) : 0);

            // The newest turn skips the budget check, so it is kept even if it alone exceeds
            // History. The walk stops at the first turn that would overflow, so the kept turns are
            // always one contiguous tail. With History 100 and costs [30, 50, 40] from oldest to
            // newest, 40 and 50 fit (90) and 30 would give 120, so 2 turns are kept.
            if (i != candidates.size() - 1 && acc + turnTokens > History) {
                break;
            }
            rawSize++;
            acc += turnTokens;
        }

        // The first list is the kept tail and the second is everything older, both in original
        // order.
        return new RawTailSelection(CollectionsKt.takeLast(candidates, rawSize), CollectionsKt.dropLast(candidates, rawSize));
    }

    /**
     * Rebuilds a message's content as its plain text followed by a numbered list of up to five
     * sources, each with a distinct origin key.
     */
    public static MessageV2 normalizeSource(MessageV2 source) {
        String promptText =
                jq6.m1(HistoryIndexCallsKt.toPlainText(MessageConverter.textOf(source)))
                        .toString();

        Iterable sourceMetadata = source.sourceMetadata;
        ArrayList displayItems = new ArrayList();
        for (Object element : sourceMetadata) {
            MessageSourceMetadata metadata = (MessageSourceMetadata) element;
            // Metadata whose origin key is null is dropped before deduplication.
            String originKey = UrlOriginKt.originKey(metadata);
            wx4 pair = (originKey != null) ? new wx4(originKey, metadata) : null;
            if (pair != null) {
                displayItems.add(pair);
            }
        }

        // One entry per origin key, first occurrence wins
        HashSet hashSet = new HashSet();
        ArrayList visibleItems = new ArrayList();

        for (Iterator it = displayItems.iterator(); it.hasNext(); ) {
            Object element = it.next();
            if (hashSet.add((String) ((wx4) element).b)) {
                visibleItems.add(element);
            }
        }

        ArrayList visibleMetadata = new ArrayList(CollectionSizesKt.Z(visibleItems, 10));

        for (Iterator it = visibleItems.iterator(); it.hasNext(); ) {
            Object element = it.next();
            visibleMetadata.add((MessageSourceMetadata) ((wx4) element).k);
        }

        // Only the first five distinct sources are listed, in their original order.
        Iterable topMetadata = CollectionsKt.take(visibleMetadata, 5);
        ArrayList sourceLines = new ArrayList(CollectionSizesKt.Z(topMetadata, 10));

        int index = 0;
        for (Iterator it = topMetadata.iterator(); it.hasNext(); ) {
            Object element = it.next();
            int currentIndex = index++;
            // Fires only if the counter overflows past Integer.MAX_VALUE.
            if (currentIndex < 0) {
                ti3.P();
                throw null;
            }
            MessageSourceMetadata metadata = (MessageSourceMetadata) element;
            StringBuilder lineBuilder = new StringBuilder();
            ResultUtils resultUtils = UrlOriginKt.resolveOrigin(metadata);
            // When no origin resolves, an empty line is still added and the number is still used,
            // so the numbering skips it.
            if (resultUtils != null) {
                lineBuilder.append((currentIndex + 1) + ". ");
                String title = StringsKt.trim(metadata.title).toString();
                // A blank title falls back to sourceToolName.
                if (StringsKt.isBlank(title)) title = metadata.sourceToolName;
                lineBuilder.append(title);
                lineBuilder.append(" - ");
                String originDisplayString;
                // Web origins show their url. App origins show "app:", the lowercased kind, ":"
                // and the id.
                if (resultUtils instanceof WebOrigin) {
                    originDisplayString = ((WebOrigin) resultUtils).url;
                } else if (resultUtils instanceof AppOrigin) {
                    AppOrigin appOrigin = (AppOrigin) resultUtils;
                    String kind = appOrigin.kind.name().toLowerCase(Locale.ROOT);
                    originDisplayString = GeneralUtil.concatFour("app:", kind, ":", appOrigin.id);
                } else {
                    // Any other origin type makes the whole method return null.
                    wn1.d();
                    return null;
                }

                lineBuilder.append(originDisplayString);
                String snippet = StringsKt.trim(metadata.snippet).toString();
                // A blank snippet is left out. Otherwise its whitespace runs are collapsed to
                // single spaces and it is cut to 240 characters after " | ".
                if (StringsKt.isBlank(snippet)) snippet = null;
                if (snippet != null) {
                    lineBuilder.append(" | ");
                    lineBuilder.append(StringsKt.take(Pattern.compile("\\s+").matcher(snippet).replaceAll(" "), 240));
                }
            }

            sourceLines.add(lineBuilder.toString());
        }

        String content = promptText;
        // With no source lines, content stays the plain prompt text. Otherwise a fixed Chinese
        // header and the lines form a block, which is joined to the text with a blank line; a
        // blank text part is dropped from the join.
        if (!sourceLines.isEmpty()) {
            StringBuilder sourceBlock = new StringBuilder("此回答引用的来源：\n");
            for (Iterator it = sourceLines.iterator(); it.hasNext(); ) {
                Object element = it.next();
                String sourceLine = (String) element;
                sourceBlock.append(sourceLine).append('\n');
            }
            String blockText = StringsKt.trim(sourceBlock.toString()).toString();

            String[] parts = new String[2];
            parts[0] = jq6.m1(promptText).toString();
            parts[1] = blockText;

            Iterable nonEmptyParts = ti3.I(parts);
            ArrayList filteredParts = new ArrayList();
            for (Object element : nonEmptyParts) {
                String partText = (String) element;
                if (!StringsKt.isBlank(partText)) {
                    filteredParts.add(partText);
                }
            }

            content = CollectionUtils.joinToString(filteredParts, "\n\n", null, null, null, 62);
        }
        // Returns the same instance when the content is unchanged and activeRevisionIndex is
        // already -1; otherwise it returns a copy carrying the new content.
        if (Objects2.q(content, source.content) && source.activeRevisionIndex == -1) {
            return source;
        } else {
            return MessageV2.copy(source, 0, null, content, null, null, null,
                    -1, null, null, 0L, 8055);
        }
    }

    /**
     * Pairs each user message with the reply list at the same index; a missing list counts as
     * empty. A same-platform reply from findByKey is preferred.
     */
    public static ArrayList buildSources(final String platformType,
                                         final String baseKeyword,
                                         final List candidates,
                                         final List replyLists) {
        ArrayList turns = new ArrayList(CollectionSizesKt.Z(candidates, 10));
        int index = 0;
        for (Object element : candidates) {
            int nextIndex = index + 1;
            MessageV2 fallback = null;
            if (index < 0) {
                ti3.P();
                throw null;
            }
            MessageV2 userMessage = (MessageV2) element;
            List replies = (List) CollectionsKt.getOrNull(replyLists, index);
            if (replies == null) {
                replies = CollectionsKt.emptyList();
            }
            MessageV2 match = findByKey(platformType, baseKeyword, replies);
            // A fallback needs a non-null platform different from platformType and non-blank
            // normalized text that is not a placeholder. Attachments alone do not qualify here,
            // unlike in findByKey. The chosen copy also gets an empty list in one list-valued
            // field.
            if (match == null) {
                // Otherwise take the first usable reply from another platform
                for (Object reply : replies) {
                    MessageV2 candidate = (MessageV2) reply;
                    String otherPlatform = candidate.platformType;
                    if (otherPlatform != null && !otherPlatform.equals(platformType)) {
                        MessageV2 normalized = normalizeSource(candidate);
                        if (!StringsKt.isBlank(MessageConverter.textOf(normalized)) && !PlatformConstants.isPlaceholder(normalized.content)) {
                            fallback = MessageV2.copy(normalized, 0, null, null, CollectionsKt.emptyList(), null, null, 0, null, null, 0L, 8175);
                            break;
                        }
                    }
                }
            }
            // The last candidate is marked as the current turn. The TurnCandidate flag is true
            // only when the fallback was used.
            turns.add(new TurnCandidate(new ConversationTurn(userMessage, match == null ? fallback : match,
                    index == candidates.size() - 1), fallback != null));
            index = nextIndex;
        }

        ArrayList result = new ArrayList();
        int size = turns.size();
        for (int i = 0; i < size; i++) {
            Object element = turns.get(i);
            ConversationTurn turn = ((TurnCandidate) element).turn;
            MessageV2 reply = turn.assistantMessage;
            // The current turn is always kept, even without a reply. Earlier turns stay only if
            // their reply has text or attachments. With three user messages and two reply lists,
            // the third turn has no reply but survives as current.
            if (turn.isCurrentTurn || reply != null && (!StringsKt.isBlank(MessageConverter.textOf(reply)) || !reply.attachments.isEmpty())) {
                result.add(element);
            }
        }
        return result;
    }
}
