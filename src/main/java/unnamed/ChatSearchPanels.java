/*
 * Draws a search-history screen in Jetpack Compose and the panels inside it. SearchHistoryScreen
 * gets a DelegatingViewState, collects its state, and remembers two slots: the history entry that
 * is selected, and a flag for a second dialog. It passes both slots into the lambdas it gives to
 * the scaffold and the dialogs. When the selected slot holds an entry, HistoryItemPanel opens a
 * detail dialog, and when the flag is true a second dialog opens. SearchResultPanel renders one
 * CachedResult as a column of text lines and uses searchModeLabel for its heading; toolLabel maps
 * tool names to display strings. Each composable opens a restart group, works out dirty bits, runs
 * or skips its body, then closes the group and registers a lambda that recomposes it later with
 * the same arguments.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import cn.bellaza.chatwithchat.R;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ChatSearchPanels {

    /**
     * Formats times as hour, minute, second and millisecond; the zone is the system default read
     * once at class load, so a later change of device zone is not picked up.
     */
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm:ss.SSS")
            .withZone(ZoneId.systemDefault());

    /**
     * Panel de resultado de busqueda.
     */
    public static final void SearchResultPanel(CachedResult result, Composer composer, int changed) {
        composer.startRestartGroup(85015656);
        // Parameter bit 4 means the result instance changed and bit 2 means it did not; the
        // caller's own bits are ORed in.
        int dirty = changed | (composer.changedInstance(result) ? 4 : 2);
        // With changed 0 and the same result instance, dirty is 2, so (dirty & 3) == 2 and the
        // composer may skip the body.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ThemeColors palette = AppThemeDefaults.currentPalette(composer);
            // A null result shows only the empty-history text. This branch returns early, so it
            // must close its replace and restart groups and register restart lambda variant 0 by
            // itself, because the shared tail below is never reached.
            if (result == null) {
                composer.startReplaceGroup(-1329171781);
                String emptyText = StringResources.getStringResource(R.string.search_history_empty, composer);
                TextStyle style = ((Typography) composer.consume(TypographyLocals.a)).getBodyMedium();
                ShapeProvider.b(emptyText, null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    CallbackLambda block = new CallbackLambda(result, changed, 0);
                    scope.updateScope((kotlin.jvm.functions.Function2) block);
                }
                return;
            }
            // An empty group with its own key keeps the slot layout of the non-null branch
            // separate from the null branch.
            composer.startReplaceGroup(-1328957478);
            composer.endReplaceGroup();
            // Vertical layout with 4-unit spacing between lines and start alignment.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = MeasurePolicies.columnPolicy(new SpacedArrangement(4.0f, new ArrangementAlignment(0, (byte) 0)), Alignments.START, composer, 6);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap local = composer.getCurrentCompositionLocalMap();
            Modifier modifier = CoroutineLauncher.E(composer, ModifierCompanion.b);
            Defaults.DEFAULT_SPEC.getClass();
            PlatformOptions factory = NodeUpdaters.b;
            // Emits the column's layout node: a new node while inserting, otherwise the existing
            // one is reused, and then its policy, locals, key hash and modifier are set.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeUpdaters.f, measurePolicy);
            NodeUpdater.set(composer, NodeUpdaters.e, local);
            NodeUpdater.setKeyHash(composer, hash, NodeUpdaters.g);
            NodeUpdater.runBlock(composer, NodeUpdaters.h);
            NodeUpdater.set(composer, NodeUpdaters.d, modifier);
            // Heading line: the mode label, semi-bold, in the primary text color.
            String modeLabel = searchModeLabel(result, composer);
            ProvidableCompositionLocal typographyLocal = TypographyLocals.a;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
            long titleColor = palette.textPrimary;
            ShapeProvider.b(modeLabel, null, titleColor, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // The sources line is shown only when sourceIds is non-empty, as the ids joined with
            // ", ", for example "a, b". The else branch opens an empty group with a different key
            // so both branches keep distinct slots.
            if (!result.sourceIds.isEmpty()) {
                composer.startReplaceGroup(2026049802);
                String content = CollectionsKt.u0(result.sourceIds, ", ", null, null, null, 62);
                String result2 = StringResources.getFormattedStringResource(R.string.search_history_sources, new Object[]{content}, composer);
                TextStyle secondaryStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                ShapeProvider.b(result2, null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2026342256);
                composer.endReplaceGroup();
            }
            // Tags line, built the same way from selectedIds.
            if (!result.selectedIds.isEmpty()) {
                composer.startReplaceGroup(2026415292);
                String tagList = CollectionsKt.u0(result.selectedIds, ", ", null, null, null, 62);
                String tagsText = StringResources.getFormattedStringResource(R.string.search_history_tags, new Object[]{tagList}, composer);
                TextStyle secondaryStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                ShapeProvider.b(tagsText, null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2026721200);
                composer.endReplaceGroup();
            }
            // indexVersion is read as a String and canonicalRevision as a Long. The whole line is
            // left out when indexVersion is null.
            String correctedQuery = (String) result.indexVersion;
            if (correctedQuery != null) {
                composer.startReplaceGroup(2026773776);
                Long elapsedMs = (Long) result.canonicalRevision;
                // A null elapsed value becomes an empty string so the format argument is never
                // null.
                String timingValue = elapsedMs != null ? String.valueOf(elapsedMs.longValue()) : null;
                if (timingValue == null) {
                    timingValue = "";
                }
                String correctedText = StringUtils.j1(12, correctedQuery);
                // The format gets three arguments in this order: the timing text, the query text
                // after StringUtils.j1 with 12, and result.scope.
                String result3 = StringResources.getFormattedStringResource(R.string.search_history_corrected, new Object[]{timingValue, correctedText, result.scope}, composer);
                TextStyle secondaryStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                ShapeProvider.b(result3, null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2026773775);
                composer.endReplaceGroup();
            }
            String error = (String) result.debugInfo;
            // The error line appears only when debugInfo is non-null and StringUtils.L0 is false
            // for it. It uses the theme's error color instead of the secondary text color.
            if (error != null && !StringUtils.L0(error)) {
                composer.startReplaceGroup(2027300621);
                String errorText = StringResources.getFormattedStringResource(R.string.search_history_error, new Object[]{error}, composer);
                TextStyle secondaryStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                ShapeProvider.b(errorText, null, ((ColorTokens) composer.consume(ColorTokens.LOCAL)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2027300620);
                composer.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Registers variant 1 of the restart lambda with the caller's original flags, not with
        // dirty.
        ScopeUpdateScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            CallbackLambda block2 = new CallbackLambda(result, changed, 1);
            scope2.updateScope((kotlin.jvm.functions.Function2) block2);
        }
    }

    /**
     * Dialogo con el detalle de una entrada del historial.
     */
    public static final void HistoryItemPanel(PromptTraceEntry entry, ValueSource onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1488787963);
        // The entry sets bit 4 or 2, and onSelect contributes only the caller's bits. With the
        // caller's 48 and an unchanged entry, dirty & 0x13 is 18, so the body may be skipped.
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.platform.Clipboard clipboard = (androidx.compose.ui.platform.Clipboard) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalClipboard());
            // The coroutine scope is created on the first composition and then read back from the
            // slot, so the same scope lives as long as this call site.
            Object composable = composer.rememberedValue();
            if (composable == ComposerHolder.a) {
                composable = ComparatorUtils.rememberScope(composer);
                composer.updateRememberedValue(composable);
            }
            CoroutineScope scope = (CoroutineScope) composable;
            composer.startReplaceGroup(-501116125);
            // The title is systemPrompt, replaced by the search_log_title string when
            // StringUtils.L0 holds for it.
            String title = entry.systemPrompt;
            if (StringUtils.L0(title)) {
                title = StringResources.getStringResource(R.string.search_log_title, composer);
            }
            composer.endReplaceGroup();
            long cardColor = AppThemeDefaults.currentPalette(composer).cardBackground;
            ThemeColors palette = AppThemeDefaults.currentPalette(composer);
            long titleColor = palette.textPrimary;
            long contentColor = AppThemeDefaults.currentPalette(composer).textSecondary;
            // onSelect is passed as the dialog's first argument and also inside
            // ButtonContentLambda. The remembered scope and the clipboard go only to
            // ComposeLambda6 variant 21, and the fallback title goes to ScreenSectionContent.
            AlertDialogs.a(onSelect, ComposableLambdas.C(-364892595, new ComposeLambda6(scope, clipboard, entry, 21), composer), null, ComposableLambdas.C(1081688271, new ButtonContentLambda(19, onSelect), composer), ComposableLambdas.C(-1766698159, new CancelAction(23, entry), composer), ComposableLambdas.C(-1043407726, new ScreenSectionContent(entry, title, 0), composer), null, cardColor, 0L, titleColor, contentColor, null, composer, 1772598, 0, 12948);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            DualModeInvoker block = new DualModeInvoker(entry, onSelect, changed, 1);
            scope2.updateScope((kotlin.jvm.functions.Function2) block);
        }
    }

    /**
     * Tarjeta clicable con el titulo de una entrada.
     */
    public static final void TitledLabelPanel(PromptTraceEntry entry, ValueSource onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-832079955);
        // Both parameters are tracked here: bit 4 or 2 for entry, and bit 32 or 16 for onSelect.
        int dirty = (composer.changedInstance(entry) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ThemeColors palette = AppThemeDefaults.currentPalette(composer);
            composer.startReplaceGroup(-764914709);
            String title = entry.systemPrompt;
            if (StringUtils.L0(title)) {
                title = StringResources.getStringResource(R.string.search_log_title, composer);
            }
            composer.endReplaceGroup();
            // A full-width surface made clickable with onSelect as its click action, with 8-unit
            // rounded corners and a half-unit border in the divider color.
            Modifier modifier = ModifierExtensions.clickable(SizeModifiers.c(ModifierCompanion.b, 1.0f), false, null, null, onSelect, 15);
            SurfaceComposables.a(modifier, RoundedShapes.a(8.0f), palette.cardBackground, 0L, 0.0f, 0.0f, BorderStrokes.of(0.5f, palette.divider), ComposableLambdas.C(163051058, new ComposeLambda6(entry, palette, title, 19), composer), composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            DualModeInvoker block = new DualModeInvoker(entry, onSelect, changed, 0);
            scope.updateScope((kotlin.jvm.functions.Function2) block);
        }
    }

    /**
     * Pantalla principal del historial de busqueda.
     */
    public static final void SearchHistoryScreen(ValueSource onClose, DelegatingViewState original, Composer composer, int changed) {
        // getClass fails with a NullPointerException on a null onClose before any group is opened.
        onClose.getClass();
        composer.startRestartGroup(-704451092);
        // The constant 16 marks the view-state parameter as unchanged, so whether the body is
        // skipped depends on onClose and the caller's bits.
        int dirty = changed | (composer.changedInstance(onClose) ? 4 : 2) | 16;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // On first composition, or when defaults are invalid, the view state is resolved from
            // the current ViewModelStoreOwner and replaces whatever was passed in as original.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                androidx.lifecycle.ViewModelStoreOwner current = LocalStoreOwners.current(composer);
                // Having no owner is an illegal state. The return after it ends the method without
                // closing the restart group.
                if (current == null) {
                    PdfErrorHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ScopedViewModelFactory createHilt = SharedUtils.createViewModelFactory(current, composer);
                // Uses the owner's default creation extras when it provides a default factory, and
                // EmptyExtras.b otherwise.
                CreationExtras creationExtras = (current instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyExtras.b;
                Object resolved = CommonUtils.C(TypeReflector.a(DelegatingViewState.class), current, createHilt, creationExtras, composer);
                original = (DelegatingViewState) resolved;
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Recomposes this screen whenever the view state's state flow emits.
            androidx.compose.runtime.State historySlot = DatabaseUtil.collectAsState(original.state, composer);
            // The selected-entry slot starts as null and is created only once, because the
            // sentinel ComposerHolder.a marks an empty remembered slot.
            Object nullableRef = composer.rememberedValue();
            Object adapter = ComposerHolder.a;
            if (nullableRef == adapter) {
                nullableRef = Lazies.f0(null);
                composer.updateRememberedValue(nullableRef);
            }
            MutableState promptEntry = (MutableState) nullableRef;
            // The dialog-visible flag starts as false and is remembered in the same way.
            Object createdInstance = composer.rememberedValue();
            if (createdInstance == adapter) {
                createdInstance = Lazies.f0(Boolean.FALSE);
                composer.updateRememberedValue(createdInstance);
            }
            MutableState panelVisibleSlot = (MutableState) createdInstance;
            ThemeColors theme = AppThemeDefaults.currentPalette(composer);
            // The top-bar lambda gets onClose, the history state and the dialog flag. The content
            // lambda gets the history state, the theme and the selected-entry slot.
            Scaffolds.scaffold(null, ComposableLambdas.C(-1138544216, new ComposeLambda6(onClose, historySlot, panelVisibleSlot, 20), composer), null, null, null, 0, theme.background, 0L, null, ComposableLambdas.C(1223961661, new ComposeLambda5(historySlot, theme, promptEntry, 3), composer), composer, 805306416, 445);
            PromptTraceEntry selected = (PromptTraceEntry) promptEntry.getValue();
            if (selected != null) {
                composer.startReplaceGroup(-1090288026);
                // The reset callback for the selected entry is remembered, so HistoryItemPanel
                // gets the same instance on every recomposition. The 48 flags mark that argument
                // as unchanged.
                Object onSelect = composer.rememberedValue();
                if (onSelect == adapter) {
                    onSelect = new StateResetLambda(promptEntry, 9);
                    composer.updateRememberedValue(onSelect);
                }
                HistoryItemPanel(selected, (ValueSource) onSelect, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1090288027);
                composer.endReplaceGroup();
            }
            // When the flag is true, a second dialog gets the view state and both slots. Its
            // dismiss callback is a remembered StateResetLambda on the flag slot.
            boolean visible = ((Boolean) panelVisibleSlot.getValue()).booleanValue();
            if (visible) {
                composer.startReplaceGroup(-1090102956);
                long cardColor = theme.cardBackground;
                long titleColor = theme.textPrimary;
                long contentColor = theme.textSecondary;
                Object onCloseAction = composer.rememberedValue();
                if (onCloseAction == adapter) {
                    onCloseAction = new StateResetLambda(panelVisibleSlot, 10);
                    composer.updateRememberedValue(onCloseAction);
                }
                ValueSource closePanel = (ValueSource) onCloseAction;
                ComposableLambda content2 = ComposableLambdas.C(-992642631, new ComposeLambda6(original, promptEntry, panelVisibleSlot, 22), composer);
                ComposableLambda actionBar = ComposableLambdas.C(-325260741, new ComposeLambda10(panelVisibleSlot, 10), composer);
                ComposableLambda contentWrapper = CoroutineLauncher.n;
                ComposableLambda sizingPolicy = CoroutineLauncher.o;
                AlertDialogs.a(closePanel, content2, null, actionBar, contentWrapper, sizingPolicy, null, cardColor, 0L, titleColor, contentColor, null, composer, 1772598, 0, 12948);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1089018762);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            // The restart lambda captures original after the defaults block, so a recomposition
            // reuses the resolved view state.
            ChatScreenLambda block = new ChatScreenLambda(onClose, original, changed, 10);
            scope2.updateScope((kotlin.jvm.functions.Function2) block);
        }
    }

    /** Etiqueta del modo de busqueda de un resultado. */
    public static final String searchModeLabel(CachedResult result, Composer composer) {
        // Checks run in this order: an error, a pinned-only answer, no selected items, then the
        // exact mode. For example, debugInfo null, mode SEMANTIC, pinnedCount 0 and selectedCount
        // 3 gives the semantic label. pinnedCount 2 with recalledCount 0 gives answer_outside_host
        // whatever the mode is.
        if (result.debugInfo == null) {
            RetrievalStatus status = result.mode;
            if (status != RetrievalStatus.FAILED) {
                // This check comes before selectedCount, so a pinned-only result never shows a
                // retrieval mode.
                if (result.pinnedCount > 0 && result.recalledCount == 0) {
                    return HashRotate.l(composer, -692534191, R.string.answer_outside_host, composer, false);
                }
                // A selectedCount of 0, or the NONE mode, falls through to the unknown label
                // below.
                if (result.selectedCount > 0) {
                    if (status != RetrievalStatus.NONE) {
                        if (status == RetrievalStatus.LEXICAL) {
                            return HashRotate.l(composer, -692526705, R.string.search_history_mode_lexical, composer, false);
                        }
                        if (status == RetrievalStatus.LEXICAL_FALLBACK) {
                            return HashRotate.l(composer, -692522856, R.string.search_history_mode_fallback, composer, false);
                        }
                        if (status == RetrievalStatus.SEMANTIC) {
                            return HashRotate.l(composer, -692519248, R.string.search_history_mode_semantic, composer, false);
                        }
                        if (status == RetrievalStatus.HYBRID) {
                            return HashRotate.l(composer, -692515954, R.string.search_history_mode_hybrid, composer, false);
                        }
                        return HashRotate.l(composer, -692513908, R.string.search_history_mode_unknown, composer, false);
                    }
                }
                return HashRotate.l(composer, -692529908, R.string.search_history_mode_unknown, composer, false);
            }
        }
        // Reached when debugInfo is non-null or the mode is FAILED.
        return HashRotate.l(composer, -692537842, R.string.search_history_mode_error, composer, false);
    }

    /** Etiqueta legible del nombre de una herramienta. */
    public static final String toolLabel(String toolName, Composer composer) {
        // Each of the three fixed names, matched with Objects2.q, returns its own string resource.
        if (Objects2.q(toolName, "answer")) {
            return HashRotate.l(composer, -588227647, R.string.ai_tool_name_1, composer, false);
        }
        if (Objects2.q(toolName, "answer_with_extra_instructions")) {
            return HashRotate.l(composer, -588223700, R.string.ai_tool_name_2, composer, false);
        }
        if (Objects2.q(toolName, "tool_final_answer")) {
            return HashRotate.l(composer, -588220091, R.string.ai_tool_name_3, composer, false);
        }
        // For a name with the tool_request_ prefix, StringUtils.T0 derives text from the name and
        // prefix, and that text is parsed as an integer, with 0 used when parsing fails. The
        // number is then formatted into a string resource.
        if (kotlin.text.StringsKt.startsWith(toolName, "tool_request_", false)) {
            composer.startReplaceGroup(-1054844701);
            String rest = StringUtils.T0(toolName, "tool_request_");
            Integer intVal = kotlin.text.StringsKt.toIntOrNull(rest);
            int idx = intVal != null ? intVal.intValue() : 0;
            String result = StringResources.getFormattedStringResource(2131559014, new Object[]{idx}, composer);
            composer.endReplaceGroup();
            return result;
        }
        // Any other name is returned as it is, behind an empty group that keeps the slot layout
        // balanced.
        composer.startReplaceGroup(-588210700);
        composer.endReplaceGroup();
        return toolName;
    }
}
