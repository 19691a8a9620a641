/*
 * Holds a Function2 that captures four objects and a variant number, and whose invoke runs one of
 * twelve composable bodies chosen by that variant. Most variants cast the four slots to the
 * parameter types of a single composable and call it with the composer and a fixed changed mask.
 * Variants 1, 3 and 5 emit their layout inline. Each checks the changed bits, then opens layout
 * nodes, applies policy, local state, hash key and modifier, emits children and closes the nodes,
 * or skips when nothing changed. The constructors decide which argument lands in which slot, and
 * invoke must read the slots back with the matching casts for the chosen variant.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Out of the build: ComposeLambda7's variants 0-11 and the four constructors that build them (variants 7, 1, the h52 pair
 * and 2), moved here verbatim so that ComposeLambda7 (its default, the CommonUtils.showLabeledHeader restart) compiles.
 * They restart tag, markdown, cache and platform rows whose composables or parameter types no file holds (see
 * SECOND-COPIES.md).
 */
final class ComposeLambda7UncreatedKinds {
/**
 * The slots are named first to fourth, but what each holds depends on the variant, so a
 * constructor and the case in invoke that reads its object must use the same slot order.
 */
static final class ComposeLambda7 implements Function2<Object, Object, Object> {

    // Selects which captured composable body runs in invoke().
    public final int variant;

    /**
     * Read as a ContentAlignment in variants 0, 1, 2, 7, 9, 10 and 11. Variants 3, 4, 5, 6 and 8
     * cast it to other types, so its meaning is fixed only by the variant.
     */
    public final Object fourth;

