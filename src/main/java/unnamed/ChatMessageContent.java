/*
 * Composes one chat screen body inside a column that is padded by the safe-area insets it
 * receives, given a pointer handler and clipped to its bounds. The column holds a weighted box
 * with the message list panel, an optional loading overlay and an animated expandable panel. Below
 * the box come an optional item list and the attachment bar. Each callback object handed to a
 * child is rebuilt only when one of the values it captures has changed, and is otherwise reused
 * from the composer's remembered slot. Three inputs choose the branches: loadingState for the
 * overlay, expandedState for the animated panel, and whether items is empty for the bottom list.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Captures every input as a final field so that apply can compare them with composer.changed on
 * each pass and decide which remembered callbacks to rebuild.
 */
public final class ChatMessageContent implements ContentFunction3 {
   /**
    * An empty list leaves out the bottom item list entirely; a non-empty one is rendered with
    * onItemClick and onDismiss.
    */
   public final List items;
   public final Function2 onItemClick;
   public final Callback onDismiss;
   public final TextFieldState shape;
   public final boolean isExpanded;
   public final boolean isVisible;
   public final boolean isLoading;
   public final List leadingItems;
   public final List trailingItems;
   public final List footerItems;
   public final Function2 onLeadingClick;
   public final Callback onHeaderClick;
   public final Function2 onTrailingClick;
   public final Callback onTrailingLongClick;
   /**
    * Shared by ItemActions, ExpandedContent and the submit handler, so all three read and write
    * the same title value.
    */
   public final MutableState titleState;
   public final ClickHandler content;
   public final PaddingValues contentPadding;
   /**
    * One list state given to the list panel, ItemActions and ExpandedContent, so all three work on
    * the same LazyListState.
    */
   public final LazyListState colors;
   public final int maxLines;
   public final List stickyItems;
   public final ChatSettings dividerStyle;
   public final List tags;
   public final List extraItems;
   public final Map labels;
   public final Map attributes;
   public final boolean autoScroll;
   public final float startPadding;
   public final float endPadding;
   public final Callback onSwipe;
   public final Function2 onSwipeStart;
   public final Callback onSwipeEnd;
   public final Function2 onDragStart;
   public final Callback onDragEnd;
   public final Function2 onDrop;
   public final Function2 onDragEnter;
   public final Function2 onExit;
   public final ChatModifier selectionState;
   /**
    * Read during composition; true adds the top-centred overlay box that runs the ItemActions
    * effect.
    */
   public final ValueHolder loadingState;
   public final CoroutineScope animationSpec;
   public final FallbackProviderClient focusRequester;
   public final MutableState subtitleState;
   public final MutableState iconState;
   /**
    * Its value decides whether the animated panel is shown, and the state object itself is also
    * handed to ExpandedContent.
    */
   public final MutableState expandedState;
   public final List animatedItems;
   public final float progress;
   public final ValueHolder visibilityState;

