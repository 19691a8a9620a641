/*
 * Holds a three-argument lambda class whose integer case index picks one of several behaviours for
 * apply. Most behaviours are Compose bodies: an attachment preview, a migration screen, a
 * width-sized lazy list, a bordered surface, memory sections, a reasoning-level menu, a pair of
 * dialog buttons and a token-usage popup. The others are plain handlers for a zoom-and-pan
 * gesture, an undelivered channel element and a submission launch. Each case casts the three
 * captured fields to its own types. Every startReplaceGroup, startReusableNode and rememberedValue
 * read is paired in a fixed order, so that the Compose slot table lines up on each recomposition.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Out of the build: the kinds of ComposeLambda5 that no live file creates (first-commit files make kinds 1, 9
 * and 10 in ButtonKt's memory route and 3 in ChatSearchPanels; 11 and 12 only in ButtonKtUncalled; the
 * two typed constructors (kinds 0 and 7) nowhere), moved here verbatim from ComposeLambda5 (session 7) with
 * the helper bodies of kinds 12-16 and the decompiled default (kind 17 or above). Kinds 8 (context strategy) and 14
 * (platform settings rows) went back to ComposeLambda5 in session 9: CacheTrimmerKt and DialogHelpers create them.
 */
final class ComposeLambda5UncreatedKinds {
    /**
     * The caseIndex field is fixed at construction and selects the branch that apply runs. Indices
     * 12, 13, 15 and 16 go to private helpers. Any index without its own case, including 1, 3, 8
     * to 10, 14 and anything negative or above 16, runs the default token-usage body. The three
     * captured fields have no fixed meaning: each branch reinterprets them.
     */
    static public final class ComposeLambda5 implements TriFunction {
    /**
     * This is the branch selector read once per apply call. It is final, so one instance always
     * runs the same branch.
     */
    public final int caseIndex;
    /**
     * The first captured value. For example, it is the MIME type in case 0, the view model in case
     * 2 and the scale holder in case 4.
     */
    public final Object captured1;
    /**
     * The second captured value. The index-taking constructor fills it from its third argument,
     * not its second.
     */
    public final Object captured2;
    /**
     * The third captured value. The index-taking constructor fills it from its second argument.
     */
    public final Object captured3;

    /**
     * Builds a case-0 instance. The first string becomes the MIME type that case 0 compares
     * against application/pdf, and the second string becomes the file name passed to both
     * previews.
     */
    public ComposeLambda5(File file, String str, String str2) {
        this.caseIndex = 0;
        this.captured1 = str;
        this.captured2 = file;
        this.captured3 = str2;
    }

    /**
     * Builds a case-7 instance. The theme colours supply the surface and border colours, the
     * string is the text and the value source is the click action; all three are handed on to
     * SurfaceContent.
     */
    public ComposeLambda5(ThemeColors themeColors, String str, ValueSource valueSource) {
        this.caseIndex = 7;
        this.captured3 = themeColors;
        this.captured1 = str;
        this.captured2 = valueSource;
    }

