/*
 * Supplies the app's Compose styling. currentPalette picks one of two ThemeColors sets from the
 * luminance of the Material background colour, and every resolver, Backdrop and TextButton take
 * their colours from it. highlightGlowBackground paints the palette highlight behind a modifier.
 * On dark backgrounds it adds a drawBehind layer, and that layer's callback shares remembered
 * phase and geometry states with a positioning callback and a launched animation effect. drawBlobs
 * turns a progress value and a geometry into radial gradients, one per entry of blobSpecs. The
 * composables follow the restart-group pattern: compute dirty bits, run or skip the body, then
 * register a restart lambda.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly.
 */
public abstract class AppThemeDefaults {
    /**
     * Glow colour for every blob drawBlobs paints; the inner and middle gradient stops are this
     * colour with reduced alpha.
     */
    public static final long HighlightColor = ColorKt.Color(4281232383L);
    /**
     * Each spec yields one radial glow in drawBlobs, and the blobs are drawn in list order.
     */
    public static final List blobSpecs = ListUtils.listOf(new BlobSpec[]{new BlobSpec(0.16F, 0.1F, 0.22F, 0.14F, 1.0F, 0.135F, 1, 0.0F),
            new BlobSpec(0.88F, 0.36F, 0.18F, 0.2F, 0.8F, 0.105F, 2, 0.33F),
            new BlobSpec(0.44F, 0.94F, 0.26F, 0.12F, 0.9F, 0.0825F, 3, 0.66F)});
    public static final long SurfaceColor = ColorKt.Color(4281648985L);
    public static final long AccentColor = ColorKt.Color(4283979478L);
    public static final long WarningColor = ColorKt.Color(4294939904L);
    public static final long SuccessColor = ColorKt.Color(4289680094L);
    public static final long ErrorColor = ColorKt.Color(4294916912L);

    static {
        ColorKt.Color(4287532691L);
    }

