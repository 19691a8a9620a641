/*
 * Composable lambda that captures a wrapper lambda plus eighteen chart settings. When the composer
 * lets it run, it packs the settings into a TableBody, wraps that as a composable lambda and
 * invokes the wrapper with it; otherwise it skips to the group end. Nothing is computed from the
 * settings here.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Composable content lambda that hands a keyed body lambda to the wrapping content. */
public final class TableContent implements Function2 {
   /**
    * Wrapper lambda that receives the body. The remaining fields are copied into TableBody in
    * declaration order.
    */
   public final ComposableLambda5 modifier;
   public final ViewState chart;
   public final DataStyle data;
   public final int width;
   public final int height;
   public final ScrollAnchorState axis;
   public final LabelValue labels;
   public final StylePainter style;

   /**
    * The four padding Modifier values are passed through unchanged.
    */
   public final Modifier startPadding;

   public final Modifier endPadding;

   public final Modifier topPadding;

   public final Modifier bottomPadding;

   public final EventHandlerRegistry gesture;

   public final AnimationState animation;

   public final boolean animated;

   public final boolean interactive;

   public final Callback foreground;

   public final IndexMapper highlight;

   public final Density tooltip;

   public TableContent(
         ComposableLambda5 modifier,
         ViewState chart,
         DataStyle data,
         int width,
         int height,
         ScrollAnchorState axis,
         LabelValue labels,
         StylePainter style,
         Modifier startPadding,
         Modifier endPadding,
         Modifier topPadding,
         Modifier bottomPadding,
         EventHandlerRegistry gesture,
         AnimationState animation,
         boolean animated,
         boolean interactive,
         Callback foreground,
         IndexMapper highlight,
         Density tooltip
   ) {
      this.modifier = modifier;
      this.chart = chart;
      this.data = data;
      this.width = width;
      this.height = height;
      this.axis = axis;
      this.labels = labels;
      this.style = style;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.topPadding = topPadding;
      this.bottomPadding = bottomPadding;
      this.gesture = gesture;
      this.animation = animation;
      this.animated = animated;
      this.interactive = interactive;
      this.foreground = foreground;
      this.highlight = highlight;
      this.tooltip = tooltip;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Skipping is possible only when the low two bits of changed equal 2 and the composer then
      // declines to execute. In that case the earlier output is kept and no TableBody is built.
      if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         composer.skipToGroupEnd();
      } else {
         // A new TableBody is built on every executed pass, so the body always receives the
         // current field values. The wrapper is called with the composer and changed value 6.
         this.modifier
            .invoke(
               Utils.composableLambda(
                     -44346382,
                     new TableBody(
                        this.chart,
                        this.data,
                        this.width,
                        this.height,
                        this.axis,
                        this.labels,
                        this.style,
                        this.startPadding,
                        this.endPadding,
                        this.topPadding,
                        this.bottomPadding,
                        this.gesture,
                        this.animation,
                        this.animated,
                        this.interactive,
                        this.foreground,
                        this.highlight,
                        this.tooltip
                     ),
                     composer
                  ),
               composer,
               6
            );
      }

      return UnitValue.instance;
   }
}
