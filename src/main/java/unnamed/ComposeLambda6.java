/*
 * Composable bodies packed into one Function2: the constructor fixes switchId and three captured
 * objects, and invoke treats its two arguments as the Composer and the changed-bits Integer, runs
 * the body picked by switchId and returns Unit. Case 19 emits a padded column holding a row with
 * the entry's title and time, followed by text lines for model and stage, chat and turn, memory
 * recall, and the detail string. Cases 20 to 22 each emit one button whose action is either
 * captured directly or remembered across recompositions. Each shown case jumps to its group end
 * when the composer reports nothing to redo, and any other switchId throws.
 */
package unnamed;

import java.time.Instant;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Function object whose switchId picks one of 29 bodies in invoke, with first, second and third
 * reinterpreted per case; any switchId outside 0 to 27 runs the default body.
 */
public final class ComposeLambda6 implements Function2<Object, Object, Object> {
   /**
    * Chooses the case in invoke; it is fixed at construction, so one instance always runs the same
    * body.
    */
   public final int switchId;
   public final Object second;
   /**
    * The three captured objects change type per case, e.g. in case 19 first is the
    * PromptTraceEntry, second the ThemeColors and third the detail String, and in case 20 first is
    * the dismiss ValueSource.
    */
   public final Object first;
   public final Object third;

