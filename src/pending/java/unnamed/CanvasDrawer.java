/*
 * Implements DrawScope on top of the DrawCanvas held in state. Each draw call picks one of two
 * lazily created, reused paints (fill or stroke), updates only the properties that differ, then
 * forwards geometry and paint to state.canvas. Both paints persist across calls, so the draw
 * methods reset the colour, shader, colour filter, blend mode and filter quality they rely on.
 * Density and layout direction also come from state, which the constructor fills with defaults.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ImageBitmap;

import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.Paint;
import android.graphics.Shader;

/** Draw scope that issues its drawing operations to a canvas, reusing one fill and one stroke paint. */
public final class CanvasDrawer implements DrawScope {
   /**
    * Created on first use with style 0 and reused for every fill, so settings from one call carry
    * into the next unless they are overwritten.
    */
   public PaintHolder fillPaint;
   /**
    * Created on first use with style 1 by obtainPaint, drawBrushLine or g0. The two line methods
    * set cap, join and miter directly, and obtainPaint rewrites them from the StrokeStyle on the
    * next styled stroke.
    */
   public PaintHolder strokePaint;
   /**
    * Starts with UnsupportedDrawScope.INSTANCE as the canvas and size 0. Every draw call reads
    * state.canvas at call time, so replacing it redirects all later drawing.
    */
   public final DrawState state;
   public final CanvasDrawContext drawContext;

   public CanvasDrawer() {
      Density defaultDensity = ChatMarkdownKt.defaultDensity;
      DrawState params = new DrawState();
      params.density = defaultDensity;
      params.layoutDirection = LayoutDirection.Ltr;
      params.canvas = UnsupportedDrawScope.INSTANCE;
      params.size = 0L;
      this.state = params;
      this.drawContext = new CanvasDrawContext(this);
   }

   /**
    * Used by the solid-colour draws. It picks the paint for style and folds alpha into the
    * colour's own alpha (colour alpha 0.8 with alpha 0.5 gives 0.4). It also clears any shader or
    * colour filter left behind by a brush or image draw.
    */
   public static PaintHolder applyFillPaint(CanvasDrawer scope, long color, DrawStyle style, float alpha, int blendMode) {
      PaintHolder holder = scope.obtainPaint(style);
      Paint nPaint = (Paint) holder.paint;
      long targetColor = alpha == 1.0F ? color : ColorUtils2.withAlpha(ColorUtils2.alphaOf(color) * alpha, color);
      if (!ColorUtils2.equalsColor(GraphicsUtils.fromArgb(nPaint.getColor()), targetColor)) {
         holder.setColor(targetColor);
      }

      if ((Shader) holder.shader != null) {
         holder.setShader(null);
      }

      if (!Objects2.equal((ColorFilter) holder.colorFilter, null)) {
         holder.setColorFilter(null);
      }

      if (holder.blendMode != blendMode) {
         holder.setBlendMode(blendMode);
      }

      // Filter quality 1 corresponds to isFilterBitmap being true (see the comparison in
      // applyPaint), so this check turns bitmap filtering back on.
      if (!nPaint.isFilterBitmap()) {
         holder.setFilterQuality(1);
      }

      return holder;
   }

   @Override
   public final void A0(long color, float radius, long center, DrawStyle style) {
      // Solid circle, filled or stroked according to style, with full alpha and blend mode 3.
      this.state.canvas.drawCircle(radius, center, applyFillPaint(this, color, style, 1.0F, 3));
   }

