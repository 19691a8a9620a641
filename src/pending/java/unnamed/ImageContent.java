/*
 * Compose UI that shows an image attachment as a tile with rounded corners. LoadImage starts from
 * any cached bitmap for the url and runs a remembered loader keyed on url, mime type, scale and
 * pixel size. It then draws one of three outcomes: a blank placeholder while the result is still
 * the empty state, a text tile showing the file path on error, or the bitmap inside a surface.
 * FirstImage sends only the first list entry through LoadImage at the fixed imageSize.
 * calculateInSampleSize picks a power-of-two downsampling factor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class ImageContent {
    /**
     * Shared by every surface here, so the placeholder, the error tile and the image all use the
     * same 8-unit rounded corners.
     */
    public static final PlatformFilter cornerShape = CornerShapes.rounded(8.0f);
    /**
     * Fixed tile size of 152 units, used by FirstImage for every image.
     */
    public static final float imageSize;

    static {
        imageSize = 152.0f;
    }

    public static final void LoadImage(final String url, final String filePath, final String mimeType, final ImageScale contentScale, final float f, final Modifier modifier2, Composer composer, int changed, final int defaults) {
        HashBuilder.checkNotNull(url, filePath, mimeType);
        composer.startRestartGroup(-1985673117);
        int dirty;
        // Each parameter owns a three-bit change slot in changed and dirty, for example url in the
        // 6 mask and filePath in the 48 mask. If the caller left a slot empty, the composer is
        // asked, and the slot gets its 4-style bit for changed or its 2-style bit for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(filePath) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(mimeType) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // When bit 4096 is set, the scale is compared by instance identity instead of by
            // equals.
            dirty |= ((changed & 4096) == 0 ? composer.changed(contentScale) : composer.changedInstance(contentScale)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(f) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 32;
        Modifier modifier;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits of its slot, so no comparison is made for it.
            dirty |= 196608;
            modifier = modifier2;
        } else if ((196608 & changed) == 0) {
            modifier = modifier2;
            dirty |= composer.changed(modifier2) ? 131072 : 65536;
        } else {
            modifier = modifier2;
        }
        // The 74899 mask keeps each slot's unchanged bit plus bit 0. The body is skipped only when
        // every slot reports unchanged and no recomposition is forced. Any changed parameter makes
        // it run.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default modifier is substituted only when the body runs. The defaults mask
                // is passed again on restart, so it is reapplied then.
                modifier = ModifierCompanion.instance;
            }
            // Converts the size to whole pixels through the current density. The pixel size is
            // both a loader key and a rebuild trigger, so a density change loads the image again.
            int sizePx = ((Context2) composer.consume(CompositionLocals.density)).roundToPx(f);
            Bitmap bitmap = (Bitmap) ImageCache.bitmaps.get(url);
            EmptyState empty = EmptyState.INSTANCE;
            // A cached bitmap for the url is shown at once instead of starting from the empty
            // placeholder.
            Object initial = bitmap != null ? new BitmapResult(bitmap) : empty;
            Object[] keys = {url, mimeType, contentScale, sizePx};
            boolean bitmapChanged = composer.changedInstance(bitmap) | (dirty & 896) == 256;
            // The loader is rebuilt when the url, mime type, scale or pixel size changed, or when
            // the cached bitmap instance differs. filePath is not checked, so changing only the
            // path keeps the current loader.
            boolean invalid = ((dirty & 7168) == 2048 || (dirty & 4096) != 0 && composer.changedInstance(contentScale)) | bitmapChanged | (dirty & 14) == 4 | composer.changed(sizePx);
            Object loader = composer.rememberedValue();
            if (invalid || loader == ComposerHolder.empty) {
                HomeLoadCoroutine load = new HomeLoadCoroutine(bitmap, mimeType, contentScale, url, sizePx, null);
                composer.updateRememberedValue(load);
                loader = load;
            }
            // The produced value, seeded with initial and keyed on keys, decides which of the
            // three branches below draws.
            ImageResult result = (ImageResult) Lazies.rememberProduced(initial, keys, (BinaryOperation) loader, composer).getValue();
            if (Objects2.equal(result, empty)) {
                composer.startReplaceGroup(-1266346758);
                // Shifting right by 12 and masking with 126 moves the size and modifier slots into
                // Placeholder's first two slots.
                Placeholder(f, modifier, composer, (dirty >> 12) & 126);
                composer.endReplaceGroup();
            } else if (Objects2.equal(result, ErrorState.INSTANCE)) {
                composer.startReplaceGroup(-1266343521);
                int shifted = dirty >> 9;
                // Moves the filePath slot down to slot 0, and the size and modifier slots to slots
                // 1 and 2, matching TextPlaceholder's parameter order.
                TextPlaceholder(filePath, f, modifier, composer, (dirty >> 3) & 14 | (shifted & 112) | (shifted & 896));
                composer.endReplaceGroup();
            } else {
                if (!(result instanceof BitmapResult)) {
                    // Any result that is neither empty, error nor a bitmap is thrown as an invalid
                    // branch.
                    throw HashBuilder.invalidBranch(-1266348240, composer, false);
                }
                composer.startReplaceGroup(-601765142);
                Modifier sized = SizeModifiers.size(modifier, f);
                long background = ColorUtils2.backgroundColor;
                ComposableLambda5 imageLambda = FileUtils.composableLambda(773477096, new BitmapImageContent((BitmapResult) result, filePath, 0), composer);
                Surfaces.surface(sized, cornerShape, background, 0L, 0.0f, 0.0f, null, imageLambda, composer, 12583344, 120);
                composer.endReplaceGroup();
            }
        } else {
            // When the body is skipped, the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a call to LoadImage with the same arguments for the next time this scope
            // is invalidated.
            scope.updateScope(new ComposableOverlay(url, filePath, mimeType, contentScale, f, modifier, changed, defaults));
        }
    }

    public static final void Placeholder(final float f, Modifier modifier2, Composer composer, int changed) {
        composer.startRestartGroup(-1004350473);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(f) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier2) ? 32 : 16;
        }
        // Mask 19 covers both slots' unchanged bits and bit 0. The tile is redrawn only when the
        // size or modifier changed or recomposition is forced.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Empty tile with the same size and corners as a loaded image, filled with the theme's
            // container color.
            Surfaces.surface(SizeModifiers.size(modifier2, f), cornerShape, ((ColorTokens2) composer.consume(ColorTokens.local)).containerColor, 0L, 0.0f, 0.0f, null, ComposableLambdaDefaults.placeholderContent, composer, 12582960, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeRenderer(f, modifier2, changed));
        }
    }

    public static final void FirstImage(List list, ImageScale contentScale, Modifier modifier2, Composer composer, int changed) {
        composer.startRestartGroup(878877842);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(contentScale) : composer.changedInstance(contentScale)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier2) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Only the first entry is shown; an empty list draws nothing.
            MessageStickerRef messageStickerRef = (MessageStickerRef) ListUtils.firstOrNull(list);
            if (messageStickerRef == null) {
                // The empty case ends the group and registers its own restart here, then returns,
                // so the shared ending below never runs twice.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new FirstImageUpdate(list, contentScale, modifier2, changed, 0));
                    return;
                }
                return;
            }
            // The list's own slot is dropped. Shifting left by 6 moves the contentScale slot into
            // LoadImage's scale slot, and shifting left by 9 moves the modifier slot into its
            // modifier slot. 24576 marks the fixed imageSize as static. The url, path and mime
            // slots stay 0, so LoadImage compares those itself.
            LoadImage(messageStickerRef.url, messageStickerRef.filePath, messageStickerRef.mimeType, contentScale, imageSize, modifier2, composer, (dirty << 6) & 7168 | 24576 | ((dirty << 9) & 458752), 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FirstImageUpdate(list, contentScale, modifier2, changed, 1));
        }
    }

    public static final void TextPlaceholder(final String url, float f, Modifier modifier2, Composer composer, int changed) {
        composer.startRestartGroup(-2027265468);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(f) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier2) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Same tile shape, using the theme's container and content colors. It draws the given
            // text, which LoadImage supplies from filePath although the parameter is called url
            // here.
            Surfaces.surface(SizeModifiers.size(modifier2, f), cornerShape, ((ColorTokens2) composer.consume(ColorTokens.local)).containerColor, ((ColorTokens2) composer.consume(ColorTokens.local)).contentColor, 0.0f, 0.0f, null, FileUtils.composableLambda(775782175, new TextContent(url, 1), composer), composer, 12582960, 112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextPlaceholderUpdate(url, f, modifier2, changed));
        }
    }

    public static final int calculateInSampleSize(BitmapFactory.Options options, int reqSize) {
        int sampleSize = 1;
        while (true) {
            int outWidth = options.outWidth;
            int next = sampleSize * 2;
            // The factor doubles while both dimensions, divided by the next factor, stay at or
            // above reqSize. Example: 4000x3000 with reqSize 500 tries 2 (2000x1500) and 4
            // (1000x750). It stops at 8 because 3000/8 = 375 is below 500, and returns 4. An image
            // already smaller than reqSize returns 1.
            if (outWidth / next < reqSize || options.outHeight / next < reqSize) {
                return sampleSize;
            }
            sampleSize = next;
        }
    }
}
