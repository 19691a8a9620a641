/*
 * Builds the visible parts of a chat message in Compose: itemCard stacks reasoning, text or a
 * loading row, images, attached files, sources, action buttons and a version pager, and calls the
 * smaller methods here for the buttons, the source card and the file list. Every method follows
 * one pattern. It calls composer.Z with its own fixed key, merges $changed with per-parameter
 * probe results into a $dirty word, then either draws or calls composer.S. At the end it stores an
 * update object, built from its original arguments and $changed, in the scope's d field whenever
 * composer.s() returns one. The only state is kept in values saved through composer.i0 and in the
 * static open icon cached in bv1.c_2.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Pieces of a chat message: action buttons, attached files, sources and the loading row
/**
 * Second copy, not built: the methods of the first commit's AttachmentComponents.java whose callees have no file
 * (SECOND-COPIES.md names them), moved here verbatim; fileItem and fileList stand in src/main's AttachmentComponents.
 */
public abstract class AttachmentComponentsUnbodied {
    public static final int stable = 0;
    // Opaque blue (0xFF0062CC) behind the section header title
    public static final long accentColor = ColorUtils.h(4278215372L);

    /**
     * These four icon buttons share one layout: a 36 dp button, always enabled. They differ only
     * in icon and in the tag passed to ActionButtonUpdate: compact 0, remove 1, add 2, show 3.
     */
    public static final void removeButton(ValueSource onClick, qx0 composer, int $changed) {
        // The integer given to composer.Z is distinct for each method in this file, so the four
        // button methods never share a key even though their bodies match.
        composer.Z(36437503);
        int $dirty;
        // Bits 1–2 of $changed form onClick's slot. When they are 0, onClick is probed and the
        // slot gets 4 if composer.h returns true, else 2. Any non-zero value from the caller is
        // kept as it is. For example, $changed 0 with a false probe gives $dirty 2, which is the
        // value the skip test below compares against.
        if (($changed & 6) == 0) {
            $dirty = (composer.h(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skipped only when onClick reports its unchanged code (2) and bit 0 is clear.
        if (composer.P($dirty & 1, ($dirty & 3) != 2)) {
            // $dirty & 0xe passes only onClick's slot on, and 0x180030 adds the same fixed bits in
            // all four button methods. Only the icon field differs between them, here lc1.f.
            ht2.d(onClick, ze6.k(fe4.b, 36.0F), false, null, null, lc1.f, composer, $dirty & 0xe | 0x180030, 60);
        } else {
            composer.S();
        }
        // The update is attached only when composer.s() returns a scope. It is built from the
        // caller's $changed, not from $dirty, so a stored update never reuses probe results.
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.d = new ActionButtonUpdate(onClick, $changed, 1, (byte) 0);
        }
    }

    /**
     * Same body as removeButton, but it draws icon lc1.i and records tag 2 in its
     * ActionButtonUpdate.
     */
    public static final void addIcon(ValueSource onClick, qx0 composer, int $changed) {
        composer.Z(1743283604);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.h(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (composer.P($dirty & 1, ($dirty & 3) != 2)) {
            ht2.d(onClick, ze6.k(fe4.b, 36.0F), false, null, null, lc1.i, composer, $dirty & 0xe | 0x180030, 60);
        } else {
            composer.S();
        }
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.d = new ActionButtonUpdate(onClick, $changed, 2, (byte) 0);
        }
    }

    /**
     * Builds a full message card in this order: reasoning, text or loading row, images,
     * attachments, sources, then actions and the version pager.
     */
    public static final void itemCard(ie4 modifier, boolean showCompactAction, boolean isStreaming,
            boolean showLoadingIndicator, boolean hideMainActions, String text, String reasoning, List attachmentPaths,
            List imagePaths, dl6 imageState, List sources, Object markdownStyle, boolean showAddAction,
            String versionLabel, boolean hasPrevious, boolean hasNext, ValueSource onRemove, ValueSource onShow,
            ValueSource onCompact, ValueSource onAdd, ValueSource onPrevious, ValueSource onNext, qx0 composer,
            int $changed) {
        composer.Z(361415202);
        int $dirty;
        // $dirty is laid out in three-bit slots, one per parameter: modifier in bits 1–3,
        // showCompactAction 4–6, isStreaming 7–9, hideMainActions 13–15, text 16–18, reasoning
        // 19–21, and so on up to imageState in bits 28–30. In each slot, the larger value (4, 32,
        // 256, …) records a true probe and the half value (2, 16, 128, …) a false one. A slot the
        // caller already filled through $changed is not probed again.
        if (($changed & 6) == 0) {
            $dirty = (composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.g(showCompactAction) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.g(isStreaming) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.g(showLoadingIndicator) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.g(hideMainActions) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.f(text) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.f(reasoning) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= composer.h(attachmentPaths) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= composer.h(imagePaths) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            // Bit 0x40000000 in $changed selects which comparison is applied to imageState.
            $dirty |= (($changed & 0x40000000) == 0 ? composer.f(imageState) : composer.h(imageState)) ? 536870912
                    : 268435456;
        }
        // These slots are always probed because $changed carries no information for parameters
        // past the tenth. The ten slots of $dirty1 line up with sources through onAdd.
        int $dirty1 = (composer.h(sources) ? 4 : 2) | (composer.h(markdownStyle) ? 32 : 16)
                | (composer.g(showAddAction) ? 256 : 128) | (composer.f(versionLabel) ? 2048 : 1024)
                | (composer.g(hasPrevious) ? 16384 : 8192) | (composer.g(hasNext) ? 131072 : 65536)
                | (composer.h(onRemove) ? 1048576 : 524288) | (composer.h(onShow) ? 8388608 : 4194304)
                | (composer.h(onCompact) ? 67108864 : 33554432) | (composer.h(onAdd) ? 536870912 : 268435456);
        // onPrevious sits in bits 1–3 of $dirty2 and onNext in bits 4–6. Both are probed every
        // time, in the same way as the ten parameters in $dirty1.
        int $dirty2 = (composer.h(onPrevious) ? 4 : 2) | (composer.h(onNext) ? 32 : 16);
        // The checks on all three dirty words must agree before the card can be skipped.
        // 0x12492493 picks out bit 0 and the low bit of each of ten slots, and 306783378
        // (0x12492492) is every slot holding its unchanged code. $dirty2 covers only onPrevious
        // and onNext, so its mask is 0x13 and its target is 18 (2 + 16).
        if (composer.P($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378
                || ($dirty2 & 0x13) != 18)) {
            // When bit 0 of $changed is set and composer.z() returns false, composer.S() is called
            // between composer.U() and composer.q(). The drawing itself does not depend on this
            // step.
            composer.U();
            if (($changed & 1) != 0 && !composer.z()) {
                composer.S();
            }
            composer.q();
            // This is true only while streaming with reasoning present and no text yet. It is
            // passed on to the reasoning block.
            boolean reasoningOnly = isStreaming && !StringsKt.isBlank(reasoning) && StringsKt.isBlank(text);
            boolean styleChanged = composer.f(markdownStyle);
            Object remembered = composer.M();
            re empty = fx0.a;
            // The expanded flag is recreated whenever markdownStyle changes, starting from the
            // current isStreaming. Otherwise it survives redraws.
            if (styleChanged || remembered == empty) {
                remembered = Lazies.f0(isStreaming);
                composer.i0(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            Boolean streamingKey = isStreaming;
            // The toggle effect is rebuilt when isStreaming has changed, meaning its slot holds
            // 256. It is also rebuilt when the expanded state object is new. The effect is keyed
            // on isStreaming, so it restarts on every streaming transition.
            boolean effectInvalid = ($dirty & 0x380) == 256 | composer.f(expanded);
            Object effect = composer.M();
            if (effectInvalid || effect == empty) {
                effect = new SuspendToggleLambda(isStreaming, expanded, null, 0);
                composer.i0(effect);
            }
            os7.m(composer, (Function2) effect, streamingKey);
            // textBits moves text's slot (bits 16–18) down to bits 1–3, the slot pu1.O expects for
            // its first argument. $dirty >> 3 & 0x70 moves isStreaming from bits 7–9 to 4–6, and
            // $dirty1 << 6 & 0x1c00 lifts markdownStyle from bits 4–6 of $dirty1 to bits 10–12.
            int textBits = $dirty >> 15;
            mk6 expandedState = expanded;
            // shownText can lag behind text while streaming. The comparison below relies on that
            // to tell when display has finished.
            String shownText = pu1.O(text, isStreaming, false, markdownStyle, composer,
                    textBits & 0xe | $dirty >> 3 & 0x70 | $dirty1 << 6 & 0x1c00, 4);
            boolean inProgress;
            // The message counts as still in progress while streaming, or while the text being
            // shown has not yet caught up with the full text. Action buttons and the version pager
            // wait until it is false.
            if (!isStreaming && Intrinsics.areEqual(shownText, text)) {
                inProgress = false;
            } else {
                inProgress = true;
            }
            // The outer column uses alignments sl.c and ny5.x and takes the caller's modifier. The
            // inner column below reuses the same two values but takes only the bare base modifier.
            tu start = ny5.x;
            nl top = sl.c;
            zr0 columnPolicy = xr0.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            t15 locals = composer.l();
            ie4 materialized = ht2.E(composer, modifier);
            Function0 factory = ComposeUiNode.constructor;
            // Node creation follows one order throughout this file: composer.b0(), then
            // composer.k(factory) when composer.S is true or composer.l0() otherwise, then the
            // measure policy, the locals, the key hash, the attach action and the modifier. Each
            // node opened this way is later matched by a composer.p(true), and the two at the end
            // of this method belong to this column and the inner one.
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            ig setPolicy = ComposeUiNode.setMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            ig setLocals = ComposeUiNode.setResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            ig setHash = ComposeUiNode.setCompositeKeyHash;
            NodeUpdater.setKeyHash(composer, hashCode, setHash);
            ba updateHash = ComposeUiNode.attachAction;
            NodeUpdater.runBlock(composer, updateHash);
            ig setModifier = ComposeUiNode.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            boolean noReasoning = StringsKt.isBlank(reasoning);
            fe4 base = fe4.b;
            // Each branch of every conditional in this file calls composer.Y with its own key and
            // then composer.p(false), even when it draws nothing. New branches need their own
            // distinct key and the same pairing.
            if (!noReasoning) {
                composer.Y(-28334725);
                ie4 reasoningModifier = sw.N(base, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                boolean reasoningExpanded;
                // Reasoning is forced open while streaming. Afterwards it follows the remembered
                // expanded flag.
                if (!isStreaming && !((Boolean) expandedState.getValue())) {
                    reasoningExpanded = false;
                } else {
                    reasoningExpanded = true;
                }
                // The flag word passes on reasoning's slot (bits 19–21, which textBits has moved
                // to bits 4–6), a fixed 6 in bits 1–2, markdownStyle shifted from bits 4–6 of
                // $dirty1 to bits 7–9, and isStreaming shifted from bits 7–9 to bits 10–12.
                hu6.e(reasoningModifier, reasoning, markdownStyle, isStreaming, reasoningOnly, reasoningExpanded, composer,
                        textBits & 0x70 | 6 | $dirty1 << 3 & 0x380 | $dirty << 3 & 0x1c00);
                composer.p(false);
            } else {
                composer.Y(-28001258);
                composer.p(false);
            }
            // This inner column holds only the text area. Images, attachments, sources and the
            // action section are added after it and sit directly in the outer column.
            zr0 innerPolicy = xr0.a(top, start, composer, 0);
            int innerHash = Long.hashCode(composer.T);
            t15 innerLocals = composer.l();
            ie4 innerMaterialized = ht2.E(composer, base);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            NodeUpdater.set(composer, setPolicy, innerPolicy);
            NodeUpdater.set(composer, setLocals, innerLocals);
            tu4.v(innerHash, composer, setHash, composer, updateHash);
            NodeUpdater.set(composer, setModifier, innerMaterialized);
            // The loading row appears only when nothing else is visible yet: streaming, no shown
            // text, no reasoning, no images, and the caller asked for the indicator.
            if (isStreaming && StringsKt.isBlank(shownText) && StringsKt.isBlank(reasoning) && imagePaths.isEmpty() && showLoadingIndicator) {
                composer.Y(-358704406);
                emptyState(0, composer);
                composer.p(false);
            } else if (StringsKt.isBlank(shownText) && isStreaming) {
                composer.Y(-358181684);
                composer.p(false);
            } else {
                composer.Y(-358570362);
                // A trailing dot marks text that is still arriving
                ChatMarkdownKt.J(inProgress && !StringsKt.isBlank(shownText) ? shownText.concat("\u25cf") : shownText,
                        markdownStyle, true, !inProgress, 0L, null, sw.L(base, 0.0F, 6.0F, 1), composer,
                        $dirty1 & 0x70 | 0x180180, 48);
                composer.p(false);
            }
            ie4 imagesModifier = sw.N(base, 0.0F, 2.0F, 0.0F, 8.0F, 5);
            // imageBits moves imagePaths (bits 25–27) down to bits 1–3 and imageState (bits 28–30)
            // down to bits 4–6. The masks 0xe and 0x70 keep those two slots, and 0x180 adds a
            // fixed value in the third slot.
            int imageBits = $dirty >> 24;
            cn6.c(imagePaths, imageState, imagesModifier, composer, imageBits & 0x70 | (imageBits & 0xe | 0x180));
            // Passing $default 8 makes onRemove null. The explicit false for canRemove is used
            // because bit 4 is not set. The shift moves the attachmentPaths slot (bits 21–23) down
            // into the paths slot.
            fileList(attachmentPaths, sw.N(base, 0.0F, 6.0F, 0.0F, 8.0F, 5), false, null, composer,
                    $dirty >> 21 & 0xe | 0x1b0, 8);
            // The sources slot is already bits 1–3 of $dirty1 and passes through unshifted. The
            // fixed 0x30 fills chipRow's modifier slot, so chipRow uses it as given and does not
            // probe the modifier again.
            chipRow(sources, sw.N(base, 0.0F, 2.0F, 0.0F, 8.0F, 5), composer, $dirty1 & 0xe | 0x30);
            // Compaction and the action row are hidden for the whole time the message is in
            // progress.
            if (!inProgress) {
                composer.Y(-357496491);
                ie4 actionsModifier = lc1.b(sw.N(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0.72F);
                uu centerVertically = ny5.v;
                mt5 actionsPolicy = lt5.a(new ql(2.0F, new Radius(0, (byte) 0)), centerVertically, composer, 54);
                int actionsHash = Long.hashCode(composer.T);
                t15 actionsLocals = composer.l();
                ie4 actionsMaterialized = ht2.E(composer, actionsModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                NodeUpdater.set(composer, setPolicy, actionsPolicy);
                NodeUpdater.set(composer, setLocals, actionsLocals);
                tu4.v(actionsHash, composer, setHash, composer, updateHash);
                NodeUpdater.set(composer, setModifier, actionsMaterialized);
                if (!hideMainActions) {
                    composer.Y(511055637);
                    // Each shift drops one callback slot of $dirty1 into bits 1–3 for its button:
                    // onRemove from bits 19–21 (>> 18), onShow from 22–24 (>> 21), onCompact from
                    // 25–27 (>> 24) and onAdd from 28–30 (>> 27). The value is 2 or 4, never 0, so
                    // the buttons use it and skip their own probe.
                    removeButton(onRemove, composer, $dirty1 >> 18 & 0xe);
                    showIcon(onShow, composer, $dirty1 >> 21 & 0xe);
                    if (showAddAction) {
                        composer.Y(511192378);
                        addIcon(onAdd, composer, $dirty1 >> 27 & 0xe);
                        composer.p(false);
                    } else {
                        composer.Y(511270219);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.Y(511292043);
                    composer.p(false);
                }
                // The compact button depends only on showCompactAction. It is placed after the
                // main buttons in the same row and appears even when hideMainActions is true.
                if (showCompactAction) {
                    composer.Y(511328964);
                    compactText(onCompact, composer, $dirty1 >> 24 & 0xe);
                    composer.p(false);
                } else {
                    composer.Y(511397195);
                    composer.p(false);
                }
                // This closes the actions row, so the pager below becomes a separate row under it
                // in the inner column, not part of the action buttons.
                composer.p(true);
                // The pager row exists only when a version label is given. Each arrow is enabled
                // by its own hasPrevious or hasNext flag.
                if (versionLabel == null) {
                    composer.Y(-356778098);
                    composer.p(false);
                } else {
                    composer.Y(-356778097);
                    ie4 pagerModifier = sw.N(base, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                    mt5 pagerPolicy = lt5.a(sl.a, centerVertically, composer, 48);
                    int pagerHash = Long.hashCode(composer.T);
                    t15 pagerLocals = composer.l();
                    ie4 pagerMaterialized = ht2.E(composer, pagerModifier);
                    composer.b0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    NodeUpdater.set(composer, setPolicy, pagerPolicy);
                    NodeUpdater.set(composer, setLocals, pagerLocals);
                    tu4.v(pagerHash, composer, setHash, composer, updateHash);
                    NodeUpdater.set(composer, setModifier, pagerMaterialized);
                    // The shifts move hasPrevious (bits 14–16 of $dirty1) and hasNext (bits 17–19)
                    // into the enabled-flag slot 0x380 of each button call.
                    ht2.d(onPrevious, ze6.k(base, 36.0F), hasPrevious, null, null, lc1.d, composer,
                            $dirty2 & 0xe | 0x180030 | $dirty1 >> 6 & 0x380, 56);
                    n57 labelStyle = ((yk7) composer.j(al7.a)).n;
                    o37.b(versionLabel, null, ((or0) composer.j(qr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            labelStyle, composer, 0, 0, 131066);
                    // $dirty2 >> 3 & 0xe brings onNext's slot down from bits 4–6 to bits 1–3,
                    // while onPrevious used $dirty2 & 0xe unshifted. The version label is drawn
                    // between the two arrows in the same row.
                    ht2.d(onNext, ze6.k(base, 36.0F), hasNext, null, null, lc1.e, composer,
                            $dirty2 >> 3 & 0xe | 0x180030 | $dirty1 >> 9 & 0x380, 56);
                    // The first call closes the pager row node and the second ends the
                    // versionLabel branch opened with key -356778097.
                    composer.p(true);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.Y(-355167988);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.S();
        }
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            // ItemCardUpdate receives every parameter in declaration order together with the
            // caller's $changed. A new parameter has to be added here as well, in the same
            // position.
            scope.d = new ItemCardUpdate(modifier, showCompactAction, isStreaming, showLoadingIndicator,
                    hideMainActions, text, reasoning, attachmentPaths, imagePaths, imageState, sources, markdownStyle,
                    showAddAction, versionLabel, hasPrevious, hasNext, onRemove, onShow, onCompact, onAdd, onPrevious,
                    onNext, $changed);
        }
    }

    /**
     * Draws a rounded chip whose container and content colors depend on selected, with inner
     * content built by TextDividerContent from highlighted and activeUrl. onRemove is passed to
     * gp7.S when the chip's modifier is built.
     */
    public static final void placeholderBox(boolean highlighted, String activeUrl, boolean selected,
            ValueSource onRemove, qx0 composer, int $changed) {
        composer.Z(-217116488);
        // Unlike the other methods, all four parameters are probed every time and OR-ed into
        // $changed, so any bits the caller set stay set. With $changed 0 and every probe false,
        // $dirty is 2 | 16 | 128 | 1024 = 1170, exactly the value the skip test compares against.
        int $dirty = $changed | (composer.g(highlighted) ? 4 : 2) | (composer.f(activeUrl) ? 32 : 16)
                | (composer.g(selected) ? 256 : 128) | (composer.h(onRemove) ? 2048 : 1024);
        if (composer.P($dirty & 1, ($dirty & 0x493) != 1170)) {
            ie4 chipModifier = gp7.S(ze6.f(ze6.q(fe4.b, 0.0F, 152.0F, 1), 32.0F, 0.0F, 2), false, null, null, onRemove,
                    15);
            dt5 shape = et5.a(18.0F);
            long containerColor;
            if (selected) {
                composer.Y(1804464769);
                containerColor = ((or0) composer.j(qr0.a)).q;
            } else {
                composer.Y(1804466091);
                containerColor = ((or0) composer.j(qr0.a)).I;
            }
            composer.p(false);
            long contentColor;
            if (selected) {
                composer.Y(1804468767);
                contentColor = ((or0) composer.j(qr0.a)).p;
            } else {
                composer.Y(1804470024);
                contentColor = ((or0) composer.j(qr0.a)).s;
            }
            composer.p(false);
            ys6.a(chipModifier, shape, containerColor, contentColor, 0.0F, 0.0F, null,
                    ux7.C(981708243, new TextDividerContent(highlighted, activeUrl), composer), composer, 12582912, 112);
        } else {
            composer.S();
        }
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.d = new PlaceholderBoxUpdate(highlighted, activeUrl, selected, onRemove, $changed);
        }
    }

    /**
     * Same body as removeButton with icon lc1.h, recording tag 0 in its ActionButtonUpdate.
     */
    public static final void compactText(ValueSource onClick, qx0 composer, int $changed) {
        composer.Z(-404840759);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.h(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (composer.P($dirty & 1, ($dirty & 3) != 2)) {
            ht2.d(onClick, ze6.k(fe4.b, 36.0F), false, null, null, lc1.h, composer, $dirty & 0xe | 0x180030, 60);
        } else {
            composer.S();
        }
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.d = new ActionButtonUpdate(onClick, $changed, 0, (byte) 0);
        }
    }

    /**
     * Same body as removeButton with icon lc1.g, recording tag 3 in its ActionButtonUpdate.
     */
    public static final void showIcon(ValueSource onClick, qx0 composer, int $changed) {
        composer.Z(-312233210);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.h(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (composer.P($dirty & 1, ($dirty & 3) != 2)) {
            ht2.d(onClick, ze6.k(fe4.b, 36.0F), false, null, null, lc1.g, composer, $dirty & 0xe | 0x180030, 60);
        } else {
            composer.S();
        }
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.d = new ActionButtonUpdate(onClick, $changed, 3, (byte) 0);
        }
    }

    /**
     * Turns a list of sources into a list with one entry per origin key, then draws it in a
     * full-width card that opens and closes. The card's content receives the expanded flag, the
     * theme, the filtered list and the animated rotation.
     */
    public static final void chipRow(List sources, ie4 modifier, qx0 composer, int $changed) {
        composer.Z(-1598595080);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.h(sources) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.f(modifier) ? 32 : 16;
        }
        ScopeUpdateScope scope;
        SwitchedComposableLambda update;
        // Only two slots are checked here. 0x13 covers bit 0 plus the low bits of the sources slot
        // (1–3) and the modifier slot (4–6), and 18 is 2 + 16, both parameters unchanged.
        if (composer.P($dirty & 1, ($dirty & 0x13) != 18)) {
            ThemeColors theme = AppThemeDefaults.currentPalette(composer);
            ArrayList keyed = new ArrayList<>();
            // Sources with no origin key are dropped before de-duplication.
            for (MessageSourceMetadata source : (List<MessageSourceMetadata>) sources) {
                String key = UrlOriginKt.originKey(source);
                DrawerPair pair;
                if (key != null) {
                    // A DrawerPair holds the key in field b and the source in field k, which is
                    // how both loops below read them back.
                    pair = new DrawerPair(key, source);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    keyed.add(pair);
                }
            }
            // Keep only the first source for each key
            HashSet seenKeys = new HashSet<>();
            // Example: for sources A (key x), B (no key), C (key x) and D (key y), keyed holds A,
            // C and D, distinct keeps A and D, and uniqueSources ends as [A, D].
            ArrayList distinct = new ArrayList<>();
            int size = keyed.size();
            int index = 0;
            while (index < size) {
                Object element = keyed.get(index);
                index++;
                // HashSet.add returns false for a key already seen. The first source wins and the
                // input order is kept.
                if (seenKeys.add((String) ((DrawerPair) element).b)) {
                    distinct.add(element);
                }
            }
            // The list is created with room for every distinct pair, since each one contributes
            // exactly one source.
            ArrayList uniqueSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinct, 10));
            int distinctSize = distinct.size();
            int distinctIndex = 0;
            while (distinctIndex < distinctSize) {
                Object element = distinct.get(distinctIndex);
                distinctIndex++;
                uniqueSources.add((MessageSourceMetadata) ((DrawerPair) element).k);
            }
            // When no source has a key, the row is omitted. The update record still keeps the
            // unfiltered list.
            if (uniqueSources.isEmpty()) {
                scope = composer.s();
                if (scope != null) {
                    // Tag 1 sets this early-exit update apart from the tag 0 update stored at the
                    // normal end. The method returns here whether or not a scope exists.
                    update = new SwitchedComposableLambda(sources, modifier, $changed, 1);
                    scope.d = update;
                    return;
                }
                return;
            }
            boolean listChanged = composer.f(uniqueSources);
            Object remembered = composer.M();
            // The collapsed state resets to false whenever the de-duplicated list changes.
            if (listChanged || remembered == fx0.a) {
                remembered = Lazies.f0(Boolean.FALSE);
                composer.i0(remembered);
            }
            mk6 expanded = (MutableState) remembered;
            // The arrow turns 180 degrees when expanded and 0 when collapsed, and is animated
            // between the two.
            mk6 rotation = bg.b(((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F, null, "source_rotation",
                    composer, 3072, 22);
            // The card fills the width through ze6.c(modifier, 1.0F), uses a 12-unit rounded shape
            // and colors c, e and h of the current theme, and passes the rotation state on to the
            // card's content.
            ys6.a(ze6.c(modifier, 1.0F), et5.a(12.0F), theme.c, theme.e, 0.0F, 0.0F, gp7.F(0.5F, theme.h),
                    ux7.C(-607700909, new ComposeLambda7(expanded, theme, uniqueSources, rotation, 3), composer),
                    composer, 12607488, 32);
        } else {
            composer.S();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        update = new SwitchedComposableLambda(sources, modifier, $changed, 0);
        scope.d = update;
    }

    /**
     * Numbered source row showing a badge with the index, heading, type label, optional snippet,
     * and an open icon for web sources.
     */
    public static final void attachmentRow(MessageSourceMetadata source, int index, qx0 composer, int $changed) {
        composer.Z(-1843790371);
        // The source slot is probed with composer.f and index with composer.d. Both are always
        // probed and OR-ed into $changed, so index sits in bits 4–6.
        int $dirty = (composer.f(source) ? 4 : 2) | $changed | (composer.d(index) ? 32 : 16);
        if (composer.P($dirty & 1, ($dirty & 0x13) != 18)) {
            ThemeColors theme = AppThemeDefaults.currentPalette(composer);
            // The value read from hy0.r is used only when building the open action for web
            // origins, where it is handed to DispatchingTask together with the origin.
            rf uriHandler = (rf) composer.j(hy0.r);
            ResultUtils origin = UrlOriginKt.resolveOrigin(source);
            // A source whose origin cannot be resolved draws nothing. The early return still
            // registers the update record so the row can appear later.
            if (origin == null) {
                ScopeUpdateScope scope = composer.s();
                if (scope != null) {
                    scope.d = new AttachmentRowUpdate(source, index, $changed, 0);
                    return;
                }
                return;
            }
            boolean isWeb = origin instanceof WebOrigin;
            String typeLabel;
            if (isWeb) {
                composer.Y(1938957120);
                composer.p(false);
                // For a web origin the type label is its address, unchanged. The kind-and-detail
                // form is built only for typed origins.
                typeLabel = ((WebOrigin) origin).address;
            } else {
                // Only web and typed origins are handled. Any other origin type throws.
                if (!(origin instanceof TypedOrigin)) {
                    throw jx5.h(1938955304, composer, false);
                }
                composer.Y(-21810662);
                TypedOrigin typed = (TypedOrigin) origin;
                int ordinal = typed.type.ordinal();
                String kindLabel;
                // Only ordinals 0 and 1 have labels. A further enum constant throws here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw jx5.h(1938960014, composer, false);
                    }
                    kindLabel = tu4.l(composer, 1938965673, 2131559134, composer, false);
                } else {
                    kindLabel = tu4.l(composer, 1938962631, 2131559133, composer, false);
                }
                // The label takes the form "<kind> · <detail>", joined by a middle dot with a
                // space on each side.
                typeLabel = kindLabel + " \u00b7 " + typed.detail;
                composer.p(false);
            }
            String snippet = null;
            WebOrigin web;
            if (isWeb) {
                web = (WebOrigin) origin;
            } else {
                web = null;
            }
            ValueSource openAction;
            // Only web origins are clickable. Typed origins get no open action, a plain row, a
            // dimmer type label and no trailing icon.
            if (web == null) {
                composer.Y(-21399448);
                composer.p(false);
                openAction = null;
            } else {
                composer.Y(-21399447);
                // The open action is rebuilt only when the URI handler or the web origin changes.
                boolean invalid = composer.h(uriHandler) | composer.f(web);
                Object remembered = composer.M();
                if (invalid || remembered == fx0.a) {
                    remembered = new DispatchingTask(uriHandler, web, 13);
                    composer.i0(remembered);
                }
                openAction = (ValueSource) remembered;
                composer.p(false);
            }
            fe4 base = fe4.b;
            ie4 clickModifier;
            // When there is no action, or the clickable modifier comes back null, the bare
            // modifier is used instead.
            if (openAction == null || (clickModifier = gp7.S(base, false, null, null, openAction, 15)) == null) {
                clickModifier = base;
            }
            // The row fills the width. Then comes the click modifier, or the bare one when there
            // is no action, followed by padding of 12 and 10.
            ie4 rowModifier = sw.K(ze6.c(base, 1.0F).O(clickModifier), 12.0F, 10.0F);
            uu rowAlignment = ny5.u;
            mt5 rowPolicy = lt5.a(new ql(10.0F, new Radius(0, (byte) 0)), rowAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            t15 locals = composer.l();
            ie4 materialized = ht2.E(composer, rowModifier);
            Function0 factory = ComposeUiNode.constructor;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            ig setPolicy = ComposeUiNode.setMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            ig setLocals = ComposeUiNode.setResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            ig setHash = ComposeUiNode.setCompositeKeyHash;
            NodeUpdater.setKeyHash(composer, hashCode, setHash);
            ba updateHash = ComposeUiNode.attachAction;
            NodeUpdater.runBlock(composer, updateHash);
            ig setModifier = ComposeUiNode.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            ie4 badgeModifier = sw.q(ze6.k(base, 30.0F), ColorUtils2.b(0.46F, theme.j), et5.a);
            mm3 badgePolicy = bx.d(ny5.p, false);
            int badgeHash = Long.hashCode(composer.T);
            t15 badgeLocals = composer.l();
            ie4 badgeMaterialized = ht2.E(composer, badgeModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            NodeUpdater.set(composer, setPolicy, badgePolicy);
            NodeUpdater.set(composer, setLocals, badgeLocals);
            tu4.v(badgeHash, composer, setHash, composer, updateHash);
            NodeUpdater.set(composer, setModifier, badgeMaterialized);
            // The badge shows index exactly as passed, with no offset, so a caller that numbers
            // from 0 gets a first badge reading 0.
            String indexLabel = String.valueOf(index);
            xk6 typography = al7.a;
            n57 indexStyle = ((yk7) composer.j(typography)).n;
            i32 bold = i32.n;
            o37.b(indexLabel, null, theme.f, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, indexStyle, composer, 1572864,
                    0, 131002);
            composer.p(true);
            l23 weight = new l23(1.0F, true);
            zr0 textPolicy = xr0.a(new ql(2.0F, new Radius(0, (byte) 0)), ny5.x, composer, 6);
            int textHash = Long.hashCode(composer.T);
            t15 textLocals = composer.l();
            ie4 textMaterialized = ht2.E(composer, weight);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            NodeUpdater.set(composer, setPolicy, textPolicy);
            NodeUpdater.set(composer, setLocals, textLocals);
            tu4.v(textHash, composer, setHash, composer, updateHash);
            NodeUpdater.set(composer, setModifier, textMaterialized);
            String title = source.title;
            // A blank title falls back to the type label, so the heading is never empty.
            String heading = StringsKt.isBlank(title) ? typeLabel : title;
            n57 headingStyle = ((yk7) composer.j(typography)).k;
            i32 medium = i32.m;
            o37.b(heading, null, theme.e, 0L, medium, null, 0L, null, 0L, 2, false, 1, 0, headingStyle, composer,
                    1572864, 24960, 110522);
            n57 typeStyle = ((yk7) composer.j(typography)).l;
            // The type label is drawn in every row, directly under the heading. When the title is
            // blank the heading already shows the same text, so it then appears twice.
            o37.b(typeLabel, null, openAction != null ? theme.e : theme.f, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    typeStyle, composer, 0, 24960, 110586);
            String sourceSnippet = source.snippet;
            // A blank snippet is treated as absent, and its text line is not emitted.
            if (!StringsKt.isBlank(sourceSnippet)) {
                snippet = sourceSnippet;
            }
            if (snippet == null) {
                composer.Y(-430857438);
                composer.p(false);
            } else {
                composer.Y(-430857437);
                n57 snippetStyle = ((yk7) composer.j(typography)).l;
                o37.b(snippet, null, theme.f, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, snippetStyle, composer, 0,
                        24960, 110586);
                composer.p(false);
            }
            composer.p(true);
            // The trailing icon follows the same test as clickability, so a row shows the open
            // icon exactly when tapping it does something.
            if (openAction != null) {
                composer.Y(2084994502);
                vm2 openIcon = bv1.c_2;
                // Build the open-in-new icon once and cache it
                if (openIcon == null) {
                    um2 builder = new um2("AutoMirrored.Rounded.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                            96);
                    int fillType = pp7.a;
                    xi6 fill = new xi6(ColorUtils2.b);
                    hm pathBuilder = new hm(6, (byte) 0);
                    pathBuilder.m(18.0F, 19.0F);
                    pathBuilder.i(6.0F);
                    pathBuilder.h(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    pathBuilder.x(6.0F);
                    pathBuilder.h(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    pathBuilder.j(5.0F);
                    pathBuilder.h(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.t(-0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.i(5.0F);
                    pathBuilder.h(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    pathBuilder.y(14.0F);
                    pathBuilder.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.j(14.0F);
                    pathBuilder.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.y(-6.0F);
                    pathBuilder.h(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.t(-1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder.y(5.0F);
                    pathBuilder.h(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    pathBuilder.f();
                    pathBuilder.m(14.0F, 4.0F);
                    pathBuilder.h(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.j(2.59F);
                    pathBuilder.l(-9.13F, 9.13F);
                    pathBuilder.h(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    pathBuilder.h(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    pathBuilder.k(19.0F, 6.41F);
                    pathBuilder.x(9.0F);
                    pathBuilder.h(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.t(1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.x(4.0F);
                    pathBuilder.h(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.j(-5.0F);
                    pathBuilder.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder.f();
                    um2.a(builder, pathBuilder.b, fill, 1.0F, 2, 1.0F);
                    openIcon = builder.b();
                    // The icon is stored in a shared static field. After the first row draws it,
                    // every later row reuses the same vector.
                    bv1.c_2 = openIcon;
                }
                // The icon's description comes from a string resource, and its tint is theme.g,
                // independent of the text colors above.
                String description = StringResources.K(2131558962, composer);
                long tint = theme.g;
                // The icon is 18 units square with a top padding of 2 taken from sw.N.
                ul2.a(openIcon, description, ze6.k(sw.N(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), 18.0F), tint, composer, 384,
                        0);
                composer.p(false);
            } else {
                composer.Y(2085314825);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.S();
        }
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.d = new AttachmentRowUpdate(source, index, $changed, 1);
        }
    }

    /**
     * Draws an optional title bubble with a file list beneath it, both aligned to the end.
     */
    public static final void sectionHeader(ie4 modifier, String title, List paths, ValueSource onClick, qx0 composer,
            int $changed) {
        // modifier, title and paths are probed into slots 1–3, 4–6 and 7–9. onClick is not probed,
        // so the 1024 part of the 1170 target below can come only from $changed.
        composer.Z(-1606056447);
        int $dirty = $changed | (composer.f(modifier) ? 4 : 2) | (composer.f(title) ? 32 : 16)
                | (composer.h(paths) ? 256 : 128);
        if (composer.P($dirty & 1, ($dirty & 0x493) != 1170)) {
            tu end = ny5.z;
            zr0 columnPolicy = xr0.a(sl.c, end, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            t15 locals = composer.l();
            fe4 base = fe4.b;
            ie4 materialized = ht2.E(composer, base);
            Function0 factory = ComposeUiNode.constructor;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            NodeUpdater.set(composer, ComposeUiNode.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, ComposeUiNode.setResolvedCompositionLocals, locals);
            NodeUpdater.setKeyHash(composer, hashCode, ComposeUiNode.setCompositeKeyHash);
            NodeUpdater.runBlock(composer, ComposeUiNode.attachAction);
            NodeUpdater.set(composer, ComposeUiNode.setModifier, materialized);
            // A blank title omits the bubble entirely, and the list then gets no top gap.
            if (!StringsKt.isBlank(title)) {
                composer.Y(835944400);
                boolean clickChanged = composer.h(onClick);
                Object remembered = composer.M();
                // The pointer handler is created on the first draw and rebuilt when onClick changes.
                if (clickChanged || remembered == fx0.a) {
                    remembered = new ClickPointerHandler(0, onClick);
                    composer.i0(remembered);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
                // The pointer handler is attached to the caller's modifier, which is used only for
                // the title bubble. The column itself and the file list are built from the bare
                // base modifier.
                ie4 titleModifier = it6.b(modifier, Unit.INSTANCE, handler);
                dt5 defaultShape = et5.a;
                // Rounded bubble with one tighter corner
                dt5 bubbleShape = new dt5(new el1(20.0F), new el1(20.0F), new el1(6.0F), new el1(20.0F));
                long contentColor = ColorUtils2.c;
                vu0 content = ux7.C(-1133275731, new TextContentLambda(title, 3), composer);
                // The bubble's color is read from AttachmentComponents.accentColor, not from the
                // accentColor field declared in this class.
                ys6.a(titleModifier, bubbleShape, AttachmentComponents.accentColor, contentColor, 0.0F, 0.0F, null,
                        content, composer, 12586368, 112);
                composer.p(false);
            } else {
                composer.Y(836585387);
                composer.p(false);
            }
            // Passing $default 4 makes fileList treat canRemove as omitted, so it becomes true
            // regardless of the false written here. The top padding is 6 only when a title bubble
            // sits above the list.
            fileList(paths, sw.N(base, 0.0F, !StringsKt.isBlank(title) ? 6.0F : 0.0F, 0.0F, 0.0F, 13), false, onClick, composer,
                    $dirty >> 6 & 0xe | 0xc00, 4);
            composer.p(true);
        } else {
            composer.S();
        }
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            // The update is a ComposeLambda7 built with the five-argument constructor from the
            // original arguments and $changed, not the five-argument form chipRow passes as its
            // card content.
            scope.d = new ComposeLambda7(modifier, title, paths, onClick, $changed);
        }
    }
}