   @Override
   public final void B(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
      DrawCanvas canvas = this.state.canvas;
      // Offsets and sizes are two floats packed into a long, x in the high 32 bits and y in the
      // low 32. A topLeft of (10, 20) with a size of (30, 40) gives the rectangle 10, 20, 40, 60.
      float left = Float.intBitsToFloat((int)(topLeft >> 32));
      float top = Float.intBitsToFloat((int)(topLeft & 0xFFFFFFFFL));
      float right = Float.intBitsToFloat((int)(topLeft >> 32)) + Float.intBitsToFloat((int)(size >> 32));
      float bottom = Float.intBitsToFloat((int)(topLeft & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
      // cornerRadius packs the horizontal and vertical radius the same way.
      float radiusX = Float.intBitsToFloat((int)(cornerRadius >> 32));
      float radiusY = Float.intBitsToFloat((int)(cornerRadius & 0xFFFFFFFFL));
      PaintHolder holder = applyFillPaint(this, color, style, 1.0F, 3);
      canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, holder);
   }

   @Override
   public final CanvasDrawContext K() {
      return this.drawContext;
   }

   @Override
   public final void L0(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style) {
      DrawCanvas canvas = this.state.canvas;
      // The arc is drawn inside the bounding box, which is unpacked the same way as in B.
      float left = Float.intBitsToFloat((int)(topLeft >> 32));
      float top = Float.intBitsToFloat((int)(topLeft & 0xFFFFFFFFL));
      float right = Float.intBitsToFloat((int)(topLeft >> 32)) + Float.intBitsToFloat((int)(size >> 32));
      float bottom = Float.intBitsToFloat((int)(topLeft & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
      PaintHolder holder = applyFillPaint(this, color, style, 1.0F, 3);
      canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, holder);
   }

   @Override
   public final void Z(
         ImageBitmap image,
         long srcOffset,
         long srcSize,
         long dstSize,
         float alpha,
         ColorFilter colorFilter,
         int filterQuality
   ) {
      // No brush, so the paint's colour is reset and alpha is applied directly. The style is
      // always FillStyle.Default.
      this.state.canvas.drawImageRect(image, srcOffset, srcSize, dstSize, applyPaint(null, FillStyle.Default, alpha, colorFilter, 3, filterQuality));
   }

   /**
    * Brush-aware counterpart of applyFillPaint. With a brush, colour, shader and alpha are left to
    * the brush call, which receives alpha and the holder. Without one, the paint is reset to
    * ColorUtils2.DEFAULT_COLOR with no shader.
    */
   public final PaintHolder applyPaint(Brush brush, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
      PaintHolder holder = obtainPaint(style);
      Paint nPaint = (Paint) holder.paint;
      if (brush != null) {
         brush.a(alpha, e(), holder);
      } else {
         if ((Shader) holder.shader != null) {
            holder.setShader(null);
         }

         if (!ColorUtils2.equalsColor(GraphicsUtils.fromArgb(nPaint.getColor()), ColorUtils2.DEFAULT_COLOR)) {
            holder.setColor(ColorUtils2.DEFAULT_COLOR);
         }

         // Paint alpha is an int from 0 to 255, so it is scaled to 0..1 before the comparison.
         if ((float)nPaint.getAlpha() / 255.0F != alpha) {
            holder.setAlpha(alpha);
         }
      }

      if (!Objects2.equal((ColorFilter) holder.colorFilter, colorFilter)) {
         holder.setColorFilter(colorFilter);
      }

      if (holder.blendMode != blendMode) {
         holder.setBlendMode(blendMode);
      }

      // isFilterBitmap counts as 1 and its absence as 0. When that already matches filterQuality
      // the setter is skipped; any other quality value always reaches it.
      if ((nPaint.isFilterBitmap() ? 1 : 0) == filterQuality) {
         return holder;
      }
      holder.setFilterQuality(filterQuality);

      return holder;
   }

   @Override
   public final float c() {
      return this.state.density.c();
   }

   public final void drawImage(ImageBitmap image, ColorFilter colorFilter) {
      PaintHolder holder = applyPaint(null, FillStyle.Default, 1.0F, colorFilter, 3, 1);
      this.state.canvas.drawImage(image, holder);
   }

   /**
    * Uses the stroke paint directly instead of going through obtainPaint, and forces miter 4, cap
    * 0 and join 0. A later styled stroke depends on obtainPaint to overwrite these.
    */
   public final void drawBrushLine(Brush brush, long start, long end, float strokeWidth, float alpha) {
      DrawCanvas canvas = this.state.canvas;
      PaintHolder holder = this.strokePaint;
      if (holder == null) {
         holder = CommonUtils.newPaint();
         holder.setStyle(1);
         this.strokePaint = holder;
      }

      Paint paint = (Paint) holder.paint;
      if (brush != null) {
         brush.a(alpha, e(), holder);
      } else if ((float)paint.getAlpha() / 255.0F != alpha) {
         holder.setAlpha(alpha);
      }
      if (!Objects2.equal((ColorFilter) holder.colorFilter, null)) {
         holder.setColorFilter(null);
      }

      if (holder.blendMode != 3) {
         holder.setBlendMode(3);
      }

      if (paint.getStrokeWidth() != strokeWidth) {
         holder.setStrokeWidth(strokeWidth);
      }

      if (paint.getStrokeMiter() != 4.0F) {
         paint.setStrokeMiter(4.0F);
      }

      if (holder.getStrokeCap() != 0) {
         holder.setStrokeCap(0);
      }

      if (holder.getStrokeJoin() != 0) {
         holder.setStrokeJoin(0);
      }

      if (!paint.isFilterBitmap()) {
         holder.setFilterQuality(1);
      }

      canvas.drawLine(start, end, holder);
   }

   public final PaintHolder obtainPaint(DrawStyle style) {
      PaintHolder p;
      // FillStyle.Default selects the fill paint, which gets no changes beyond its style. A
      // StrokeStyle selects the stroke paint and copies its width, cap, miter and join.
      if (Objects2.equal(style, FillStyle.Default)) {
         p = this.fillPaint;
         if (p == null) {
            p = CommonUtils.newPaint();
            p.setStyle(0);
            this.fillPaint = p;
         }
      } else {
         if (!(style instanceof StrokeStyle)) {
            // Any other DrawStyle goes to Assertions.unreachable and yields null.
            Assertions.unreachable();
            return null;
         }
         p = this.strokePaint;
         if (p == null) {
            p = CommonUtils.newPaint();
            p.setStyle(1);
            this.strokePaint = p;
         }

         Paint nPaint = (Paint) p.paint;

         float strokeWidth = nPaint.getStrokeWidth();
         StrokeStyle s = (StrokeStyle) style;
         if (strokeWidth != s.width) {
            p.setStrokeWidth(s.width);
         }

         if (p.getStrokeCap() != s.cap) {
            p.setStrokeCap(s.cap);
         }

         float strokeMiterLimit = nPaint.getStrokeMiter();
         if (strokeMiterLimit != s.miter) {
            nPaint.setStrokeMiter(s.miter);
         }

         if (p.getStrokeJoin() != s.join) {
            p.setStrokeJoin(s.join);
         }
      }

      return p;
   }

   @Override
   public final void g0(long color, long start, long end, float strokeWidth, int cap) {
      DrawCanvas canvas = this.state.canvas;
      PaintHolder holder = this.strokePaint;
      if (holder == null) {
         holder = CommonUtils.newPaint();
         holder.setStyle(1);
         this.strokePaint = holder;
      }

      Paint paint = (Paint) holder.paint;
      if (!ColorUtils2.equalsColor(GraphicsUtils.fromArgb(paint.getColor()), color)) {
         holder.setColor(color);
      }

      if ((Shader) holder.shader != null) {
         holder.setShader(null);
      }

      if (!Objects2.equal((ColorFilter) holder.colorFilter, null)) {
         holder.setColorFilter(null);
      }

      if (holder.blendMode != 3) {
         holder.setBlendMode(3);
      }

      if (paint.getStrokeWidth() != strokeWidth) {
         holder.setStrokeWidth(strokeWidth);
      }

      if (paint.getStrokeMiter() != 4.0F) {
         paint.setStrokeMiter(4.0F);
      }

      if (holder.getStrokeCap() != cap) {
         holder.setStrokeCap(cap);
      }

      if (holder.getStrokeJoin() != 0) {
         holder.setStrokeJoin(0);
      }

      if (!paint.isFilterBitmap()) {
         holder.setFilterQuality(1);
      }

      canvas.drawLine(start, end, holder);
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.state.layoutDirection;
   }

   @Override
   public final void i(PathWrapper path, Brush brush, float alpha, DrawStyle style, int blendMode) {
      // Path drawn with a brush, no colour filter and filter quality 1, using the caller's blend
      // mode.
      this.state.canvas.drawPath(path, applyPaint(brush, style, alpha, null, blendMode, 1));
   }

   @Override
   public final void k0(PathWrapper path, long color, DrawStyle style) {
      // Path in one solid colour, filled or stroked according to style.
      this.state.canvas.drawPath(path, applyFillPaint(this, color, style, 1.0F, 3));
   }

   @Override
   public final float o() {
      return this.state.density.o();
   }

   @Override
   public final void x(PaintBrush brush, float radius, long center, DrawStyle style) {
      // Brush circle at full alpha. This call uses blend mode 12, unlike the 3 used by the other
      // draws.
      this.state.canvas.drawCircle(radius, center, applyPaint(brush, style, 1.0F, null, 12, 1));
   }

   @Override
   public final void x0(long color, long topLeft, long size, float alpha, int blendMode) {
      DrawCanvas canvas = this.state.canvas;
      float left = Float.intBitsToFloat((int)(topLeft >> 32));
      float top = Float.intBitsToFloat((int)(topLeft & 0xFFFFFFFFL));
      float right = Float.intBitsToFloat((int)(topLeft >> 32)) + Float.intBitsToFloat((int)(size >> 32));
      float bottom = Float.intBitsToFloat((int)(topLeft & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
      // Always a filled rectangle. Alpha and blend mode come from the caller, unlike A0, B, L0 and
      // k0, which pass 1 and 3.
      PaintHolder paint = applyFillPaint(this, color, FillStyle.Default, alpha, blendMode);
      canvas.drawRect(left, top, right, bottom, paint);
   }
}
