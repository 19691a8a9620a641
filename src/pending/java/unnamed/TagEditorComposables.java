/*
 * Compose UI for editing tags. There are two bottom-sheet variants, a chip list with two text
 * buttons, and a rename dialog that validates a normalized name. Both sheets remember a coroutine
 * scope and a picking flag. They register two result launchers whose ItemsLoadingHandler callbacks
 * share that scope, the flag, the context and onResult, and they show progress while busy or
 * picking. Each function packs per-parameter change bits into dirty, skips its body when nothing
 * changed, and registers a restart lambda so Compose can rerun it alone.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class TagEditorComposables {
    /**
     * Used by showRenameDialog to collapse each run of whitespace to a single space.
     */
    public static final NameFilter whitespaceRegex = new NameFilter("\\s+");

    public static final void tagEditorSheetWithFirstAction(TagEditTarget target, List items, boolean busy, BinaryOperation onResult, ValueTransform onItemSelected, ValueSource onDismiss, BinaryOperation onSave, Composer composer, int changed) {
        composer.startRestartGroup(-2036956966);
        // Each parameter takes a 3-bit slot starting at bit 1, holding 2 when unchanged and 4 when
        // changed, shifted by 3 per slot. So target is 2 or 4, items 16 or 32, busy 128 or 256,
        // and onSave 524288 or 1048576.
        int dirty = changed | (composer.changedInstance(target) ? 4 : 2) | (composer.changedInstance(items) ? 32 : 16) | (composer.changed(busy) ? 256 : 128) | (composer.changedInstance(onResult) ? 2048 : 1024)
                | (composer.changedInstance(onItemSelected) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536) | (composer.changedInstance(onSave) ? 1048576 : 524288);
        boolean forceUpdate = false;
        // 0x92493 keeps bit 0 and the low bit of all seven slots, and 599186 is the value when
        // every slot reads unchanged and bit 0 is clear. For example, a new items list sets 32
        // instead of 16, so the masked value differs and the body runs.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            SizeLocalHolder sizeLocalHolder = (SizeLocalHolder) composer.consume(CompositionLocals.windowInfo);
            CompositionLocalKey densityLocal = CompositionLocals.density;
            Context2 context2 = (Context2) composer.consume(densityLocal);
            SizeValue sizeValue = (SizeValue) sizeLocalHolder;
            // Available width and height in dp, unpacked from the window size
            float maxWidth = context2.toDp((int) (sizeValue.packedSize() >> 32));
            float maxHeight = ((Context2) composer.consume(densityLocal)).toDp((int) (sizeValue.packedSize() & 0xffffffffL));
            Context context = (Context) composer.consume(ContextLocals.localContext);
            // The coroutine scope is remembered once and then reused by both result callbacks on
            // later recompositions.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerHolder.empty;
            if (remembered == empty) {
                remembered = ComparatorUtils.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // Both texts are read on every composition, but the states below are seeded from them
            // only on the first. A later target keeps the edited values in firstState and
            // secondState.
            String firstText = MessageConverter.convert(SharedUtils.firstValueOf(target));
            String secondText = MessageConverter.convert(SharedUtils.secondValueOf(target));
            Object firstRemembered = composer.rememberedValue();
            if (firstRemembered == empty) {
                firstRemembered = Lazies.stateOf(firstText);
                composer.updateRememberedValue(firstRemembered);
            }
            MutableState firstState = (MutableState) firstRemembered;
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == empty) {
                secondRemembered = Lazies.stateOf(secondText);
                composer.updateRememberedValue(secondRemembered);
            }
            MutableState secondState = (MutableState) secondRemembered;
            Object pickingRemembered = composer.rememberedValue();
            if (pickingRemembered == empty) {
                pickingRemembered = Lazies.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(pickingRemembered);
            }
            MutableState pickingState = (MutableState) pickingRemembered;
            boolean showProgress;
            // For example, busy false with picking true still gives showProgress true. Only both
            // false hides the progress.
            if (!busy && !(Boolean) pickingState.getValue()) {
                showProgress = false;
            } else {
                showProgress = true;
            }
            SheetState firstContract = new SheetState();
            boolean scopeChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context);
            int resultBits = dirty & 0x1c00;
            // onResult's slot sits in bits 10-12, so 2048 means onResult changed. The callback is
            // rebuilt when the scope, the context or onResult changes.
            boolean firstInvalid = scopeChanged | resultBits == 2048;
            Object firstCallback = composer.rememberedValue();
            if (firstInvalid || firstCallback == empty) {
                // The final argument selects the handler variant: this sheet uses 4 and 5, the
                // other sheet 2 and 3.
                firstCallback = new ItemsLoadingHandler(coroutineScope, pickingState, context, onResult, 4);
                composer.updateRememberedValue(firstCallback);
            }
            ResultLauncher firstLauncher = LauncherUtils.rememberLauncher(firstContract, (ValueTransform) firstCallback, composer);
            ResultContract secondContract = new ResultContract(2);
            // forceUpdate is never set to true, so this invalidation matches the first callback's.
            boolean secondInvalid = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | (resultBits == 2048 ? true : forceUpdate);
            Object secondCallback = composer.rememberedValue();
            if (secondInvalid || secondCallback == empty) {
                secondCallback = new ItemsLoadingHandler(coroutineScope, pickingState, context, onResult, 5);
                composer.updateRememberedValue(secondCallback);
            }
            ResultLauncher secondLauncher = LauncherUtils.rememberLauncher(secondContract, (ValueTransform) secondCallback, composer);
            long backgroundColor = AppThemeDefaults.colors(composer).backgroundColor;
            long contentColor = AppThemeDefaults.colors(composer).contentColor;
            long scrimColor = AppThemeDefaults.colors(composer).scrimColor;
            SheetProperties properties = new SheetProperties(3);
            // Limits the sheet to the window size less 40 dp of width and 80 dp of height. For
            // example, a 400×800 dp window allows at most 360×720.
            Modifier modifier = DpKt.heightIn(DpKt.widthIn(ModifierCompanion.empty, 0.0F, maxWidth - 40.0F, 1), 0.0F, maxHeight - 80.0F, 1);
            // dirty >> 15 & 0xe moves onDismiss's slot (bits 16-18) to bits 1-3, the slot of
            // bottomSheet's first parameter, which is onDismiss here.
            CoroutineLauncher.bottomSheet(onDismiss, FileUtils.wrapLambda(-1491031774, new ConnectionStateLambda(items, showProgress, firstText, secondText, target, onSave, firstState, secondState), composer), modifier,
                    FileUtils.wrapLambda(-333499484, new ActionLambda(2, onDismiss), composer), Objects2.firstSheetSlot,
                    FileUtils.wrapLambda(1402798951, new ContentLambda2(items, showProgress, firstLauncher, secondLauncher, onItemSelected, firstState, secondState), composer), null, backgroundColor, 0L, contentColor, scrimColor, properties, composer,
                    dirty >> 15 & 0xe | 0x1b0c30, 3072, 4752);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can restart this group. Otherwise the lambda
        // replays the call with the same arguments and the original changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda2(target, items, busy, onResult, onItemSelected, onDismiss, onSave, changed, 2));
        }
    }

    public static final void setFirstSheetFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Renders the items through renderList only when the list is non-empty, then emits a padded
     * row with two text buttons. Both buttons share the enabled flag.
     */
    public static final void tagChipList(List items, boolean enabled, ValueSource onFirstAction, ValueSource onSecondAction, ValueTransform onItemClick, Composer composer, int changed) {
        composer.startRestartGroup(-1967998735);
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onFirstAction) ? 256 : 128) | (composer.changedInstance(onSecondAction) ? 2048 : 1024)
                | (composer.changedInstance(onItemClick) ? 16384 : 8192);
        // Same skip check as the sheets, over five slots: 0x2493 keeps bit 0 and each slot's low
        // bit, and 9362 means all five are unchanged.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (!items.isEmpty()) {
                // Each branch opens its own replace group key, so switching between an empty and a
                // non-empty list swaps the group instead of mismatching slots.
                composer.startReplaceGroup(1948488461);
                // dirty & 0xe forwards items' slot. dirty >> 9 & 0x70 moves onItemClick's slot
                // (bits 13-15) to bits 4-6, renderList's second parameter.
                AttachmentUtils.renderList(items, onItemClick, composer, dirty & 0xe | dirty >> 9 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1948615313);
                composer.endReplaceGroup();
            }
            Modifier padded = ComposeHelpers.padding(ModifierCompanion.empty, 12.0F, 0.0F, 2);
            MeasurePolicy measurePolicy = LayoutUtils.rowMeasurePolicy(SpacingLayouts.start, Alignment.top, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = CoroutineLauncher.materialize(composer, padded);
            NodeFactory factory = ComposeNodes.constructor;
            composer.startReusableNode();
            // On first insertion a new layout node is created from factory; on recomposition the
            // existing node is reused. The updates below then apply the measure policy, locals,
            // key hash and modifier to that node.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TextRange.update(composer, ComposeNodes.setMeasurePolicy, measurePolicy);
            TextRange.update(composer, ComposeNodes.setLocals, localMap);
            TextRange.updateHash(composer, keyHash, ComposeNodes.setKeyHash);
            TextRange.apply(composer, ComposeNodes.onDeactivateCheck);
            TextRange.update(composer, ComposeNodes.setModifier, modifier);
            ElevationValue elevation = AppThemeDefaults.elevation(composer);
            ComposableContent firstLabel = Objects2.firstButtonLabel;
            // Moves enabled's slot (bits 4-6) to bits 7-9, the slot of textButton's third
            // parameter, where enabled is passed.
            int enabledBits = dirty << 3 & 0x380;
            // dirty >> 6 & 0xe moves onFirstAction's slot (bits 7-9) to bits 1-3, the slot of the
            // first argument.
            ColorUtils.textButton(onFirstAction, null, enabled, null, elevation, null, firstLabel, composer, dirty >> 6 & 0xe | 0x30000000 | enabledBits, 490);
            // dirty >> 9 & 0xe does the same for onSecondAction, whose slot is bits 10-12.
            ColorUtils.textButton(onSecondAction, null, enabled, null, AppThemeDefaults.elevation(composer), null, Objects2.secondButtonLabel, composer, dirty >> 9 & 0xe | 0x30000000 | enabledBits, 490);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MethodHolder(items, enabled, onFirstAction, onSecondAction, onItemClick, changed));
        }
    }

    public static final void showRenameDialog(String currentName, ValueSource onDismiss, ValueTransform onConfirm, ValueSource onInvalidName, Composer composer, int changed) {
        composer.startRestartGroup(1330557229);
        int dirty = changed | (composer.changed(currentName) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128) | (composer.changedInstance(onInvalidName) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of the four slots, and 1170 means all four are
        // unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object[] inputs = new Object[0];
            // Slot value 4 in bits 1-3 means currentName changed, so the initializer is rebuilt
            // with the new name.
            int nameChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object initializer = composer.rememberedValue();
            EmptyMarker empty = ComposerHolder.empty;
            if (nameChanged != 0 || initializer == empty) {
                initializer = new PlatformFilter2(currentName, 0);
                composer.updateRememberedValue(initializer);
            }
            MutableState nameState = (MutableState) CursorUtil.rememberSaved(inputs, (ValueSource) initializer, composer, 0);
            String label = Composables.getString(2131559271, composer);
            String value = (String) nameState.getValue();
            String trimmed = StringUtils.trim(value).toString();
            NameFilter regex = TagEditorComposables.whitespaceRegex;
            // Trims, then collapses inner whitespace. For example, "  my   tag " becomes "my tag".
            // A current name of "my tag" would then make it invalid, since it equals the
            // normalized current name.
            String normalized = regex.replace(trimmed, " ");
            // Accept only a non-blank name of at most 50 characters that differs from the current one
            boolean valid = !StringUtils.isBlank(normalized) && normalized.length() <= 50 && !normalized.equals(regex.replace(StringUtils.trim(currentName).toString(), " "));
            String title = Composables.getString(2131558462, composer);
            String confirmText = Composables.getString(2131559272, composer);
            // 256 in bits 7-9 means onConfirm changed and 2048 in bits 10-12 means onInvalidName
            // changed. Either one, or a new normalized text, rebuilds the confirm action with the
            // latest values.
            boolean invalid = (dirty & 0x380) == 256 | composer.changed(normalized) | (dirty & 0x1c00) == 2048;
            Object confirmAction = composer.rememberedValue();
            if (invalid || confirmAction == empty) {
                confirmAction = new ResumableTask(onConfirm, normalized, onInvalidName, 5);
                composer.updateRememberedValue(confirmAction);
            }
            // onInvalidName is passed as both the fifth and the ninth argument. The flags copy its
            // slot (bits 10-12) to bits 13-15 with << 3 and to bits 25-27 with << 15, the slots of
            // those two positions.
            CoroutineUtils.showDialog(title, null, confirmText, (ValueSource) confirmAction, onInvalidName, null, null,
                    Composables.getString(2131558454, composer), onInvalidName, false, valid, 0L, 0L,
                    FileUtils.wrapLambda(1717509948, new StatusIconHolder(normalized, nameState, onDismiss, label), composer), composer, dirty << 3 & 0xe000 | 0x30 | dirty << 15 & 0xe000000,
                    3072, 6752);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda7(currentName, onDismiss, onConfirm, onInvalidName, changed, 4));
        }
    }

    /**
     * Works like tagEditorSheetWithFirstAction, except it edits a single label state seeded from
     * target.label and uses handler variants 2 and 3.
     */
    public static final void tagEditorSheetWithSecondAction(TagEditTarget target, List items, boolean busy, BinaryOperation onResult, ValueTransform onItemSelected, ValueSource onDismiss, ValueTransform onSave, Composer composer, int changed) {
        composer.startRestartGroup(1361860178);
        int dirty = changed | (composer.changedInstance(target) ? 4 : 2) | (composer.changedInstance(items) ? 32 : 16) | (composer.changed(busy) ? 256 : 128) | (composer.changedInstance(onResult) ? 2048 : 1024)
                | (composer.changedInstance(onItemSelected) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536) | (composer.changedInstance(onSave) ? 1048576 : 524288);
        boolean forceUpdate = false;
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            SizeLocalHolder sizeLocalHolder = (SizeLocalHolder) composer.consume(CompositionLocals.windowInfo);
            CompositionLocalKey densityLocal = CompositionLocals.density;
            Context2 context2 = (Context2) composer.consume(densityLocal);
            SizeValue sizeValue = (SizeValue) sizeLocalHolder;
            // Available width and height in dp, unpacked from the window size
            float maxWidth = context2.toDp((int) (sizeValue.packedSize() >> 32));
            float maxHeight = ((Context2) composer.consume(densityLocal)).toDp((int) (sizeValue.packedSize() & 0xffffffffL));
            Context context = (Context) composer.consume(ContextLocals.localContext);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerHolder.empty;
            if (remembered == empty) {
                remembered = ComparatorUtils.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            Object labelRemembered = composer.rememberedValue();
            // Seeded from target.label only on the first composition. A later target leaves the
            // edited label in place.
            if (labelRemembered == empty) {
                labelRemembered = Lazies.stateOf(target.label);
                composer.updateRememberedValue(labelRemembered);
            }
            MutableState labelState = (MutableState) labelRemembered;
            Object pickingRemembered = composer.rememberedValue();
            if (pickingRemembered == empty) {
                pickingRemembered = Lazies.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(pickingRemembered);
            }
            MutableState pickingState = (MutableState) pickingRemembered;
            boolean showProgress;
            if (!busy && !(Boolean) pickingState.getValue()) {
                showProgress = false;
            } else {
                showProgress = true;
            }
            SheetState firstContract = new SheetState();
            boolean scopeChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context);
            int resultBits = dirty & 0x1c00;
            boolean firstInvalid = scopeChanged | resultBits == 2048;
            Object firstCallback = composer.rememberedValue();
            if (firstInvalid || firstCallback == empty) {
                firstCallback = new ItemsLoadingHandler(coroutineScope, pickingState, context, onResult, 2);
                composer.updateRememberedValue(firstCallback);
            }
            ResultLauncher firstLauncher = LauncherUtils.rememberLauncher(firstContract, (ValueTransform) firstCallback, composer);
            ResultContract secondContract = new ResultContract(2);
            boolean secondInvalid = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | (resultBits == 2048 ? true : forceUpdate);
            Object secondCallback = composer.rememberedValue();
            if (secondInvalid || secondCallback == empty) {
                secondCallback = new ItemsLoadingHandler(coroutineScope, pickingState, context, onResult, 3);
                composer.updateRememberedValue(secondCallback);
            }
            ResultLauncher secondLauncher = LauncherUtils.rememberLauncher(secondContract, (ValueTransform) secondCallback, composer);
            long backgroundColor = AppThemeDefaults.colors(composer).backgroundColor;
            long contentColor = AppThemeDefaults.colors(composer).contentColor;
            long scrimColor = AppThemeDefaults.colors(composer).scrimColor;
            SheetProperties properties = new SheetProperties(3);
            Modifier modifier = DpKt.heightIn(DpKt.widthIn(ModifierCompanion.empty, 0.0F, maxWidth - 40.0F, 1), 0.0F, maxHeight - 80.0F, 1);
            // The header lambda gets the items, the progress flag, the target, onSave and the
            // label state. The content lambda gets both launchers, onItemSelected and the label
            // state.
            CoroutineLauncher.bottomSheet(onDismiss, FileUtils.wrapLambda(-1662246646, new MethodHolder(items, showProgress, target, onSave, labelState), composer), modifier,
                    FileUtils.wrapLambda(666733896, new ActionLambda(1, onDismiss), composer), Objects2.secondSheetSlot,
                    FileUtils.wrapLambda(2012721061, new ExpandLambda(items, showProgress, firstLauncher, secondLauncher, onItemSelected, labelState), composer), null, backgroundColor, 0L, contentColor, scrimColor, properties, composer,
                    dirty >> 15 & 0xe | 0x1b0c30, 3072, 4752);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda2(target, items, busy, onResult, onItemSelected, onDismiss, onSave, changed, 0));
        }
    }

    public static final void setSecondSheetFlag(MutableState state, boolean value) {
        state.setValue(value);
    }
}
