package unnamed;
import androidx.compose.runtime.Composer;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/**
 * Single TriFunction whose behaviour is chosen by caseIndex. The meaning and type of captured1..3
 * depend on that case, and each branch casts them itself, so a wrong index for the captured values
 * fails with ClassCastException.
 */
public final class ComposeLambda5 implements TriFunction {
    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * General constructor. The second argument lands in captured3 and the third in captured2, not
     * in parameter order. Every branch reads captured3 as the second value and captured2 as the
     * third, so callers must pass values in that order.
     */
    public ComposeLambda5(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = first;
        this.captured3 = second;
        this.captured2 = third;
    }

    /**
     * Dispatches on caseIndex. Cases 12 to 16 delegate to the helpers above; any index outside
     * 0..16 runs the token-usage popup body in default.
     */
    @Override
    public final Object apply(Object firstArg, Object secondArg, Object thirdArg) {
        int index = this.caseIndex;
        var top = Arrangements.TOP;
        Object empty = ComposerCompanion.Empty;
        Unit unit = UnitValue.INSTANCE;
        Object captureTwo = this.captured2;
        Object captureThree = this.captured3;
        Object captureOne = this.captured1;
        boolean fallback = false;
        switch (index) {
            case 1:
                {
                    ThemeColors colors = (ThemeColors) captureOne;
                    MutableIntState pagerState = (MutableIntState) captureThree;
                    State screenState = (State) captureTwo;
                    PaddingValues padding = (PaddingValues) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier modifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        var measurePolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        var localValues = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = UiNodeCompanion.nodeFactory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeCompanion.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, UiNodeCompanion.setLocalValues, localValues);
                        NodeUpdater.updateKeyHash(composer, keyHash, UiNodeCompanion.setKeyHash);
                        NodeUpdater.runBlock(composer, UiNodeCompanion.onAttach);
                        NodeUpdater.set(composer, UiNodeCompanion.setModifier, materialized);
                        TabRows.TabRow(pagerState.getIntValue(), null, colors.background, colors.textPrimary, ComposableLambdas.rememberLambda(-1077878583, new IndicatorContent(colors, pagerState, 8), composer),
                                ComposableLambdas.rememberLambda(-1091756908, new DividerContent(colors, 17), composer), ComposableLambdas.rememberLambda(-1262596365, new TabsContent(pagerState, colors, 4), composer), composer,
                                1794048);
                        // Page 0 is the overview and every other page shows history. Each branch
                        // has its own group key, so switching tabs replaces the group.
                        if (pagerState.getIntValue() == 0) {
                            composer.startReplaceGroup(816732336);
                            // screenState is read several times. Each read takes the current
                            // value, which is consistent within one pass.
                            MemoryComposables.OverviewTab(((EditorState) screenState.getValue()).overviewHeader, ((EditorState) screenState.getValue()).overviewEntries, ((EditorState) screenState.getValue()).overviewSections,
                                    ((EditorState) screenState.getValue()).overviewGroups, ((EditorState) screenState.getValue()).overviewNotes, ((EditorState) screenState.getValue()).overviewExtras, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(817129818);
                            MemoryComposables.HistoryTab(((EditorState) screenState.getValue()).historyItems, composer, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    State listState = (State) captureOne;
                    ThemeColors colors = (ThemeColors) captureThree;
                    MutableState holder = (MutableState) captureTwo;
                    PaddingValues padding = (PaddingValues) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier modifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        Insets contentPadding = new Insets(16.0F, 16.0F, 16.0F, 16.0F);
                        SpacedArrangement arrangement = new SpacedArrangement(10.0F, new ArrangementAlignment(0, (byte) 0));
                        // The list content is keyed on listState and colors but not on holder. A
                        // different holder instance alone does not rebuild the content lambda.
                        boolean inputsChanged = composer.changed(listState) | composer.changed(colors);
                        Object content = composer.rememberedValue();
                        if (inputsChanged || content == empty) {
                            content = new ListContentLambda(listState, colors, holder, 23);
                            composer.updateRememberedValue(content);
                        }
                        LazyLists.column(24960, 490, null, null, arrangement, composer, null, (Callback) content, null, modifier, contentPadding, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Case 9: a dialog body with a title and message, two options with hints, and
                    // a cancel row.
                    ThemeColors colors = (ThemeColors) captureOne;
                    Callback onOption = (Callback) captureThree;
                    ValueSource onCancel = (ValueSource) captureTwo;
                    ColumnScope scope = (ColumnScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier modifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 20.0F, 18.0F);
                        var measurePolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        var localValues = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = UiNodeCompanion.nodeFactory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeCompanion.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, UiNodeCompanion.setLocalValues, localValues);
                        NodeUpdater.updateKeyHash(composer, keyHash, UiNodeCompanion.setKeyHash);
                        NodeUpdater.runBlock(composer, UiNodeCompanion.onAttach);
                        NodeUpdater.set(composer, UiNodeCompanion.setModifier, materialized);
                        String title = UiResources.stringResource(2131558802, composer);
                        var typographyLocal = TypographyLocals.LOCAL;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        Object weight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        TextViews.Text(title, null, colors.textPrimary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                        Modifier messageModifier = PaddingModifiers.paddingDefaults(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                        String message = UiResources.stringResource(2131558792, composer);
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        TextViews.Text(message, messageModifier, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                        // This closes the header column node. The dividers and rows that follow
                        // are added outside it.
                        composer.endNode();
                        ScrollAndDividers.Divider(0.5F, 48, 1, colors.separator, composer, null);
                        String firstOption = UiResources.stringResource(2131558787, composer);
                        boolean firstChanged = composer.changed(onOption);
                        Object onFirst = composer.rememberedValue();
                        if (firstChanged || onFirst == empty) {
                            // The first argument tells the two SelectionAction instances apart (1
                            // and 2), and both forward to the same onOption.
                            onFirst = new SelectionAction(1, onOption);
                            composer.updateRememberedValue(onFirst);
                        }
                        MemoryComposables.ActionRow(firstOption, true, (ValueSource) onFirst, composer, 48);
                        Modifier firstHintModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 20.0F, 2.0F);
                        String firstHint = UiResources.stringResource(2131558788, composer);
                        TextStyle firstHintStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        TextViews.Text(firstHint, firstHintModifier, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, firstHintStyle, composer, 48, 0, 131064);
                        ScrollAndDividers.Divider(0.5F, 48, 1, colors.separator, composer, null);
                        String secondOption = UiResources.stringResource(2131558793, composer);
                        // This needs its own change check because it reads the next remembered
                        // slot.
                        boolean secondChanged = composer.changed(onOption);
                        Object onSecond = composer.rememberedValue();
                        if (secondChanged || onSecond == empty) {
                            onSecond = new SelectionAction(2, onOption);
                            composer.updateRememberedValue(onSecond);
                        }
                        MemoryComposables.ActionRow(secondOption, true, (ValueSource) onSecond, composer, 48);
                        Modifier secondHintModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 20.0F, 2.0F);
                        String secondHint = UiResources.stringResource(2131558794, composer);
                        TextStyle secondHintStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        TextViews.Text(secondHint, secondHintModifier, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondHintStyle, composer, 48, 0, 131064);
                        ScrollAndDividers.Divider(0.5F, 48, 1, colors.separator, composer, null);
                        MemoryComposables.ActionRow(UiResources.stringResource(2131558454, composer), true, onCancel, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Case 10: a confirm dialog body with a title, message, confirm row and cancel
                    // row.
                    ThemeColors colors = (ThemeColors) captureOne;
                    ValueSource onConfirm = (ValueSource) captureThree;
                    ValueSource onCancel = (ValueSource) captureTwo;
                    ColumnScope scope = (ColumnScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier modifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 20.0F, 18.0F);
                        var measurePolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        var localValues = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = UiNodeCompanion.nodeFactory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeCompanion.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, UiNodeCompanion.setLocalValues, localValues);
                        NodeUpdater.updateKeyHash(composer, keyHash, UiNodeCompanion.setKeyHash);
                        NodeUpdater.runBlock(composer, UiNodeCompanion.onAttach);
                        NodeUpdater.set(composer, UiNodeCompanion.setModifier, materialized);
                        String title = UiResources.stringResource(2131558785, composer);
                        var typographyLocal = TypographyLocals.LOCAL;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        Object weight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        TextViews.Text(title, null, colors.textPrimary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                        Modifier messageModifier = PaddingModifiers.paddingDefaults(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                        String message = UiResources.stringResource(2131558783, composer);
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        TextViews.Text(message, messageModifier, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                        // This closes the header column node before the action rows are added.
                        composer.endNode();
                        ScrollAndDividers.Divider(0.5F, 48, 1, colors.separator, composer, null);
                        MemoryComposables.ActionRow(UiResources.stringResource(2131558782, composer), true, onConfirm, composer, 48);
                        ScrollAndDividers.Divider(0.5F, 48, 1, colors.separator, composer, null);
                        MemoryComposables.ActionRow(UiResources.stringResource(2131558454, composer), true, onCancel, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                throw new IllegalStateException("ComposeLambda5: no kind " + index);
        }
    }
}
