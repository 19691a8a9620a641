/*
 * Draws a switch as a track layout node holding a thumb layout node, using Compose's runtime calls
 * directly. SwitchImpl fills in defaulted arguments, remembers an interaction object when none is
 * given, and adds a toggleable modifier only when there is a callback. It then pads and sizes the
 * result and hands it to SwitchTrack. SwitchTrack picks the track, thumb and border colours from
 * checked and enabled, then emits the two nested nodes. Both functions fold per-parameter change
 * state into a dirty bit field, skip their body when nothing changed, and register themselves for
 * restart.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Second copy, not built: the first commit's copy of material3's Switch internals (SwitchImpl's own
 * track/thumb drawing, toggleable and sizes). Moved here verbatim from SwitchDefaults.java (D-MIXED);
 * SwitchDefaults.SwitchImpl now hands to the real material3 Switch.
 */
abstract class SwitchDefaultsLibraryCopies {
    public static final float MinThumbSize = Dimens.MIN_THUMB;
    public static final float ThumbSizeLarge = Dimens.THUMB_LARGE;
    public static final float ThumbSizeSmall = Dimens.THUMB_SMALL;
    public static final float TrackWidth = Dimens.TRACK_WIDTH;
    /**
     * Half the difference between the track width and the minimum thumb size. It reads
     * SwitchDefaults' constants, not the copies declared just above.
     */
    public static final float ThumbTravel = (SwitchDefaults.TrackWidth - SwitchDefaults.MinThumbSize) / 2.0F;
    public static final SizedFactory SwitchSpec = new SizedFactory(0);