    /**
     * In variants 1 and 3 this is the kh4 state around which the remembered setter and toggle
     * objects are built.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * o is always the composer. o1 is the boxed changed mask, but only variants 1, 3 and 5 unbox
     * it to decide whether to skip. An unknown variant falls out of the switch and returns Unit
     * without drawing anything.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // Marker stored in an empty remembered slot; a slot equal to it has not been filled yet.
        re emptySlot = fx0.a;
        // Starting modifier that variants 3 and 5 chain fill, size and padding calls onto.
        fe4 modifier = fe4.b;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Each cast must match the slot the creating constructor wrote. A variant paired
                // with the wrong constructor throws ClassCastException here.
                File file = (File) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                ContentAlignment contentAlignment = (ContentAlignment) this.fourth;
                qx0 composer0 = (qx0) o;
                // Delegating variants pass a changed mask built from the given bits; the mask
                // values differ per variant.
                LayoutComposables.i(file, str, str2, contentAlignment, composer0, ComposeUiUtils.spreadBitPairs(1));
                return unit;
            case 1: {
                ContentAlignment contentAlignment2 = (ContentAlignment) this.fourth;
                kh4 state = (kh4) this.first;
                vu0 content = (vu0) this.second;
                Renderer renderer = (Renderer) this.third;
                qx0 composer1 = (qx0) o;
                int changed = (Integer) o1;
                // Bit 0 of changed forces work; a low pair equal to 2 means the inputs are
                // unchanged, so the body is skipped unless bit 0 is set.
                if (composer1.P(changed & 1, (changed & 3) != 2)) {
                    // Remembered setter, created only once per slot while the slot is still empty.
                    Object setter = composer1.M();
                    if (setter == emptySlot) {
                        // The setter is built from the captured state with code 6. Because it is
                        // stored in the slot, later passes reuse the same instance instead of
                        // allocating a new callback each time.
                        setter = new StateSetter(state, 6);
                        // Writing the object back fills the slot, so the emptySlot test fails on
                        // every later pass.
                        composer1.i0(setter);
                    }
                    // The remembered setter is attached to the captured alignment before the
                    // result becomes the node's modifier through Coroutines.E.
                    ContentAlignment contentAlignmentC0 = Animations.C0(contentAlignment2, (Callback) setter);
                    AlignmentValue alignmentValueD = AlignmentFactory.d(AlignmentKeys.l, true);
                    // The hash of the composer's T value is handed to the node as its key through
                    // ComposerKeys.g.
                    int iHashCode = Long.hashCode(composer1.T);
                    CompositionLocalMap nodeState = composer1.l();
                    ContentAlignment contentAlignmentE = Coroutines.E(composer1, contentAlignmentC0);
                    // The getClass call's result is unused. It only acts as a null check before
                    // the factory is read.
                    cx0.g.getClass();
                    Function0 nodeFactory = ComposerKeys.b;
                    // Starts a layout node: while inserting it is created with the node factory,
                    // otherwise the existing node is reused.
                    composer1.b0();
                    if (composer1.S) {
                        composer1.k(nodeFactory);
                    } else {
                        composer1.l0();
                    }
                    // Policy, state, hash key and modifier are applied to the node in this fixed
                    // order before its children are emitted.
                    TextUtilsKt.n(composer1, ComposerKeys.f, alignmentValueD);
                    TextUtilsKt.n(composer1, ComposerKeys.e, nodeState);
                    TextUtilsKt.j(composer1, iHashCode, ComposerKeys.g);
                    TextUtilsKt.l(composer1, ComposerKeys.h);
                    TextUtilsKt.n(composer1, ComposerKeys.d, contentAlignmentE);
                    // Children must come between opening and closing the node; p(true) below
                    // closes it.
                    content.m(composer1, 0);
                    // A second remembered slot holds the toggle. Slots are read back by position,
                    // so this read must stay after the setter's read on every pass, or each would
                    // get the other's object.
                    Object toggle = composer1.M();
                    if (toggle == emptySlot) {
                        toggle = new ToggleAction(state, 2);
                        composer1.i0(toggle);
                    }
                    // The renderer gets the remembered toggle and draws inside the same node,
                    // after the content lambda.
                    renderer.b((ValueSource) toggle, composer1, 6);
                    composer1.p(true);
                } else {
                    // Skipping keeps the previous output when nothing changed.
                    composer1.S();
                }
                return unit;
            }
            case 2:
                ContentAlignment contentAlignment3 = (ContentAlignment) this.fourth;
                String str3 = (String) this.second;
                List list = (List) this.first;
                ValueSource valueSource = (ValueSource) this.third;
                qx0 composer2 = (qx0) o;
                u80.l(contentAlignment3, str3, list, valueSource, composer2, ComposeUiUtils.spreadBitPairs(3073));
                return unit;
            case 3: {
                kh4 expanded = (kh4) this.first;
                ThemeColors themeColors = (ThemeColors) this.second;
                ArrayList items = (ArrayList) this.third;
                mk6 rotation = (mk6) this.fourth;
                qx0 composer3 = (qx0) o;
                int changed = (Integer) o1;
                if (composer3.P(changed & 1, (changed & 3) != 2)) {
                    // The column policy comes from the spacing key c and the alignment key x. This
                    // column is the outer node that holds the header row and the expanding body.
                    zr0 columnPolicy = xr0.a(SpacingLayouts.c, AlignmentKeys.x, composer3, 0);
                    int iHashCode = Long.hashCode(composer3.T);
                    CompositionLocalMap nodeState = composer3.l();
                    ContentAlignment contentAlignmentE = Coroutines.E(composer3, modifier);
                    cx0.g.getClass();
                    Function0 nodeFactory = ComposerKeys.b;
                    composer3.b0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.l0();
                    }
                    ig setPolicy = ComposerKeys.f;
                    TextUtilsKt.n(composer3, setPolicy, columnPolicy);
                    ig setState = ComposerKeys.e;
                    TextUtilsKt.n(composer3, setState, nodeState);
                    Integer hashKey = iHashCode;
                    ig setHash = ComposerKeys.g;
                    TextUtilsKt.j(composer3, hashKey, setHash);
                    ba reuse = ComposerKeys.h;
                    TextUtilsKt.l(composer3, reuse);
                    ig setModifier = ComposerKeys.d;
                    TextUtilsKt.n(composer3, setModifier, contentAlignmentE);
                    // A full-width modifier (fraction 1.0) from which the clickable header row is
                    // built.
                    ContentAlignment fillWidth = DpKt.c(modifier, 1.0F);
                    // The toggle is rebuilt whenever the expanded state object changes, so it
                    // never acts on a stale state.
                    boolean stateChanged = composer3.f(expanded);
                    Object toggle = composer3.M();
                    if (stateChanged || toggle == emptySlot) {
                        toggle = new ToggleAction(expanded, 4);
                        composer3.i0(toggle);
                    }
                    // Whole header row is clickable and toggles expansion.
                    ContentAlignment header = sw.K(Animations.S(fillWidth, false, null, null, (ValueSource) toggle, 15), 12.0F, 10.0F);
                    uu centerVertically = AlignmentKeys.v;
                    mk6 expandedState = expanded;
                    // The row places badge, title and chevron 10 units apart and centres them
                    // vertically. Its policy is built with mask 54.
                    mt5 rowPolicy = PolicyFactory.a(new ql(10.0F, new ll(0, (byte) 0)), centerVertically, composer3, 54);
                    int iHashCode2 = Long.hashCode(composer3.T);
                    CompositionLocalMap nodeState2 = composer3.l();
                    ContentAlignment contentAlignmentE2 = Coroutines.E(composer3, header);
                    // Nested nodes must be closed in reverse order: the badge box, then the row,
                    // then the column.
                    composer3.b0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.l0();
                    }
                    TextUtilsKt.n(composer3, setPolicy, rowPolicy);
                    TextUtilsKt.n(composer3, setState, nodeState2);
                    // ComposeHelpers.v receives the same hash key, setHash and reuse arguments
                    // that the column passed separately to TextUtilsKt.j and TextUtilsKt.l.
                    ComposeHelpers.v(iHashCode2, composer3, setHash, composer3, reuse);
                    TextUtilsKt.n(composer3, setModifier, contentAlignmentE2);
                    // The badge is 28 in size. sw.q combines it with the accent colour e at alpha
                    // 0.1 and with et5.a.
                    ContentAlignment badge = sw.q(DpKt.k(modifier, 28.0F), ColorValues.withAlpha(0.1F, themeColors.e), et5.a);
                    AlignmentValue boxPolicy = AlignmentFactory.d(AlignmentKeys.p, false);
                    int iHashCode3 = Long.hashCode(composer3.T);
                    CompositionLocalMap nodeState3 = composer3.l();
                    ContentAlignment contentAlignmentE3 = Coroutines.E(composer3, badge);
                    composer3.b0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.l0();
                    }
                    TextUtilsKt.n(composer3, setPolicy, boxPolicy);
                    TextUtilsKt.n(composer3, setState, nodeState3);
                    ComposeHelpers.v(iHashCode3, composer3, setHash, composer3, reuse);
                    TextUtilsKt.n(composer3, setModifier, contentAlignmentE3);
                    Store badgeIcon = pv1.t();
                    long accent = themeColors.e;
                    // The 16-sized icon is tinted with the same accent colour e as the badge
                    // background. The p(true) right after it closes the badge box.
                    ul2.a(badgeIcon, null, DpKt.k(modifier, 16.0F), accent, composer3, 432, 0);
                    composer3.p(true);
                    // Example: a title resource of "Items" with 3 entries shows "Items (3)".
                    String title = StringResources.getStringResource(2131559135, composer3) + " (" + items.size() + ")";
                    n57 titleStyle = ((Style) composer3.j(al7.a)).k;
                    i32 weight = i32.m;
                    long titleColor = themeColors.e;
                    // The title has a weight of 1.0 with fill set, so it takes the row's free
                    // width and the chevron stays at the end.
                    ShapeProvider.b(title, new LayoutWeight(1.0F, true), titleColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer3, 1572864, 0, 131000);
                    Store chevron = bt1.S();
                    int groupKey;
                    int labelRes;
                    // Expanded and collapsed labels use separate group keys so each branch keeps
                    // its own slot group.
                    if ((Boolean) expandedState.getValue()) {
                        groupKey = -623828904;
                        labelRes = 2131558494;
                    } else {
                        groupKey = -623742662;
                        labelRes = 2131558568;
                    }
                    // The chosen label is passed as the chevron's second argument, the slot where
                    // the badge icon passes null.
                    String label = ComposeHelpers.l(composer3, groupKey, labelRes, composer3, false);
                    long mutedColor = themeColors.f;
                    // Rotation's value is read on every pass and applied to the 20-sized chevron
                    // through bt1.Y, while the muted colour f tints it.
                    ul2.a(chevron, label, bt1.Y(DpKt.k(modifier, 20.0F), ((Number) rotation.getValue()).floatValue()), mutedColor, composer3, 0, 0);
                    // This closes the header row, so the expanding body below becomes the column's
                    // second child.
                    composer3.p(true);
                    // Expanding body with enter and exit transitions, shown only while expanded is
                    // true.
                    TokenCounterFactory.c((Boolean) expandedState.getValue(), null, fs1.c(null, 15), fs1.l(null, 15), null, ComposableLambdas.C(1605027141, new rc6(themeColors, items, 2), composer3), composer3, 1600518);
                    // Closes the outer column.
                    composer3.p(true);
                } else {
                    composer3.S();
                }
                return unit;
            }
            case 4:
                String str4 = (String) this.second;
                ValueSource valueSource2 = (ValueSource) this.first;
                Callback callback = (Callback) this.third;
                ValueSource valueSource3 = (ValueSource) this.fourth;
                qx0 composer4 = (qx0) o;
                TagEditorComposables.d(str4, valueSource2, callback, valueSource3, composer4, ComposeUiUtils.spreadBitPairs(1));
                return unit;
            case 5: {
                ThemeColors themeColors = (ThemeColors) this.first;
                String query = (String) this.second;
                ValueSource onClear = (ValueSource) this.third;
                Function2 field = (Function2) this.fourth;
                qx0 composer5 = (qx0) o;
                int changed = (Integer) o1;
                if (composer5.P(changed & 1, (changed & 3) != 2)) {
                    // The row fills the width, DpKt.f applies the value 44, and sw.N applies
                    // padding values 12 and 4.
                    ContentAlignment rowModifier = sw.N(DpKt.f(DpKt.c(modifier, 1.0F), 44.0F, 0.0F, 2), 12.0F, 0.0F, 4.0F, 0.0F, 10);
                    uu centerVertically = AlignmentKeys.v;
                    mt5 rowPolicy = PolicyFactory.a(SpacingLayouts.a, centerVertically, composer5, 48);
                    int iHashCode = Long.hashCode(composer5.T);
                    CompositionLocalMap nodeState = composer5.l();
                    ContentAlignment contentAlignmentE = Coroutines.E(composer5, rowModifier);
                    cx0.g.getClass();
                    Function0 nodeFactory = ComposerKeys.b;
                    composer5.b0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.l0();
                    }
                    ig setPolicy = ComposerKeys.f;
                    TextUtilsKt.n(composer5, setPolicy, rowPolicy);
                    ig setState = ComposerKeys.e;
                    TextUtilsKt.n(composer5, setState, nodeState);
                    Integer hashKey = iHashCode;
                    ig setHash = ComposerKeys.g;
                    TextUtilsKt.j(composer5, hashKey, setHash);
                    ba reuse = ComposerKeys.h;
                    TextUtilsKt.l(composer5, reuse);
                    ig setModifier = ComposerKeys.d;
                    TextUtilsKt.n(composer5, setModifier, contentAlignmentE);
                    ContentAlignment iconModifier = DpKt.k(modifier, 20.0F);
                    // The leading icon is 20 in size and tinted with the muted colour f.
                    ul2.a(CoroutineUtils.D(), null, iconModifier, themeColors.f, composer5, 432, 0);
                    // The box has weight 1.0 with fill set and a side padding of 8, so it takes
                    // the row's free width between the icon and the clear button.
                    ContentAlignment boxModifier = sw.L(new LayoutWeight(1.0F, true), 8.0F, 0.0F, 2);
                    AlignmentValue boxPolicy = AlignmentFactory.d(AlignmentKeys.l, false);
                    int iHashCode2 = Long.hashCode(composer5.T);
                    CompositionLocalMap nodeState2 = composer5.l();
                    ContentAlignment contentAlignmentE2 = Coroutines.E(composer5, boxModifier);
                    composer5.b0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.l0();
                    }
                    TextUtilsKt.n(composer5, setPolicy, boxPolicy);
                    TextUtilsKt.n(composer5, setState, nodeState2);
                    ComposeHelpers.v(iHashCode2, composer5, setHash, composer5, reuse);
                    TextUtilsKt.n(composer5, setModifier, contentAlignmentE2);
                    // Placeholder appears only for an empty query; the empty group in the else
                    // keeps group structure the same in both branches.
                    if (query.length() == 0) {
                        // Each branch opens a group with its own key and closes it with p(false).
                        // Both groups close before the box's p(true) further down.
                        composer5.Y(-1852863958);
                        String placeholder = StringResources.getStringResource(2131559065, composer5);
                        n57 placeholderStyle = ((Style) composer5.j(al7.a)).j;
                        ShapeProvider.b(placeholder, null, themeColors.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, placeholderStyle, composer5, 0, 0, 131066);
                        composer5.p(false);
                    } else {
                        composer5.Y(-1852589267);
                        composer5.p(false);
                    }
                    // The text field is drawn after the placeholder, so it sits on top inside the
                    // same box.
                    field.invoke(composer5, 0);
                    composer5.p(true);
                    // Clear button appears only when there is text to clear.
                    if (query.length() > 0) {
                        composer5.Y(759236407);
                        // The clear button is 36 in size, calls onClear, and draws its icon
                        // through the oa0 lambda built from the theme colours.
                        Coroutines.d(onClear, DpKt.k(modifier, 36.0F), false, null, null, ComposableLambdas.C(-845589982, new oa0(themeColors, 4), composer5), composer5, 1572912, 60);
                        composer5.p(false);
                    } else {
                        composer5.Y(759765639);
                        composer5.p(false);
                    }
                    // This closes the row. The inner box was already closed by the p(true) after
                    // field.invoke.
                    composer5.p(true);
                } else {
                    composer5.S();
                }
                return unit;
            }
            case 6:
                String str6 = (String) this.second;
                k0 range = (k0) this.first;
                n57 textStyle = (n57) this.third;
                MarkdownConfig markdownConfig = (MarkdownConfig) this.fourth;
                qx0 composer6 = (qx0) o;
                ChatMarkdownKt.P(str6, range, textStyle, markdownConfig, composer6, ComposeUiUtils.spreadBitPairs(1));
                return unit;
            case 7:
                // The slots are read in the variant-7 constructor's order: first, fourth, second,
                // third.
                Parser.d((ValueSource) this.first, (ContentAlignment) this.fourth, (Handler) this.second, (Config) this.third, (qx0) o, ComposeUiUtils.spreadBitPairs(1));
                return unit;
            case 8:
                // Variant 8 passes a different mask from the other delegating variants.
                CacheComposables.b((Cache) this.first, (CacheOptions) this.second, (Style) this.third, (vu0) this.fourth, (qx0) o, ComposeUiUtils.spreadBitPairs(3457));
                return unit;
            case 9:
                PlatformComposables.g((ContentAlignment) this.fourth, (PlatformSessionViewModel) this.first, (ValueSource) this.second, (Callback) this.third, (qx0) o, ComposeUiUtils.spreadBitPairs(1));
                return unit;
            case 10:
                LayoutComposables.m((ContentAlignment) this.fourth, (List) this.first, (Callback) this.second, (ValueSource) this.third, (qx0) o, ComposeUiUtils.spreadBitPairs(1));
                return unit;
            case 11:
                sw.a((ActionKind) this.first, (String) this.second, (Callback) this.third, (ContentAlignment) this.fourth, (qx0) o, ComposeUiUtils.spreadBitPairs(1));
                return unit;
        }
        return unit;
    }


    /**
     * Fixes the variant at 7; flags is ignored.
     */
    public ComposeLambda7(ValueSource first, ContentAlignment fourth, Handler second, Config third, int flags) {
        this.variant = 7;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds variant 1. The alignment goes to fourth, the kh4 state to first, the content lambda
     * to second and the renderer to third, matching the casts in case 1.
     */
    public ComposeLambda7(ContentAlignment fourth, kh4 first, vu0 second, Renderer third) {
        this.variant = 1;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Callers choose the variant; the two h52 values fill the second and third slots.
     */
    public ComposeLambda7(ContentAlignment contentAlignment, Object first, h52 second, h52 third, int flags, int variant) {
        // The variant is stored unchecked. A value outside 0 to 11 makes invoke return Unit
        // without drawing anything.
        this.variant = variant;
        this.fourth = contentAlignment;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds variant 2. Case 2 reads the slots back in the order fourth, second, first, third for
     * u80.l.
     */
    public ComposeLambda7(ContentAlignment fourth, String second, List first, ValueSource third, int flags) {
        this.variant = 2;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
}
