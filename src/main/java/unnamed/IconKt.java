/*
 * Compose icon functions. Icon turns an ImageVector into a painter with rememberVectorPainter and
 * passes it to Painter. Painter remembers a tint color filter and an optional semantics modifier,
 * falls back to a default size when the painter gives none, and draws everything in a box. Both
 * functions read a changed bitmask with one slot per parameter, skip their body when no parameter
 * changed, and register a restart lambda that reruns them with the same arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class IconKt {
    /**
     * Size applied when the painter has no usable intrinsic size.
     */
    public static final Modifier defaultModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, Dimensions.ICON_SIZE);

    public static final void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifierCompanion;
        composer.startRestartGroup(-126890956);
        // Slots in changed and dirty: painter or vector in mask 6, contentDescription in 48,
        // modifier in 384 and tint in 3072; 4, 32, 256 and 2048 mean changed, while 2, 16, 128 and
        // 1024 mean unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageVector) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        // Bit 4 of defaults means the caller omitted modifier, so its slot is marked static (384);
        // bit 8 means tint was omitted.
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0 && composer.changed(tint) ? 2048 : 1024;
        }
        // 1171 keeps the four "unchanged" bits plus the force bit 1. The body is skipped only when
        // the masked value equals 1170, meaning all four parameters are unchanged and nothing is
        // forced.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 clears tint's slot (7168), so a default tint is treated as of unknown
                    // change when it is passed on.
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    // An omitted tint takes the current content color.
                    tint = VectorPainters.contentColor(composer);
                    dirty &= -7169;
                }
            }
            modifierCompanion = modifier;
            composer.endDefaults();
            // Only the contentDescription, modifier and tint slots of dirty are passed on; the
            // painter slot is rebuilt, because the painter is a new remembered object.
            Painter(VectorPainters.rememberVectorPainter(imageVector, composer), contentDescription, modifierCompanion, tint, composer, (dirty & 112) | 8 | (dirty & 896) | (dirty & 7168));
        } else {
            composer.skipToGroupEnd();
            modifierCompanion = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed and defaults, so a restart recomputes
            // the defaults the same way.
            scope.updateScope(new BoundAction(imageVector, contentDescription, modifierCompanion, tint, changed, defaults));
        }
    }

    public static final void Painter(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        int dirty;
        Modifier semanticsModifier;
        composer.startRestartGroup(-2142239481);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(tint) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The filter is rebuilt when tint's slot says changed (2048), or when the slot is
            // uncertain and the composer reports a new tint.
            boolean tintChanged = (((dirty & 7168) ^ 3072) > 2048 && composer.changed(tint)) || (dirty & 3072) == 2048;
            Object cachedFilter = composer.rememberedValue();
            // EMPTY means nothing has been remembered yet, which is the case on the first
            // composition.
            if (tintChanged || cachedFilter == ComposerHolder.EMPTY) {
                // An unspecified tint gives a null filter, so the painter draws in its own colors.
                cachedFilter = ColorUtils2.colorsEqual(tint, ColorUtils2.UNSPECIFIED) ? null : new TintColorFilter(tint, 5);
                composer.updateRememberedValue(cachedFilter);
            }
            TintColorFilter colorFilter = (TintColorFilter) cachedFilter;
            Modifier sizeModifier = ModifierCompanion.INSTANCE;
            if (contentDescription != null) {
                // Each branch uses its own replace group, so switching between a null and a
                // non-null description does not shift the remembered slots that follow.
                composer.startReplaceGroup(-536990979);
                // 32 in the contentDescription slot means the description changed, so the cached
                // semantics action is rebuilt.
                boolean descriptionChanged = (dirty & 112) == 32;
                Object cachedSemantics = composer.rememberedValue();
                if (descriptionChanged || cachedSemantics == ComposerHolder.EMPTY) {
                    cachedSemantics = new DbOperationTask(contentDescription, 14);
                    composer.updateRememberedValue(cachedSemantics);
                }
                semanticsModifier = ModifierUtils.withPointerInput(sizeModifier, false, (ValueTransform) cachedSemantics);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-536832197);
                composer.endReplaceGroup();
                semanticsModifier = sizeModifier;
            }
            // Falls back to the default size when the painter has no finite intrinsic size
            long intrinsicSize = VectorPainters.intrinsicSize(painter);
            if (!Size.areEqual(intrinsicSize, 9205357640488583168L)) {
                long packedSize = VectorPainters.intrinsicSize(painter);
                // Width and height are packed as two floats in one long
                if (Float.isInfinite(Float.intBitsToFloat((int) (packedSize >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (packedSize & 4294967295L)))) {
                    sizeModifier = defaultModifier;
                }
            } else {
                sizeModifier = defaultModifier;
            }
            // Order of modifiers: the caller's modifier, then size, then paint with the filter,
            // then semantics.
            Boxes.box(VectorPainters.paint(modifier.then(sizeModifier), painter, null, ContentScales.DEFAULT_SCALE, colorFilter, 22).then(semanticsModifier), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChatInputLambda(painter, contentDescription, modifier, tint, changed));
        }
    }
}