    public static final void SwitchImpl(boolean checked, ValueTransform onCheckedChange, Modifier modifier, boolean enabled, ComposeScope2 colors, EventBus eventBus, Composer composer, int changed, int defaults) {
        // Each path below reaches endRestartGroup, which must pair with this call for the group
        // structure to stay balanced.
        composer.startRestartGroup(-263339167);
        int dirty;
        // Each parameter has a three-bit slot in changed, starting at bit 1; bit 0 is kept apart.
        // When the caller left a slot empty, composer.changed fills it: 4 means different and 2
        // means same for slot 0, and the same pattern shifts left by three bits for each later
        // slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier marks both low bits of its slot, so it counts as unchanged in
            // the skip test below.
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // The slot at 0xc00 is always filled, so it never forces the body to run.
        int dirty2 = dirty | 0xc00;
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            // Built from dirty rather than dirty2, but 0xc00 is included in 0x6c00, so that slot
            // stays marked.
            dirty2 = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= composer.changed(colors) ? 131072 : 65536;
        }
        int eventBusDefault = defaults & 0x40;
        EventBus eventBus2;
        if (eventBusDefault != 0) {
            dirty2 |= 0x180000;
            eventBus2 = eventBus;
        } else if ((0x180000 & changed) == 0) {
            eventBus2 = eventBus;
            dirty2 |= composer.changed(eventBus) ? 1048576 : 524288;
        } else {
            eventBus2 = eventBus;
        }
        // A defaulted enabled ends up true, because enabledValue is only overwritten when bit 0x10
        // of defaults is clear.
        boolean enabledValue = true;
        // The mask picks bit 0 and the low bit of each of the seven slots. The body is skipped
        // only when every slot has its low bit set and bit 0 is clear. For example, if every
        // parameter reports same, the masked value equals 599186 (0x92492) and the group is
        // skipped. If checked changed, slot 0 holds 4, bit 1 is clear, and the body runs.
        if (composer.shouldExecute((0x92493 & dirty2) != 599186, dirty2 & 1)) {
            composer.startDefaults();
            Modifier toggleModifier = ModifierCompanion.DEFAULT;
            // When bit 0 of changed is set and the composer is not skipping, the defaults group is
            // skipped and the arguments are kept exactly as given.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier2 = toggleModifier;
                }
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                if (eventBusDefault != 0) {
                    eventBus2 = null;
                }
                enabled = enabledValue;
            }
            composer.endDefaults();
            EventBus eventBus3;
            // With no interaction object given, the remembered slot is read. On first composition
            // it holds ComposerHolder.Empty, and HashRotate.rememberFocusRequester supplies the
            // object instead.
            if (eventBus2 == null) {
                composer.startReplaceableGroup(1768604058);
                Object nextSlot = composer.rememberedValue();
                eventBus3 = (EventBus) (nextSlot == ComposerHolder.Empty ? HashRotate.rememberFocusRequester(composer) : nextSlot);
                composer.endReplaceGroup();
            } else {
                // An empty group with a different key keeps the group structure distinct between
                // the two branches.
                composer.startReplaceableGroup(334145757);
                composer.endReplaceGroup();
                eventBus3 = eventBus2;
            }
            // Without a callback, toggleModifier stays ModifierCompanion.DEFAULT and no toggle
            // handling is attached.
            if (onCheckedChange != null) {
                Animation animation = Animations.DEFAULT;
                toggleModifier = Interactions.createToggleable(Toggle.INSTANCE, checked, eventBus3, null, enabled, new IntHolder(2), onCheckedChange);
            }
            float thumbSize;
            float trackWidth;
            // Order of the chain: the caller's modifier, then the toggle, then a padding of 2,
            // then the size element built from the small thumb size and the track width.
            Modifier then = DpKt.padding(modifier2.then(toggleModifier), 2)
                    .then(new PaddingElement(thumbSize = SwitchDefaults.ThumbSizeSmall, trackWidth = SwitchDefaults.TrackWidth, thumbSize, trackWidth, false));
            TimedFactory colorScheme = ColorSchemes.colorScheme(Dimens.TRACK_SCHEME, composer);
            // Realigns SwitchImpl's slots to SwitchTrack's parameter order so SwitchTrack can
            // reuse the comparisons already made. Shifting up by 3 moves checked into slot 1
            // (0x70) and the always-filled 0xc00 slot into slot 4 (0xe000). Shifting down by 6
            // moves enabled into slot 2 (0x380) and colors into slot 3 (0x1c00). For example, a
            // changed checked value of 4 becomes 32, SwitchTrack's different value for that slot.
            // Modifier, eventBus and scheme are not forwarded, so SwitchTrack compares those
            // itself.
            int shiftedUp = dirty2 << 3;
            int shiftedDown = dirty2 >> 6;
            SwitchTrack(then, checked, enabled, colors, eventBus3, colorScheme, composer, shiftedUp & 0xe000 | (shiftedUp & 0x70 | shiftedDown & 0x380 | shiftedDown & 0x1c00));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart passes eventBus2, the value from before the remember step, so a
            // defaulted bus is still null there.
            scopeUpdate.updateScope(new SwitchImplUpdate(checked, onCheckedChange, modifier2, enabled, colors, eventBus2, changed, defaults));
        }
    }

    public static final void SwitchTrack(Modifier modifier, boolean checked, boolean enabled, ComposeScope2 colors, EventBus eventBus, TimedFactory scheme, Composer composer, int changed) {
        composer.startRestartGroup(-670917213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(eventBus) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(scheme) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Four-way pick, first on enabled and then on checked. For example, enabled false with
            // checked true gives checkedTrackDisabled.
            long j = enabled ? checked ? colors.checkedTrack : colors.uncheckedTrack : checked ? colors.checkedTrackDisabled : colors.uncheckedTrackDisabled;
            long j2;
            if (enabled) {
                if (checked) {
                    j2 = colors.checkedThumb;
                } else {
                    j2 = colors.uncheckedThumb;
                }
            } else if (checked) {
                j2 = colors.checkedThumbDisabled;
            } else {
                j2 = colors.uncheckedThumbDisabled;
            }
            // This scheme shapes both the track's border and its background; the thumb further
            // down uses the scheme argument.
            TimedFactory colorScheme = ColorSchemes.colorScheme(Dimens.BORDER_SCHEME, composer);
            float f = Dimens.BORDER_WIDTH;
            long borderColor;
            if (enabled) {
                borderColor = checked ? colors.checkedBorder : colors.uncheckedBorder;
            } else {
                borderColor = checked ? colors.checkedBorderDisabled : colors.uncheckedBorderDisabled;
            }
            ColorPainter colorPainter = new ColorPainter(borderColor);
            // The border element is applied inside the background on the caller's modifier.
            Modifier trackModifier = Backgrounds.background(modifier.then(new BorderElement(f, colorPainter, colorScheme)), j, colorScheme);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int keyHash = Dimens.compoundKeyHash(composer);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = CoroutineLauncher.materialize(composer, trackModifier);
            PlatformOptions platformOptions = LayoutNode.Constructor;
            // On first insertion a node is created from LayoutNode.Constructor; otherwise the
            // existing node is reused. The setters that follow apply to whichever node is current.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(platformOptions);
            } else {
                composer.useNode();
            }
            NodeUpdate setMeasurePolicy = LayoutNode.SetMeasurePolicy;
            TextRange.set(composer, setMeasurePolicy, rememberBoxMeasurePolicy);
            NodeUpdate setCompositionLocals = LayoutNode.SetCompositionLocals;
            TextRange.set(composer, setCompositionLocals, currentCompositionLocalMap);
            NodeUpdate nodeUpdate = LayoutNode.SetId;
            // The id is written only when inserting or when the remembered hash differs, which
            // avoids a redundant update on recomposition.
            if (composer.getInserting() || !Objects2.equals(composer.rememberedValue(), keyHash)) {
                HashRotate.updateIfChanged(keyHash, composer, keyHash, nodeUpdate);
            }
            NodeUpdate setModifier = LayoutNode.SetModifier;
            TextRange.set(composer, setModifier, materialize);
            ModifierCompanion modifier3 = ModifierCompanion.DEFAULT;
            Alignment alignment = Alignments.Center;
            // Chain for the thumb: centre alignment, then the ThumbElement driven by eventBus,
            // checked and a FastSpatial spec, then the optional spacing step, then the thumb
            // colour j2 under the scheme argument.
            Modifier thumbModifier = Backgrounds.background(
                    FilterUtils.applyOptional(
                            ModifierAdapter.INSTANCE.applyTo(modifier3, alignment)
                                    .then(new ThumbElement(eventBus, checked, MemoryStatusWriter.specFor(SpecKind.FastSpatial, composer))),
                            eventBus,
                            Spacing.create(Dimens.SPACING / 2.0F, 4, 0L, false)),
                    j2, scheme);
            MeasurePolicy thumbPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.CenterStart, false);
            int thumbKeyHash = Dimens.compoundKeyHash(composer);
            CompositionLocalMap thumbLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier thumbMaterialized = CoroutineLauncher.materialize(composer, thumbModifier);
            // The thumb node is started while the track node is still open, which makes it the
            // track's child.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(platformOptions);
            } else {
                composer.useNode();
            }
            TextRange.set(composer, setMeasurePolicy, thumbPolicy);
            TextRange.set(composer, setCompositionLocals, thumbLocalMap);
            if (composer.getInserting() || !Objects2.equals(composer.rememberedValue(), thumbKeyHash)) {
                HashRotate.updateIfChanged(thumbKeyHash, composer, thumbKeyHash, nodeUpdate);
            }
            TextRange.set(composer, setModifier, thumbMaterialized);
            composer.startReplaceableGroup(1236071411);
            composer.endReplaceGroup();
            // The first endNode closes the thumb and the second closes the track, so the order
            // must match the two startNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers a restart that repeats this call with the same arguments and the original
            // changed flags.
            scopeUpdate.updateScope(new SwitchTrackUpdate(modifier, checked, enabled, colors, eventBus, scheme, changed));
        }
    }
}