    /**
     * Draws a surface around content that fills the width of modifier, is shaped by shape and is
     * coloured with the palette's surface colour. Bit 1 of defaults substitutes Modifier.Companion
     * for modifier, and bit 2 substitutes a 12-unit rounded shape from ShapeFactory.
     */
    public static final void Backdrop(Modifier modifier, Shape shape, Object content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-285720656);
        int modifierDefault = defaults & 1;
        // A defaulted modifier is marked static (6); otherwise the composer reports whether it
        // changed (4) or not (2). 0x190 fixes the shape and content slots, so only the modifier
        // and the incoming changed bits decide skipping.
        int dirty = (modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed) | 0x190;
        Shape resolvedShape;
        // The body runs unless the masked dirty bits equal 1170 and the composer permits skipping.
        // For example, a modifier reported unchanged (2) plus the caller's 0x400 bit and the fixed
        // 0x90 gives 0x492 = 1170, so the body is skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            // Bit 1 of changed with valid defaults means the caller already resolved the defaults,
            // so that group is skipped and the passed shape is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedShape = shape;
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                resolvedShape = (defaults & 2) != 0 ? ShapeFactory.rounded(12.0F) : shape;
            }
            composer.endDefaults();
            ThemeColors colors = currentPalette(composer);
            // A fill fraction of 1.0 makes the surface span the whole width offered; the trailing
            // 0 passes no changed bits to the surface.
            AppThemeBridge.surface(SizeKt.fillMaxWidth(modifier, 1.0F), resolvedShape, colors.surface,
                    content, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
        }
        Modifier finalModifier = modifier;
        // endRestartGroup may return null, and then no restart lambda is registered; otherwise the
        // lambda keeps the resolved modifier and shape with the original changed and defaults
        // values.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ComposeLambdaWrapper(finalModifier, resolvedShape, content, changed, defaults, 3));
        }
    }

    /**
     * label and onClick must be non-null. Bit 8 of defaults makes enabled true, and bit 16 passes
     * null content, so the bar draws no trailing actions (ComposableSingletons.defaultContent has no file).
     */
    public static final void TextButton(String label, Function0 onClick, Modifier modifier, boolean enabled, Object content, Composer composer,
            int changed, int defaults) {
        // getClass acts as a null check: a null label or onClick throws NullPointerException
        // before the composer group starts.
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1714106967);
        // Dirty bits per slot: label reports 4 if changed or 2 if not, and onClick reports 32 or
        // 16. changedInstance compares onClick by identity.
        int baseDirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        int modifierDirty = baseDirty | 0x180;
        int enabledDefault = defaults & 8;
        int dirty;
        // With bit 8 of defaults set, 0xd80 marks both the modifier and enabled slots as settled.
        // Otherwise only the modifier slot is fixed (0x180), and enabled adds 2048 if it changed
        // or 1024 if not.
        if (enabledDefault != 0) {
            dirty = baseDirty | 0xd80;
        } else {
            dirty = modifierDirty | (composer.changed(enabled) ? 2048 : 1024);
        }
        int contentDefault = defaults & 0x10;
        Object resolvedContent;
        // A defaulted content slot is marked static (0x6000). An explicit one is compared by
        // identity only when the caller's changed bits do not already describe it.
        if (contentDefault != 0) {
            dirty |= 0x6000;
            resolvedContent = content;
        } else if ((changed & 0x6000) == 0) {
            resolvedContent = content;
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        } else {
            resolvedContent = content;
        }
        boolean defaultEnabled = true;
        Modifier resolvedModifier;
        // The body is skipped only when the masked dirty bits equal 9362 (0x2492) and the composer
        // allows skipping.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            enabled = enabledDefault == 0 ? enabled : defaultEnabled;
            resolvedContent = contentDefault != 0 ? null : resolvedContent;
            ThemeColors colors = currentPalette(composer);
            Modifier baseModifier = Modifier.Companion;
            // The bar's background comes from highlightGlowBackground applied to a fresh
            // Modifier.Companion, so it carries the highlight colour and, on dark backgrounds, the
            // glow.
            Modifier decoratedModifier = highlightGlowBackground(composer, baseModifier);
            // 0L is the packed value of a fully transparent colour and fills both container slots,
            // so the highlight background of the modifier shows through; onSurface colours the
            // three content slots.
            long containerColor = 0L;
            long contentColor = colors.onSurface;
            TopAppBarColors itemColors = AppThemeBridge.topAppBarColors(containerColor, containerColor, contentColor, contentColor, contentColor, composer, 0);
            // label is passed as the bar's text. ButtonContent, built over onClick and the
            // resolved enabled flag, goes in under a fixed key, together with resolvedContent,
            // which is null when defaulted.
            AppThemeBridge.topAppBar(label, decoratedModifier,
                    ComposableLambdas.remember(776716770, new ButtonContent(onClick, enabled), composer), resolvedContent, itemColors,
                    composer, 0);
            resolvedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved enabled and content values with the
            // original changed and defaults bits.
            scope.updateScope(new TextButtonRestart(label, onClick, resolvedModifier, enabled, resolvedContent, changed, defaults));
        }
    }

    public static final void drawBlobs(DrawScope drawScope, float progress, CanvasGlowGeometry geometry) {
        // size and offset are packed float pairs: the high 32 bits hold the width or x and the low
        // 32 bits hold the height or y, decoded with Float.intBitsToFloat.
        long size = geometry.field;
        long offset = geometry.origin;
        // Nothing is drawn when the shorter side is zero or negative, since every radius would
        // then be zero or negative.
        if (!(Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)) <= 0.0F)) {
            // The shared radius is 0.58 of the shorter side: a 1000 by 400 canvas gives 0.58 × 400
            // = 232 before each blob's radiusScale.
            float baseRadius = Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)) * 0.58F;
            Iterator iterator = AppThemeDefaults.blobSpecs.iterator();
            while (iterator.hasNext()) {
                Pair[] stops = new Pair[3];
                BlobSpec blob = (BlobSpec) iterator.next();
                int frequency = blob.frequency;
                float alpha = blob.alpha;
                // As progress goes from 0 to 1, the blob turns frequency full circles, with phase
                // as a fraction of a turn. For example, frequency 2, progress 0.25 and phase 0.33
                // give (0.5 + 0.33) × 2π ≈ 5.22 radians.
                float angle = (frequency * progress + blob.phase) * 2.0F * 3.1415927F;
                float width = Float.intBitsToFloat((int) (size >> 32));
                float baseX = blob.baseX;
                float ampX = blob.ampX;
                double angleRadians = angle;
                // Each blob orbits its base position on an ellipse scaled to the canvas size.
                float x = (ampX * (float) Math.sin(angleRadians) + baseX) * width - Float.intBitsToFloat((int) (offset >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                float baseY = blob.baseY;
                // Sine drives x and cosine drives y, so equal amplitudes trace a circle.
                // Subtracting the offset moves the point into local coordinates; for example,
                // baseX 0.5, ampX 0.1 and angle π/2 put x at 0.6 × 1000 = 600 on a 1000-wide
                // canvas before the offset.
                float y = (blob.ampY * (float) Math.cos(angleRadians) + baseY) * height
                        - Float.intBitsToFloat((int) (offset & 0xffffffffL));
                // Packs x and y back into one long with the same high and low layout as the
                // geometry values, giving the centre.
                long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                // Each blob scales the shared base radius by its own radiusScale; for example, 232
                // × 0.5 = 116.
                float radius = baseRadius * blob.radiusScale;
                Float innerStop = 0.0F;
                long glowColor = AppThemeDefaults.HighlightColor;
                // The gradient stops sit at 0, 0.45 and 1. The inner stop is the highlight at
                // alpha, the middle one at alpha × 0.38, and the outer one is ColorValues.TRANSPARENT.
                long innerColor = ColorValues.withAlpha(alpha, glowColor);
                Long innerValue = innerColor;
                stops[0] = new Pair(innerStop, innerValue);
                Float middleStop = 0.45F;
                long middleColor = ColorValues.withAlpha(alpha * 0.38F, glowColor);
                Long middleValue = middleColor;
                stops[1] = new Pair(middleStop, middleValue);
                Float outerStop = 1.0F;
                long outerColor = 0L;
                Long outerValue = outerColor;
                stops[2] = new Pair(outerStop, outerValue);
                // The colour and position lists are split out of the stops in the same order, so
                // index k of each list describes stop k. The second loop reuses i, which is still
                // 0 when it starts.
                ArrayList colors = new ArrayList<>(3);
                int i = 0;
                for (int i1 = 0; i1 < 3; i1++) {
                    long value = (Long) stops[i1].getSecond();
                    colors.add(value);
                }
                ArrayList positions = new ArrayList<>(3);
                for (; i < 3; i++) {
                    positions.add(Float.valueOf(((Number) stops[i].getFirst()).floatValue()));
                }
                // Drawing happens inside the loop, so a canvas gets one radial gradient per entry
                // of blobSpecs.
                AppThemeBridge.drawRadialGlow(drawScope, colors, positions, center, radius);
            }
        }
    }

    /**
     * When ColorMath.luminance of the scheme's n is at most 0.5, the animated glow is added on top of the
     * highlight background. Otherwise only the background is applied.
     */
    public static final Modifier highlightGlowBackground(Composer composer, Modifier modifier) {
        // The rectangle shape makes the highlight fill the whole bounds with no rounding, and a
        // null modifier throws NullPointerException at getClass.
        Shape backgroundShape = RectangleShapeKt.getRectangleShape();
        modifier.getClass();
        composer.startReplaceGroup(632694102);
        long highlight = currentPalette(composer).highlight;
        Modifier result;
        if (ColorMath.luminance(AppThemeBridge.backgroundColor(composer, 0)) <= 0.5F) {
            // rememberedValue reads slots in call order, so the remember calls below must keep
            // their count and order for each slot to map back to the same object. The phase starts
            // at 0.
            Object rememberedPhase = composer.rememberedValue();
            Object empty = ComposerHolder.empty;
            if (rememberedPhase == empty) {
                rememberedPhase = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rememberedPhase);
            }
            MutableFloatState phase = (MutableFloatState) rememberedPhase;
            Object rememberedGeometry = composer.rememberedValue();
            if (rememberedGeometry == empty) {
                // The geometry state starts as CanvasGlowGeometry.ZERO, and the same state object
                // is handed to both the positioning and the draw callbacks.
                rememberedGeometry = Lazies.mutableStateOf(CanvasGlowGeometry.ZERO);
                composer.updateRememberedValue(rememberedGeometry);
            }
            MutableState geometryState = (MutableState) rememberedGeometry;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The animation flag is recomputed on first composition or when the context changes;
            // otherwise the remembered answer is reused.
            boolean contextChanged = composer.changed(context);
            Object rememberedAnimate = composer.rememberedValue();
            if (contextChanged || rememberedAnimate == empty) {
                // Animations count as enabled unless the system animator duration scale is exactly
                // 0. A missing setting reads as 1.0, so the default is animated.
                rememberedAnimate = !(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F);
                composer.updateRememberedValue(rememberedAnimate);
            }
            // With animations off, no effect is launched, and the empty replace group keeps the
            // slot layout in step with the animated branch.
            if ((Boolean) rememberedAnimate) {
                composer.startReplaceGroup(-2020969957);
                Object rememberedEffect = composer.rememberedValue();
                if (rememberedEffect == empty) {
                    // AnimationEffect is created once, captures the phase state, and is launched
                    // keyed on the constant Unit.INSTANCE.
                    rememberedEffect = new AnimationEffect(phase, null, 10);
                    composer.updateRememberedValue(rememberedEffect);
                }
                Effects.launchedEffect(composer, (Function2) rememberedEffect, Unit.INSTANCE);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2020430836);
                composer.endReplaceGroup();
            }
            // Order matters: the background comes first, then the positioning callback, then
            // drawBehind, so the glow paints over the highlight fill and under any content.
            Modifier withBackground = ModifierExtensions.background(modifier, highlight, backgroundShape);
            Object rememberedSizeCallback = composer.rememberedValue();
            if (rememberedSizeCallback == empty) {
                // Both callbacks are remembered, so later compositions hand the same instances,
                // holding the same state objects, to the modifiers.
                rememberedSizeCallback = new StateSetter(geometryState, 28);
                composer.updateRememberedValue(rememberedSizeCallback);
            }
            Modifier withSize = OnGloballyPositionedModifierKt.onGloballyPositioned(withBackground, (Function1) rememberedSizeCallback);
            Object rememberedDrawCallback = composer.rememberedValue();
            if (rememberedDrawCallback == empty) {
                rememberedDrawCallback = new StateUpdate(phase, geometryState, 1);
                composer.updateRememberedValue(rememberedDrawCallback);
            }
            result = DrawModifierKt.drawBehind(withSize, (Function1) rememberedDrawCallback);
        } else {
            // Light backgrounds get only the flat highlight fill, with no remembered state and no
            // effect.
            result = ModifierExtensions.background(modifier, highlight, backgroundShape);
        }
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Builds menu item colours from the palette inside a replace group: onSurface for one slot,
     * secondaryText for two and tertiaryText for three.
     */
    public static final MenuItemColors resolveGroupColors(Composer composer) {
        composer.startReplaceGroup(-264863476);
        ThemeColors colors = currentPalette(composer);
        long onSurface = colors.onSurface;
        long secondaryText = colors.secondaryText;
        long tertiaryText = colors.tertiaryText;
        // A slot left at 16L (unspecified) takes the menu item default of the current scheme.
        MenuItemColors groupColors = AppThemeBridge.menuItemColors(onSurface, secondaryText, secondaryText, tertiaryText, tertiaryText, tertiaryText, composer, 0);
        composer.endReplaceGroup();
        return groupColors;
    }

    /**
     * Two palettes are chosen with the same ColorMath.luminance threshold of 0.5 that highlightGlowBackground
     * uses.
     */
    public static final ThemeColors currentPalette(Composer composer) {
        // The scheme background is read on every call, so the palette follows the active scheme. A
        // luminance of exactly 0.5 selects the second palette.
        if (ColorMath.luminance(AppThemeBridge.backgroundColor(composer, 0)) > 0.5F) {
            long base;
            // In each palette the first two slots share one base colour. The light palette derives
            // its fourth slot from that base at alpha 0.82, while the dark palette uses a separate
            // colour at alpha 0.88.
            return new ThemeColors(base = ColorKt.Color(4294967295L), base, ColorKt.Color(4294506746L), ColorValues.withAlpha(0.82F, base), ColorKt.Color(4280032286L),
                    ColorKt.Color(4285295728L), ColorKt.Color(4289638066L), ColorKt.Color(406600771), ColorKt.Color(809253955), ColorKt.Color(4291940822L));
        }
        long base;
        return new ThemeColors(base = ColorKt.Color(4278190080L), base, ColorKt.Color(4280032286L), ColorValues.withAlpha(0.88F, ColorKt.Color(4281084974L)), ColorKt.Color(4294967295L),
                ColorKt.Color(4289638066L), ColorKt.Color(4284703590L), ColorKt.Color(1112822872), ColorKt.Color(1716802648), ColorKt.Color(4281940285L));
    }

    /**
     * The slider colours reuse onSurface, highlight and outline in several slots, with
     * secondaryText and tertiaryText for the rest.
     */
    public static final SliderColors resolveCardColors(Composer composer) {
        composer.startReplaceGroup(-827344834);
        ThemeColors colors = currentPalette(composer);
        long onSurface = colors.onSurface;
        long highlight = colors.highlight;
        long outline = colors.outline;
        long secondaryText = colors.secondaryText;
        long tertiaryText = colors.tertiaryText;
        // A slot left at 16L (unspecified) takes the slider default of the current scheme.
        SliderColors cardColors = AppThemeBridge.sliderColors(onSurface, onSurface, highlight, outline, secondaryText, tertiaryText, outline, highlight, outline, tertiaryText, composer, 0, 0);
        composer.endReplaceGroup();
        return cardColors;
    }

    /**
     * Most slots are token colors tinted by an alpha and then passed through ColorMath.compositeOver with the
     * scheme's p. The highlight and onSurface are used directly.
     */
    public static final SwitchColors resolveChartColors(Composer composer) {
        composer.startReplaceGroup(-30864356);
        ThemeColors colors = currentPalette(composer);
        long highlight = colors.highlight;
        long onSurface = colors.onSurface;
        // 0L is fully transparent and is used for three slots, so those parts of the switch show
        // what lies behind them.
        long containerColor = 0L;
        long outline = colors.outline;
        // The icon and disabled slots are left unspecified (16L): the switch defaults of the
        // current scheme fill them in.
        long unset = 16L;
        SwitchColors chartColors = AppThemeBridge.switchColors(highlight, onSurface, containerColor, unset, highlight, outline, containerColor, unset,
                unset, unset, containerColor, unset, unset, unset, unset, unset, composer, 0, 0);
        composer.endReplaceGroup();
        return chartColors;
    }

    /**
     * Returns icon button colours built from the palette's onSurface and tertiaryText.
     */
    public static final IconButtonColors resolveElevation(Composer composer) {
        composer.startReplaceGroup(-984609821);
        ThemeColors colors = currentPalette(composer);
        IconButtonColors elevation = AppThemeBridge.iconButtonColors(colors.onSurface, colors.tertiaryText, composer, 0);
        composer.endReplaceGroup();
        return elevation;
    }

    /**
     * Slots without a palette color are given ColorValues.UNSET.
     */
    public static final TextFieldColors resolveInputColors(Composer composer) {
        // Unlike the other resolvers, this one opens no replace group and calls currentPalette
        // once per colour, and each call reads the background luminance again.
        long onSurface = currentPalette(composer).onSurface;
        long onSurface1 = currentPalette(composer).onSurface;
        long tertiaryText = currentPalette(composer).tertiaryText;
        long translucent = currentPalette(composer).translucentSurface;
        long translucent1 = currentPalette(composer).translucentSurface;
        long translucent2 = currentPalette(composer).translucentSurface;
        long onSurface2 = currentPalette(composer).onSurface;
        long border = currentPalette(composer).border;
        long divider = currentPalette(composer).divider;
        long onSurface3 = currentPalette(composer).onSurface;
        long secondaryText = currentPalette(composer).secondaryText;
        long tertiaryText1 = currentPalette(composer).tertiaryText;
        long onSurface4 = currentPalette(composer).onSurface;
        long unset = 16L;
        // Arguments are positional, so reordering the locals above changes which slot gets which
        // colour; the eleventh argument is null.
        return AppThemeBridge.outlinedTextFieldColors(composer, 0)
                .a(onSurface, onSurface1, tertiaryText, unset, translucent, translucent1, translucent2, unset, onSurface4,
                        unset, null, onSurface2, border, divider, unset, unset, unset, unset, unset, unset, unset, unset,
                        unset, onSurface3, secondaryText, tertiaryText1,
                        unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset,
                        unset, unset, unset);
    }

    /** The app's current palette (the same value as currentPalette). */
    /**
     * Written (the first commit has no body for it): the section PlatformScreenContent2 kind 0 puts the
     * add-platform fields in; it draws its content in the enclosing column.
     */
    public static void section(Object title, androidx.compose.ui.Modifier modifier, Object content, Composer composer, int changed, int defaults) {
        ((kotlin.jvm.functions.Function3) content).invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, 6);
    }

    public static final ThemeColors colors(Composer composer) {
        return currentPalette(composer);
    }

    /** remember { SnackbarHostState() }: the snackbar host state, created once per composition slot. */
    public static androidx.compose.material3.SnackbarHostState rememberHostState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new androidx.compose.material3.SnackbarHostState();
            composer.updateRememberedValue(remembered);
        }
        // The cast holds only while this slot is read at the same position in every composition.
        return (androidx.compose.material3.SnackbarHostState) remembered;
    }
}
