/*
 * ChatScreenLambda.apply is a two-argument callback that branches on caseIndex. Most branches
 * treat obj as a Composer and obj2 as boxed changed flags, and forward the captured firstArg and
 * secondArg to a composable. Branch 1 instead maps an Entry against a LinkedHashMap, and branches
 * 25 and 26 bind text-field state to a PairChannels and a Context. Branches that test the flags
 * run their content only when shouldExecute allows, and otherwise skip to the group end. Branches
 * that remember a callback rebuild it when a keyed input changes or the slot still holds the EMPTY
 * sentinel.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

import java.util.LinkedHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.navigation.NavController;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Out of the build: the ChatScreenLambda kinds that no first-commit file creates (files make only
 * kinds 5, 6, 7, 10 and 27), moved here verbatim from ChatScreenLambda.apply so that ChatScreenLambda
 * compiles. The last one, the decompiled default, is kind 28 or above.
 */
final class ChatScreenLambdaUncreatedKinds {
    static final class ChatScreenLambda {
    /**
     * caseIndex selects apply's branch. As declared, it is final and set to 0, and firstArg and
     * secondArg are set to null.
     */
    public final int caseIndex = 0;
    public final Object firstArg = null;
    public final Object secondArg = null;

    public final Object apply(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        // EMPTY is the composer's no-value sentinel, compared with remembered values in branches 4
        // and 23.
        Object empty = ComposerConstants.EMPTY;
        // falseValue and trueValue feed the ternaries that turn reference equality into a boolean.
        boolean falseValue = false;
        boolean trueValue = true;
        Unit unit = UnitValue.INSTANCE;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        // Any index without its own case, including 5, 6, 7, 10 and 27, reaches the default
        // branch.
        switch (caseIndex) {
            case 0:
                {
                    // Branches like this one only unbox obj2, which throws on null, and take their
                    // flags from ComposeUiUtils.spreadBitPairs instead. This one hands the
                    // NavController to the activity's renderContent.
                    MainActivity activity = (MainActivity) firstArg;
                    NavController state = (NavController) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int activityFlag = MainActivity.defaultValue;
                    activity.renderContent(state, composer, ComposeUiUtils.spreadBitPairs(1));
                    return unit;
                }
            case 1:
                {
                    // position is only null-checked. When EntryMapper.lookup finds the entry in
                    // the map, Entry.copy returns a version with two string fields set to the
                    // literals shown. Otherwise the same entry object is returned unchanged.
                    EntryMapper mapper = (EntryMapper) firstArg;
                    LinkedHashMap entries = (LinkedHashMap) secondArg;
                    Integer position = (Integer) obj;
                    Entry entry = (Entry) obj2;
                    position.getClass();
                    entry.getClass();
                    mapper.getClass();
                    return EntryMapper.lookup(entry, entries) != null
                            ? Entry.copy(entry, null, null, null, null, null, 0L, null, null, 0L, "contested", null,
                            "maintenance_only", null, null, 102399) : entry;
                }
            case 2:
                {
                    ChatViewModel viewModel = (ChatViewModel) firstArg;
                    ValueSource callback = (ValueSource) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CoroutineLauncher.ChatScreen(viewModel, callback, composer, ComposeUiUtils.spreadBitPairs(1));
                    return unit;
                }
            case 3:
                {
                    ThemeColors colors = (ThemeColors) firstArg;
                    LazyValue editorState = (LazyValue) secondArg;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    // The body runs unless the low two flag bits are exactly 2. Otherwise
                    // skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The icon shows only when the editor state is neither loading nor in
                        // error. Any other state shows a 22-unit progress indicator with stroke
                        // width 2.
                        if (!((EditorState) editorState.getValue()).isLoading && !((EditorState) editorState.getValue()).hasError) {
                            // The two branches use different replaceable group keys, so switching
                            // between icon and spinner replaces the group instead of reusing its
                            // slots.
                            composer.startReplaceableGroup(-1923464506);
                            IconKt.Icon(Lazies.defaultIcon(), CommonUtils2.getStringResource(2131558765, composer), null, colors.primaryText, composer, 0, 4);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1923757952);
                            ProgressIndicators.show(SizeModifiers.size(ModifierCompanion.INSTANCE, 22.0F), colors.primaryText, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                            composer.endReplaceableGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    MutableIntState selected = (MutableIntState) firstArg;
                    ThemeColors colors = (ThemeColors) secondArg;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Each button is selected when the int state equals its index. With value
                        // 1, the first button shows unselected and the second selected.
                        boolean firstSelected = selected.getIntValue() == 0;
                        // Each IntSetter is rebuilt only when the state object itself changes or
                        // nothing is remembered yet. The two setters occupy separate remembered
                        // slots, read in this fixed order.
                        boolean firstChanged = composer.changed(selected);
                        Object selectFirst = composer.rememberedValue();
                        if (firstChanged || selectFirst == empty) {
                            selectFirst = new IntSetter(selected, 0);
                            composer.updateRememberedValue(selectFirst);
                        }
                        SegmentButtons.show(firstSelected, (ValueSource) selectFirst, null, false, ComposableLambdas.firstLabel, colors.primaryText, colors.secondaryText, composer, 24576);
                        boolean secondSelected = selected.getIntValue() == 1;
                        boolean secondChanged = composer.changed(selected);
                        Object selectSecond = composer.rememberedValue();
                        if (secondChanged || selectSecond == empty) {
                            selectSecond = new IntSetter(selected, 1);
                            composer.updateRememberedValue(selectSecond);
                        }
                        SegmentButtons.show(secondSelected, (ValueSource) selectSecond, null, false, ComposableLambdas.secondLabel, colors.primaryText, colors.secondaryText, composer, 24576);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    PlatformModel model = (PlatformModel) firstArg;
                    ValueTransform onCheckedChange = (ValueTransform) secondArg;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute((flags & 3) != 2 ? true : falseValue, flags & 1)) {
                        // The switch shows model.enabled as its checked value, sends toggles to
                        // onCheckedChange and takes its colors from AppThemeDefaults.
                        SwitchDefaults.SwitchImpl(model.enabled, onCheckedChange, null, false, AppThemeDefaults.resolveChartColors(composer), null, composer, 0, 92);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    SheetState sheetState = (SheetState) firstArg;
                    ComposableLambda5 content = (ComposableLambda5) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the sheet state and content to RunnerContent.sheet with flags
                    // derived from 1.
                    RunnerContent.sheet(sheetState, content, composer, ComposeUiUtils.spreadBitPairs(1));
                    return unit;
                }
            case 11:
                {
                    StableRef current = (StableRef) firstArg;
                    StableRef option = (StableRef) secondArg;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Branches 11, 12 and 14 pass whether current and option are the same
                        // reference, not whether they are equal. For example, two distinct but
                        // equal objects give false.
                        ArrayUtils.rememberKey(0, composer, current != option ? false : trueValue);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    TokenHolder current = (TokenHolder) firstArg;
                    TokenHolder option = (TokenHolder) secondArg;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ArrayUtils.rememberKey(0, composer, current != option ? false : trueValue);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    String text = (String) firstArg;
                    ValueTransform onChange = (ValueTransform) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Branches 13 and 15 to 22 each forward both captures to one composable.
                    // Branches 15 and 18 derive their flags from 49, and the others from 1.
                    ArrayUtils.TextValueRow(text, onChange, composer, ComposeUiUtils.spreadBitPairs(1));
                    return unit;
                }
            case 14:
                {
                    ToggleState current = (ToggleState) firstArg;
                    ToggleState option = (ToggleState) secondArg;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ArrayUtils.rememberKey(0, composer, current != option ? false : trueValue);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    String title = (String) firstArg;
                    ComposableLambda5 content = (ComposableLambda5) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ArrayUtils.TitledSection(title, content, composer, ComposeUiUtils.spreadBitPairs(49));
                    return unit;
                }
            case 16:
                {
                    PlatformConfig config = (PlatformConfig) firstArg;
                    ValueSource callback = (ValueSource) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ArrayUtils.PlatformStatusRow(config, callback, composer, ComposeUiUtils.spreadBitPairs(1));
                    return unit;
                }
            case 17:
                {
                    Modifier modifier = (Modifier) firstArg;
                    ValueSource callback = (ValueSource) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ChipRow.render(modifier, callback, composer, ComposeUiUtils.spreadBitPairs(1));
                    return unit;
                }
            case 18:
                {
                    Modifier modifier = (Modifier) firstArg;
                    ComposableLambda5 content = (ComposableLambda5) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    MemoryStatusWriter.render(modifier, content, composer, ComposeUiUtils.spreadBitPairs(49));
                    return unit;
                }
            case 19:
                {
                    RegisteredTextSkillVariant skill = (RegisteredTextSkillVariant) firstArg;
                    ValueSource callback = (ValueSource) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CatalogCards.SkillCard(skill, callback, composer, ComposeUiUtils.spreadBitPairs(1));
                    return unit;
                }
            case 20:
                {
                    ToolSpec tool = (ToolSpec) firstArg;
                    ValueSource callback = (ValueSource) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CatalogCards.ToolCard(tool, callback, composer, ComposeUiUtils.spreadBitPairs(1));
                    return unit;
                }
            case 21:
                {
                    ModelEntry modelEntry = (ModelEntry) firstArg;
                    ValueSource callback = (ValueSource) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CatalogCards.ModelCard(modelEntry, callback, composer, ComposeUiUtils.spreadBitPairs(1));
                    return unit;
                }
            case 22:
                {
                    String key = (String) firstArg;
                    String value = (String) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CatalogCards.PairRow(key, value, composer, ComposeUiUtils.spreadBitPairs(1));
                    return unit;
                }
            case 23:
                {
                    StickerViewModel viewModel = (StickerViewModel) firstArg;
                    Artist artist = (Artist) secondArg;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The click handler is rebuilt when either the view model or the artist
                        // instance differs from the last composition. The | operator keeps both
                        // changedInstance calls running.
                        boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(artist);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new HapticFeedback(viewModel, artist, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        ColorUtils.Surface((ValueSource) onClick, null, false, null, AppThemeDefaults.resolveElevation(composer), null, ContextRunner.emptyContent, composer, 805306368, 494);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Alignments alignments = (Alignments) firstArg;
                    Drawable drawable = (Drawable) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the drawable to the captured Alignments' icon method with flags
                    // derived from 49.
                    alignments.icon(drawable, composer, ComposeUiUtils.spreadBitPairs(49));
                    return unit;
                }
            case 25:
                {
                    TextFieldState fieldState = (TextFieldState) firstArg;
                    CoroutineScope scope = (CoroutineScope) secondArg;
                    // Here obj and obj2 are a PairChannels and a Context, not a Composer and
                    // flags.
                    PairChannels channels = (PairChannels) obj;
                    Context context = (Context) obj2;
                    boolean editable = fieldState.isEditable();
                    AnnotatedString annotated = fieldState.annotatedText();
                    OffsetUtils range = null;
                    // A null annotated text leaves text null, and a null selection leaves range
                    // null.
                    String text = annotated != null ? annotated.text : null;
                    OffsetUtils selection = fieldState.selection;
                    if (selection != null) {
                        long packed = selection.value;
                        OffsetMapper mapper = fieldState.offsetMapper;
                        // The selection packs its start into the high 32 bits and its end into the
                        // low 32. Each is mapped through offsetMapper to a logical index and then
                        // repacked. Example: packed (3L << 32) | 7 gives start 3 and end 7 before
                        // mapping.
                        long mapped = Updater.packRange(mapper.toLogicalIndex((int) (packed >> 32)), mapper.toLogicalIndex((int) (packed & 0xffffffffL)));
                        range = new OffsetUtils(mapped);
                    }
                    // ContextMenuAction receives the field state, scope and context, with 3 here
                    // and 6 in branch 26.
                    TextFieldBridge.bind(channels, context, editable, text, range, fieldState.singleLine, new ContextMenuAction(fieldState, scope, context, 3));
                    return unit;
                }
            case 26:
                {
                    SearchState2 searchState = (SearchState2) firstArg;
                    CoroutineScope scope = (CoroutineScope) secondArg;
                    PairChannels channels = (PairChannels) obj;
                    Context context = (Context) obj2;
                    boolean editable = searchState.isEditable();
                    TextFieldState2 fieldState = searchState.fieldState;
                    // Unlike branch 25, text and selection come straight from the content with no
                    // offset mapping. Because the selection is a primitive long, a range object is
                    // always built.
                    CharSequence text = fieldState.getContent().text;
                    long selection = fieldState.getContent().selection;
                    TextFieldBridge.bind(channels, context, editable, text, new OffsetUtils(selection), searchState.singleLine, new ContextMenuAction(searchState, scope, context, 6));
                    return unit;
                }
            default:
                {
                    TypeSpec typeSpec = (TypeSpec) firstArg;
                    ValueSource callback = (ValueSource) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The default branch forwards the type spec and callback to ToolsPanel.render
                    // with flags derived from 1.
                    ToolsPanel.render(typeSpec, callback, composer, ComposeUiUtils.spreadBitPairs(1));
                    return unit;
                }
        }
    }
    }
}
