/*
 * Builds several Jetpack Compose screen fragments behind one three-argument function object. apply
 * switches on caseIndex and runs one of six bodies (cases 1, 3, 8, 9, 10 and 14); any other index
 * throws IllegalStateException. The constructor stores three captured objects whose types depend
 * on the case. apply receives the scope or padding, the Composer and the change bitmask that
 * Compose hands to a composable lambda. Each body first asks the composer whether it may skip;
 * otherwise it emits layout nodes, remembers click handlers in the composer's slot table and calls
 * shared row, text and divider helpers, with case 14 delegated to renderSettingsItems.
 */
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
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/**
 * Implements TriFunction so that one object can be invoked with (scope or padding, composer,
 * changed flags). One instance serves exactly one case, fixed at construction.
 */
public final class ComposeLambda5 implements TriFunction {
    /**
     * Picks the branch in apply. Only 1, 3, 8, 9, 10 and 14 are handled, so any other value fails
     * on the first call rather than at construction.
     */
    public final int caseIndex;
    /**
     * Each case casts the captured values to its own types, such as ThemeColors, State or
     * PlatformConfig. A mismatched construction therefore surfaces as a ClassCastException inside
     * apply.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public ComposeLambda5(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = first;
        // The second constructor argument is stored in captured3 and the third in captured2. Every
        // case reads them under this mapping; for example, in case 8 the ScrollState is the second
        // argument and the view model the third. Swapping these assignments would break the casts
        // in all six bodies.
        this.captured3 = second;
        this.captured2 = third;
    }

    /**
     * Draws eight settings rows for the PlatformConfig in captured1: name, API URL, token,
     * temperature, top-p, system prompt, timeout and context strategy. Each row takes its value
     * text from the config and its enabled flag from config.editable. Its click handler is
     * remembered in the slot table, so recomposition reuses the same object until that handler's
     * key changes.
     */
    private final Object renderSettingsItems(Object scopeArg, Object composerArg, Object changedArg) {
        PlatformConfig platformConfig = (PlatformConfig) this.captured1;
        // The view model sits in captured3 and the callback in captured2 because of the crosswise
        // storage in the constructor.
        PlatformSessionViewModel platformSessionViewModel = (PlatformSessionViewModel) this.captured3;
        Callback callback = (Callback) this.captured2;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass is called only to force a NullPointerException when the column scope is null.
        scope.getClass();
        // The body runs unless the masked flags say nothing changed. With changed = 16, 16 & 0x11
        // = 16, so the first argument is false and the composer may skip. With changed = 0 it is
        // true and the rows are emitted. The low bit is passed as the second argument.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // Every row here is given the same fixed height of 64.
            Modifier nameModifier = SizeModifiers.height(modifierCompanion, 64.0F);
            String nameTitle = UiResources.stringResource(2131558975, composer);
            String platformName = platformConfig.name;
            String apiToken = platformConfig.token;
            boolean nameEnabled = platformConfig.editable;
            // The remembered handler is keyed on the view model instance. A different view model
            // makes changedInstance true, so a new reference bound to it replaces the old one.
            boolean nameChanged = composer.changedInstance(platformSessionViewModel);
            // rememberedValue reads the next slot in sequence and yields Empty on first
            // composition. The order of rememberedValue calls below must stay the same between
            // recompositions, or a row would read another row's handler.
            Object openName = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (nameChanged || openName == empty) {
                // Builds a bound reference to the view model's name-dialog opener and stores it so
                // later recompositions return the same instance.
                DialogOpenerReference reference = new DialogOpenerReference(0, platformSessionViewModel, PlatformSessionViewModel.class, "openPlatformNameDialog", "openPlatformNameDialog()V", 0, 0, 7);
                composer.updateRememberedValue(reference);
                openName = reference;
            }
            CommonHelpers.SettingsRow(nameModifier, nameTitle, platformName, nameEnabled, (ValueSource) (FunctionReference) openName, true, true, SettingsIcons.PLATFORM_NAME, composer, 115015686, 0);
            Modifier urlModifier = SizeModifiers.height(modifierCompanion, 64.0F);
            String urlTitle = UiResources.stringResource(2131558427, composer);
            String apiEndpoint = platformConfig.apiUrl;
            boolean urlEnabled = platformConfig.editable;
            boolean urlChanged = composer.changedInstance(platformSessionViewModel);
            Object openUrl = composer.rememberedValue();
            if (urlChanged || openUrl == empty) {
                DialogOpenerReference reference = new DialogOpenerReference(0, platformSessionViewModel, PlatformSessionViewModel.class, "openApiUrlDialog", "openApiUrlDialog()V", 0, 0, 8);
                composer.updateRememberedValue(reference);
                openUrl = reference;
            }
            CommonHelpers.SettingsRow(urlModifier, urlTitle, apiEndpoint, urlEnabled, (ValueSource) (FunctionReference) openUrl, true, true, SettingsIcons.API_URL, composer, 115015686, 0);
            Modifier tokenModifier = SizeModifiers.height(modifierCompanion, 64.0F);
            String tokenTitle = UiResources.stringResource(2131558420, composer);
            String tokenText;
            // A null or empty token takes the else branch. Otherwise only the first character
            // reaches the formatted text: a token "abc" supplies 'a' as the single format
            // argument, so the row shows that character and not the whole token.
            if (apiToken != null && apiToken.length() != 0) {
                // Distinct replace-group keys for the two branches keep their slot contents apart
                // when the token switches between set and unset.
                composer.startReplaceGroup(-27663394);
                tokenText = UiResources.formattedStringResource(2131559207, new Object[]{apiToken.charAt(0)}, composer);
                composer.endReplaceGroup();
            } else {
                tokenText = GroupedStrings.stringInGroup(composer, -27763183, 2131559206, composer, false);
            }
            boolean tokenEnabled = platformConfig.editable;
            boolean tokenChanged = composer.changedInstance(platformSessionViewModel);
            Object openToken = composer.rememberedValue();
            if (tokenChanged || openToken == empty) {
                DialogOpenerReference reference = new DialogOpenerReference(0, platformSessionViewModel, PlatformSessionViewModel.class, "openApiTokenDialog", "openApiTokenDialog()V", 0, 0, 9);
                composer.updateRememberedValue(reference);
                openToken = reference;
            }
            CommonHelpers.SettingsRow(tokenModifier, tokenTitle, tokenText, tokenEnabled, (ValueSource) (FunctionReference) openToken, true, true, SettingsIcons.API_TOKEN, composer, 115015686, 0);
            // This string is loaded once and used twice. The temperature row falls back to it, and
            // the same variable is later overwritten for top-p. The temperature text must
            // therefore be chosen before that overwrite.
            String fallbackText = UiResources.stringResource(2131558939, composer);
            Modifier temperatureModifier = SizeModifiers.height(modifierCompanion, 64.0F);
            String temperatureTitle = UiResources.stringResource(2131559182, composer);
            Float temperature = platformConfig.temperature;
            String temperatureText;
            // String.valueOf on a float never returns null, so only a null temperature falls back.
            // For example, 0.7f is shown as "0.7".
            if (temperature == null || (temperatureText = String.valueOf(temperature.floatValue())) == null) {
                temperatureText = fallbackText;
            }
            boolean temperatureEnabled = platformConfig.editable;
            boolean temperatureChanged = composer.changedInstance(platformSessionViewModel);
            Object openTemperature = composer.rememberedValue();
            if (temperatureChanged || openTemperature == empty) {
                DialogOpenerReference reference = new DialogOpenerReference(0, platformSessionViewModel, PlatformSessionViewModel.class, "openTemperatureDialog", "openTemperatureDialog()V", 0, 0, 10);
                composer.updateRememberedValue(reference);
                openTemperature = reference;
            }
            CommonHelpers.SettingsRow(temperatureModifier, temperatureTitle, temperatureText, temperatureEnabled, (ValueSource) (FunctionReference) openTemperature, true, true, SettingsIcons.TEMPERATURE, composer, 115015686, 0);
            Modifier topPModifier = SizeModifiers.height(modifierCompanion, 64.0F);
            String topPTitle = UiResources.stringResource(2131559265, composer);
            Float topP = platformConfig.topP;
            // fallbackText is replaced only when topP is non-null; 0.9f yields "0.9". A null topP
            // leaves the shared fallback string as the row text.
            if (topP != null) {
                String topPText = String.valueOf(topP.floatValue());
                if (topPText != null) {
                    fallbackText = topPText;
                }
            }
            boolean topPEnabled = platformConfig.editable;
            boolean topPChanged = composer.changedInstance(platformSessionViewModel);
            Object openTopP = composer.rememberedValue();
            if (topPChanged || openTopP == empty) {
                DialogOpenerReference reference = new DialogOpenerReference(0, platformSessionViewModel, PlatformSessionViewModel.class, "openTopPDialog", "openTopPDialog()V", 0, 0, 11);
                composer.updateRememberedValue(reference);
                openTopP = reference;
            }
            CommonHelpers.SettingsRow(topPModifier, topPTitle, fallbackText, topPEnabled, (ValueSource) (FunctionReference) openTopP, true, true, SettingsIcons.TOP_P, composer, 115015686, 0);
            Modifier promptModifier = SizeModifiers.height(modifierCompanion, 64.0F);
            String promptTitle = UiResources.stringResource(2131559176, composer);
            String systemPrompt = platformConfig.systemPrompt;
            boolean promptEnabled = platformConfig.editable;
            boolean promptChanged = composer.changedInstance(platformSessionViewModel);
            Object openPrompt = composer.rememberedValue();
            if (promptChanged || openPrompt == empty) {
                DialogOpenerReference reference = new DialogOpenerReference(0, platformSessionViewModel, PlatformSessionViewModel.class, "openSystemPromptDialog", "openSystemPromptDialog()V", 0, 0, 12);
                composer.updateRememberedValue(reference);
                openPrompt = reference;
            }
            CommonHelpers.SettingsRow(promptModifier, promptTitle, systemPrompt, promptEnabled, (ValueSource) (FunctionReference) openPrompt, true, true, SettingsIcons.SYSTEM_PROMPT, composer, 115015686, 0);
            Modifier timeoutModifier = SizeModifiers.height(modifierCompanion, 64.0F);
            String timeoutTitle = UiResources.stringResource(2131559191, composer);
            int timeout = platformConfig.timeout;
            String defaultTimeout = UiResources.stringResource(2131558951, composer);
            // getClass acts as a null check on the loaded default string before it may be chosen
            // below.
            defaultTimeout.getClass();
            // A positive timeout shows the number, a space and a fixed unit suffix, so 30 becomes
            // "30" followed by that suffix. Zero or a negative value shows the default string
            // instead.
            String timeoutSeconds = timeout > 0 ? timeout + " \u79d2" : defaultTimeout;
            boolean timeoutEnabled = platformConfig.editable;
            boolean timeoutChanged = composer.changedInstance(platformSessionViewModel);
            Object openTimeout = composer.rememberedValue();
            if (timeoutChanged || openTimeout == empty) {
                DialogOpenerReference reference = new DialogOpenerReference(0, platformSessionViewModel, PlatformSessionViewModel.class, "openTimeoutDialog", "openTimeoutDialog()V", 0, 0, 13);
                composer.updateRememberedValue(reference);
                openTimeout = reference;
            }
            CommonHelpers.SettingsRow(timeoutModifier, timeoutTitle, timeoutSeconds, timeoutEnabled, (ValueSource) (FunctionReference) openTimeout, true, true, SettingsIcons.TIMEOUT, composer, 115015686, 0);
            String strategyValue = platformConfig.contextStrategy;
            // Parses the stored strategy string into a CompactionMode. The row label is then
            // looked up from the parsed mode rather than from the raw string.
            CompactionMode strategy = ContextBudgetPlanner.parseMode(strategyValue);
            Modifier strategyModifier = SizeModifiers.height(modifierCompanion, 64.0F);
            String strategyTitle = UiResources.stringResource(2131558511, composer);
            String strategyLabel = UiResources.stringResource(SupportFunctions.labelResOf(strategy), composer);
            boolean strategyEnabled = platformConfig.editable;
            // Unlike the other rows, this handler captures the callback and the whole config
            // instead of the view model, so it is rebuilt when either changes. The
            // non-short-circuit | makes both changed calls run every time, keeping the slot reads
            // in a fixed order.
            boolean strategyChanged = composer.changed(callback) | composer.changed(platformConfig);
            Object openStrategy = composer.rememberedValue();
            if (strategyChanged || openStrategy == empty) {
                openStrategy = new StrategyMenuAction(callback, platformConfig, 0);
                composer.updateRememberedValue(openStrategy);
            }
            // This last row passes false where the other rows pass true, and it uses its own flag
            // arguments.
            CommonHelpers.SettingsRow(strategyModifier, strategyTitle, strategyLabel, strategyEnabled, (ValueSource) openStrategy, true, false, SettingsIcons.CONTEXT_STRATEGY, composer, 102432774, 128);
        } else {
            // Skipping keeps all previously emitted rows and remembered handlers as they were.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
    @Override
    public final Object apply(Object firstArg, Object secondArg, Object thirdArg) {
        int index = this.caseIndex;
        // This vertical arrangement is used by every column measure policy below.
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
                    // When the padding bits are not yet set, the padding is compared with its
                    // previous value: 4 marks it as changed and 2 as the same. For example,
                    // changed = 0 with unchanged padding becomes 2, and 2 & 0x13 = 2, which is not
                    // 18, so the body runs. An incoming 18 makes the test false instead.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The column fills the whole area, inset by the padding passed as
                        // firstArg.
                        Modifier modifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        var measurePolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        var localValues = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = UiNodeCompanion.nodeFactory;
                        // Opens a reusable layout node. On first composition a node is created
                        // from the factory; later compositions reuse the existing one. The setters
                        // that follow must run between this call and the children, and endNode
                        // below closes the node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Writes the measure policy, composition locals, key hash, attach callback
                        // and materialized modifier into the node, in this order.
                        NodeUpdater.set(composer, UiNodeCompanion.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, UiNodeCompanion.setLocalValues, localValues);
                        NodeUpdater.updateKeyHash(composer, keyHash, UiNodeCompanion.setKeyHash);
                        NodeUpdater.runBlock(composer, UiNodeCompanion.onAttach);
                        NodeUpdater.set(composer, UiNodeCompanion.setModifier, materialized);
                        // The selected tab index comes straight from pagerState. The indicator,
                        // divider and tab contents are composable lambdas remembered under fixed
                        // integer keys, so they are reused across recompositions.
                        TabRows.TabRow(pagerState.getIntValue(), null, colors.background, colors.textPrimary, ComposableLambdas.rememberLambda(-1077878583, new IndicatorContent(colors, pagerState, 8), composer),
                                ComposableLambdas.rememberLambda(-1091756908, new DividerContent(colors, 17), composer), ComposableLambdas.rememberLambda(-1262596365, new TabsContent(pagerState, colors, 4), composer), composer,
                                1794048);
                        // Index 0 shows the overview tab and any other index shows history.
                        // Separate replace-group keys keep the two tabs' slots apart when the
                        // index flips.
                        if (pagerState.getIntValue() == 0) {
                            composer.startReplaceGroup(816732336);
                            // screenState.getValue() is read for each argument. Reading state
                            // during composition subscribes this scope, so it recomposes when the
                            // EditorState changes.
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
                    // In this case captured1 is the list state, captured3 the colors and captured2
                    // the mutable holder.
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
                        // Items get 16 of padding on every side and 10 of spacing between them.
                        Insets contentPadding = new Insets(16.0F, 16.0F, 16.0F, 16.0F);
                        SpacedArrangement arrangement = new SpacedArrangement(10.0F, new ArrangementAlignment(0, (byte) 0));
                        // The content lambda is rebuilt only when listState or colors change. The
                        // holder is captured into it but is not part of the key.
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
            case 8:
                {
                    // In this case captured1 holds the config state, captured3 the scroll state
                    // and captured2 the view model.
                    State configState = (State) captureOne;
                    ScrollState scrollPosition = (ScrollState) captureThree;
                    PlatformSessionViewModel viewModel = (PlatformSessionViewModel) captureTwo;
                    PaddingValues padding = (PaddingValues) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // A null config draws nothing but still opens and closes an empty replace
                        // group under its own key. This keeps the slot table shape consistent when
                        // the config later becomes available.
                        PlatformConfig platformConfig = (PlatformConfig) configState.getValue();
                        if (platformConfig == null) {
                            composer.startReplaceGroup(1907473013);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1907473014);
                            String strategyValue = platformConfig.contextStrategy;
                            CompactionMode strategy = ContextBudgetPlanner.parseMode(strategyValue);
                            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                            // Chains the given padding, the fill modifier at fraction 1.0,
                            // vertical scrolling bound to scrollPosition, and then symmetric
                            // padding of 16 horizontally and 0 vertically.
                            Modifier modifier = PaddingModifiers.paddingSymmetricDefaults(ScrollAndDividers.verticalScroll(SizeModifiers.fillFraction(PaddingModifiers.padding(modifierCompanion, padding), 1.0F), scrollPosition, true), 16.0F, 0.0F, 2);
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
                            // The description and the option list both receive the same parsed
                            // mode, so they always show the same strategy.
                            ContextStrategyPicker.StrategyDescription(strategy, composer, 0);
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object onStrategySelected = composer.rememberedValue();
                            // The selection handler is a bound reference to the view model's
                            // updateContextStrategy, remembered per view model instance. The
                            // options component receives it as a ValueTransform.
                            if (viewModelChanged || onStrategySelected == empty) {
                                onStrategySelected = new EditorActionHandler(1, viewModel, PlatformSessionViewModel.class, "updateContextStrategy",
                                        "updateContextStrategy(Lcom/example/chat/data/context/ContextStrategy;)V",
                                        0, 0, 18);
                                composer.updateRememberedValue(onStrategySelected);
                            }
                            ContextStrategyPicker.StrategyOptions(strategy, (ValueTransform) onStrategySelected, composer, 0);
                            // Adds a trailing spacer of height 24 at the bottom of the scrolling
                            // column.
                            UiResources.Spacer(composer, SizeModifiers.height(modifierCompanion, 24.0F));
                            // endNode closes the column before endReplaceGroup closes the non-null
                            // branch. The composer's groups and nodes nest like a stack, so this
                            // order must be kept.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                // Delegates with the raw arguments; renderSettingsItems does its own casting and
                // skip check.
                return renderSettingsItems(firstArg, secondArg, thirdArg);
            case 9:
                {
                    ThemeColors colors = (ThemeColors) captureOne;
                    Callback onOption = (Callback) captureThree;
                    // onOption is wrapped in remembered actions for the two option rows, while
                    // onCancel goes straight to the cancel row.
                    ValueSource onCancel = (ValueSource) captureTwo;
                    ColumnScope scope = (ColumnScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                        // Only the title and message sit inside this padded column. endNode
                        // follows the message, so the dividers and action rows are emitted into
                        // the caller's column scope without this padding.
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
                        // Typography is read from the composition local each time it is used. The
                        // title uses the medium title style with a semi-bold weight.
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        Object weight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        TextViews.Text(title, null, colors.textPrimary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                        Modifier messageModifier = PaddingModifiers.paddingDefaults(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                        String message = UiResources.stringResource(2131558792, composer);
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        TextViews.Text(message, messageModifier, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                        composer.endNode();
                        ScrollAndDividers.Divider(0.5F, 48, 1, colors.separator, composer, null);
                        String firstOption = UiResources.stringResource(2131558787, composer);
                        boolean firstChanged = composer.changed(onOption);
                        Object onFirst = composer.rememberedValue();
                        if (firstChanged || onFirst == empty) {
                            // Each option row gets its own remembered SelectionAction wrapping
                            // onOption, built with 1 here and 2 for the second row. Both are keyed
                            // on onOption, so a new callback rebuilds both actions.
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
                        // The cancel row receives the caller's onCancel directly, so there is
                        // nothing to remember.
                        MemoryComposables.ActionRow(UiResources.stringResource(2131558454, composer), true, onCancel, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    ThemeColors colors = (ThemeColors) captureOne;
                    // Two-row confirmation content: onConfirm drives the first action row and
                    // onCancel the second, and both come from the caller.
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
                        // As in case 9, only the title and message are inside the padded column.
                        // The dividers and the two action rows follow in the caller's scope.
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
                // Reached for any index other than the six handled cases; the message includes the
                // unhandled index.
                throw new IllegalStateException("ComposeLambda5: no kind " + index);
        }
    }
}