    /**
     * Stores second in captured3 and third in captured2, so the argument order is not the field
     * order. A caller building, for example, case 4 must pass the scale holder, then the offset
     * holder, then the size holder.
     */
    public ComposeLambda5(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = first;
        this.captured3 = second;
        this.captured2 = third;
    }
    /**
     * Case 15: draws a confirm button and a dismiss button with text-button colours. Each click
     * action is a StateToggleAction built from its callback and the shared toggle holder, and is
     * cached across recompositions.
     */
    private final Object renderActionButtons(Object scopeArg, Object composerArg, Object changedArg) {
        MutableValueHolder activeToggle = (MutableValueHolder) this.captured1;
        ValueSource onConfirm = (ValueSource) this.captured3;
        ValueSource onDismiss = (ValueSource) this.captured2;
        SlotScope scope = (SlotScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // This is a null check only; a null scope throws NullPointerException here.
        scope.getClass();
        // The body runs only when shouldExecute agrees. It receives whether the masked changed
        // bits differ from 16. Otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ButtonColors confirmColors = ButtonColorDefaults.textButtonColors(composer);
            ComposableContent confirmContent = SharedComposables.confirmContent;
            // A bitwise or, not ||, so both changed calls run on every composition. Each call
            // reads a slot of the Compose slot table, and skipping one would shift every later
            // slot read.
            boolean confirmChanged = composer.changed(activeToggle) | composer.changed(onConfirm);
            Object confirmClick = composer.rememberedValue();
            SharedCompanion empty = ComposerSentinels.EMPTY;
            // EMPTY means nothing has been stored in this slot yet, which is the case on first
            // composition. The action is rebuilt then, or whenever the toggle holder or the
            // callback changed.
            if (confirmChanged || confirmClick == empty) {
                // The trailing 3 here and 4 for the dismiss action tell the same StateToggleAction
                // class which behaviour to run.
                confirmClick = new StateToggleAction(onConfirm, activeToggle, 3);
                composer.updateRememberedValue(confirmClick);
            }
            DialogButtons.ActionButton(confirmContent, (ValueSource) confirmClick, null, SharedComposables.confirmLabel, null, false, confirmColors, null, composer, 3078, 436);
            ButtonColors dismissColors = ButtonColorDefaults.textButtonColors(composer);
            ComposableContent dismissContent = SharedComposables.dismissContent;
            boolean dismissChanged = composer.changed(activeToggle) | composer.changed(onDismiss);
            Object dismissClick = composer.rememberedValue();
            // The EMPTY sentinel read once for the confirm button is reused here; it is the same
            // constant.
            if (dismissChanged || dismissClick == empty) {
                dismissClick = new StateToggleAction(onDismiss, activeToggle, 4);
                composer.updateRememberedValue(dismissClick);
            }
            DialogButtons.ActionButton(dismissContent, (ValueSource) dismissClick, null, SharedComposables.dismissLabel, null, false, dismissColors, null, composer, 3078, 436);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 12: draws one memory category section. It shows a titled header with the entry count
     * and an expand toggle. When expanded, it shows a divider followed by each entry row, with a
     * divider between rows.
     */
    private final Object renderCategoryItems(Object scopeArg, Object composerArg, Object changedArg) {
        MemoryProjectionSection entry = (MemoryProjectionSection) this.captured1;
        MutableValueHolder content = (MutableValueHolder) this.captured3;
        ThemeColors colors = (ThemeColors) this.captured2;
        SlotScope scope = (SlotScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Same skip rule as the other SlotScope bodies: the masked changed bits are compared with
        // 16.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String category = entry.category;
            List entries = entry.entries;
            int groupKey;
            int titleRes;
            // A Java switch on a String throws NullPointerException for a null category. Any
            // unlisted category gets the default group key and title. Each category uses its own
            // group key, so its title string lives in its own group.
            switch (category) {
                case "light_productivity_preference":
                    groupKey = -515405005;
                    titleRes = 2131558895;
                    break;
                case "boundary":
                    groupKey = -515424770;
                    titleRes = 2131558888;
                    break;
                case "important_person":
                    groupKey = -515415418;
                    titleRes = 2131558892;
                    break;
                case "project_context":
                    groupKey = -515422491;
                    titleRes = 2131558897;
                    break;
                case "emotional_pattern":
                    groupKey = -515412825;
                    titleRes = 2131558890;
                    break;
                case "life_context":
                    groupKey = -515410366;
                    titleRes = 2131558894;
                    break;
                case "interest":
                    groupKey = -515420226;
                    titleRes = 2131558893;
                    break;
                case "important_event":
                    groupKey = -515417947;
                    titleRes = 2131558891;
                    break;
                case "recurring_theme":
                    groupKey = -515407963;
                    titleRes = 2131558898;
                    break;
                case "communication_style":
                    groupKey = -515427159;
                    titleRes = 2131558889;
                    break;
                case "stable_profile":
                    groupKey = -515429756;
                    titleRes = 2131558899;
                    break;
                default:
                    groupKey = -515402501;
                    titleRes = 2131558896;
                    break;
            }
            String title = GroupedStrings.stringInGroup(composer, groupKey, titleRes, composer, false);
            Integer count = entries.size();
            // The header receives the expanded value read here. The body below reads the holder
            // again rather than reusing this local.
            boolean expanded = (Boolean) content.getValue();
            boolean contentChanged = composer.changed(content);
            Object onToggle = composer.rememberedValue();
            if (contentChanged || onToggle == ComposerSentinels.EMPTY) {
                // The trailing 1 selects the ExpandToggle behaviour used here; case 11 uses 0 with
                // the same class.
                onToggle = new ExpandToggle(content, 1);
                composer.updateRememberedValue(onToggle);
            }
            MemoryComposables.SectionHeader(title, count, expanded, (ValueSource) onToggle, composer, 0);
            if ((Boolean) content.getValue()) {
                // The two branches use different replace-group keys. Toggling expansion therefore
                // replaces the group instead of matching old slots against new content. The empty
                // group in the else branch keeps the group sequence balanced.
                composer.startReplaceGroup(-250606249);
                ScrollAndDividers.Divider(0.5F, 48, 1, colors.outline, composer, null);
                Iterator iterator = entries.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The counter goes negative only if it wraps past Integer.MAX_VALUE entries,
                    // which is reported as an index overflow.
                    if (index < 0) {
                        SupportFunctions.throwIndexOverflow();
                        throw null;
                    }
                    MemoryProjectionEntry memory = (MemoryProjectionEntry) next;
                    // A divider is drawn before every entry except the first. With three entries,
                    // the section shows the top divider plus two between rows, three in total. The
                    // first entry still opens and closes an empty group, so every iteration has
                    // the same group shape.
                    if (index > 0) {
                        composer.startReplaceGroup(931349617);
                        ScrollAndDividers.Divider(0.5F, 48, 1, colors.outline, composer, null);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(931456288);
                        composer.endReplaceGroup();
                    }
                    // No status label is passed here, unlike case 11.
                    MemoryComposables.EntryRow(memory, null, composer, 0, 2);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-250259328);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 13: lays out a column node that holds one ReasoningOption per level in
     * menuState.levels. The option equal to selectedLevel is marked selected. This body has no
     * skip check and composes fully on every call.
     */
    private final Object renderEnumOptions(Object scopeArg, Object composerArg, Object changedArg) {
        ReasoningMenuState menuState = (ReasoningMenuState) this.captured1;
        ReasoningLevel selectedLevel = (ReasoningLevel) this.captured3;
        Callback callback = (Callback) this.captured2;
        PopupScope scope = (PopupScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        scope.getClass();
        HorizontalAlignment start = Alignments.START;
        ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
        // The compound key hash is folded from long to int for the node's key-hash setter.
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValues localValues = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposeRuntimeUtils.materializeModifier(composer, ModifierCompanion.INSTANCE);
        UiNode.Companion.getClass();
        NodeFactory factory = UiNodeCompanion.nodeFactory;
        // Node setup follows a fixed order: start a reusable node, then create it while inserting
        // or reuse the existing one. After that the measure policy, locals, key hash, attach block
        // and modifier are applied. The endNode call after the loop must close this node.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, UiNodeCompanion.setMeasurePolicy, measurePolicy);
        NodeUpdater.set(composer, UiNodeCompanion.setLocalValues, localValues);
        NodeUpdater.updateKeyHash(composer, keyHash, UiNodeCompanion.setKeyHash);
        NodeUpdater.runBlock(composer, UiNodeCompanion.onAttach);
        NodeUpdater.set(composer, UiNodeCompanion.setModifier, materialized);
        composer.startReplaceGroup(858800359);
        // Levels are compared by reference, which matches enum constants.
        for (ReasoningLevel reasoningLevel : (List<ReasoningLevel>) menuState.levels) {
            ReasoningLabel label = menuState.label;
            boolean selected = reasoningLevel == selectedLevel;
            // The level's ordinal is used as the change key. Each loop pass reads its own
            // remembered slot, so every level keeps its own cached select action.
            boolean inputsChanged = composer.changed(callback) | composer.changed(reasoningLevel.ordinal());
            Object onSelect = composer.rememberedValue();
            if (inputsChanged || onSelect == ComposerSentinels.EMPTY) {
                // The trailing 10 selects the SelectLevelAction behaviour that pairs the callback
                // with this level.
                onSelect = new SelectLevelAction(callback, reasoningLevel, 10);
                composer.updateRememberedValue(onSelect);
            }
            ModelSelectorMenu.ReasoningOption(reasoningLevel, label, selected, (ValueSource) onSelect, composer, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
        return UnitValue.INSTANCE;
    }

    /**
     * Case 16 is not a composable. It takes a type, an impact and a list of changes, null-checks
     * all three, marks submission as in progress, and launches SubmitChangesTask in the view
     * model's scope with the target's id.
     */
    private final Object startSubmission(Object typeArg, Object impactArg, Object changesArg) {
        StickerViewModel viewModel = (StickerViewModel) this.captured1;
        TargetRef target = (TargetRef) this.captured3;
        MutableValueHolder submitting = (MutableValueHolder) this.captured2;
        String type = (String) typeArg;
        String impact = (String) impactArg;
        List changes = (List) changesArg;
        type.getClass();
        impact.getClass();
        changes.getClass();
        // The flag is set synchronously, before launch is called, so anything observing it sees
        // true before the task starts.
        submitting.setValue(Boolean.TRUE);
        String targetId = target.id;
        // A null target id throws here, before any coroutine is launched; the submitting flag has
        // already been set to true.
        targetId.getClass();
        ComposeRuntimeUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SubmitChangesTask(viewModel, targetId, type, impact, changes, null, 20), 3);
        return UnitValue.INSTANCE;
    }

    /**
     * The constants and captured fields are copied to locals before the switch and shared by the
     * inline cases.
     */
    @Override
    public final Object apply(Object firstArg, Object secondArg, Object thirdArg) {
        int index = this.caseIndex;
        VerticalArrangement top = Arrangements.TOP;
        SharedCompanion empty = ComposerSentinels.EMPTY;
        Unit unit = UnitValue.INSTANCE;
        Object captureTwo = this.captured2;
        Object captureThree = this.captured3;
        Object captureOne = this.captured1;
        // The flag is never reassigned. In case 7 the expression cond ? true : fallback therefore
        // equals cond.
        boolean fallback = false;
        switch (index) {
            // Case 0: fills the given content padding with a PDF preview when the MIME type
            // matches application/pdf, and with a generic file preview otherwise.
            case 0:
                {
                    String mimeType = (String) captureOne;
                    File file = (File) captureTwo;
                    String fileName = (String) captureThree;
                    ContentPadding padding = (ContentPadding) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    padding.getClass();
                    // When bits 1 and 2 are both clear, the caller did not report the padding's
                    // state, so the lambda checks it itself. It ors in 4 if the padding changed
                    // and 2 if it did not. For example, changed = 16 with unchanged padding
                    // becomes 18. Then 18 & 0x13 equals 18, so shouldExecute gets false and the
                    // body may skip.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier modifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        if (TextMatching.textMatches(mimeType, "application/pdf", true)) {
                            // The PDF and generic branches sit in differently keyed groups, so
                            // switching type replaces the content rather than reusing mismatched
                            // slots.
                            composer.startReplaceGroup(1904826165);
                            AttachmentPreviews.PdfPreview(file, fileName, mimeType, modifier, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1905032625);
                            AttachmentPreviews.FilePreview(fileName, mimeType, modifier, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 2: a scrollable, padded column with a header, a platform migration card, a chat
            // migration card, a weighted spacer and a primary button. Each card's action is a
            // function reference to a view-model method. The reference is cached and rebuilt when
            // the view model instance changes.
            case 2:
                {
                    StreamingViewModel viewModel = (StreamingViewModel) captureOne;
                    ValueSource onDone = (ValueSource) captureThree;
                    ValueHolder migrationState = (ValueHolder) captureTwo;
                    ContentPadding padding = (ContentPadding) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier modifier = ScrollAndDividers.verticalScroll(PaddingModifiers.padding(ModifierCompanion.INSTANCE, padding).then(SizeModifiers.FILL_MAX_SIZE), ScrollAndDividers.rememberScrollState(composer), true);
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues localValues = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeRuntimeUtils.materializeModifier(composer, modifier);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeCompanion.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeCompanion.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, UiNodeCompanion.setLocalValues, localValues);
                        NodeUpdater.updateKeyHash(composer, keyHash, UiNodeCompanion.setKeyHash);
                        NodeUpdater.runBlock(composer, UiNodeCompanion.onAttach);
                        NodeUpdater.set(composer, UiNodeCompanion.setModifier, materialized);
                        MigrationCards.MigrationHeader(null, composer, 0);
                        // The state holder is read again for each field instead of once into a
                        // local. Each read takes the holder's current value.
                        MigrationState platformStatus = ((StreamingState) migrationState.getValue()).platformStatus;
                        int platformCount = ((StreamingState) migrationState.getValue()).platformCount;
                        boolean platformChanged = composer.changedInstance(viewModel);
                        Object migratePlatform = composer.rememberedValue();
                        if (platformChanged || migratePlatform == empty) {
                            // The reference is named migratePlatform with signature
                            // migratePlatform()V on StreamingViewModel. The trailing 25, and 26
                            // for chats, select which reference behaviour MigrationActionReference
                            // runs.
                            MigrationActionReference reference = new MigrationActionReference(0, viewModel, StreamingViewModel.class, "migratePlatform", "migratePlatform()V", 0, 0, 25);
                            composer.updateRememberedValue(reference);
                            migratePlatform = reference;
                        }
                        MigrationCards.PlatformMigrationCard(platformStatus, platformCount, (ValueSource) (FunctionReference) migratePlatform, composer, 0);
                        MigrationState chatStatus = ((StreamingState) migrationState.getValue()).chatStatus;
                        int chatCount = ((StreamingState) migrationState.getValue()).chatCount;
                        boolean chatsChanged = composer.changedInstance(viewModel);
                        Object migrateChats = composer.rememberedValue();
                        if (chatsChanged || migrateChats == empty) {
                            MigrationActionReference reference = new MigrationActionReference(0, viewModel, StreamingViewModel.class, "migrateChats", "migrateChats()V", 0, 0, 26);
                            composer.updateRememberedValue(reference);
                            migrateChats = reference;
                        }
                        MigrationCards.ChatMigrationCard(chatStatus, chatCount, (ValueSource) (FunctionReference) migrateChats, composer, 0);
                        // A spacer with weight 1.0 sits between the cards and the button.
                        UiResources.Spacer(composer, new WeightModifier(1.0F, true));
                        MigrationState platformResult = ((StreamingState) migrationState.getValue()).platformStatus;
                        MigrationState migrated = MigrationState.MIGRATED;
                        // The button is enabled only when both the platform status and the chat
                        // status are MIGRATED. If either is still pending or failed, it is
                        // disabled; onDone runs on click.
                        Buttons.PrimaryButton(null, platformResult == migrated && ((StreamingState) migrationState.getValue()).chatStatus == migrated, onDone, UiResources.stringResource(2131558547, composer), composer, 0, 1);
                        // This closes the column node opened by startReusableNode above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 4 is a transform handler, not a composable. It multiplies the scale by zoom and
            // clamps the result to 1 through 6, adds the pan to the stored offset, and clamps the
            // new offset to the area the zoomed content overflows.
            case 4:
                {
                    MutableFloatValue scale = (MutableFloatValue) captureOne;
                    MutableValueHolder offset = (MutableValueHolder) captureThree;
                    // The size holder holds a packed integer size, with width in the high 32 bits
                    // and height in the low 32 bits.
                    ValueHolder size = (MutableValueHolder) captureTwo;
                    float zoom = (Float) firstArg;
                    PackedOffset pan = (PackedOffset) secondArg;
                    ((Float) thirdArg).getClass();
                    float newScale = Ranges.coerceInFloat(scale.getFloatValue() * zoom, 1.0F, 6.0F);
                    scale.setFloatValue(newScale);
                    // Offsets pack two floats as raw bits, with x in the high 32 bits and y in the
                    // low 32 bits. The addition works on those packed values.
                    long moved = PackedOffset.plus(((PackedOffset) offset.getValue()).packedValue, pan.packedValue);
                    long clamped;
                    // At scale 1 there is no overflow, so the offset snaps back to zero. This also
                    // covers a zoom-out that clamps back to 1.
                    if (newScale <= 1.0F) {
                        clamped = 0L;
                    } else {
                        // Keep the pan within the area the zoomed content overflows by
                        float width = (int) (((PackedIntSize) size.getValue()).packedValue >> 32);
                        float overflow = newScale - 1.0F;
                        // Each side may pan by half the extra size. For example, a width of 1000
                        // and a height of 800 at scale 2 give maxX = 500 and maxY = 400, so a
                        // moved x of 620 is clamped to 500.
                        float maxX = width * overflow / 2.0F;
                        float maxY = (int) (((PackedIntSize) size.getValue()).packedValue & 0xffffffffL) * overflow / 2.0F;
                        float x = Ranges.coerceInFloat(Float.intBitsToFloat((int) (moved >> 32)), -maxX, maxX);
                        float y = Ranges.coerceInFloat(Float.intBitsToFloat((int) (moved & 0xffffffffL)), -maxY, maxY);
                        long xBits = Float.floatToRawIntBits(x);
                        // The clamped coordinates are repacked the same way, with x bits shifted
                        // high and y bits masked into the low word.
                        clamped = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                    }
                    offset.setValue(new PackedOffset(clamped));
                    return unit;
                }
            // Case 5: inside a constraints scope, it computes one item width and passes it, with
            // the source and the float holder, to a lazy column. The column has 16 padding on all
            // sides and 16 spacing between items.
            case 5:
                {
                    ScreenDensity density = (ScreenDensity) captureOne;
                    ItemSource source = (ItemSource) captureThree;
                    MutableFloatValue floatValue = (MutableFloatValue) captureTwo;
                    ConstraintsScope scope = (ConstraintsScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        ScreenDensity scopeDensity = scope.density;
                        long constraints = scope.constraints;
                        // The item width is the available width in dp minus 32, which is the left
                        // plus right content padding, converted to px and clamped to 1 through
                        // 1600. For example, 1080 px at a density of 2.75 in both objects gives
                        // 392.7 dp, then 360.7 dp, then about 992 px. An unbounded width passes
                        // infinity into roundToPx before the clamp.
                        int itemWidth = Ranges.coerceInInt(density.roundToPx((ConstraintsOps.hasBoundedWidth(constraints) ? scopeDensity.toDp(ConstraintsOps.maxWidth(constraints)) : Float.POSITIVE_INFINITY) - 32.0F), 1, 1600);
                        FixedPadding contentPadding = new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
                        SpacedArrangement arrangement = new SpacedArrangement(16.0F, new SpacingAlignment(0, (byte) 0));
                        // The item content is rebuilt when the source instance, the computed width
                        // or the float holder changes. A resize that changes itemWidth therefore
                        // produces new content.
                        boolean inputsChanged = composer.changedInstance(source) | composer.changed(itemWidth) | composer.changed(floatValue);
                        Object content = composer.rememberedValue();
                        if (inputsChanged || content == empty) {
                            content = new SizedListContent(source, itemWidth, floatValue, 0);
                            composer.updateRememberedValue(content);
                        }
                        LazyLists.LazyColumn(24960, 491, null, null, arrangement, composer, null, (Callback) content, null, null, contentPadding, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 6 takes a cause, an unused second argument and a context. When captured1 holds
            // a real element rather than the NO_ELEMENT marker, that element goes to the channel's
            // undelivered-element handler together with the target's context.
            case 6:
                {
                    ChannelHandle channel = (ChannelHandle) captureThree;
                    ResumeTarget target = (ResumeTarget) captureTwo;
                    Throwable cause = (Throwable) firstArg;
                    CoroutineContextValue context = (CoroutineContextValue) thirdArg;
                    // Pass an element that was never delivered to the channel's handler
                    if (captureOne != ChannelSymbols.NO_ELEMENT) {
                        CommonHelpers.deliverUndelivered(channel.undeliveredHandler, captureOne, target.context);
                    }
                    return unit;
                }
            // Case 7: draws a surface with rounded corners of 10, the surface colour and a 0.5
            // outline border. Its content is a remembered lambda under a fixed key that wraps the
            // colours, text, click action and the passed-in content.
            case 7:
                {
                    ThemeColors colors = (ThemeColors) captureThree;
                    String text = (String) captureOne;
                    ValueSource onClick = (ValueSource) captureTwo;
                    ContentLambda content = (ContentLambda) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    content.getClass();
                    if ((changed & 6) == 0) {
                        // The content lambda's change is checked with changedInstance, which
                        // compares instances.
                        changed |= composer.changedInstance(content) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : fallback, changed & 1)) {
                        Surfaces.Surface(null, Shapes.rounded(10.0F), colors.surface, 0L, 0.0F, 0.0F, SharedComposables.border(0.5F, colors.outline),
                                ComposableLambdas.rememberLambda(193709087, new SurfaceContent(colors, text, onClick, content, 5), composer), composer, 12582912, 57);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 11: a memory section like case 12, but with a fixed title string. Each entry
            // row also gets a status label.
            case 11:
                {
                    List entries = (List) captureOne;
                    MutableValueHolder expanded = (MutableValueHolder) captureThree;
                    ThemeColors colors = (ThemeColors) captureTwo;
                    SlotScope scope = (SlotScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String title = UiResources.stringResource(2131558855, composer);
                        Integer count = entries.size();
                        boolean isExpanded = (Boolean) expanded.getValue();
                        boolean expandedChanged = composer.changed(expanded);
                        Object onToggle = composer.rememberedValue();
                        if (expandedChanged || onToggle == empty) {
                            onToggle = new ExpandToggle(expanded, 0);
                            composer.updateRememberedValue(onToggle);
                        }
                        MemoryComposables.SectionHeader(title, count, isExpanded, (ValueSource) onToggle, composer, 0);
                        if ((Boolean) expanded.getValue()) {
                            composer.startReplaceGroup(-1334460297);
                            ScrollAndDividers.Divider(0.5F, 48, 1, colors.outline, composer, null);
                            Iterator iterator = entries.iterator();
                            int position = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    SupportFunctions.throwIndexOverflow();
                                    throw null;
                                }
                                MemoryProjectionEntry entry = (MemoryProjectionEntry) next;
                                if (position > 0) {
                                    composer.startReplaceGroup(-1584964708);
                                    ScrollAndDividers.Divider(0.5F, 48, 1, colors.outline, composer, null);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-1584858037);
                                    composer.endReplaceGroup();
                                }
                                String status = entry.status;
                                int groupKey;
                                int statusRes;
                                // The first match wins. contested is checked first. obsolete
                                // counts only when a replacement exists, and an obsolete entry
                                // without one gets the default label. current counts only when the
                                // entry's kind is in notableKinds. Every other status, including
                                // null, gets the default label.
                                if (Equality.areEqual(status, "contested")) {
                                    groupKey = 1405104390;
                                    statusRes = 2131558881;
                                } else if (Equality.areEqual(status, "obsolete") && entry.replacement != null) {
                                    groupKey = 1405108681;
                                    statusRes = 2131558883;
                                } else if (Equality.areEqual(status, "current") && MemoryComposables.notableKinds.contains(entry.kind)) {
                                    groupKey = 1405113509;
                                    statusRes = 2131558879;
                                } else {
                                    groupKey = 1405115366;
                                    statusRes = 2131558884;
                                }
                                // Each status label is looked up in its own group key. This keeps
                                // the four label choices in distinct slot groups as statuses
                                // change.
                                MemoryComposables.EntryRow(entry, GroupedStrings.stringInGroup(composer, groupKey, statusRes, composer, false), composer, 0, 0);
                                position = nextPosition;
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1334072053);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 12, 13, 15 and 16 forward all three arguments unchanged to their helpers.
            case 12:
                return renderCategoryItems(firstArg, secondArg, thirdArg);
            case 13:
                return renderEnumOptions(firstArg, secondArg, thirdArg);
            case 15:
                return renderActionButtons(firstArg, secondArg, thirdArg);
            case 16:
                return startSubmission(firstArg, secondArg, thirdArg);
            // The default case draws a usage popup column with 4 spacing. It shows a fixed header,
            // input, output and total token rows with a cost row, and an optional tool-call
            // section with a second totals block. An attachment summary line is added when a
            // summary is present. Every index without its own case ends up here.
            default:
                {
                    TokenUsageSummary usage = (TokenUsageSummary) captureOne;
                    List toolCalls = (List) captureThree;
                    AttachmentSummary attachmentSummary = (AttachmentSummary) captureTwo;
                    PopupScope scope = (PopupScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    ((Integer) thirdArg).getClass();
                    scope.getClass();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The modifier adds top padding of 6 through paddingDefaults and fills the
                    // full width fraction of 1.0.
                    Modifier modifier = SizeModifiers.fillFraction(PaddingModifiers.paddingDefaults(modifierCompanion, 0.0F, 6.0F, 0.0F, 0.0F, 13), 1.0F);
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(4.0F, new SpacingAlignment(0, (byte) 0)), Alignments.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues localValues = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeRuntimeUtils.materializeModifier(composer, modifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory = UiNodeCompanion.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeCompanion.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, UiNodeCompanion.setLocalValues, localValues);
                    NodeUpdater.updateKeyHash(composer, keyHash, UiNodeCompanion.setKeyHash);
                    NodeUpdater.runBlock(composer, UiNodeCompanion.onAttach);
                    NodeUpdater.set(composer, UiNodeCompanion.setModifier, materialized);
                    LocalKey typographyLocal = TypographyLocals.LOCAL;
                    TextStyleSpec headerStyle = ((TextStyles) composer.consume(typographyLocal)).labelStyle;
                    LocalKey colorLocal = ColorLocals.LOCAL;
                    TextViews.Text("\u672c\u6b21\u56de\u7b54", null, ((AppColorScheme) composer.consume(colorLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, headerStyle, composer, 6, 0, 131066);
                    int inputTokens = usage.inputTokens;
                    int outputTokens = usage.outputTokens;
                    boolean estimated = usage.estimated;
                    // The estimated flag from usage applies to all three main rows.
                    TokenRow.UsageRow(inputTokens, 6, composer, "\u8f93\u5165 token", estimated);
                    TokenRow.UsageRow(outputTokens, 6, composer, "\u8f93\u51fa token", estimated);
                    TokenRow.UsageRow(usage.totalTokens, 6, composer, "\u5408\u8ba1 token", estimated);
                    TokenRow.CostRow(usage, false, composer, 0, 2);
                    // The tool section lists one row per tool call, using the call's own name,
                    // tokens and estimated flag. An empty list opens an empty group so the group
                    // sequence stays the same.
                    if (!toolCalls.isEmpty()) {
                        composer.startReplaceGroup(-1542610131);
                        TextStyleSpec toolStyle = ((TextStyles) composer.consume(typographyLocal)).labelStyle;
                        long toolColor = ((AppColorScheme) composer.consume(colorLocal)).secondaryText;
                        TextViews.Text("\u5de5\u5177\u8bf7\u6c42", PaddingModifiers.paddingDefaults(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13), toolColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, toolStyle, composer, 54, 0, 131064);
                        for (ToolCallEntry toolCallEntry : (List<ToolCallEntry>) toolCalls) {
                            String toolName = toolCallEntry.name;
                            TokenRow.UsageRow(toolCallEntry.tokens, 0, composer, toolName, toolCallEntry.estimated);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1542005662);
                        composer.endReplaceGroup();
                    }
                    // The tool-call emptiness is tested a second time, so the totals block gets
                    // its own group pair independent of the tool list above.
                    if (!toolCalls.isEmpty()) {
                        composer.startReplaceGroup(-1541938702);
                        TextStyleSpec totalStyle = ((TextStyles) composer.consume(TypographyLocals.LOCAL)).labelStyle;
                        long totalColor = ((AppColorScheme) composer.consume(ColorLocals.LOCAL)).secondaryText;
                        TextViews.Text("\u672c\u8f6e\u603b\u8ba1", PaddingModifiers.paddingDefaults(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13), totalColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, totalStyle, composer, 54, 0, 131064);
                        // These totals add the tool tokens to the main tokens. For example, 1200
                        // input tokens plus 300 tool input tokens shows 1500. The overall total
                        // comes from grandTotal rather than from summing these rows here.
                        TokenRow.UsageRow(usage.inputTokens + usage.toolInputTokens, 6, composer, "\u8f93\u5165 token", estimated);
                        TokenRow.UsageRow(outputTokens + usage.toolOutputTokens, 6, composer, "\u8f93\u51fa token", estimated);
                        TokenRow.UsageRow(TokenRow.grandTotal(usage), 6, composer, "\u5408\u8ba1 token", estimated);
                        TokenRow.CostRow(usage, false, composer, 0, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1541308286);
                        composer.endReplaceGroup();
                    }
                    if (attachmentSummary != null) {
                        composer.startReplaceGroup(-1541220277);
                        String summaryText = UiResources.formattedStringResource(2131559203, new Object[]{TokenRow.describe(attachmentSummary)}, composer);
                        String partialSuffix;
                        // Only a PARTIAL cache status adds a suffix, formed by a middle dot
                        // separator and a resource string. Every other status adds the empty
                        // string, in its own group.
                        if (attachmentSummary.cacheStatus == CacheStatus.PARTIAL) {
                            composer.startReplaceGroup(-1540977578);
                            partialSuffix = " \u00b7 " + UiResources.stringResource(2131559201, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1540866040);
                            composer.endReplaceGroup();
                            partialSuffix = "";
                        }
                        String line = StringJoin.concat(summaryText, partialSuffix);
                        TextStyleSpec lineStyle = ((TextStyles) composer.consume(TypographyLocals.LOCAL)).labelStyle;
                        TextViews.Text(line, null, ((AppColorScheme) composer.consume(ColorLocals.LOCAL)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lineStyle, composer, 0,
                                0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1540626782);
                        composer.endReplaceGroup();
                    }
                    // This closes the column node opened above, after all optional sections have
                    // been emitted.
                    composer.endNode();
                    return unit;
                }
        }
    }
}
}