   /**
    * Stores each argument as given, with no null checks; lists and maps are kept by reference.
    */
   public ChatMessageContent(
      List items,
      Function2 onItemClick,
      Callback onDismiss,
      TextFieldState shape,
      boolean isExpanded,
      boolean isVisible,
      boolean isLoading,
      List leadingItems,
      List trailingItems,
      List footerItems,
      Function2 onLeadingClick,
      Callback onHeaderClick,
      Function2 onTrailingClick,
      Callback onTrailingLongClick,
      MutableState titleState,
      ClickHandler content,
      PaddingValues contentPadding,
      LazyListState colors,
      int maxLines,
      List stickyItems,
      ChatSettings dividerStyle,
      List tags,
      List extraItems,
      Map labels,
      Map attributes,
      boolean autoScroll,
      float startPadding,
      float endPadding,
      Callback onSwipe,
      Function2 onSwipeStart,
      Callback onSwipeEnd,
      Function2 onDragStart,
      Callback onDragEnd,
      Function2 onDrop,
      Function2 onDragEnter,
      Function2 onExit,
      ChatModifier selectionState,
      ValueHolder loadingState,
      CoroutineScope animationSpec,
      FallbackProviderClient focusRequester,
      MutableState subtitleState,
      MutableState iconState,
      MutableState expandedState,
      List animatedItems,
      float progress,
      ValueHolder visibilityState
   ) {
      this.items = items;
      this.onItemClick = onItemClick;
      this.onDismiss = onDismiss;
      this.shape = shape;
      this.isExpanded = isExpanded;
      this.isVisible = isVisible;
      this.isLoading = isLoading;
      this.leadingItems = leadingItems;
      this.trailingItems = trailingItems;
      this.footerItems = footerItems;
      this.onLeadingClick = onLeadingClick;
      this.onHeaderClick = onHeaderClick;
      this.onTrailingClick = onTrailingClick;
      this.onTrailingLongClick = onTrailingLongClick;
      this.titleState = titleState;
      this.content = content;
      this.contentPadding = contentPadding;
      this.colors = colors;
      this.maxLines = maxLines;
      this.stickyItems = stickyItems;
      this.dividerStyle = dividerStyle;
      this.tags = tags;
      this.extraItems = extraItems;
      this.labels = labels;
      this.attributes = attributes;
      this.autoScroll = autoScroll;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.onSwipe = onSwipe;
      this.onSwipeStart = onSwipeStart;
      this.onSwipeEnd = onSwipeEnd;
      this.onDragStart = onDragStart;
      this.onDragEnd = onDragEnd;
      this.onDrop = onDrop;
      this.onDragEnter = onDragEnter;
      this.onExit = onExit;
      this.selectionState = selectionState;
      this.loadingState = loadingState;
      this.animationSpec = animationSpec;
      this.focusRequester = focusRequester;
      this.subtitleState = subtitleState;
      this.iconState = iconState;
      this.expandedState = expandedState;
      this.animatedItems = animatedItems;
      this.progress = progress;
      this.visibilityState = visibilityState;
   }

   /**
    * Runs one composition pass: the first argument is the safe-area padding, the third carries the
    * change bit flags from the caller, and the result is Unit.
    */
   @Override
   public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
      PaddingValues scope = (PaddingValues)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // A null scope throws, with safeArea as the reported parameter name.
      Intrinsics.checkNotNullParameter(scope, "safeArea");
      // When the caller has not filled bits 2 and 4, the composer is asked: 4 means the scope
      // changed since the last pass, 2 that it did not.
      if((changed & 6) == 0) {
         int scopeFlag;
         if(composer.changed(scope)) {
            scopeFlag = 4;
         } else {
            scopeFlag = 2;
         }

         changed |= scopeFlag;
      }

