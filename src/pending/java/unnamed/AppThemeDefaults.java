package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AppThemeDefaults {
    public static final long HighlightColor = a54.h(4281232383L);
    /**
     * Three blobs with frequencies 1, 2 and 3 and phases 0, 0.33 and 0.66 of a turn, so they never
     * move in step.
     */
    public static final List blobSpecs = ti3.I(new BlobSpec[]{new BlobSpec(0.16F, 0.1F, 0.22F, 0.14F, 1.0F, 0.135F, 1, 0.0F),
            new BlobSpec(0.88F, 0.36F, 0.18F, 0.2F, 0.8F, 0.105F, 2, 0.33F),
            new BlobSpec(0.44F, 0.94F, 0.26F, 0.12F, 0.9F, 0.0825F, 3, 0.66F)});
    public static final long SurfaceColor = a54.h(4281648985L);
    public static final long AccentColor = a54.h(4283979478L);
    public static final long WarningColor = a54.h(4294939904L);
    public static final long SuccessColor = a54.h(4289680094L);
    public static final long ErrorColor = a54.h(4294916912L);

    static {
        a54.h(4287532691L);
    }

    /**
     * Draws the content on a full-width surface in the palette's surface color. When bit 1 of
     * defaults is set, the modifier falls back to fe4.b. The shape falls back to a rounded shape
     * of 12.
     */
    public static final void Backdrop(ie4 modifier, gd6 shape, vu0 content, qx0 composer, int changed, int defaults) {
        composer.Z(-285720656);
        int modifierDefault = defaults & 1;
        // A defaulted modifier is marked as settled (6), so only a caller-supplied modifier is
        // compared for change.
        int dirty = (modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (composer.f(modifier) ? 4 : 2) : changed) | 0x190;
        gd6 resolvedShape;
        // When nothing has changed, the body is skipped and the previous shape is kept for the
        // restart.
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.U();
            // With bit 1 of changed set, and composer.z() false, the values passed in are reused
            // as they are and no defaults are applied.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
                resolvedShape = shape;
            } else {
                if (modifierDefault != 0) {
                    modifier = fe4.b;
                }
                resolvedShape = et5.a(12.0F);
            }
            composer.q();
            ThemeColors colors = currentPalette(composer);
            ys6.a(ze6.c(modifier, 1.0F), resolvedShape, colors.surface, 0L, 0.0F, 0.0F, null,
                    ux7.C(-1515960693, new ContentBlock(content, 5), composer), composer, 12582912, 56);
        } else {
            composer.S();
            resolvedShape = shape;
        }
        ie4 finalModifier = modifier;
        zi5 scope = composer.s();
        if (scope != null) {
            // Registers a restart callback so that recomposition calls this function again with
            // the same arguments and flags.
            scope.d = new RestartCallback(finalModifier, resolvedShape, content, changed, defaults, 3);
        }
    }

    /**
     * label and onClick must be non-null. Bit 8 of defaults makes enabled true, and bit 16 swaps
     * in ComposableSingletons.defaultContent.
     */
    public static final void TextButton(String label, k42 onClick, ie4 modifier, boolean enabled, a52 content, qx0 composer,
            int changed, int defaults) {
        label.getClass();
        onClick.getClass();
        composer.Z(-1714106967);
        int baseDirty = (composer.f(label) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        int modifierDirty = baseDirty | 0x180;
        int enabledDefault = defaults & 8;
        int dirty;
        if (enabledDefault != 0) {
            dirty = baseDirty | 0xd80;
        } else {
            dirty = modifierDirty | (composer.g(enabled) ? 2048 : 1024);
        }
        int contentDefault = defaults & 0x10;
        a52 resolvedContent;
        if (contentDefault != 0) {
            dirty |= 0x6000;
            resolvedContent = content;
        } else if ((changed & 0x6000) == 0) {
            resolvedContent = content;
            dirty |= composer.h(content) ? 16384 : 8192;
        } else {
            resolvedContent = content;
        }
        boolean defaultEnabled = true;
        ie4 resolvedModifier;
        // The body runs only when some tracked parameter may have changed; otherwise the old
        // modifier is handed to the restart.
        if (composer.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            enabled = enabledDefault == 0 ? enabled : defaultEnabled;
            resolvedContent = contentDefault != 0 ? ComposableSingletons.defaultContent : resolvedContent;
            ThemeColors colors = currentPalette(composer);
            fe4 baseModifier = fe4.b;
            // The button always uses fe4.b decorated with the glow, not the modifier that was
            // passed in.
            ie4 decoratedModifier = applyMotionPreference(composer, baseModifier);
            long containerColor = fr0.f;
            long contentColor = colors.onSurface;
            oh7 itemColors = oy6.B(containerColor, containerColor, contentColor, contentColor, contentColor, composer, 32);
            al.a(ux7.C(304377124, new LabelContent(label, 14), composer), decoratedModifier,
                    ux7.C(776716770, new ButtonContent(onClick, enabled), composer), resolvedContent, 0.0F, null, itemColors,
                    null, composer, dirty >> 3 & 0x1c00 | 0x186, 176);
            resolvedModifier = baseModifier;
        } else {
            composer.S();
            resolvedModifier = modifier;
        }
        zi5 scope = composer.s();
        if (scope != null) {
            scope.d = new TextButtonRestart(label, onClick, resolvedModifier, enabled, resolvedContent, changed, defaults);
        }
    }

    /**
     * Paints each blob as a radial gradient whose center orbits its base point as progress
     * advances.
     */
    public static final void drawBlobs(an1 drawScope, float progress, CanvasGlowGeometry geometry) {
        long size = geometry.size;
        long offset = geometry.offset;
        // Nothing is drawn when te6.b of the size is zero or negative. This also avoids a
        // zero-radius gradient.
        if (!(te6.b(size) <= 0.0F)) {
            // The radius is derived from te6.b of the size. For example, with te6.b = 400 the base
            // radius is 232, and a blob with radiusScale 0.18 gets a radius of 41.76.
            float baseRadius = te6.b(size) * 0.58F;
            Iterator iterator = AppThemeDefaults.blobSpecs.iterator();
            while (iterator.hasNext()) {
                wx4[] stops = new wx4[3];
                BlobSpec blob = (BlobSpec) iterator.next();
                int frequency = blob.frequency;
                float alpha = blob.alpha;
                // progress counts whole turns. For example, with frequency 2, progress 0.25 and
                // phase 0.33, the angle is 0.83 × 2π rad.
                float angle = (frequency * progress + blob.phase) * 2.0F * 3.1415927F;
                // The size packs the width's float bits into the high 32 bits and the height's
                // into the low 32 bits. The offset is packed the same way.
                float width = Float.intBitsToFloat((int) (size >> 32));
                float baseX = blob.baseX;
                float ampX = blob.ampX;
                double angleRadians = angle;
                // Each blob orbits its base position on an ellipse scaled to the canvas size.
                float x = (ampX * (float) Math.sin(angleRadians) + baseX) * width - Float.intBitsToFloat((int) (offset >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                float baseY = blob.baseY;
                float y = (blob.ampY * (float) Math.cos(angleRadians) + baseY) * height
                        - Float.intBitsToFloat((int) (offset & 0xffffffffL));
                // The center is packed in the same high-x, low-y layout that the draw call
                // expects.
                long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                float radius = baseRadius * blob.radiusScale;
                Float innerStop = 0.0F;
                long glowColor = AppThemeDefaults.HighlightColor;
                // The gradient stops sit at 0, 0.45 and 1. The inner stop is the highlight at
                // alpha, the middle one at alpha × 0.38, and the outer one is fr0.f.
                long innerColor = fr0.b(alpha, glowColor);
                fr0 innerValue = new fr0(innerColor);
                stops[0] = new wx4(innerStop, innerValue);
                Float middleStop = 0.45F;
                long middleColor = fr0.b(alpha * 0.38F, glowColor);
                fr0 middleValue = new fr0(middleColor);
                stops[1] = new wx4(middleStop, middleValue);
                Float outerStop = 1.0F;
                long outerColor = fr0.f;
                fr0 outerValue = new fr0(outerColor);
                stops[2] = new wx4(outerStop, outerValue);
                ArrayList colors = new ArrayList<>(3);
                int i = 0;
                for (int i1 = 0; i1 < 3; i1++) {
                    long value = ((fr0) stops[i1].k).a;
                    colors.add(new fr0(value));
                }
                ArrayList positions = new ArrayList<>(3);
                for (; i < 3; i++) {
                    positions.add(Float.valueOf(((Number) stops[i].b).floatValue()));
                }
                drawScope.x(new nf5(colors, positions, center, radius), radius, center, zx1.a);
            }
        }
    }

    /**
     * When a54.M of the scheme's n is at most 0.5, the animated glow is added on top of the
     * highlight background. Otherwise only the background is applied.
     */
    public static final ie4 applyMotionPreference(qx0 composer, ie4 modifier) {
        xn0 backgroundShape = lc1.l0;
        modifier.getClass();
        composer.Y(632694102);
        long highlight = currentPalette(composer).highlight;
        ie4 result;
        if (a54.M(((or0) composer.j(qr0.a)).n) <= 0.5F) {
            // The remembered slots must be read in the same order on every composition, or each
            // would receive another slot's value.
            Object rememberedPhase = composer.M();
            re empty = fx0.a;
            if (rememberedPhase == empty) {
                rememberedPhase = new ky4(0.0F);
                composer.i0(rememberedPhase);
            }
            ky4 phase = (ky4) rememberedPhase;
            Object rememberedGeometry = composer.M();
            if (rememberedGeometry == empty) {
                rememberedGeometry = eu1.f0(CanvasGlowGeometry.ZERO);
                composer.i0(rememberedGeometry);
            }
            kh4 geometryState = (kh4) rememberedGeometry;
            Context context = (Context) composer.j(db.b);
            // The animator duration scale is read again only when the context changes.
            boolean contextChanged = composer.f(context);
            Object rememberedAnimate = composer.M();
            if (contextChanged || rememberedAnimate == empty) {
                // A system animator duration scale of 0 turns the animation off. The glow is still
                // drawn, but its phase stays where it was.
                rememberedAnimate = !(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F);
                composer.i0(rememberedAnimate);
            }
            if ((Boolean) rememberedAnimate) {
                composer.Y(-2020969957);
                Object rememberedEffect = composer.M();
                if (rememberedEffect == empty) {
                    rememberedEffect = new AnimationEffect(phase, null, 10);
                    composer.i0(rememberedEffect);
                }
                // The effect is keyed on a constant, so it starts once and is not restarted on
                // recomposition.
                os7.m(composer, (z42) rememberedEffect, pm7.a);
                composer.p(false);
            } else {
                composer.Y(-2020430836);
                composer.p(false);
            }
            ie4 withBackground = sw.q(modifier, highlight, backgroundShape);
            Object rememberedSizeCallback = composer.M();
            if (rememberedSizeCallback == empty) {
                rememberedSizeCallback = new StateSetter(geometryState, 28);
                composer.i0(rememberedSizeCallback);
            }
            // The size callback stores the geometry in the state, and the draw callback reads it
            // together with the phase.
            ie4 withSize = gp7.C0(withBackground, (v42) rememberedSizeCallback);
            Object rememberedDrawCallback = composer.M();
            if (rememberedDrawCallback == empty) {
                rememberedDrawCallback = new StateUpdate(phase, geometryState, 1);
                composer.i0(rememberedDrawCallback);
            }
            result = gp7.d0(withSize, (v42) rememberedDrawCallback);
        } else {
            result = sw.q(modifier, highlight, backgroundShape);
        }
        composer.p(false);
        return result;
    }

    /**
     * Each color uses the palette value, but falls back to the scheme default when that value is
     * 16L.
     */
    public static final i94 resolveGroupColors(qx0 composer) {
        composer.Y(-264863476);
        ThemeColors colors = currentPalette(composer);
        float defaultsValue = h94.a;
        long onSurface = colors.onSurface;
        long secondaryText = colors.secondaryText;
        long tertiaryText = colors.tertiaryText;
        or0 scheme = (or0) composer.j(qr0.a);
        // The defaults are built once and cached on the scheme in f0, so later calls reuse them.
        i94 defaults = scheme.f0;
        if (defaults == null) {
            long base0 = qr0.d(scheme, ux7.H);
            long base1 = qr0.d(scheme, ux7.J);
            long base2 = qr0.d(scheme, ux7.Q);
            long raw3 = qr0.d(scheme, ux7.B);
            long base3 = fr0.b(ux7.C, raw3);
            long raw4 = qr0.d(scheme, ux7.D);
            long base4 = fr0.b(ux7.E, raw4);
            long raw5 = qr0.d(scheme, ux7.F);
            long base5 = fr0.b(ux7.G, raw5);
            defaults = scheme.f0 = new i94(base0, base1, base2, base3, base4, base5);
        }
        long color0 = onSurface != 16L ? onSurface : defaults.a;
        long color1 = secondaryText != 16L ? secondaryText : defaults.b;
        long color2 = secondaryText == 16L ? defaults.c : secondaryText;
        long color3 = tertiaryText != 16L ? tertiaryText : defaults.d;
        long color4 = tertiaryText != 16L ? tertiaryText : defaults.e;
        long color5 = tertiaryText == 16L ? defaults.f : tertiaryText;
        i94 groupColors = new i94(color0, color1, color2, color3, color4, color5);
        composer.p(false);
        return groupColors;
    }

    /**
     * Two palettes are chosen with the same a54.M threshold of 0.5 that applyMotionPreference
     * uses.
     */
    public static final ThemeColors currentPalette(qx0 composer) {
        if (a54.M(((or0) composer.j(qr0.a)).n) > 0.5F) {
            long base;
            return new ThemeColors(base = fr0.c, base, a54.h(4294506746L), fr0.b(0.82F, base), a54.h(4280032286L),
                    a54.h(4285295728L), a54.h(4289638066L), a54.g(406600771), a54.g(809253955), a54.h(4291940822L));
        }
        long base;
        return new ThemeColors(base = fr0.b, base, a54.h(4280032286L), fr0.b(0.88F, a54.h(4281084974L)), fr0.c,
                a54.h(4289638066L), a54.h(4284703590L), a54.g(1112822872), a54.g(1716802648), a54.h(4281940285L));
    }

    /**
     * Each of the ten slots takes the palette color unless that color is 16L, in which case it
     * comes from dg6.e of the scheme.
     */
    public static final zf6 resolveCardColors(qx0 composer) {
        composer.Y(-827344834);
        ThemeColors colors = currentPalette(composer);
        dg6 cardDefaults = dg6.a;
        long onSurface = colors.onSurface;
        long highlight = colors.highlight;
        long outline = colors.outline;
        long secondaryText = colors.secondaryText;
        long tertiaryText = colors.tertiaryText;
        zf6 defaults = dg6.e((or0) composer.j(qr0.a));
        long color0 = onSurface != 16L ? onSurface : defaults.a;
        long color1 = onSurface == 16L ? defaults.b : onSurface;
        long color2 = highlight != 16L ? highlight : defaults.c;
        long color3 = outline != 16L ? outline : defaults.d;
        long color4 = secondaryText == 16L ? defaults.e : secondaryText;
        long color5 = tertiaryText != 16L ? tertiaryText : defaults.f;
        long color6 = outline != 16L ? outline : defaults.g;
        long color7 = highlight == 16L ? defaults.h : highlight;
        long color8 = outline == 16L ? defaults.i : outline;
        long color9 = tertiaryText == 16L ? defaults.j : tertiaryText;
        zf6 cardColors = new zf6(color0, color1, color2, color3, color4, color5, color6, color7, color8, color9);
        composer.p(false);
        return cardColors;
    }

    /**
     * Most slots are token colors tinted by an alpha and then passed through a54.A with the
     * scheme's p. The highlight and onSurface are used directly.
     */
    public static final nt6 resolveChartColors(qx0 composer) {
        composer.Y(-30864356);
        ThemeColors colors = currentPalette(composer);
        long highlight = colors.highlight;
        long onSurface = colors.onSurface;
        long containerColor = fr0.f;
        long outline = colors.outline;
        long token0 = qr0.e(va.o0, composer);
        long token1 = qr0.e(va.v0, composer);
        long token2 = qr0.e(va.Z, composer);
        long tinted2 = fr0.b(va.a0, token2);
        xk6 schemeLocal = qr0.a;
        long blended2 = a54.A(tinted2, ((or0) composer.j(schemeLocal)).p);
        long token3 = qr0.e(va.d0, composer);
        float sharedAlpha = va.e0;
        long blended3 = a54.A(fr0.b(sharedAlpha, token3), ((or0) composer.j(schemeLocal)).p);
        long token4 = qr0.e(va.b0, composer);
        long blended4 = a54.A(fr0.b(va.c0, token4), ((or0) composer.j(schemeLocal)).p);
        long token5 = qr0.e(va.f0, composer);
        long blended5 = a54.A(fr0.b(va.g0, token5), ((or0) composer.j(schemeLocal)).p);
        long blended6 = a54.A(fr0.b(sharedAlpha, qr0.e(va.j0, composer)), ((or0) composer.j(schemeLocal)).p);
        long blended7 = a54.A(fr0.b(sharedAlpha, qr0.e(va.k0, composer)), ((or0) composer.j(schemeLocal)).p);
        long token8 = qr0.e(va.h0, composer);
        long blended8 = a54.A(fr0.b(va.i0, token8), ((or0) composer.j(schemeLocal)).p);
        nt6 chartColors = new nt6(highlight, onSurface, containerColor, token0, highlight, outline, containerColor, token1,
                blended2, blended3, containerColor, blended4, blended5, blended6, blended7, blended8);
        composer.p(false);
        return chartColors;
    }

    public static final nz resolveElevation(qx0 composer) {
        composer.Y(-984609821);
        ThemeColors colors = currentPalette(composer);
        ox4 defaults = oz.a;
        nz elevation = oz.d(colors.onSurface, colors.tertiaryText, composer, 5);
        composer.p(false);
        return elevation;
    }

    /**
     * Slots without a palette color are given fr0.g.
     */
    public static final e07 resolveInputColors(qx0 composer) {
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
        long unset = fr0.g;
        return ny5.l((or0) composer.j(qr0.a), composer)
                .a(onSurface, onSurface1, tertiaryText, unset, translucent, translucent1, translucent2, unset, onSurface4,
                        unset, null, onSurface2, border, divider, unset, unset, unset, unset, unset, unset, unset, unset,
                        unset, onSurface3, secondaryText, tertiaryText1,
                        unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset,
                        unset, unset, unset);
    }
}
