/*
 * Bundles up to five captured values with a kind code, and apply runs one of nine UI callbacks
 * chosen by that kind: a selection field, a scaffold, an activity entry card, a settings screen, a
 * box with an input handler, three enum choice rows, and a toggle handler. Every branch except
 * kind 7 reads the first argument as a Composer. Kinds 0, 2, 3 and 4 also use the changed-flags
 * integer to decide whether to render or skip their group. Kind 7 reads the second argument as a
 * Boolean and updates state without composing. Which field holds which value is fixed at
 * construction, and each branch's casts depend on that.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ComposeCallbacks implements BinaryOperation {

    // selects which of the bundled callbacks apply() runs
    public final int kind;

    /**
     * The captured values carry no fixed meaning; their type depends on kind, as the casts in
     * apply show.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * General constructor. The caller must pair each kind with values of the types its branch
     * casts to, or apply fails with ClassCastException.
     */
    public ComposeCallbacks(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        int kind = this.kind;
        // Every branch returns this shared unit value, so callers get nothing back beyond side
        // effects.
        Unit unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                String label = (String) first;
                List options = (List) second;
                ChoiceState selection = (ChoiceState) third;
                UnaryOperation onSelect = (UnaryOperation) fourth;
                UnaryOperation onDismiss = (UnaryOperation) fifth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Passes bit 0 of changed and whether its low two bits differ from 2. For changed
                // = 2 both are false, and for changed = 3 both are true. When shouldRender says
                // no, skipGroup keeps the earlier output.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The fourth argument enables the field only when options is non-empty, so an
                    // empty list shows a disabled field.
                    UiKit.selectionField(label, options, selection, !options.isEmpty(), onSelect, onDismiss, null, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                BinaryOperation header = (BinaryOperation) first;
                BinaryOperation footer = (BinaryOperation) second;
                ComposableContent body = (ComposableContent) third;
                BinaryOperation leading = (BinaryOperation) fourth;
                BinaryOperation trailing = (BinaryOperation) fifth;
                Composer composer = (Composer) p1;
                // This branch ignores p2 and passes the fixed flags that updateChangedFlags
                // derives from 385.
                ScaffoldKit.scaffold(header, footer, body, leading, trailing, composer, UiKit.updateChangedFlags(385));
                return unit;
            }
            case 2: {
                String title = (String) first;
                ThemeColors colors = (ThemeColors) second;
                ActivityEntry entry = (ActivityEntry) third;
                EntryDetails details = (EntryDetails) fourth;
                // Decides whether the detail items are listed. It is cast to MutableValue but only
                // read here.
                ValueHolder expanded = (MutableValue) fifth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The card is a column laid out top and start. Its measure policy, locals, key
                    // hash, init setter and modifier are all set on the node below.
                    ColumnMeasure measure = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    // The hash of the composer's compound key marks this position in the
                    // composition and reaches the node through setKeyHash.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = CoroutineLauncher.materializeModifier(composer, EmptyModifier.INSTANCE);
                    NodeFactory factory = NodeSetters.factory;
                    // createNode runs on first insertion and useNode on recomposition. The setters
                    // and child texts that follow all belong to this node until endNode.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measure);
                    NodeUpdater.set(composer, NodeSetters.setLocals, locals);
                    NodeUpdater.setKey(composer, keyHash, NodeSetters.setKeyHash);
                    NodeUpdater.runSetter(composer, NodeSetters.setInit);
                    NodeUpdater.set(composer, NodeSetters.setModifier, modifier);
                    // color starts as the theme content color and is reused by later texts. The
                    // message branch may overwrite it with the error color.
                    long color = colors.contentColor;
                    TextKit.text(title, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    String time = entry.timestamp;
                    String detail = entry.detail;
                    String status = entry.status;
                    // Each optional part opens one of two group keys whether or not it shows, so
                    // the composer can tell the present and absent shapes apart across
                    // recompositions.
                    if (time == null) {
                        composer.startGroup(-1727023592);
                        composer.endReplaceGroup();
                    } else {
                        composer.startGroup(-1727023591);
                        // The timestamp is first formatted by ActivityUi.formatTime, then placed
                        // into a formatted string resource.
                        TextKit.text(StringResources.formatted(2131558819, new Object[]{ActivityUi.formatTime(time, composer)}, composer), null, colors.contentColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.endReplaceGroup();
                    }
                    String reason = entry.reason;
                    // Blank reasons count as absent, so a reason made only of spaces shows
                    // nothing.
                    if (reason == null || StringChecks.isBlank(reason)) {
                        reason = null;
                    }
                    if (reason == null) {
                        composer.startGroup(-1726710244);
                        composer.endReplaceGroup();
                    } else {
                        composer.startGroup(-1726710243);
                        String reasonText = StringResources.formatted(2131558815, new Object[]{reason}, composer);
                        long reasonColor;
                        // The reason uses the palette's error color when status is failed or
                        // blocked. Otherwise it uses color, which at this point is still the
                        // content color because the message branch runs later.
                        if (UiHelpers.setOf(new String[]{"failed", "blocked"}).contains(status)) {
                            composer.startGroup(1213786978);
                            reasonColor = ((Palette) composer.consume(PaletteLocal.CURRENT)).error;
                            composer.endReplaceGroup();
                        } else {
                            composer.startGroup(1213879172);
                            composer.endReplaceGroup();
                            reasonColor = color;
                        }
                        TextKit.text(reasonText, null, reasonColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.endReplaceGroup();
                    }
                    String message = entry.message;
                    if (message == null || StringChecks.isBlank(message)) {
                        message = null;
                    }
                    if (message == null) {
                        composer.startGroup(-1726191273);
                        composer.endReplaceGroup();
                    } else {
                        composer.startGroup(-1726191272);
                        // Only the status failed recolors the message; blocked keeps the content
                        // color here, unlike the reason line.
                        if (ObjectChecks.areEqual(status, "failed")) {
                            composer.startGroup(-962219615);
                            color = ((Palette) composer.consume(PaletteLocal.CURRENT)).error;
                            composer.endReplaceGroup();
                        } else {
                            composer.startGroup(-962127421);
                            composer.endReplaceGroup();
                        }
                        TextKit.text(message, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.endReplaceGroup();
                    }
                    // When expanded, each detail item gets its own row. Null details or null items
                    // fall back to iterating EmptyItems.
                    if ((Boolean) expanded.getValue()) {
                        composer.startGroup(-1725790132);
                        Iterable items;
                        if (details != null) {
                            items = details.items;
                        } else {
                            items = null;
                        }
                        for (Iterator iterator = (items == null ? EmptyItems.INSTANCE : items).iterator(); iterator.hasNext();) {
                            DetailItem item = (DetailItem) iterator.next();
                            ActivityUi.detailRow(item, composer, 0);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startGroup(-1725630606);
                        composer.endReplaceGroup();
                    }
                    String footer;
                    // The footer shows detail through one resource when it is present, and
                    // otherwise builds a different resource string from entry.name.
                    if (detail != null) {
                        composer.startGroup(-1725555152);
                        footer = StringResources.formatted(2131558817, new Object[]{detail}, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startGroup(-1725451860);
                        footer = StringResources.formatted(2131558804, new Object[]{entry.name}, composer);
                        composer.endReplaceGroup();
                    }
                    TextKit.text(footer, null, colors.contentColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241658);
                    // Closes the column node; the title, the optional lines, the detail rows and
                    // the footer all sit inside it.
                    composer.endNode();
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 3: {
                NullaryOperation onBack = (NullaryOperation) first;
                ThemeColors colors = (ThemeColors) second;
                ValueHolder state = (ValueHolder) third;
                MutableValue value = (MutableValue) fourth;
                PanelState panel = (PanelState) fifth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The screen title comes from a string resource. The body is a PanelContent
                    // built from colors, state, value and panel, passed through
                    // LambdaMemo.remember under a fixed key.
                    ScreenScaffold.render(StringResources.string(2131558764, composer), onBack, null, false,
                            LambdaMemo.remember(675859877, new PanelContent(colors, state, value, panel), composer), composer, 24576, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 4: {
                Modifier baseModifier = (Modifier) first;
                MutableValue value = (MutableValue) second;
                ComposableContent content = (ComposableContent) third;
                ActionContent action = (ActionContent) fourth;
                NullaryOperation onClick = (NullaryOperation) fifth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The StateCallback over value is created only when the remembered slot still
                    // holds EmptySlot, then stored. Later compositions read it back, so the
                    // handler modifier gets the same instance.
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptySlot.INSTANCE) {
                        remembered = new StateCallback(value, 20);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier handledModifier = Modifiers.withHandler(baseModifier, (UnaryOperation) remembered);
                    // Box node aligned top-start, built with the same create-or-reuse node
                    // sequence as the activity card.
                    BoxMeasure measure = BoxLayout.measurePolicy(Alignments.topStart, true);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = CoroutineLauncher.materializeModifier(composer, handledModifier);
                    NodeFactory factory = NodeSetters.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measure);
                    NodeUpdater.set(composer, NodeSetters.setLocals, locals);
                    NodeUpdater.setKey(composer, keyHash, NodeSetters.setKeyHash);
                    NodeUpdater.runSetter(composer, NodeSetters.setInit);
                    NodeUpdater.set(composer, NodeSetters.setModifier, modifier);
                    // content is composed before the action, so both become children of this box
                    // in that order.
                    content.apply(composer, 0);
                    action.show(onClick, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 5: {
                // Kinds 5, 6 and the default branch build a choice row for their own enum type.
                // They ignore p2 and pass the fixed flags derived from updateChangedFlags(7).
                PrimaryChoice current = (PrimaryChoice) second;
                PrimaryChoice fallback = (PrimaryChoice) third;
                String label = (String) first;
                String description = (String) fifth;
                UnaryOperation onChange = (UnaryOperation) fourth;
                Composer composer = (Composer) p1;
                UiHelpers.primaryChoiceRow(current, fallback, label, description, onChange, composer, UiKit.updateChangedFlags(7));
                return unit;
            }
            case 6: {
                SecondaryChoice current = (SecondaryChoice) second;
                SecondaryChoice fallback = (SecondaryChoice) third;
                String label = (String) first;
                String description = (String) fifth;
                UnaryOperation onChange = (UnaryOperation) fourth;
                Composer composer = (Composer) p1;
                UiHelpers.secondaryChoiceRow(current, fallback, label, description, onChange, composer, UiKit.updateChangedFlags(7));
                return unit;
            }
            case 7: {
                // The toggle handler reads only p2, the requested on or off state.
                ToggleStore store = (ToggleStore) second;
                String key = (String) first;
                ToggleGroup group = (ToggleGroup) third;
                PendingChange change = (PendingChange) fourth;
                MutableValue pending = (MutableValue) fifth;
                boolean enabled = (Boolean) p2;
                // Turning off applies at once. Turning on applies directly only when the group has
                // no requirements; otherwise the change is stored in pending rather than applied.
                if (!enabled) {
                    store.setEnabled(key, false);
                } else if (group.requirements.isEmpty()) {
                    store.setEnabled(key, true);
                } else {
                    pending.setValue(change);
                }
                return unit;
            }
            default: {
                // Any kind outside 0 to 7 lands here and casts to TertiaryChoice, so a mismatched
                // kind fails with ClassCastException.
                TertiaryChoice current = (TertiaryChoice) second;
                TertiaryChoice fallback = (TertiaryChoice) third;
                String label = (String) first;
                String description = (String) fifth;
                UnaryOperation onChange = (UnaryOperation) fourth;
                Composer composer = (Composer) p1;
                UiHelpers.tertiaryChoiceRow(current, fallback, label, description, onChange, composer, UiKit.updateChangedFlags(7));
                return unit;
            }
        }
    }

    /**
     * Builds a kind 7 toggle callback. store goes to second and key to first, matching the casts
     * in that branch.
     */
    public ComposeCallbacks(ToggleStore store, String key, ToggleGroup group, PendingChange change, MutableValue pending) {
        this.kind = 7;
        this.second = store;
        this.first = key;
        this.third = group;
        this.fourth = change;
        this.fifth = pending;
    }

    /**
     * Builds a kind 1 scaffold callback with the five slots in the order that branch reads them.
     */
    public ComposeCallbacks(BinaryOperation header, BinaryOperation footer, ComposableContent body, BinaryOperation leading, BinaryOperation trailing, int flags) {
        this.kind = 1;
        this.first = header;
        this.second = footer;
        this.third = body;
        this.fourth = leading;
        this.fifth = trailing;
    }

    /**
     * Shared by the enum choice rows. kind selects 5, 6 or the tertiary default branch, and
     * current and fallback must be of the enum type that branch casts to.
     */
    public ComposeCallbacks(Enum current, Enum fallback, String label, String description, UnaryOperation onChange, int flags, int kind) {
        this.kind = kind;
        this.second = current;
        this.third = fallback;
        this.first = label;
        this.fifth = description;
        this.fourth = onChange;
    }
}