   /**
    * In every shown case firstArg must be a Composer and secondArg an Integer, or the casts throw
    * ClassCastException.
    */
   @Override
   public final Object invoke(Object firstArg, Object secondArg) {
      int switchId = this.switchId;
      Modifier modifierCompanion = ModifierCompanion.b;
      // Sentinel compared with rememberedValue() to tell that nothing has been remembered yet in
      // this slot.
      Object emptySlot = ComposerHolder.a;
      // Always false, so each `(changed & 3) != 2 ? true : skippedFlag` below reduces to `(changed
      // & 3) != 2`.
      boolean skippedFlag = false;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (switchId) {
         case 19: {
            PromptTraceEntry entry = (PromptTraceEntry)first;
            ThemeColors colors = (ThemeColors)second;
            String detail = (String)third;
            Composer composer = (Composer)firstArg;
            int changed = (Integer)secondArg;
            // The first argument is false only when the low two bits equal 2, e.g. changed = 6
            // gives 6 & 3 = 2, which lets the composer decide to skip; bit 0 is passed on as the
            // second argument.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Modifier columnModifier = LayoutModifiers.paddingAll(modifierCompanion, 14.0F);
               // Column children are spaced 6 apart and aligned to the start edge.
               MeasurePolicy columnPolicy = MeasurePolicies.columnPolicy(new SpacedArrangement(6.0F, new ArrangementAlignment(0, (byte)0)), Alignments.START, composer, 6);
               // Key hash, composition locals and the materialized modifier are read before
               // startReusableNode so they belong to the enclosing group, then applied to the node
               // after it is created or reused.
               int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materializedModifier = CoroutineLauncher.E(composer, columnModifier);
               ComposeUiNode.Fn nodeFactory = ComposeUiNode.constructor;
               composer.startReusableNode();
               // On first composition the composer is inserting and builds a new node from the
               // factory; on later passes the existing node is reused instead of duplicated.
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // The same setter functions are kept in locals and reused for the inner row node
               // below, in the same order: measure policy, locals, key hash, attach, modifier.
               ComposeUiNode.Fn setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
               NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
               ComposeUiNode.Fn setLocalMap = ComposeUiNode.setResolvedCompositionLocals;
               NodeUpdater.set(composer, setLocalMap, localMap);
               int compoundKeyValue = compoundKey;
               ComposeUiNode.Fn setCompoundKey = ComposeUiNode.setCompositeKeyHash;
               NodeUpdater.setKeyHash(composer, compoundKeyValue, setCompoundKey);
               ComposeUiNode.Fn attachNode = ComposeUiNode.attachAction;
               NodeUpdater.runBlock(composer, attachNode);
               ComposeUiNode.Fn setModifier = ComposeUiNode.setModifier;
               NodeUpdater.set(composer, setModifier, materializedModifier);
               Modifier rowModifier = SizeModifiers.c(modifierCompanion, 1.0F);
               // The row centres its children vertically, so the title and the time line up on one
               // axis.
               MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.rowDefault, Alignments.CENTER_VERTICALLY, composer, 6);
               int rowCompoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier materializedRowModifier = CoroutineLauncher.E(composer, rowModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
               NodeUpdater.set(composer, setLocalMap, rowLocalMap);
               NodeUpdater.setKeyHash(composer, rowCompoundKey, setCompoundKey); NodeUpdater.runBlock(composer, attachNode);
               NodeUpdater.set(composer, setModifier, materializedRowModifier);
               // A blank entry name falls back to the name of its kind
               String entryName = entry.platformName;
               String title = StringUtils.L0(entryName) ? entry.clientType.name() : entryName;
               androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = TypographyLocals.a;
               TextStyle titleStyle = ((Typography)composer.consume(typographyLocal)).getTitleSmall();
               androidx.compose.ui.text.font.FontWeight titleWeight = FontWeight.SEMI_BOLD;
               long titleColor = colors.e;
               // Weight 1 gives the title all row space left over after the time text, which keeps
               // the time at the row's end edge.
               ShapeProvider.b(title, DpKt.weight(modifierCompanion, 1.0F), titleColor, 0L, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864,
                     24960, 110520);
               // Fixed 12-wide gap so a long title never touches the time.
               UiResources.Spacer(composer, SizeModifiers.width(modifierCompanion, 12.0F));
               // createdAtMillis is read as epoch milliseconds and rendered through the shared
               // formatter.
               String timeText = ChatSearchPanels.TIME_FORMATTER.format(Instant.ofEpochMilli(entry.createdAtMillis));
               TextStyle timeStyle = ((Typography)composer.consume(typographyLocal)).getLabelSmall();
               ShapeProvider.b(timeText, null, colors.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
               // Closes the row; the texts that follow become children of the outer column.
               composer.endNode();
               // The formatted line takes the model name and the stage label as its two arguments.
               String firstLine = StringResources.getFormattedStringResource(2131558996, new Object[]{entry.model, ChatSearchPanels.toolLabel(entry.stage, composer)}, composer);
               TextStyle firstLineStyle = ((Typography)composer.consume(typographyLocal)).getLabelMedium();
               ShapeProvider.b(firstLine, null, colors.f, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, firstLineStyle, composer, 0, 24960, 110586);
               String secondLine = StringResources.getFormattedStringResource(2131558990, new Object[]{entry.chatId, entry.turnNumber}, composer);
               TextStyle secondLineStyle = ((Typography)composer.consume(typographyLocal)).getLabelSmall();
               ShapeProvider.b(secondLine, null, colors.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondLineStyle, composer, 0, 0, 131066);
               CachedResult extra = entry.memoryRecall;
               // The replace group wraps both branches so the text they produce occupies the same
               // slot position whichever branch runs.
               composer.startReplaceGroup(735226736);
               String extraText;
               // With no memoryRecall a fixed string is shown; otherwise the line carries the
               // search mode label, pinned count and recalled count.
               if (extra == null) {
                  extraText = HashRotate.l(composer, -1193430157, 2131559010, composer, false);
               } else {
                  composer.startReplaceGroup(-1193369614);
                  composer.endReplaceGroup();
                  extraText = StringResources.getFormattedStringResource(2131559009, new Object[]{ChatSearchPanels.searchModeLabel(extra, composer), extra.pinnedCount, extra.recalledCount}, composer);
               }

               composer.endReplaceGroup();
               TextStyle extraStyle = ((Typography)composer.consume(typographyLocal)).getLabelSmall();
               ShapeProvider.b(extraText, null, colors.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, extraStyle, composer, 0, 0, 131066);
               // Detail text uses the small body style switched to a monospace family.
               TextStyle detailStyle = TextStyleCopies.withFontFamily(((Typography)composer.consume(typographyLocal)).getBodySmall(), FontFamily.Companion.getMonospace());
               ShapeProvider.b(detail, null, colors.e, 0L, null, null, 0L, null, 0L, 2, false, 4, 0, detailStyle, composer, 0, 24960, 110586);
               // Closes the column node opened at the start of this case.
               composer.endNode();
            } else {
               // Skipping jumps over the whole group so the slot table stays aligned with the
               // nodes already emitted.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20: {
            ValueSource onDismiss = (ValueSource)first;
            State task = (State)second;
            MutableState state = (MutableState)third;
            Composer composer = (Composer)firstArg;
            int changed = (Integer)secondArg;
            if (composer.shouldExecute((changed & 3) != 2 ? true : skippedFlag, changed & 1)) {
               // The button label comes from a string resource, onDismiss is its action, and its
               // content is a lambda over task and state held under a fixed key.
               AppThemeDefaults.TextButton(StringResources.getStringResource(2131559015, composer), onDismiss, null, false, ComposableLambdas.C(-694311653, new DispatchLambda4(task, state, 10), composer), composer,
                     24576, 12);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            CoroutineScope scope = (CoroutineScope)first;
            Clipboard status = (Clipboard)second;
            PromptTraceEntry entry = (PromptTraceEntry)third;
            Composer composer = (Composer)firstArg;
            int changed = (Integer)secondArg;
            if (composer.shouldExecute((changed & 3) != 2 ? true : skippedFlag, changed & 1)) {
               // Uses non-short-circuit | so all three changedInstance calls always run and each
               // input is compared and recorded on every pass.
               boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(status) | composer.changedInstance(entry);
               Object remembered = composer.rememberedValue();
               // A new value is built from scope, status and entry when any input changed or the
               // slot is still empty, then stored for later passes.
               if (inputsChanged || remembered == emptySlot) {
                  remembered = new jp(scope, status, entry, 22);
                  composer.updateRememberedValue(remembered);
               }

               ColorUtils.button((ValueSource)remembered, null, false, null, AppThemeDefaults.resolveElevation(composer), null, CoroutineLauncher.p, composer, 805306368, 494);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 22: {
            DelegatingViewState viewState = (DelegatingViewState)first;
            MutableState firstState = (MutableState)second;
            MutableState secondState = (MutableState)third;
            Composer composer = (Composer)firstArg;
            int changed = (Integer)secondArg;
            if (composer.shouldExecute((changed & 3) != 2 ? true : skippedFlag, changed & 1)) {
               // Only viewState is compared, so the remembered value keeps the state objects it
               // was built with until viewState itself changes.
               boolean viewStateChanged = composer.changedInstance(viewState);
               Object remembered = composer.rememberedValue();
               if (viewStateChanged || remembered == emptySlot) {
                  remembered = new jp(viewState, firstState, secondState, 23);
                  composer.updateRememberedValue(remembered);
               }

               ColorUtils.button((ValueSource)remembered, null, false, null, AppThemeDefaults.resolveElevation(composer), null, CoroutineLauncher.l, composer, 805306368, 494);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default:
            // Reached for every switchId other than 19 to 22, with the id named in the message.
            throw new IllegalStateException("ComposeLambda6: no case " + switchId);
      }
   }

   /**
    * Argument order is first, second, third, then switchId, unlike the field order above.
    */
   public ComposeLambda6(Object first, Object second, Object third, int switchId) {
      this.switchId = switchId;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
