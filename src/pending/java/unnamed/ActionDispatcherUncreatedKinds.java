/*
 * Routes many small callbacks through one Callback type. Each ActionDispatcher pairs a kind number
 * with one captured object, and transform casts both captured and its argument to the types of
 * that kind before acting. The kinds cover navigation, permission checks, list and pager state
 * updates, border drawing through a cached offscreen bitmap, URL byte encoding, cleanup on
 * completion and descriptions of text edits. Most kinds return Unit; others return a Boolean, a
 * state, a disposer, a draw result, a string or a payload.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

/**
 * Out of the build: the ActionDispatcher kinds whose classes no file holds (all but 0, 2, 14 and the
 * default), with the constructor that builds kind 20, moved here verbatim from ActionDispatcher so
 * that ActionDispatcher compiles.
 */
final class ActionDispatcherUncreatedKinds {
  /**
   * Both fields are final and set once, so one instance always runs the same branch with the same
   * captured object.
   */
  static final class ActionDispatcher implements Callback {
    public final int kind;
    /**
     * Its type depends on kind; an instance whose captured object does not fit its kind fails with
     * a ClassCastException on its first transform.
     */
    public final Object captured;

    @Override
    public final Object transform(Object obj) {
        try {
            Unit unit = UnitValue.instance;
            // Each branch either returns its own value or throws; none falls through into the next
            // case, and kinds with no case end at the throw after the switch.
            switch (this.kind) {
                case 1:
                    {
                        RouteNavigator navigator = (RouteNavigator) this.captured;
                        RouteTarget target = (RouteTarget) obj;
                        // The getClass calls here and below only force a NullPointerException
                        // early when the argument is null.
                        target.getClass();
                        // The target is handed the last route in the list, or null when the list
                        // is empty.
                        navigator.navigate(target, (String) CollectionUtils.lastOrNull(navigator.routes));
                        return unit;
                    }
                case 3:
                    {
                        ActionHost host = (ActionHost) this.captured;
                        ActionEvent event = (ActionEvent) obj;
                        host.handler.submit(event, Objects2.scopeFor(host, DispatchDefaults.standard));
                        return unit;
                    }
                case 4:
                    {
                        // The position is read from the provider at each call instead of being
                        // stored in this callback, so repeated calls report the provider's current
                        // position.
                        HandlePositionProvider provider = (HandlePositionProvider) this.captured;
                        ((SemanticsReceiver) obj).set(SelectionSemantics.handleInfo,
                                new SelectionHandleInfo(HandleKind.Cursor, provider.position(), HandleAnchor.Middle, true));
                        return unit;
                    }
                case 5:
                    {
                        String str = (String) obj;
                        str.getClass();
                        // This kind returns a Boolean rather than Unit, and both the permission
                        // string and the checker's context must be non-null.
                        Context context = ((PermissionChecker) this.captured).context;
                        context.getClass();
                        // Example: on API 32 this permission returns true without any check; on
                        // API 33 and above it is checked like any other permission.
                        if (str.equals("android.permission.POST_NOTIFICATIONS")) {
                            // The notification permission only exists from API 33 on.
                            return Build.VERSION.SDK_INT < 33 || Objects2.checkSelfPermission(context, str) == 0;
                        }
                        // A zero result is the granted state; any other value counts as not
                        // granted.
                        return Objects2.checkSelfPermission(context, str) == 0;
                    }
                case 6:
                    {
                        // captured is the new entry and the argument is the current state; the
                        // result is always an EntryListState, either the one passed in or a copy
                        // of it.
                        ListEntry entry = (ListEntry) this.captured;
                        EntryListState state = (EntryListState) obj;
                        state.getClass();
                        List entries = state.entries;
                        // An entry whose key is already present leaves the state unchanged and
                        // returns the same instance, so duplicates are never appended.
                        if (!entries.isEmpty()) {
                            Iterator iterator = entries.iterator();
                            while (iterator.hasNext()) {
                                // Entries are matched by key alone, so an entry with the same key
                                // but other content still counts as a duplicate.
                                if (Objects2.areEqual(((ListEntry) iterator.next()).key, entry.key)) {
                                    return state;
                                }
                            }
                        }
                        // The new entry goes at the end; the trailing mask selects which fields
                        // copy keeps from the old state.
                        return EntryListState.copy(state, 0, null, null, null, CollectionUtils.plus(entries, entry), null, 0,
                                null, null, 0L, 8159);
                    }
                case 7:
                    {
                        // The result is written onto the tracker rather than returned. It goes
                        // negative when the height exceeds the extent, e.g. 600 over 500 gives
                        // -100, and is stored as is.
                        OffsetTracker tracker = (OffsetTracker) this.captured;
                        // The low 32 bits of the packed size are taken as the height; the offset
                        // is the source extent minus that height, e.g. an extent of 500 and a
                        // height of 120 give 380.
                        tracker.offset = -((int) (((PackedSize) obj).packedValue & 0xffffffffL) - tracker.source.extent());
                        return unit;
                    }
                case 8:
                    ((FloatConsumer) this.captured).accept((Float) obj);
                    return unit;
                case 9:
                    {
                        DisposableTarget target = (DisposableTarget) this.captured;
                        EffectScope scope = (EffectScope) obj;
                        // The scope argument is unused; the returned disposer wraps the captured
                        // target with its own kind number.
                        return new EffectDisposer(6, target);
                    }
                case 10:
                    {
                        DisposableOwner owner = (DisposableOwner) this.captured;
                        EffectScope scope = (EffectScope) obj;
                        // Follows kind 9: the effect scope is ignored, and the owner is wrapped in
                        // an EffectDisposer of kind 8.
                        return new EffectDisposer(8, owner);
                    }
                case 11:
                    {
                        // Builds the border of a node for its current size. The stroke width in
                        // pixels is derived first, then the class of the shape's outline decides
                        // how it is drawn, and whatever scope.onDraw returns is the result.
                        BorderNode node = (BorderNode) this.captured;
                        BorderDrawScope scope = (BorderDrawScope) obj;
                        // node.width is in density-independent units and is multiplied by
                        // scope.density() to get pixels, both in the check below and for the
                        // stroke width.
                        float width = node.width;
                        DrawHandle result;
                        // Nothing is drawn unless the scaled width is non-negative and both sides
                        // of the size are positive.
                        if (scope.density() * width >= 0.0F && SizeUtils.minDimension(scope.cacheParams.size()) > 0.0F) {
                            float strokeWidth;
                            if (DpUtils.areEqual(node.width, 0.0F)) {
                                // A zero width border is drawn as a hairline.
                                strokeWidth = 1.0F;
                            } else {
                                float currentWidth = node.width;
                                // Example: a width of 1.5 at density 2 gives ceil(3.0) = 3 pixels,
                                // and 1.2 at density 2 gives ceil(2.4) = 3.
                                strokeWidth = (float) Math.ceil(scope.density() * currentWidth);
                            }
                            // The stroke is capped at half the shorter side, rounded up; e.g. a
                            // 3.5 px request on a 10 by 6 area gives ceil(3.5)=4, capped at
                            // ceil(3)=3.
                            float stroke = Math.min(strokeWidth,
                                    (float) Math.ceil(SizeUtils.minDimension(scope.cacheParams.size()) / 2.0F));
                            float halfStroke = stroke / 2.0F;
                            // The stroke is centred on the edge, so the rectangle starts half a
                            // stroke in and is one full stroke smaller in each dimension.
                            long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32
                                    | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                            float insetWidth = Float.intBitsToFloat((int) (scope.cacheParams.size() >> 32)) - stroke;
                            float insetHeight = Float.intBitsToFloat((int) (scope.cacheParams.size() & 0xffffffffL)) - stroke;
                            long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                                    | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                            // Example: on a 20 by 7 area the stroke is capped at ceil(3.5) = 4, so
                            // doubleStroke is 8 > 7 and the shape is filled; on a 10 by 6 area the
                            // cap of 3 gives 6, which is not above 6, so the border is outlined.
                            float doubleStroke = stroke * 2.0F;
                            // When two strokes would cover the shorter side, the whole shape is
                            // filled instead of outlined.
                            boolean fillArea = doubleStroke > SizeUtils.minDimension(scope.cacheParams.size());
                            // The outline is built anew on every call from the scope's size,
                            // layout direction and density, and its class picks one of the
                            // branches below.
                            Outline outline = node.shape.createOutline(scope.cacheParams.size(),
                                    scope.cacheParams.getLayoutDirection(), scope);
                            if (outline instanceof GenericOutline) {
                                BorderBrush brush = node.brush;
                                GenericOutline generic = (GenericOutline) outline;
                                GraphicsPath outlinePath = generic.path;
                                if (fillArea) {
                                    // A filled generic outline draws its own path with the brush
                                    // through DrawLambda kind 10; no bitmap is involved.
                                    result = scope.onDraw(new DrawLambda(generic, brush, 10));
                                } else {
                                    TintFilter tint;
                                    int config;
                                    if (brush != null) {
                                        // With a solid brush, the mask is drawn opaque and the
                                        // real colour is applied later as a tint.
                                        long opaqueColor = ColorUtils2.withAlpha(1.0F, brush.color);
                                        tint = new TintFilter(opaqueColor, 5);
                                        // The bitmap config is 1 with a solid brush and 0
                                        // otherwise, and it is compared below with the config of
                                        // the cached bitmap.
                                        config = 1;
                                    } else {
                                        config = 0;
                                        tint = null;
                                    }
                                    // The bounds of the outline path give both the origin of the
                                    // bitmap (left, top) and, rounded up, its size.
                                    BoundsRect bounds = outlinePath.bounds();
                                    float top = bounds.top;
                                    float left = bounds.left;
                                    // The cache lives on the node and is shared with the
                                    // rounded-outline branch below, which reuses the same
                                    // cache.path.
                                    if (node.cache == null) {
                                        node.cache = new BorderCache();
                                    }
                                    BorderCache cache = node.cache;
                                    GraphicsPath maskPath = cache.path;
                                    if (maskPath == null) {
                                        maskPath = PathFactory.create();
                                        cache.path = maskPath;
                                    }
                                    // The cached path is reused, so it must be cleared before the
                                    // bounding rectangle is added again.
                                    maskPath.reset();
                                    float rectLeft = bounds.left;
                                    float rectBottom = bounds.bottom;
                                    float rectRight = bounds.right;
                                    float rectTop = bounds.top;
                                    // The check runs on the bounds that are about to become the
                                    // mask rectangle, before any of them reaches the RectF.
                                    if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight)
                                            || Float.isNaN(rectBottom)) {
                                        PathFactory.fail("Invalid rectangle, make sure no value is NaN");
                                    }
                                    if (maskPath.rect == null) {
                                        maskPath.rect = new RectF();
                                    }
                                    RectF rect = maskPath.rect;
                                    rect.set(rectLeft, rectTop, rectRight, rectBottom);
                                    Path androidPath = maskPath.androidPath;
                                    RectF addedRect = maskPath.rect;
                                    // The bounds rectangle is added counter-clockwise to the
                                    // android Path, which is still empty after the reset above.
                                    androidPath.addRect(addedRect, Path.Direction.CCW);
                                    // The mask is the bounds minus the outline itself.
                                    maskPath.op(maskPath, outlinePath, 0);
                                    // The bitmap is passed through a holder so the draw callback
                                    // reads whichever bitmap is finally stored.
                                    ObjectRef bitmapRef = new ObjectRef(0);
                                    // The bitmap size is the outline bounds rounded up to whole
                                    // pixels, packed as width in the high 32 bits and height in
                                    // the low.
                                    long bitmapSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                            | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                                    BorderCache cacheRef = node.cache;
                                    BitmapImage image = cacheRef.bitmap;
                                    BitmapCanvas canvas = cacheRef.canvas;
                                    BitmapConfig currentConfig;
                                    if (image != null) {
                                        int imageConfig = image.config();
                                        currentConfig = new BitmapConfig(imageConfig);
                                    } else {
                                        currentConfig = null;
                                    }
                                    int configMatches;
                                    // A cached bitmap whose config value is 0 counts as fitting
                                    // any requested config; otherwise the config must match
                                    // exactly.
                                    if (currentConfig == null || currentConfig.value != 0) {
                                        BitmapConfig existingConfig;
                                        if (image != null) {
                                            int imageConfig = image.config();
                                            existingConfig = new BitmapConfig(imageConfig);
                                        } else {
                                            existingConfig = null;
                                        }
                                        if (existingConfig == null || config != existingConfig.value) {
                                            configMatches = 0;
                                        } else {
                                            configMatches = 1;
                                        }
                                    } else {
                                        configMatches = 1;
                                    }
                                    reuse: {
                                        // The cached bitmap is kept when it is large enough and has a fitting config.
                                        if (image != null && canvas != null) {
                                            // The reuse test compares the scope's full draw size,
                                            // not bitmapSize, with the pixel size of the cached
                                            // bitmap, so any bitmap at least that large in both
                                            // directions qualifies.
                                            float drawWidth = Float.intBitsToFloat((int) (scope.cacheParams.size() >> 32));
                                            Bitmap bitmap = image.bitmap;
                                            if (!(drawWidth > bitmap.getWidth())
                                                    && !(Float.intBitsToFloat((int) (scope.cacheParams.size() & 0xffffffffL))
                                                    > bitmap.getHeight()) && configMatches != 0) {
                                                break reuse;
                                            }
                                        }
                                        // A new bitmap is made only when there is no cache, it is
                                        // too small, or its config does not fit; the new one
                                        // replaces the cached bitmap and canvas.
                                        image = Bitmap2.create((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config);
                                        cacheRef.bitmap = image;
                                        canvas = ComparatorUtils.canvasFor(image);
                                        cacheRef.canvas = canvas;
                                    }
                                    OffscreenDrawScope drawScope = cacheRef.drawScope;
                                    // The offscreen scope is created once per cache and kept, so
                                    // every later bitmap border of this node draws through the
                                    // same scope object.
                                    if (drawScope == null) {
                                        drawScope = new OffscreenDrawScope();
                                        cacheRef.drawScope = drawScope;
                                    }
                                    DrawContextImpl drawContext = drawScope.drawContext;
                                    DrawParams params = drawScope.drawParams;
                                    long drawSize = IntSizeUtils.toSize(bitmapSize);
                                    LayoutDirection layoutDirection = scope.cacheParams.getLayoutDirection();
                                    // The offscreen scope's parameters are saved here and restored
                                    // after drawing so the shared draw scope is left as it was.
                                    Density previousDensity = params.density;
                                    DrawScopeBase offscreen = drawScope;
                                    LayoutDirection previousDirection = params.layoutDirection;
                                    DrawCanvas previousCanvas = params.canvas;
                                    long previousSize = params.size;
                                    // For the offscreen draw, the params take the node's scope as
                                    // density, its layout direction, the bitmap canvas and the
                                    // bitmap's size.
                                    params.density = scope;
                                    params.layoutDirection = layoutDirection;
                                    params.canvas = canvas;
                                    params.size = drawSize;
                                    // This save pairs with the canvas.restore after drawing, which
                                    // undoes any canvas state changed in between.
                                    canvas.save();
                                    // The reused bitmap is cleared first so no pixels from an
                                    // earlier border remain.
                                    DrawScopeBase.drawRectDefault(offscreen, ColorUtils2.clearColor, 0L, drawSize, 0.0F, 58);
                                    // Moving by the negative bounds origin puts the outline's top
                                    // left at the bitmap's origin.
                                    float translateX = -left;
                                    float translateY = -top;
                                    ((DrawHandle) drawContext.transform).translate(translateX, translateY);
                                    try {
                                        // The stroke is doubled because only the half inside the
                                        // shape survives once the outer half is covered by the
                                        // mask.
                                        DrawScopeBase.drawPathDefault(offscreen, generic.path, brush, 0.0F,
                                                new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                                        // Scaling by one pixel more than the size around the
                                        // centre makes the mask overlap the stroke edge by about
                                        // half a pixel on each side.
                                        float scaleX = (Float.intBitsToFloat((int) (offscreen.size() >> 32)) + 1.0F)
                                                / Float.intBitsToFloat((int) (offscreen.size() >> 32));
                                        float scaleY = (Float.intBitsToFloat((int) (offscreen.size() & 0xffffffffL)) + 1.0F)
                                                / Float.intBitsToFloat((int) (offscreen.size() & 0xffffffffL));
                                        long center = offscreen.center();
                                        // The size and canvas state are restored in finally, so
                                        // the scale around the centre applies to this one mask
                                        // draw only, even when that draw throws.
                                        long savedSize = drawContext.getSize();
                                        drawContext.getCanvas().save();
                                        try {
                                            ((DrawHandle) drawContext.transform).scale(scaleX, scaleY, center);
                                            DrawScopeBase.drawPathDefault(offscreen, maskPath, brush, 0.0F, null, 28);
                                        } finally {
                                            drawContext.getCanvas().restore();
                                            drawContext.setSize(savedSize);
                                        }
                                    } finally {
                                        ((DrawHandle) drawContext.transform).translate(-translateX, -translateY);
                                    }
                                    canvas.restore();
                                    params.density = previousDensity;
                                    params.layoutDirection = previousDirection;
                                    params.canvas = previousCanvas;
                                    params.size = previousSize;
                                    // The bitmap is prepared before being handed to the draw
                                    // callback so it is ready when drawn.
                                    image.bitmap.prepareToDraw();
                                    bitmapRef.element = image;
                                    result = scope.onDraw(new CachedBorderDrawer(bounds, bitmapRef, bitmapSize, tint, 0));
                                }
                            } else if (outline instanceof RoundedOutline) {
                                BorderBrush brush = node.brush;
                                RoundedRect roundRect = ((RoundedOutline) outline).roundRect;
                                // A rounded rectangle with one shared radius is drawn directly;
                                // mixed radii go through a path.
                                if (RoundRectUtils.isSimple(roundRect)) {
                                    // The top-left radius stands for every corner here, which
                                    // holds only because isSimple passed above.
                                    long cornerRadius = roundRect.topLeftRadius;
                                    StrokeStyle strokeStyle = new StrokeStyle(stroke, 0.0F, 0, 0, 30);
                                    result = scope.onDraw(new RoundedBorderDrawer(fillArea, brush, cornerRadius, halfStroke,
                                            stroke, topLeft, borderSize, strokeStyle));
                                } else {
                                    if (node.cache == null) {
                                        node.cache = new BorderCache();
                                    }
                                    BorderCache cache = node.cache;
                                    GraphicsPath path = cache.path;
                                    if (path == null) {
                                        path = PathFactory.create();
                                        cache.path = path;
                                    }
                                    path.reset();
                                    // The same cached path object serves every call, so it is
                                    // reset before the outer rounded rectangle goes in.
                                    GraphicsPath.addRoundRect(path, roundRect);
                                    // For an outline rather than a fill, the inner rectangle,
                                    // inset by the stroke with shrunken radii, is cut out of the
                                    // outer one.
                                    if (!fillArea) {
                                        GraphicsPath inner = PathFactory.create();
                                        // Example: a 100 by 40 rectangle with a 4 px stroke gives
                                        // an inner rectangle from (4, 4) to (96, 36), with each
                                        // radius reduced by the stroke through shrinkRadius.
                                        float innerRight = roundRect.width() - stroke;
                                        float innerBottom = roundRect.height() - stroke;
                                        long topLeftRadius = ChatMarkdownKt.shrinkRadius(stroke, roundRect.topLeftRadius);
                                        long topRightRadius = ChatMarkdownKt.shrinkRadius(stroke, roundRect.topRightRadius);
                                        long bottomLeftRadius = ChatMarkdownKt.shrinkRadius(stroke, roundRect.bottomLeftRadius);
                                        long bottomRightRadius = ChatMarkdownKt.shrinkRadius(stroke, roundRect.bottomRightRadius);
                                        GraphicsPath.addRoundRect(inner, new RoundedRect(stroke, stroke, innerRight, innerBottom,
                                                topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                        path.op(path, inner, 0);
                                    }
                                    // The finished path, the outer shape minus the inner one or
                                    // the outer shape alone when filling, is drawn with the brush
                                    // through DrawLambda kind 9.
                                    result = scope.onDraw(new DrawLambda(path, brush, 9));
                                }
                            } else if (outline instanceof RectangleOutline) {
                                BorderBrush brush = node.brush;
                                // A filled rectangle covers the whole area from the origin; an
                                // outline uses the half-stroke inset and reduced size.
                                long offset = fillArea ? 0L : topLeft;
                                // Example: a 100 by 40 area with a 4 px stroke is stroked as a 96
                                // by 36 rectangle at (2, 2); when filled, it covers the whole 100
                                // by 40 from the origin.
                                long size = fillArea ? scope.cacheParams.size() : borderSize;
                                DrawStyle style = fillArea ? FillStyle.instance : new StrokeStyle(stroke, 0.0F, 0, 0, 30);
                                result = scope.onDraw(new RectBorderDrawer(brush, offset, size, style));
                            } else {
                                // Any outline that is none of the three classes above goes to
                                // ComposeFallback.unreachable.
                                ComposeFallback.unreachable();
                                result = null;
                            }
                        } else {
                            // This branch handles a negative width or an empty area.
                            result = scope.onDraw(new IndexedLambda(23));
                        }
                        return result;
                    }
                case 12:
                    {
                        CipherHolder holder = (CipherHolder) this.captured;
                        ByteSink sink = (ByteSink) obj;
                        sink.getClass();
                        // The cipher's IV is written in full to the sink ahead of any other data.
                        byte[] iv = holder.cipher.getIV();
                        // getClass throws a NullPointerException when the cipher returns no IV,
                        // before anything reaches the sink.
                        iv.getClass();
                        ChatMarkdownKt.writeFully(sink, iv, 0, iv.length);
                        return unit;
                    }
                case 13:
                    {
                        IndicatorStyle style = (IndicatorStyle) this.captured;
                        DrawScopeBase drawScope = (DrawScopeBase) obj;
                        drawScope.getClass();
                        long color = style.color;
                        // The bar is 3 units wide in density-independent terms and spans the full
                        // height of the scope.
                        float barWidth = drawScope.toPx(3.0F);
                        float barHeight = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL));
                        // The rectangle starts at the origin, so the bar lies along the left edge
                        // at x = 0; e.g. at density 2.5 it is 7.5 px wide.
                        DrawScopeBase.drawRectDefault(drawScope, color, 0L,
                                (long) Float.floatToRawIntBits(barWidth) << 32
                                | Float.floatToRawIntBits(barHeight) & 0xffffffffL, 0.0F, 122);
                        return unit;
                    }
                case 15:
                    {
                        PagerController controller = (PagerController) this.captured;
                        // The Integer is unboxed first, so a null page index throws before
                        // cancelPending runs.
                        int intValue = (Integer) obj;
                        // Pending work is cancelled before the state changes, and the page is
                        // selected only after the new state is stored.
                        controller.cancelPending();
                        StateCell state = controller.state;
                        Object value;
                        // The update is retried until compareAndSet succeeds, so a concurrent
                        // change to the state is never overwritten.
                        do {
                            // Example: if another thread replaces the state between getValue and
                            // compareAndSet, the set fails and the copy is rebuilt from the newer
                            // value.
                            value = state.getValue();
                        } while (!state.compareAndSet(value,
                                PagerUiState.copy((PagerUiState) value, null, true, false, null, false, 29)));
                        controller.selectPage(intValue);
                        return unit;
                    }
                case 16:
                    {
                        StringBuilder sb = (StringBuilder) this.captured;
                        Byte boxed = (Byte) obj;
                        // The boxed byte is used for the set lookups, and the unboxed value for
                        // the space test and the append.
                        byte byteValue = boxed;
                        // A space becomes %20 rather than a plus sign.
                        if (byteValue == 32) {
                            sb.append("%20");
                        } else {
                            // Bytes outside both safe sets are percent-encoded; bytes inside them
                            // are appended as characters.
                            if (!UrlEncoding.baseSafeBytes.contains(boxed) && !UrlEncoding.extraSafeBytes.contains(boxed)) {
                                sb.append(UrlEncoding.percentEncode(byteValue));
                                return unit;
                            }
                            // A safe byte is appended by casting it to char, one character per
                            // byte.
                            sb.append((char) byteValue);
                        }
                        return unit;
                    }
                case 17:
                    {
                        ConnectionHolder holder = (ConnectionHolder) this.captured;
                        LazyValue connection = holder.connection;
                        Throwable cause = (Throwable) obj;
                        // A failure cause is published only when present; normal completion leaves
                        // the close signal untouched.
                        if (cause != null) {
                            holder.closeSignal.complete(new FailureEvent(cause));
                        }
                        // The connection is closed only if it was ever created, so closing never
                        // causes it to be opened.
                        if (connection.isInitialized()) {
                            ((ClosableConnection) connection.getValue()).close();
                        }
                        return unit;
                    }
                case 18:
                    {
                        ClosingScope closingScope = (ClosingScope) this.captured;
                        // The cause is never read. CLOSED goes from 0 to 1 at most once per scope,
                        // so a second completion, with or without a cause, does nothing.
                        Throwable cause = (Throwable) obj;
                        // Only the first completion releases the resources.
                        if (ClosingScope.CLOSED.compareAndSet(closingScope, 0, 1)) {
                            // Order: the scope's job is cancelled first, then its resource is
                            // closed, then the child job is cancelled.
                            OuterScopes.cancel(closingScope.job, null);
                            ScopesKt.closeResource(closingScope.resource);
                            OuterScopes.cancel(closingScope.childJob, null);
                        }
                        return unit;
                    }
                case 19:
                    {
                        RequestJob job = (RequestJob) this.captured;
                        Throwable cause = (Throwable) obj;
                        // The cause is ignored, so a failed completion and a normal one both just
                        // complete the job.
                        job.complete();
                        return unit;
                    }
                case 20:
                    {
                        OnEventCallback current = (OnEventCallback) this.captured;
                        // The prefix below compares current and command by reference, so a
                        // distinct command with the same content gets the indent, not the arrow.
                        OnEventCallback command = (OnEventCallback) obj;
                        // The command equal to the current one is marked with an arrow; the rest
                        // are indented to line up with it.
                        String prefix = current == command ? " > " : "   ";
                        String description;
                        if (command instanceof CommitCommand) {
                            StringBuilder builder = new StringBuilder("CommitTextCommand(text.length=");
                            CommitCommand commit = (CommitCommand) command;
                            // Only the length of the text is printed, never the text itself; e.g.
                            // a five-character commit shows text.length=5.
                            builder.append(commit.annotated.text.length());
                            builder.append(", newCursorPosition=");
                            description = StringConcat.finishInt(builder, commit.newCursorPosition, ')');
                        } else if (command instanceof ComposingCommand) {
                            StringBuilder builder = new StringBuilder("SetComposingTextCommand(text.length=");
                            ComposingCommand composing = (ComposingCommand) command;
                            builder.append(composing.annotated.text.length());
                            builder.append(", newCursorPosition=");
                            description = StringConcat.finishInt(builder, composing.newCursorPosition, ')');
                        } else if (command instanceof ComposingRegionCommand) {
                            description = ((ComposingRegionCommand) command).toString();
                        } else if (command instanceof DeleteCodePointsCommand) {
                            description = ((DeleteCodePointsCommand) command).toString();
                        } else if (command instanceof DeleteSurroundingCommand) {
                            description = ((DeleteSurroundingCommand) command).toString();
                        } else if (command instanceof SelectionCommand) {
                            description = ((SelectionCommand) command).toString();
                        } else if (command instanceof FinishComposingCommand) {
                            description = "FinishComposingTextCommand()";
                        } else if (command instanceof DeleteAllTextCommand) {
                            description = "DeleteAllCommand()";
                        } else {
                            // An unknown command is named by its class's simple name, and a null
                            // name gets the anonymous placeholder.
                            String name = TypeReflector.classOf(command.getClass()).simpleName();
                            description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                        }
                        return prefix.concat(description);
                    }
                case 21:
                    {
                        ObjectList results = (ObjectList) this.captured;
                        // The placement argument is unused; each of the first size items places
                        // its children, in list order.
                        Placement placement = (Placement) obj;
                        Object[] items = results.items;
                        int size = results.size;
                        // Only the first size slots are read, since the backing array may be
                        // longer than the number of items.
                        for (int index = 0; index < size; index++) {
                            ((SizedContent) items[index]).placeChildren();
                        }
                        return unit;
                    }
                case 22:
                    {
                        RequestHandler handler = (RequestHandler) this.captured;
                        RequestContext context = (RequestContext) obj;
                        RequestBody body = context.body;
                        int start = context.start;
                        int end = context.end;
                        Object extra = context.extra;
                        // The request is passed on with its first field cleared and all other
                        // fields kept.
                        return handler.handle(new RequestContext(null, body, start, end, extra)).payload;
                    }
                case 23:
                    {
                        PluginSpec spec = (PluginSpec) this.captured;
                        PluginHost host = (PluginHost) obj;
                        host.getClass();
                        // computeIfAbsent creates the registry on first use with its default
                        // factory, so every spec attached to one host shares that registry.
                        PluginRegistry registry = (PluginRegistry) host.attributes.computeIfAbsent(PluginKeys.registry,
                                new LazyDefaultFactory(19));
                        Object builder = host.config.builders.get(spec.getKey());
                        // A spec without a registered builder throws here before any plugin is
                        // created.
                        builder.getClass();
                        // The builder found under the spec's key is the only input to create, and
                        // the same key is used again for the registry entry.
                        Object plugin = spec.create((Callback) builder);
                        spec.attach(plugin, host);
                        // The plugin is attached to the host before it is placed in the registry.
                        registry.put(spec.getKey(), plugin);
                        return unit;
                    }
                case 24:
                    {
                        CloseableChannel channel = (CloseableChannel) this.captured;
                        Throwable cause = (Throwable) obj;
                        // The channel is closed whatever the cause, null or not.
                        channel.close();
                        return unit;
                    }
                case 25:
                    {
                        RequestJob job = (EngineRequestJob) this.captured;
                        Throwable cause = (Throwable) obj;
                        TraceLogger logger = EngineLog.logger;
                        if (cause != null) {
                            // A failed engine cancels the request with that cause; a normal finish
                            // completes the request instead.
                            logger.trace("Cancelling request because engine Job failed with error: " + cause);
                            OuterScopes.cancelWithCause(job, "Engine failed", cause);
                        } else {
                            logger.trace("Cancelling request because engine Job completed");
                            job.complete();
                        }
                        return unit;
                    }
                case 26:
                    {
                        Disposer disposer = (Disposer) this.captured;
                        Throwable cause = (Throwable) obj;
                        // The disposer runs whatever the cause, null or not.
                        disposer.dispose();
                        return unit;
                    }
                case 27:
                    {
                        // Kinds 27 and 28 follow kind 9: each ignores the scope and wraps its
                        // captured object in an EffectDisposer of its own kind number, 11 and 13.
                        DisposableResource resource = (DisposableResource) this.captured;
                        EffectScope scope = (EffectScope) obj;
                        return new EffectDisposer(11, resource);
                    }
                case 28:
                    {
                        DisposableListener listener = (DisposableListener) this.captured;
                        EffectScope scope = (EffectScope) obj;
                        return new EffectDisposer(13, listener);
                    }
            }
            // Kinds 0, 2 and 14, and any number outside 1..28, reach this throw.
            throw new IllegalStateException("Unhandled kind " + this.kind);
        } catch (Throwable thrown) {
            // Every throwable, including the IllegalStateException above and any checked
            // exception, leaves through sneakyThrow unchanged and never wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The helper argument is not stored; this constructor always builds the kind 20 description
     * formatter.
     */
    public ActionDispatcher(OnEventCallback command, ContentCaptureHelper contentCaptureHelper) {
        this.kind = 20;
        this.captured = command;
    }

    // Rethrows checked exceptions from the branches above without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
  }
}
