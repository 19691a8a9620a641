/*
 * Builds the Jetpack Compose views for a memory feature: activity-log rows and their phases, entry
 * and section lists, an entry's detail block, and small status, empty-state and loading pieces.
 * Every composable follows the same cycle. It opens a restart group, folds each argument's changed
 * state into a dirty bit set, skips when nothing changed, otherwise emits layout nodes and text,
 * then registers a restart block that can recompose it alone. ActivityRow and PhaseRow share
 * statusLabel, phaseLabel and formatDuration. They and MemoryDetails build " · "-joined summary
 * lines from optional parts. Remembered values such as parsed details, content lambdas and
 * saveable flags live in the composer's slot table, so the order of remember and changed calls
 * must stay the same on every pass.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import android.content.Context;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Out of the build: the members of ButtonKt that no created path reaches (nothing outside ButtonKt
 * calls them, and MemoryExportScreen and the members it calls do not), moved here verbatim from
 * ButtonKt (the memory activity log, entry list and details views).
 */
final class ButtonKtUncalled {
    /**
     * A fixed set of two category strings, "core" and "query". The shown methods do not read it.
     */
    public static final Set<String> categories = ArrayExt.toSet(new String[]{"core", "query"});

    /**
     * Renders one activity-log row. The title comes from kind, the trailing text is the localized
     * status, and the supporting line is a " · "-joined summary. The row expands only when parsed
     * details contain items.
     */
    public static final void ActivityRow(MemoryActivityLog item, Composer composer, int changed) {
        // Fields are copied into locals once. Later steps read the locals, and label starts as the
        // raw kind so the switch below can replace it.
        long startedAt = item.startedAt;
        int retryCycle = item.retryCycle;
        String detailsJson = item.detailsJson;
        String status = item.status;
        String label = item.kind;
        // The restart group opened here must be closed by the endRestartGroup call at the end.
        // Every branch in between must balance its own start and end calls, or the slot table
        // falls out of step.
        composer.startRestartGroup(949243993);
        // Compose packs each parameter's state into bits 1-3 of dirty: 4 means item changed, and 2
        // means it compared equal. The caller's changed flags are OR-ed in, so a caller that
        // already knows the state can skip the comparison.
        int dirty = changed | (composer.changed(item) ? 4 : 2);
        // The body is skipped only when the item slot reads exactly 2 (unchanged) and bit 0 does
        // not force execution. Example: the same item with changed = 0 gives dirty = 2, so the row
        // skips. A new item gives dirty = 4 and runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The palette is read once and used later for the status color, the list colors and
            // the supporting and trailing content.
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            // Known kinds map to localized strings. Each case runs inside its own replace group so
            // switching kinds keeps the slot table consistent.
            switch (label) {
                // A Java switch on a String throws NullPointerException when the value is null, so
                // kind must not be null here.
                case "maintenance_planning":
                    label = GroupHelpers.stringInGroup(composer, 1690416922, 2131558808, composer, false);
                    break;
                case "daily_distillation":
                    label = GroupHelpers.stringInGroup(composer, 1690424408, 2131558805, composer, false);
                    break;
                case "memory_generation":
                    label = GroupHelpers.stringInGroup(composer, 1690434960, 2131558806, composer, false);
                    break;
                case "long_term_consolidation":
                    label = GroupHelpers.stringInGroup(composer, 1690428303, 2131558807, composer, false);
                    break;
                case "memory_organization":
                    label = GroupHelpers.stringInGroup(composer, 1690438482, 2131558810, composer, false);
                    break;
                case "turn_batch_consolidation":
                    label = GroupHelpers.stringInGroup(composer, 1690420912, 2131558811, composer, false);
                    break;
                case "model_call":
                    label = GroupHelpers.stringInGroup(composer, 1690431504, 2131558809, composer, false);
                    break;
                // For an unknown kind, the item's own label wins. If that is null, the raw kind
                // string is shown unchanged.
                default: {
                    // This empty replace group gives the unknown-kind path a group of its own, so
                    // moving between a known and an unknown kind changes group keys instead of
                    // misaligning slots.
                    composer.startReplaceGroup(864057870);
                    composer.end(false);
                    String customLabel = item.label;
                    if (customLabel != null) {
                        label = customLabel;
                    }
                    break;
                }
            }
            // statusLabel also switches on status and falls back to the raw text. The color switch
            // below therefore sees the same raw status that statusLabel mapped.
            String statusText = statusLabel(status, composer);
            long statusColor;
            // The status color is the scheme's error color for failed or blocked. Active and
            // successful states use the primary text color, and everything else, including no_op,
            // skipped or unknown, falls back to the secondary color.
            switch (status) {
                // failed and blocked fall through to one shared branch, so both get the error
                // color inside a single group.
                case "failed":
                case "blocked":
                    composer.startReplaceGroup(1690453022);
                    // The error color comes from the Material color scheme composition local, not
                    // from the custom palette the other two branches use.
                    statusColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error;
                    composer.end(false);
                    break;
                case "scheduled":
                case "succeeded":
                case "running":
                    composer.startReplaceGroup(1690449317);
                    composer.end(false);
                    statusColor = themeColors.textPrimary;
                    break;
                default:
                    composer.startReplaceGroup(1690454215);
                    composer.end(false);
                    statusColor = themeColors.textSecondary;
                    break;
            }
            String providerLabel = item.providerLabel;
            // Display labels are preferred over raw ids, separately for provider and model.
            String provider = providerLabel == null ? item.providerId : providerLabel;
            String modelLabel = item.modelLabel;
            // Null parts are dropped before joining. Example: provider "A" with no model gives
            // "A", and both present gives "A / M". With neither, the result is empty and is left
            // out of the summary below.
            String providerModel = CollectionsKt.joinToString(ArrayExt.filterNotNull(new String[]{provider, modelLabel == null ? item.modelId : modelLabel}), " / ", null, null, null, 62);
            // The parsed details are remembered and re-parsed only when detailsJson changes or
            // nothing is cached yet.
            boolean detailsChanged = composer.changed(detailsJson);
            Object parsedDetails = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            Collection collection = null;
            if (detailsChanged || parsedDetails == empty) {
                // Unparseable details are treated as absent.
                if (detailsJson != null) {
                    Object parsed;
                    try {
                        // This try/catch plays the role of a runCatching: a thrown exception is
                        // wrapped in a ResultFailure rather than propagated out of composition.
                        parsed = ChatUiState.Companion.parse(detailsJson);
                    } catch (Throwable e) {
                        parsed = new ResultFailure(e);
                    }
                    // Any exception while parsing becomes null, so a malformed payload never
                    // breaks the row; it just can't expand.
                    parsedDetails = (ChatUiState) (parsed instanceof ResultFailure ? null : parsed);
                } else {
                    parsedDetails = null;
                }
                // A null result is stored too, so a missing or unparseable payload is not parsed
                // again until detailsJson itself changes.
                composer.updateRememberedValue(parsedDetails);
            }
            ChatUiState details = (ChatUiState) parsedDetails;
            // The expanded flag is saveable and keyed on item.id. It survives configuration
            // changes and resets when the row shows a different item.
            Object[] inputs = {item.id};
            // The initializer object is remembered once, so rememberSaveable receives the same
            // instance on each pass instead of a new one per recomposition.
            Object initializer = composer.rememberedValue();
            if (initializer == empty) {
                initializer = new ListHolder(9);
                composer.updateRememberedValue(initializer);
            }
            MutableState expanded = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (ClickHandler) initializer, composer, 48);
            // This replace group wraps the whole summary build and is closed after the parts list
            // is built.
            composer.startReplaceGroup(1690469546);
            // Parts are collected in a mutable builder and joined only once all optional pieces
            // have been decided.
            ListBuilder parts = ListBuilderKt.createListBuilder();
            // startedAt is epoch seconds, formatted in the device's default zone as yyyy-MM-dd
            // HH:mm:ss.
            String formattedTime = ButtonKt.timeFormatter.format(Instant.ofEpochSecond(startedAt));
            parts.add(formattedTime);
            if (!StringKt.isBlank(providerModel)) {
                parts.add(providerModel);
            }
            Number inputSnapshots = item.inputSnapshots;
            Boolean hasSnapshots;
            // hasSnapshots records whether the snapshot count was shown. It is Boolean.TRUE or
            // null, never FALSE.
            if (inputSnapshots == null) {
                // An empty group for the null case keeps the group structure parallel with the
                // non-null case, which adds the snapshot string.
                composer.startReplaceGroup(1428422518);
                composer.end(false);
                hasSnapshots = null;
            } else {
                composer.startReplaceGroup(1428422519);
                // The count is narrowed with intValue before formatting, so any fractional part of
                // a Number is dropped.
                parts.add(UiResources.stringResource(2131558816, new Object[]{Integer.valueOf(inputSnapshots.intValue())}, composer));
                composer.end(false);
                hasSnapshots = Boolean.TRUE;
            }
            // The turn count is shown only when there is no snapshot count, so at most one of the
            // two appears.
            if (hasSnapshots == null) {
                // This outer group wraps the turn-count branch. It is closed by the end call after
                // the else branch, and the inner group by the end call just before it.
                composer.startReplaceGroup(1428516728);
                Number inputTurns = item.inputTurns;
                if (inputTurns == null) {
                    composer.startReplaceGroup(1428516727);
                } else {
                    composer.startReplaceGroup(1428516728);
                    parts.add(UiResources.stringResource(2131558834, new Object[]{Integer.valueOf(inputTurns.intValue())}, composer));
                }
                composer.end(false);
            } else {
                // When snapshots were shown, this empty group stands in for the whole turn-count
                // block, and the following end closes it.
                composer.startReplaceGroup(1431551065);
            }
            composer.end(false);
            Number operationCount = item.operationCount;
            // The operation count and attempt use the same pattern: a group is opened in either
            // branch, the string is added only for a non-null value, and one shared end closes
            // whichever group was opened.
            if (operationCount == null) {
                composer.startReplaceGroup(1428608146);
            } else {
                composer.startReplaceGroup(1428608147);
                parts.add(UiResources.stringResource(2131558818, new Object[]{Integer.valueOf(operationCount.intValue())}, composer));
            }
            composer.end(false);
            Number attempt = item.attempt;
            if (attempt == null) {
                composer.startReplaceGroup(1428697178);
            } else {
                composer.startReplaceGroup(1428697179);
                parts.add(UiResources.stringResource(2131558803, new Object[]{Integer.valueOf(attempt.intValue())}, composer));
            }
            composer.end(false);
            // The retry cycle appears only when positive; 0 (and any negative value) is omitted.
            if (retryCycle > 0) {
                // Example: retryCycle 2 adds the retry string formatted with 2, while 0 opens only
                // the empty group below.
                composer.startReplaceGroup(1431563311);
                parts.add(UiResources.stringResource(2131558826, new Object[]{Integer.valueOf(retryCycle)}, composer));
            } else {
                composer.startReplaceGroup(1428855031);
            }
            composer.end(false);
            String message = item.message;
            // A blank message is treated like a missing one and adds nothing to the summary.
            if (message != null) {
                if (StringKt.isBlank(message)) {
                    message = null;
                }
                if (message != null) {
                    parts.add(message);
                }
            }
            Long finishedAt = item.finishedAt;
            // Duration runs to finishedAt when set, and otherwise to updatedAt, so a running item
            // shows elapsed time so far.
            parts.add(formatDuration(startedAt, finishedAt != null ? finishedAt.longValue() : item.updatedAt, composer));
            // The summary order is: time, provider/model, snapshots or turns, operations, attempt,
            // retry cycle, message, duration.
            ListBuilder builtParts = ListBuilderKt.build(parts);
            composer.end(false);
            // Parts are joined with a middle dot between spaces, so three parts a, b and c give "a
            // · b · c". The duration is always the last part.
            String summary = CollectionsKt.joinToString(builtParts, " \u00b7 ", null, null, null, 62);
            // collection stays null when details are null, and the clickable check below treats
            // that the same as an empty list.
            if (details != null) {
                collection = details.items;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier rowModifier;
            // Rows are only clickable when there are details to expand.
            if (collection != null && !collection.isEmpty()) {
                composer.startReplaceGroup(868388198);
                Modifier tagged = UiExt.testTag(modifierCompanion, "memory_activity_row");
                // The ripple indication, the test tag and the remembered toggle exist only in this
                // branch, inside its own replace group.
                ClickIndication indication = new ClickIndication(0);
                boolean expandedChanged = composer.changed(expanded);
                Object toggle = composer.rememberedValue();
                // The toggle callback is rebuilt only when the expanded state object changes.
                if (expandedChanged || toggle == empty) {
                    // The toggle holds the expanded state object, so it must be rebuilt when a new
                    // state instance arrives or it would flip a stale state.
                    toggle = new ToggleCallback(expanded, 29);
                    composer.updateRememberedValue(toggle);
                }
                rowModifier = Animations.clickable(tagged, false, null, indication, (ClickHandler) toggle, 11);
                composer.end(false);
            } else {
                composer.startReplaceGroup(868552963);
                composer.end(false);
                // The same test tag is applied in both branches, so a test finds the row whether
                // or not it can expand.
                rowModifier = UiExt.testTag(modifierCompanion, "memory_activity_row");
            }
            // Colors use a transparent container, so the row shows whatever lies behind it.
            // Headline, supporting and trailing text take the palette's primary, secondary and
            // disabled colors.
            ListItemColors colors = ListItemDefaults.colors(Color2.TRANSPARENT, themeColors.textPrimary, 0L, themeColors.textSecondary, themeColors.textDisabled, composer, 460);
            // The headline shows the label. The supporting slot gets the summary, palette, item,
            // details and expanded state. The trailing slot gets the status text, status color,
            // details and expanded state, so both slots can react to expansion.
            ListItemKt.ListItem(ComposableLambdaKt.rememberComposableLambda(1477626423, new LabelContent(label, 10), composer), rowModifier,
                    ComposableLambdaKt.rememberComposableLambda(2022826170, new ComposeLambda2(summary, themeColors, item, details, expanded, 2), composer), null,
                    ComposableLambdaKt.rememberComposableLambda(-1908674628, new LoadingSpinnerContent(statusText, statusColor, details, expanded), composer), colors, composer, 199686, 404);
        } else {
            // When skipping, the composer jumps past this group and keeps the row's existing slots
            // and nodes.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the composition needs no way to restart this scope, so
        // the restart block is registered only when a scope exists.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block carries item and the original changed flags, so the runtime can
            // recompose just this row with the same argument.
            restartScope.updateScope(new CancelAction(changed, 16, item));
        }
    }

    /**
     * Lazy list of activity items with 16dp padding on all sides and 12dp between entries. The
     * item content lambda is remembered and rebuilt only when a different list instance is passed.
     */
    public static final void ActivityList(List list, Composer composer, int changed) {
        composer.startRestartGroup(1635864854);
        // Only one argument is tracked, in bits 1-3: 4 for a new list instance and 2 for the same
        // one.
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            FillModifier fillWidth = SizeKt.FillWholeMaxWidth;
            ContentPadding contentPadding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
            SpacedArrangement spacing = new SpacedArrangement(12.0F, new ArrangementAnchor(0, (byte) 0));
            // changedInstance compares by identity. A new list with equal contents rebuilds the
            // content, while changing the same list in place does not.
            boolean listChanged = composer.changedInstance(list);
            Object content = composer.rememberedValue();
            if (listChanged || content == ComposerCompanion.Empty) {
                // The content holds the list, and LazyColumn uses it to emit one item per activity
                // entry.
                content = new ActivityListContent(list, 2);
                composer.updateRememberedValue(content);
            }
            ContainerKt.LazyColumn(24966, 490, null, null, spacing, composer, null, (Callback) content, null, fillWidth, contentPadding, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the list and the original changed flags so this list can
            // recompose on its own.
            restartScope.updateScope(new ListUpdate(changed, 0, list));
        }
    }

    /**
     * A single " · "-joined line for one phase: label, status, and then the optional duration,
     * snapshot count, operation count and detail.
     */
    public static final void PhaseRow(MemoryActivityPhase phase, Composer composer, int changed) {
        composer.startRestartGroup(-960953146);
        int dirty = changed | (composer.changed(phase) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            // This replace group wraps the summary build and is closed just after the parts list
            // is built.
            composer.startReplaceGroup(-57999791);
            ListBuilder parts = ListBuilderKt.createListBuilder();
            // The label and status always come first. Both helpers switch on their argument, so a
            // null phase or status throws here.
            parts.add(phaseLabel(phase.phase, composer));
            parts.add(statusLabel(phase.status, composer));
            Number finishedAt = phase.finishedAt;
            // Without finishedAt no duration is shown; unlike ActivityRow, there is no fallback to
            // another timestamp.
            if (finishedAt == null) {
                composer.startReplaceGroup(-990927804);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-990927803);
                long finishedAtValue = finishedAt.longValue();
                // Example: startedAt 10 and finishedAt 70 give 60 seconds, which formatDuration
                // shows as 1 minute and 0 seconds.
                parts.add(formatDuration(phase.startedAt, finishedAtValue, composer));
                composer.end(false);
            }
            Number inputSnapshots = phase.inputSnapshots;
            if (inputSnapshots == null) {
                composer.startReplaceGroup(-990797449);
            } else {
                composer.startReplaceGroup(-990797448);
                parts.add(UiResources.stringResource(2131558816, new Object[]{Integer.valueOf(inputSnapshots.intValue())}, composer));
            }
            composer.end(false);
            Number operationCount = phase.operationCount;
            if (operationCount == null) {
                composer.startReplaceGroup(-990681571);
            } else {
                composer.startReplaceGroup(-990681570);
                parts.add(UiResources.stringResource(2131558818, new Object[]{Integer.valueOf(operationCount.intValue())}, composer));
            }
            composer.end(false);
            String detail = phase.detail;
            if (detail == null) {
                composer.startReplaceGroup(-990576326);
            } else {
                composer.startReplaceGroup(-990576325);
                // The detail text is passed as a format argument to a localized string rather than
                // added raw, unlike the item message in ActivityRow.
                parts.add(UiResources.stringResource(2131558815, new Object[]{detail}, composer));
            }
            composer.end(false);
            ListBuilder builtParts = ListBuilderKt.build(parts);
            composer.end(false);
            // The result is one line such as "label · status · duration", with optional parts left
            // out and no trailing separator.
            String summary = CollectionsKt.joinToString(builtParts, " \u00b7 ", null, null, null, 62);
            TextStyle style = ((Typography) composer.consume(TypographyKt.LocalTypography)).bodySmall;
            long color = themeColors.textSecondary;
            // The line uses small body text in the secondary color, with 2dp top padding and a
            // test tag for locating phases.
            TextKt.Text(summary, PaddingKt.paddingEach(UiExt.testTag(ModifierCompanion.INSTANCE, "memory_activity_phase"), 0.0F, 2.0F, 0.0F, 0.0F, 13), color, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the phase and the original changed flags.
            restartScope.updateScope(new CancelAction(changed, 17, phase));
        }
    }

    /**
     * Each of the six parameters has a 2-bit changed slot. Tab compares by ordinal, so only
     * identity of the enum constant matters.
     */
    public static final void MemoryEntryList(boolean loading, String query, List entries, List sections, int totalCount, MemoryTab tab, Composer composer, int changed) {
        composer.startRestartGroup(-2066742349);
        // Entries and sections are compared by identity, while loading, query and totalCount are
        // compared by equality. tab goes through its ordinal, so each parameter sets 4 or 2
        // shifted into its own 3-bit slot.
        int dirty = changed | (composer.changed(loading) ? 4 : 2) | (composer.changed(query) ? 32 : 16) | (composer.changedInstance(entries) ? 256 : 128) | (composer.changedInstance(sections) ? 2048 : 1024)
                | (composer.changed(totalCount) ? 16384 : 8192) | (composer.changed(tab.ordinal()) ? 131072 : 65536);
        // 74898 is the all-unchanged pattern for the six slots, so work is skipped only when every
        // argument is unchanged.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            FillModifier fillWidth = SizeKt.FillWholeMaxWidth;
            ContentPadding contentPadding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
            SpacedArrangement spacing = new SpacedArrangement(12.0F, new ArrangementAnchor(0, (byte) 0));
            // The list content is rebuilt if any input changed, including the palette. For entries
            // and sections, it also rechecks instance identity directly instead of relying only on
            // the dirty bits.
            boolean contentChanged = (dirty & 0xe) == 4 | (0x70000 & dirty) == 131072 | composer.changedInstance(entries) | (dirty & 0x70) == 32 | composer.changed(themeColors)
                    | (dirty & 0xe000) == 16384 | composer.changedInstance(sections);
            Object content = composer.rememberedValue();
            if (contentChanged || content == ComposerCompanion.Empty) {
                // The content captures all seven values, including the palette, so a rebuild is
                // needed whenever any of them differs from the captured copy.
                MemoryListContent listContent = new MemoryListContent(loading, tab, entries, query, totalCount, themeColors, sections);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            // The LazyColumn takes the same full width, 16dp padding and 12dp spacing as
            // ActivityList, so both lists line up when shown in turn.
            ContainerKt.LazyColumn(24966, 490, null, null, spacing, composer, null, (Callback) content, null, fillWidth, contentPadding, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps every argument and the original changed flags, so
            // recomposing this list alone reproduces the same inputs.
            restartScope.updateScope(new MemoryListRestart(loading, query, entries, sections, totalCount, tab, changed));
        }
    }

    /**
     * Tappable status line. The minimum height is 50dp and it spans the full width. Clicking is
     * disabled when enabled is false, and the text color then drops to the disabled color.
     */
    public static final void StatusText(String text, boolean enabled, ClickHandler onOpenActivity, Composer composer, int changed) {
        composer.startRestartGroup(962108456);
        // text fills the first slot: 4 when it changed and 2 when it compared equal.
        int flags = changed | (composer.changed(text) ? 4 : 2);
        // The enabled flag is compared only when the caller hasn't already supplied its slot
        // (changed & 0x30 == 0).
        int dirty = ((changed & 0x30) == 0 ? flags | (composer.changed(enabled) ? 32 : 16) : flags) | (composer.changedInstance(onOpenActivity) ? 256 : 128);
        // 146 is 2 + 16 + 128, the unchanged value for text, enabled and onOpenActivity, so the
        // body is skipped only when all three match.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Modifier order matters here. Full width and a 50dp minimum height come first, then
            // the click handler, then 16dp horizontal padding. Because the padding follows
            // clickable, it lies inside the tappable area.
            Modifier modifier = PaddingKt.paddingWithDefaults(Animations.clickable(SizeKt.heightIn(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 50.0F, 0.0F, 2), enabled, null, new ClickIndication(0), onOpenActivity, 10), 16.0F, 0.0F, 2);
            // The box centers its single child, so the text sits in the middle of the 50dp-high
            // area.
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            // The compound key hash ties the emitted node to its position in the composition,
            // which saved state needs.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            // The modifier is materialized for the current composition before it is applied to the
            // node below.
            Modifier materialized = CoroutineLauncher.materialize(composer, modifier);
            NodeConstructor constructor = ComposeUiNodeSetters.Constructor;
            // Emits the box layout node: it is created when inserting and reused otherwise. The
            // policy, locals, key hash and modifier are then applied in this order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNodeSetters.SetMeasurePolicy, measurePolicy);
            Updater.set(composer, ComposeUiNodeSetters.SetResolvedCompositionLocals, locals);
            Updater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeSetters.SetCompositeKeyHash);
            Updater.apply(composer, ComposeUiNodeSetters.ApplyReuse);
            Updater.set(composer, ComposeUiNodeSetters.SetModifier, materialized);
            TextStyle style = ((Typography) composer.consume(TypographyKt.LocalTypography)).bodyLarge;
            FontWeight weight = FontWeight.W500;
            long color;
            // The palette is read separately in each branch. Each read sits inside its own replace
            // group, so switching enabled swaps groups cleanly.
            if (enabled) {
                composer.startReplaceGroup(1060505338);
                color = MemoryFloatingPanelKt.currentPalette(composer).textPrimary;
            } else {
                composer.startReplaceGroup(1060506715);
                color = MemoryFloatingPanelKt.currentPalette(composer).textDisabled;
            }
            composer.end(false);
            // Text is limited to 1 line. The mask dirty & 0xe forwards text's changed bits to the
            // Text call.
            TextKt.Text(text, null, color, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0, style, composer, dirty & 0xe | 0x180000, 24960, 110522);
            // Closes the box node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RecomposeLambda2(text, enabled, onOpenActivity, changed));
        }
    }

    /**
     * Row with a 34dp rounded icon surface, a 12dp gap and a weighted title/body column. It has no
     * parameters, so only the changed flag decides whether it skips.
     */
    public static final void EmptyState(int changed, Composer composer) {
        composer.startRestartGroup(1295732153);
        // With no parameters, a changed value of 0 means the caller proved nothing changed, so the
        // body is skipped. Any other value forces it to run.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The row spans the full width with 16dp and 14dp of padding around its content.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 14.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Children are centered vertically, so the 34dp icon and the two text lines share a
            // middle line.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(SpacingLayouts.layoutThree, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier materialized = CoroutineLauncher.materialize(composer, modifier);
            NodeConstructor constructor = ComposeUiNodeSetters.Constructor;
            // The row node opened here stays open while the icon, spacer and column are emitted
            // inside it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            Updater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            Updater.setCompositeKeyHash(composer, keyHashValue, setKeyHash);
            NodeAction applyReuse = ComposeUiNodeSetters.ApplyReuse;
            Updater.apply(composer, applyReuse);
            NodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
            Updater.set(composer, setModifier, materialized);
            // The icon surface is 34dp with 8dp rounded corners, colored from the palette's accent
            // container with primary content.
            SurfaceKt.Surface(SizeKt.size(modifierCompanion, 34.0F), CornerShapes.rounded(8.0F), themeColors.accentContainer, themeColors.textPrimary, 0.0F, 0.0F, null, ComposableLambdaKt.emptyStateIcon, composer, 12582918, 112);
            UiResources.Spacer(composer, SizeKt.width(modifierCompanion, 12.0F));
            // The weight fill flag is true, so the column takes all the width left after the icon
            // and the 12dp spacer.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(SpacingLayouts.layoutDefault, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
            Modifier columnMaterialized = CoroutineLauncher.materialize(composer, weight);
            // The column node is emitted inside the still-open row. The constructor and setters
            // are reused from the row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocals, columnLocals);
            // This helper sets the key hash and applies the reuse step in one call, matching the
            // separate steps used for the row.
            GroupHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyReuse);
            Updater.set(composer, setModifier, columnMaterialized);
            String title = UiResources.stringResource(2131558774, composer);
            ProvidableLocal localTypography = TypographyKt.LocalTypography;
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).bodyLarge;
            FontWeight titleWeight = FontWeight.W600;
            // The title uses large body text at weight 600 in the primary color.
            TextKt.Text(title, null, themeColors.textPrimary, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            Modifier bodyModifier = PaddingKt.paddingEach(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            String body = UiResources.stringResource(2131558773, composer);
            TextStyle bodyStyle = ((Typography) composer.consume(localTypography)).bodySmall;
            // The body line uses small body text in the secondary color, with 2dp top padding
            // below the title.
            TextKt.Text(body, bodyModifier, themeColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
            // Two ends close the column and then the row, in reverse of the order they were
            // opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps only the changed flags, since there are no arguments to
            // carry.
            restartScope.updateScope(new RestartUpdate(changed, 4));
        }
    }

    /**
     * The collapsed state is saveable with no keys, so it persists for the life of this composable
     * regardless of which list is shown.
     */
    public static final void ActivityTimeline(List list, Composer composer, int changed) {
        composer.startRestartGroup(1016812544);
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // An empty inputs array means rememberSaveable is never reset by a key change.
            Object[] inputs = new Object[0];
            Object initializer = composer.rememberedValue();
            if (initializer == ComposerCompanion.Empty) {
                // The initializer object is remembered once and passed as the same instance on
                // each pass.
                initializer = new ListHolder(11);
                composer.updateRememberedValue(initializer);
            }
            MutableState collapsed = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (ClickHandler) initializer, composer, 48);
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            // The backdrop content receives the list, the collapsed state and the palette.
            // Toggling collapsed reaches that content without recomposing this function's own
            // group.
            MemoryFloatingPanelKt.Backdrop(null, null, ComposableLambdaKt.rememberComposableLambda(1959080791, new ComposeLambda5(list, collapsed, themeColors, 11), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the list and the original changed flags.
            restartScope.updateScope(new ListUpdate(changed, 1, list));
        }
    }

    /**
     * defaults bit 2 marks subtitle as omitted. In that case its slot is marked static (0x30) and
     * the value is forced to null before use.
     */
    public static final void MemorySection(String title, String subtitle, boolean selected, boolean enabled, ClickHandler onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2020764775);
        // title fills slot 1: 4 when it changed and 2 when it compared equal.
        int flags = (composer.changed(title) ? 4 : 2) | changed;
        int subtitleDefault = defaults & 2;
        int dirty;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty = flags | 0x30;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirty = flags | (composer.changed(subtitle) ? 32 : 16);
        }
        // The selected, enabled and onClick slots are compared only when the caller left them
        // unset in changed.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClick) ? 16384 : 8192) : dirty;
        // 9362 is the all-unchanged pattern across the five slots.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            // The null default is applied only in the executing branch, so a skipped pass never
            // computes a subtitle value.
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            long primary = themeColors.textPrimary;
            long disabled = themeColors.textDisabled;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The click area is clipped to 8dp rounded corners, so the ripple follows the shape.
            // Clicks are ignored when enabled is false.
            Modifier modifier = PaddingKt.padding(Animations.clickable(Animations.clip(SizeKt.fillMaxWidth(PaddingKt.paddingWithDefaults(modifierCompanion, 0.0F, 2.0F, 1), 1.0F), CornerShapes.rounded(8.0F)), enabled, null, new ClickIndication(3), onClick, 10),
                    12.0F, 10.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The row centers its children vertically, so the 24dp icon box lines up with the
            // title column.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(SpacingLayouts.layoutThree, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier materialized = CoroutineLauncher.materialize(composer, modifier);
            NodeConstructor constructor = ComposeUiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            Updater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            Updater.setCompositeKeyHash(composer, keyHashValue, setKeyHash);
            NodeAction applyReuse = ComposeUiNodeSetters.ApplyReuse;
            Updater.apply(composer, applyReuse);
            NodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
            Updater.set(composer, setModifier, materialized);
            // A fixed 24dp box holds the check mark, so the space it takes does not depend on
            // selection.
            Modifier iconBox = SizeKt.size(modifierCompanion, 24.0F);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalScope();
            Modifier boxMaterialized = CoroutineLauncher.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocals, boxLocals);
            GroupHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyReuse);
            Updater.set(composer, setModifier, boxMaterialized);
            // The 24dp icon box is always emitted, even when empty, so titles stay aligned whether
            // or not a row is selected.
            if (selected) {
                composer.startReplaceGroup(1658675852);
                // The 20dp check icon sits centered in the 24dp box and uses the primary color, or
                // the disabled color when the section is disabled.
                IconKt.Icon(UiExt.checkIcon(), null, SizeKt.size(modifierCompanion, 20.0F), enabled ? primary : disabled, composer, 432, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1658976645);
                composer.end(false);
            }
            // This end closes only the icon box. The row stays open for the spacer and the text
            // column.
            composer.end(true);
            // A 10dp gap separates the icon box from the text column.
            UiResources.Spacer(composer, SizeKt.width(modifierCompanion, 10.0F));
            // The weight fill flag is true, so the column takes all the width left after the icon
            // box and the gap.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(SpacingLayouts.layoutDefault, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
            Modifier columnMaterialized = CoroutineLauncher.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocals, columnLocals);
            GroupHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyReuse);
            Updater.set(composer, setModifier, columnMaterialized);
            ProvidableLocal localTypography = TypographyKt.LocalTypography;
            // The title allows at most 2 lines and uses the disabled color when the section is
            // disabled.
            TextKt.Text(title, null, enabled ? primary : disabled, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((Typography) composer.consume(localTypography)).bodyLarge, composer, dirtyAll & 0xe,
                    24960, 110586);
            // A null subtitle, whether passed or defaulted, emits only an empty group and no text
            // node.
            if (subtitleValue == null) {
                composer.startReplaceGroup(667319326);
                composer.end(false);
            } else {
                composer.startReplaceGroup(667319327);
                Modifier subtitleModifier = PaddingKt.paddingEach(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                TextStyle subtitleStyle = ((Typography) composer.consume(localTypography)).bodySmall;
                // The subtitle is limited to one line, set 2dp below the title in small body text,
                // using the secondary color or the disabled color.
                TextKt.Text(subtitleValue, subtitleModifier, enabled ? themeColors.textSecondary : disabled, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 48, 24960, 110584);
                composer.end(false);
            }
            // Closes the column and then the row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block passes subtitleValue (already null when defaulted) along with the
            // original defaults mask, so the default is applied again on restart.
            restartScope.updateScope(new LabelRowContent(title, subtitleValue, selected, enabled, onClick, changed, defaults));
        }
    }

    /**
     * Shows a memory entry with a metadata line made of the optional prefix, then the source,
     * sensitivity and scope labels. Unknown values of each map to a fallback string, not the raw
     * value.
     */
    public static final void MemoryDetails(MemoryProjectionEntry memoryProjectionEntry, String prefix, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2122603185);
        int flags = changed | (composer.changed(memoryProjectionEntry) ? 4 : 2);
        // Bit value 2 of defaults marks prefix as omitted.
        int prefixDefault = defaults & 2;
        int dirty;
        String prefixValue;
        // When defaults bit 2 is set, prefix counts as omitted and is treated as null below.
        if (prefixDefault != 0) {
            dirty = flags | 0x30;
            prefixValue = prefix;
        } else {
            prefixValue = prefix;
            dirty = flags | (composer.changed(prefix) ? 32 : 16);
        }
        // 18 is 2 + 16, the unchanged value for the entry and prefix slots. The body is skipped
        // only when both match and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (prefixDefault != 0) {
                // A defaulted prefix becomes null inside the executing branch, so it is never
                // added to the parts.
                prefixValue = null;
            }
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            composer.startReplaceGroup(-287799149);
            // This replace group wraps the metadata build and is closed right after the list is
            // built.
            ListBuilder parts = ListBuilderKt.createListBuilder();
            if (prefixValue != null) {
                parts.add(prefixValue);
            }
            String sourceLabel;
            // A null source throws here, as in any Java switch on a String. The same holds for
            // sensitivity and scope below.
            switch (memoryProjectionEntry.source) {
                case "explicit_user_statement":
                    sourceLabel = GroupHelpers.stringInGroup(composer, -860851052, 2131558876, composer, false);
                    break;
                case "user_confirmed":
                    sourceLabel = GroupHelpers.stringInGroup(composer, -860844821, 2131558878, composer, false);
                    break;
                case "assistant_inferred":
                    sourceLabel = GroupHelpers.stringInGroup(composer, -860847793, 2131558875, composer, false);
                    break;
                default:
                    sourceLabel = GroupHelpers.stringInGroup(composer, -860842718, 2131558877, composer, false);
                    break;
            }
            // The source label always follows the optional prefix. Sensitivity and scope follow in
            // that order, so the line has three or four parts.
            parts.add(sourceLabel);
            String sensitivityLabel;
            switch (memoryProjectionEntry.sensitivity) {
                case "sensitive":
                    sensitivityLabel = GroupHelpers.stringInGroup(composer, 1640795857, 2131558873, composer, false);
                    break;
                case "private":
                    sensitivityLabel = GroupHelpers.stringInGroup(composer, 1640793071, 2131558872, composer, false);
                    break;
                case "normal":
                    sensitivityLabel = GroupHelpers.stringInGroup(composer, 1640790382, 2131558871, composer, false);
                    break;
                default:
                    sensitivityLabel = GroupHelpers.stringInGroup(composer, 1640797973, 2131558874, composer, false);
                    break;
            }
            parts.add(sensitivityLabel);
            String scopeLabel;
            switch (memoryProjectionEntry.scope) {
                case "personal":
                    scopeLabel = GroupHelpers.stringInGroup(composer, -592719777, 2131558866, composer, false);
                    break;
                case "work":
                    scopeLabel = GroupHelpers.stringInGroup(composer, -592722053, 2131558867, composer, false);
                    break;
                case "general":
                    scopeLabel = GroupHelpers.stringInGroup(composer, -592724290, 2131558864, composer, false);
                    break;
                default:
                    scopeLabel = GroupHelpers.stringInGroup(composer, -592717892, 2131558865, composer, false);
                    break;
            }
            parts.add(scopeLabel);
            ListBuilder builtParts = ListBuilderKt.build(parts);
            composer.end(false);
            // Example: a null prefix with known source, sensitivity and scope gives "source ·
            // sensitivity · scope". A prefix p adds "p · " in front.
            String summary = CollectionsKt.joinToString(builtParts, " \u00b7 ", null, null, null, 62);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The column spans the full width with 16dp and 12dp of padding around its content.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 12.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(SpacingLayouts.layoutDefault, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier materialized = CoroutineLauncher.materialize(composer, modifier);
            NodeConstructor constructor = ComposeUiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNodeSetters.SetMeasurePolicy, columnPolicy);
            Updater.set(composer, ComposeUiNodeSetters.SetResolvedCompositionLocals, locals);
            Updater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeSetters.SetCompositeKeyHash);
            Updater.apply(composer, ComposeUiNodeSetters.ApplyReuse);
            Updater.set(composer, ComposeUiNodeSetters.SetModifier, materialized);
            // The entry content sits inside a selection container so its text can be selected. The
            // entry and palette are captured by the content lambda.
            ContainerKt.SelectionContainer(null, ComposableLambdaKt.rememberComposableLambda(1900177802, new ChatScreenLambda(memoryProjectionEntry, themeColors, 5), composer), composer, 48, 1);
            Modifier summaryModifier = PaddingKt.paddingEach(modifierCompanion, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            TextStyle style = ((Typography) composer.consume(TypographyKt.LocalTypography)).bodySmall;
            // The metadata line goes below the selectable content, with 6dp top padding, small
            // body text and the secondary color.
            TextKt.Text(summary, summaryModifier, themeColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
            // This end closes the column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // As in MemorySection, the restart block carries the possibly nulled prefix and the
            // original defaults, so a defaulted prefix is nulled again on restart.
            restartScope.updateScope(new RestartUpdate2(memoryProjectionEntry, prefixValue, changed, defaults));
        }
    }

    /**
     * List row with a title, a count line and a trailing selection indicator. The whole row is
     * clickable.
     */
    public static final void MemoryDialog(String title, Integer count, boolean selected, ClickHandler onClick, Composer composer, int changed) {
        composer.startRestartGroup(-144047382);
        // The four slots are title and count by equality, selected by equality, and onClick by
        // identity.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(count) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 1170 is the all-unchanged pattern for the four slots.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            // The click handler covers the whole list item, using the clickable helper's default
            // arguments.
            Modifier modifier = Animations.clickable(ModifierCompanion.INSTANCE, false, null, null, onClick, 15);
            ListItemColors colors = ListItemDefaults.colors(Color2.TRANSPARENT, themeColors.textPrimary, 0L, themeColors.textSecondary, themeColors.textDisabled, composer, 460);
            // The headline shows the title, the supporting slot formats the count, and the
            // trailing slot renders based on selected. The ListItem colors match ActivityRow's.
            ListItemKt.ListItem(ComposableLambdaKt.rememberComposableLambda(1846460620, new LabelContent(title, 11), composer), modifier, ComposableLambdaKt.rememberComposableLambda(-1685774167, new CancelAction(19, count), composer), null,
                    ComposableLambdaKt.rememberComposableLambda(1686025703, new ConditionalContent(selected, 1), composer), colors, composer, 199686, 404);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps all four arguments and the original changed flags.
            restartScope.updateScope(new MemoryDialogUpdate(title, count, selected, onClick, changed, 1));
        }
    }

    /**
     * Shows a backdrop whose content is built from the current palette. With no parameters, it
     * runs only when changed is nonzero, and its restart block carries just the changed flags.
     */
    public static final void LoadingIndicator(int changed, Composer composer) {
        composer.startRestartGroup(-692386599);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            MemoryFloatingPanelKt.Backdrop(null, null, ComposableLambdaKt.rememberComposableLambda(-532042590, new ItemLambda(themeColors, 5), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartUpdate(changed, 5));
        }
    }

    /**
     * Shows a backdrop whose content depends on the palette and the tab. tab is compared through
     * its ordinal in bits 1-3, so the body is skipped only when the same constant is passed and no
     * bit forces it. The restart block keeps tab and the original changed flags.
     */
    public static final void EmptyTabState(MemoryTab tab, Composer composer, int changed) {
        composer.startRestartGroup(133910135);
        int dirty = (composer.changed(tab.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            MemoryFloatingPanelKt.Backdrop(null, null, ComposableLambdaKt.rememberComposableLambda(-358117184, new EmptyTabContent(themeColors, tab, 9), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EmptyTabRestart(tab, changed));
        }
    }

    public static final void SourceLabel(MemoryProjectionSection group, Composer composer, int changed) {
        composer.startRestartGroup(-1534844775);
        // group is compared by identity, so a new section object with equal contents still re-runs
        // the body.
        int dirty = (composer.changedInstance(group) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The collapsed state is saveable and keyed on group.id, so each section keeps its own
            // collapse state.
            Object[] inputs = {group.id};
            Object initializer = composer.rememberedValue();
            if (initializer == ComposerCompanion.Empty) {
                // The initializer object is remembered once and passed as the same instance on
                // each pass.
                initializer = new ListHolder(12);
                composer.updateRememberedValue(initializer);
            }
            MutableState collapsed = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (ClickHandler) initializer, composer, 48);
            ThemeColors themeColors = MemoryFloatingPanelKt.currentPalette(composer);
            // The backdrop content receives the section, its collapsed state and the palette.
            MemoryFloatingPanelKt.Backdrop(null, null, ComposableLambdaKt.rememberComposableLambda(-1926695774, new ComposeLambda5(group, collapsed, themeColors, 12), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the section and the original changed flags.
            restartScope.updateScope(new CancelAction(changed, 18, group));
        }
    }

    /**
     * Writes value into state. The boolean is boxed to a Boolean because the state holds an
     * object.
     */
    public static final void setState(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Formats end - start seconds as either seconds only or minutes plus seconds. A negative span
     * is clamped to 0. Example: 125 gives 2 min and 5 s, and 45 gives 45 s.
     */
    public static final String formatDuration(long start, long end, Composer composer) {
        long elapsed = end - start;
        if (elapsed < 0L) {
            elapsed = 0L;
        }
        // Minutes use integer division and seconds the remainder. Example: 59 gives 0 and 59, and
        // 60 gives 1 and 0.
        long minutes = elapsed / 60L;
        long seconds = elapsed % 60L;
        // When there are no whole minutes, the seconds-only string is used. Each branch runs in
        // its own replace group so switching between them keeps slots aligned.
        if (minutes == 0L) {
            composer.startReplaceGroup(-1810337432);
            // Long values are boxed as format arguments for the localized string.
            String text = UiResources.stringResource(2131558813, new Object[]{seconds}, composer);
            composer.end(false);
            return text;
        }
        composer.startReplaceGroup(-1810254569);
        // The minutes string gets both values, so 3600 seconds gives 60 minutes and 0 seconds.
        // Hours are never split out.
        String text = UiResources.stringResource(2131558812, new Object[]{minutes, seconds}, composer);
        composer.end(false);
        return text;
    }

    /**
     * Known phases map to localized strings. Any other value is returned as-is, never null.
     */
    public static final String phaseLabel(String phase, Composer composer) {
        // A null phase throws at this switch, since Java's String switch calls hashCode on its
        // argument.
        switch (phase) {
            case "scheduled":
                return GroupHelpers.stringInGroup(composer, -1003783332, 2131558825, composer, false);
            case "generation":
                return GroupHelpers.stringInGroup(composer, -1003771459, 2131558820, composer, false);
            case "organization":
                return GroupHelpers.stringInGroup(composer, -1003768481, 2131558823, composer, false);
            case "planning":
                return GroupHelpers.stringInGroup(composer, -1003780517, 2131558824, composer, false);
            case "model_resolution":
                return GroupHelpers.stringInGroup(composer, -1003777469, 2131558822, composer, false);
            case "model_call":
                return GroupHelpers.stringInGroup(composer, -1003774371, 2131558821, composer, false);
            default:
                break;
        }
        // Unknown phases still open and close an empty group, so this path records a group like
        // the known ones.
        composer.startReplaceGroup(-1003766386);
        composer.end(false);
        return phase;
    }

    /**
     * Known statuses map to localized strings. Any other value is returned unchanged. A null
     * status would fail at the switch.
     */
    public static final String statusLabel(String status, Composer composer) {
        switch (status) {
            case "failed":
                return GroupHelpers.stringInGroup(composer, 2039126893, 2131558828, composer, false);
            case "scheduled":
                return GroupHelpers.stringInGroup(composer, 2039110160, 2131558831, composer, false);
            case "blocked":
                return GroupHelpers.stringInGroup(composer, 2039124142, 2131558827, composer, false);
            case "no_op":
                return GroupHelpers.stringInGroup(composer, 2039118636, 2131558829, composer, false);
            case "succeeded":
                return GroupHelpers.stringInGroup(composer, 2039115856, 2131558833, composer, false);
            case "running":
                return GroupHelpers.stringInGroup(composer, 2039113006, 2131558830, composer, false);
            case "skipped":
                return GroupHelpers.stringInGroup(composer, 2039121358, 2131558832, composer, false);
            default:
                break;
        }
        // Unknown statuses open and close an empty group before returning the raw text, mirroring
        // phaseLabel.
        composer.startReplaceGroup(2039128834);
        composer.end(false);
        return status;
    }
}