      // The body is skipped only when changed & 19 equals 18, that is bit 2 and bit 16 set and bit
      // 1 clear; for example changed = 18 skips to the group end, while changed = 20 (scope
      // changed) gives 16 ^ 18 = 2 and runs.
      if(composer.shouldExecute(((changed & 19) ^ 18) != 0, changed & 1)) {
         // This base modifier is reused for the list panel and the loading overlay.
         Modifier fill = DpKt.EMPTY;
         // Insets padding is added first and clipToBounds last.
         Modifier rootModifier = SizeKt.clipToBounds(SizeKt.withPointerHandler(SizeKt.padWithInsets(fill, scope), new PointerCallback(22)));
         MeasurePolicy columnPolicy = RowColumnHelper.measurePolicy(SpacingLayouts.layoutDefault, AlignmentPresets.START, composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = RecomposeScopeImplKt.materialize(composer, rootModifier);
         ComposeUiNode.Companion.getClass();
         NodeConstructor constructor = ComposeUiNodeOps.CONSTRUCTOR;
         // The column node is reused on recomposition and created only while the composer is
         // inserting; its matching endNode is the last call before the skip branch.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         // Each node gets its setters in the same order: measure policy, composition locals, key
         // hash, update hook, modifier.
         NodeSetter setMeasurePolicy = ComposeUiNodeOps.SET_MEASURE_POLICY;
         TextUtilsKt.set(composer, setMeasurePolicy, columnPolicy);
         NodeSetter setLocals = ComposeUiNodeOps.SET_LOCALS;
         TextUtilsKt.set(composer, setLocals, columnLocals);
         Integer columnKeyHashValue = columnKeyHash;
         NodeSetter setKeyHash = ComposeUiNodeOps.SET_KEY_HASH;
         TextUtilsKt.setKeyHash(composer, columnKeyHashValue, setKeyHash);
         NodeUpdater onUpdate = ComposeUiNodeOps.ON_UPDATE;
         TextUtilsKt.invokeUpdate(composer, onUpdate);
         NodeSetter setModifier = ComposeUiNodeOps.SET_MODIFIER;
         TextUtilsKt.set(composer, setModifier, columnModifier);
         // Weight 1 makes the box take the height the column has left after the item list and
         // attachment bar.
         Modifier weighted = DpKt.weight(Modifier.Companion, 1.0F);
         MeasurePolicy boxPolicy = BoxHelper.boxMeasure(AlignmentPresets.CENTER, false);
         int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = RecomposeScopeImplKt.materialize(composer, weighted);
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         TextUtilsKt.set(composer, setMeasurePolicy, boxPolicy);
         TextUtilsKt.set(composer, setLocals, boxLocals);
         NodeHashUpdater.update(boxKeyHash, composer, setKeyHash, composer, onUpdate);
         TextUtilsKt.set(composer, setModifier, boxModifier);
         PaddingValues listPadding = SizeKt.paddingOfDefaults(8.0F, 12.0F, 5);
         // Bitwise | instead of || makes every changed call run on every pass; short-circuiting
         // would skip some calls and shift the composer's remembered slots.
         boolean listChanged = composer.changed(this.maxLines)
                 | composer.changedInstance(this.stickyItems)
                 | composer.changedInstance(this.dividerStyle)
                 | composer.changedInstance(this.tags)
                 | composer.changedInstance(this.extraItems)
                 | composer.changedInstance(this.labels)
                 | composer.changedInstance(this.attributes)
                 | composer.changed(this.isExpanded)
                 | composer.changed(this.autoScroll)
                 | composer.changed(this.isVisible)
                 | composer.changed(this.startPadding)
                 | composer.changed(this.endPadding)
                 | composer.changed(this.onSwipe)
                 | composer.changed(this.onSwipeStart)
                 | composer.changed(this.onSwipeEnd)
                 | composer.changed(this.onDragStart)
                 | composer.changed(this.onDragEnd)
                 | composer.changed(this.onDrop)
                 | composer.changed(this.onDragEnter)
                 | composer.changed(this.onExit)
                 | composer.changedInstance(this.selectionState);
         // EMPTY means this slot has held nothing yet, as on the first composition.
         Object listContent = composer.rememberedValue();
         Object empty = ComposerConstants.EMPTY;
         // Rebuilt when any of the twenty-one captured inputs changed, so the panel sees new
         // values; otherwise the same instance is passed again.
         if(listChanged || listContent == empty) {
            listContent = new ChatListContent(
                    this.maxLines, this.stickyItems, this.dividerStyle, this.tags, this.extraItems, this.labels, this.attributes, this.isExpanded,
                    this.autoScroll, this.isVisible, this.startPadding, this.endPadding, this.onSwipe, this.onSwipeStart, this.onSwipeEnd,
                    this.onDragStart, this.onDragEnd, this.onDrop, this.onDragEnter, this.onExit, this.selectionState
            );
            composer.updateRememberedValue(listContent);
         }

         Callback listCallback = (Callback)listContent;
         LazyListState colors = this.colors;
         // Shows the list panel with the remembered callback as its content and colors as its list
         // state.
         PanelHelper.show(
                 390,
                 504,
                 null,
                 null,
                 null,
                 composer,
                 null,
                 listCallback,
                 colors,
                 fill,
                 listPadding,
                 false
         );
         // Reading the state value here ties this pass to it, so a change of loadingState causes
         // recomposition.
         boolean loading = (Boolean)this.loadingState.getValue();
         MutableState titleState = this.titleState;
         CoroutineScope animationSpec = this.animationSpec;
         FallbackProviderClient focusRequester = this.focusRequester;
         MutableState iconState = this.iconState;
         if(loading) {
            // Each branch uses its own group key, so switching between loading and not loading
            // swaps the whole group instead of misreading its slots; the empty else group keeps
            // the slot structure aligned.
            composer.startReplaceableGroup(-1631084451);
            Modifier bottomPadded = SizeKt.padEdgesDefaults(fill, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            MeasurePolicy topPolicy = BoxHelper.boxMeasure(AlignmentPresets.TOP_CENTER, false);
            int topKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap topLocals = composer.getCurrentCompositionLocalMap();
            Modifier topModifier = RecomposeScopeImplKt.materialize(composer, bottomPadded);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            TextUtilsKt.set(composer, setMeasurePolicy, topPolicy);
            TextUtilsKt.set(composer, setLocals, topLocals);
            NodeHashUpdater.update(topKeyHash, composer, setKeyHash, composer, onUpdate);
            TextUtilsKt.set(composer, setModifier, topModifier);
            MutableState subtitleState = this.subtitleState;
            // ItemActions is rebuilt when titleState, animationSpec, focusRequester, colors or
            // subtitleState changes.
            boolean actionsChanged = composer.changed(titleState)
                    | composer.changedInstance(animationSpec)
                    | composer.changedInstance(focusRequester)
                    | composer.changed(colors)
                    | composer.changed(subtitleState);
            Object actions = composer.rememberedValue();
            if(actionsChanged || actions == empty) {
               actions = new ItemActions(animationSpec, titleState, colors, subtitleState, focusRequester, iconState);
               composer.updateRememberedValue(actions);
            }

            // Runs the ItemActions effect inside the overlay box; the endNode after it closes that
            // box before the group ends.
            EffectRunner.runEffect((ClickHandler)actions, composer, 0);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-1630542447);
            composer.endReplaceGroup();
         }

         MutableState expandedState = this.expandedState;
         boolean expanded = (Boolean)expandedState.getValue();
         // Entry combines a 140 ms fade with a 180 ms scale from 0.96; exit combines a 110 ms fade
         // with a 130 ms scale to 0.96. Both scale about the origin at fractions 1 and 0.
         EnterTransition fadeIn = TransitionHelper.fadeIn(CompositionLocalProvider.tween(140, 0, null, 6), 2);
         AnimationSpec scaleInSpec = CompositionLocalProvider.tween(180, 0, null, 6);
         EnterTransition enterTransition = fadeIn.plus(TransitionHelper.scaleIn(0.96F, WindowCompat.transformOrigin(1.0F, 0.0F), scaleInSpec));
         ExitTransition fadeOut = TransitionHelper.fadeOut(CompositionLocalProvider.tween(110, 0, null, 6), 2);
         AnimationSpec scaleOutSpec = CompositionLocalProvider.tween(130, 0, null, 6);
         // The panel is shown while expandedState holds true, and its content is built from ten
         // captured values.
         AnimatedVisibilityKt.AnimatedVisibility(expanded, null, enterTransition, fadeOut.plus(TransitionHelper.scaleOut(0.96F, WindowCompat.transformOrigin(1.0F, 0.0F), scaleOutSpec)), null, (Function3)ComposableLambdas.composableLambda(-1902155495, new ExpandedContent(this.animatedItems, this.progress, this.stickyItems, titleState, animationSpec, focusRequester, colors, this.visibilityState, expandedState, iconState), composer), composer, 196608, 18);
         // Closes the weighted box, so the following children sit below it in the column.
         composer.endNode();
         List items = this.items;
         // The empty branch still opens and closes a group with its own key, for the same slot
         // reason as the loading overlay.
         if(!items.isEmpty()) {
            composer.startReplaceableGroup(-1892472776);
            EffectRunner.renderList(items, this.onItemClick, this.onDismiss, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-1892239253);
            composer.endReplaceGroup();
         }

         // The submit handler is rebuilt when titleState, content or contentPadding changes.
         boolean handlerChanged = composer.changed(titleState)
                 | composer.changed(this.content)
                 | composer.changedInstance(this.contentPadding);
         Object handler = composer.rememberedValue();
         if(handlerChanged || handler == empty) {
            handler = new TextSupplier(this.content, this.contentPadding, titleState, 9);
            composer.updateRememberedValue(handler);
         }

         ClickHandler submitHandler = (ClickHandler)handler;
         // Attachment bar at the bottom of the column; the remembered handler is passed as its
         // Function0, and the header and trailing long-click callbacks are cast to Function1.
         AttachmentUtils.AttachmentBar(
                 this.shape,
                 this.isExpanded,
                 this.isVisible,
                 false,
                 this.isLoading,
                 this.leadingItems,
                 this.trailingItems,
                 this.footerItems,
                 this.onLeadingClick,
                 (Function1)this.onHeaderClick,
                 this.onTrailingClick,
                 (Function1)this.onTrailingLongClick,
                 (Function0)submitHandler,
                 composer,
                 0,
                 0,
                 8
         );
         // Closes the column opened at the start of the pass.
         composer.endNode();
      } else {
         // Nothing relevant changed, so the composer keeps the previous output of this whole
         // group.
         composer.skipToGroupEnd();
      }

      // Returns Unit on both paths, as the three-argument content function requires.
      return UnitResult.INSTANCE;
   }
}
