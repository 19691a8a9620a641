/*
 * Draws a selectable surface with a label and a trailing icon. themedSurfaceDefaults resolves
 * shape, colours, elevation, border and label style from ChipTokens and the current palette, then
 * delegates to themedSurface. themedSurface picks the container colour from enabled and selected,
 * animates elevation from the latest interaction, and provides content colour and elevation locals
 * around a SurfaceContent lambda. themedText provides a text colour and style around a
 * TextFieldSlots lambda. Each function opens a restart group, builds dirty bits from
 * Composer.changed calls to decide whether its body runs, and on exit registers a lambda holding
 * its arguments so Compose can call it again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

public abstract class ThemedComponents {
    /**
     * Padding from paddingOfOptional(2, 8.0F), passed as the padding of every surface that
     * themedSurfaceDefaults creates.
     */
    public static final DpValue2 defaultPadding;

    static {
        ComposeHelpers.paddingOfOptional(2, 8.0F);
        defaultPadding = ComposeHelpers.paddingOfOptional(2, 8.0F);
        ComposeHelpers.paddingOfOptional(2, 8.0F);
    }

    /**
     * Provides labelColor as the content colour and labelStyle as the text style, then runs a
     * remembered TextFieldSlots lambda that lays out label and trailingIcon with minHeight and
     * padding.
     */
    public static final void themedText(ComposableLambda5 label, TextStyleSpec labelStyle, long labelColor, BinaryOperation trailingIcon, long leadingIconColor, long trailingIconColor, float minHeight, ClickAction padding, Composer composer, int changed) {
        composer.startRestartGroup(-2070754602);
        // Each parameter owns a 3-bit slot, which gets its higher bit if Composer saw a change and
        // its lower bit otherwise; for example, label adds 4 when changed and 2 when not, and
        // labelStyle adds 32 or 16.
        int dirty = changed | (composer.changedInstance(label) ? 4 : 2) | (composer.changed(labelStyle) ? 32 : 16)
                | (composer.changed(labelColor) ? 256 : 128) | (composer.changedInstance(null) ? 2048 : 1024)
                | (composer.changedInstance(null) ? 16384 : 8192) | (composer.changedInstance(trailingIcon) ? 131072 : 65536)
                | (composer.changed(leadingIconColor) ? 1048576 : 524288)
                | (composer.changed(trailingIconColor) ? 8388608 : 4194304) | (composer.changed(minHeight) ? 67108864 : 33554432)
                | (composer.changed(padding) ? 536870912 : 268435456);
        // The mask keeps bit 0 and the lower bit of every slot, and 306783378 is that mask without
        // bit 0. A match means every argument is unchanged and nothing forces a run, so the body
        // is skipped. If only labelColor changed, it adds 256 instead of 128, so bit 7 is missing
        // unless the caller's changed already set it, and the body runs.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            CompositionLocalProvider.provide(
                    new SystemTextColor[]{HashRotate.provideColor(labelColor, DefaultEncoderHolder.INSTANCE), ShapeProvider.Default.provides(labelStyle)},
                    ComposableLambdas.rememberLambda(-668234218, new TextFieldSlots(minHeight, padding, trailingIcon, leadingIconColor, label, trailingIconColor), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when this scope needs no restart; otherwise the lambda calls
        // themedText again with the same arguments and the caller's original changed bits.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemedSurfaceLambda(label, labelStyle, labelColor, trailingIcon, leadingIconColor, trailingIconColor, minHeight, padding, changed));
        }
    }

    /**
     * Applies defaults for modifier, trailingIcon, shape, colours, elevation and border, then
     * delegates to themedSurface with a minHeight of 32 and defaultPadding; the defaults mask says
     * which omitted arguments are replaced.
     */
    public static final void themedSurfaceDefaults(boolean selected, ClickHandler onClick, ComposableLambda5 label, Modifier modifier, boolean enabled, BinaryOperation trailingIcon, TimedFactory shape, SizeTokens colors, AlignmentHolder elevation, BorderStroke border,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1385473344);
        int dirty = changed | (composer.changed(selected) ? 4 : 2);
        // When bits 0x30 of changed are set, the caller already knows onClick's state, so Composer
        // is asked only when they are zero.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int dirty1 = 0x36c00 | dirty;
        // Bit 0x40 of defaults means trailingIcon was omitted, and it then becomes null in the
        // default branch below.
        int iconDefault = defaults & 0x40;
        BinaryOperation icon;
        if (iconDefault != 0) {
            dirty1 = 0x1b6c00 | dirty;
            icon = trailingIcon;
        } else if ((changed & 0x180000) == 0) {
            icon = trailingIcon;
            dirty1 |= composer.changedInstance(trailingIcon) ? 1048576 : 524288;
        } else {
            icon = trailingIcon;
        }
        int dirty2 = dirty1 | 0x12400000;
        TimedFactory shape1;
        SizeTokens colors1;
        AlignmentHolder elevation1;
        BorderStroke border1;
        Modifier modifier1;
        if (composer.shouldExecute((0x12492493 & dirty2) != 306783378, dirty2 & 1)) {
            composer.startDefaults();
            int dirty3;
            // When bit 0 of changed is set and the composer's defaults are still valid, default
            // calculation is skipped and the passed values are used unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                shape1 = shape;
                colors1 = colors;
                elevation1 = elevation;
                border1 = border;
                dirty3 = dirty2 & 0x803fffff;
                modifier1 = modifier;
            } else {
                if (iconDefault != 0) {
                    icon = null;
                }
                // In this branch shape, colours, elevation and border always take token values,
                // whatever the caller passed; only modifier and trailingIcon follow the defaults
                // mask.
                shape1 = ShapeResolver.resolve(ChipTokens.CONTAINER_SHAPE, composer);
                ColorPalette palette = (ColorPalette) composer.consume(ColorSchemes.LOCAL);
                // The default chip colours are built once and cached on the palette.
                colors1 = palette.cachedChipColors;
                // On a palette's first use, a SizeTokens is built from its tokens: the first and
                // fifth slots are TRANSPARENT, and each disabled colour gets its token opacity
                // through withAlpha.
                if (colors1 == null) {
                    long transparent = ColorValues.TRANSPARENT;
                    long unselectedLabel = ColorSchemes.fromToken(palette, ChipTokens.UNSELECTED_LABEL_COLOR);
                    long unselectedLeadingIcon = ColorSchemes.fromToken(palette, ChipTokens.UNSELECTED_LEADING_ICON_COLOR);
                    long unselectedTrailingIcon = ColorSchemes.fromToken(palette, ChipTokens.UNSELECTED_TRAILING_ICON_COLOR);
                    long disabledLabelBase = ColorSchemes.fromToken(palette, ChipTokens.DISABLED_LABEL_COLOR);
                    long disabledLabel = ColorValues.withAlpha(ChipTokens.DISABLED_LABEL_OPACITY, disabledLabelBase);
                    long disabledLeadingIconBase = ColorSchemes.fromToken(palette, ChipTokens.DISABLED_LEADING_ICON_COLOR);
                    long disabledLeadingIcon = ColorValues.withAlpha(ChipTokens.DISABLED_LEADING_ICON_OPACITY, disabledLeadingIconBase);
                    long disabledTrailingIconBase = ColorSchemes.fromToken(palette, ChipTokens.DISABLED_TRAILING_ICON_COLOR);
                    long disabledTrailingIcon = ColorValues.withAlpha(ChipTokens.DISABLED_TRAILING_ICON_OPACITY, disabledTrailingIconBase);
                    long selectedContainer = ColorSchemes.fromToken(palette, ChipTokens.SELECTED_CONTAINER_COLOR);
                    long disabledSelectedContainerBase = ColorSchemes.fromToken(palette, ChipTokens.DISABLED_SELECTED_CONTAINER_COLOR);
                    long disabledSelectedContainer = ColorValues.withAlpha(ChipTokens.DISABLED_SELECTED_CONTAINER_OPACITY, disabledSelectedContainerBase);
                    long selectedLabel = ColorSchemes.fromToken(palette, ChipTokens.SELECTED_LABEL_COLOR);
                    long selectedLeadingIcon = ColorSchemes.fromToken(palette, ChipTokens.SELECTED_LEADING_ICON_COLOR);
                    long selectedTrailingIcon = ColorSchemes.fromToken(palette, ChipTokens.SELECTED_TRAILING_ICON_COLOR);
                    colors1 = palette.cachedChipColors = new SizeTokens(transparent, unselectedLabel, unselectedLeadingIcon, unselectedTrailingIcon, transparent,
                            disabledLabel, disabledLeadingIcon, disabledTrailingIcon, selectedContainer, disabledSelectedContainer, selectedLabel,
                            selectedLeadingIcon, selectedTrailingIcon);
                }
                float primaryElevation = ChipTokens.PRIMARY_ELEVATION;
                float secondaryElevation = ChipTokens.SECONDARY_ELEVATION;
                elevation1 = new AlignmentHolder(primaryElevation, secondaryElevation);
                dirty3 = dirty2 & 0x803fffff;
                long outlineColor = ColorSchemes.tokenColor(ChipTokens.UNSELECTED_OUTLINE_COLOR, composer);
                long transparentOutline = ColorValues.TRANSPARENT;
                long disabledOutlineColor = ColorSchemes.tokenColor(ChipTokens.DISABLED_OUTLINE_COLOR, composer);
                ColorValues.withAlpha(ChipTokens.DISABLED_OUTLINE_OPACITY, disabledOutlineColor);
                float outlineWidth = ChipTokens.UNSELECTED_OUTLINE_WIDTH;
                // A selected surface gets a zero-width transparent border; an unselected one gets
                // the outline colour at the token width.
                border1 = BorderFactory.create(selected ? 0.0F : outlineWidth, selected ? transparentOutline : outlineColor);
                modifier1 = (defaults & 8) != 0 ? Modifier.INSTANCE : modifier;
                // enabled is overwritten with true whenever defaults are computed.
                enabled = true;
            }
            composer.endDefaults();
            // The flags re-pack this function's slots for themedSurface. selected stays in bits
            // 1–3, onClick's slot moves up 3 bits to bits 7–9 where themedSurface reads it, and
            // trailingIcon's slot moves 6 bits, from bits 19–21 to 25–27. The label style comes
            // from the token.
            themedSurface(selected, modifier1, onClick, enabled, label, TypographyResolver.resolve(ChipTokens.LABEL_TEXT_STYLE, composer), icon, shape1, colors1,
                    elevation1, border1, 32.0F, ThemedComponents.defaultPadding, composer,
                    dirty3 & 0xe | 0xc00030 | dirty3 << 3 & 0x380 | 0x186c00 | dirty3 << 6 & 0xe000000, 224256);
        } else {
            // The body was skipped, so the passed values are kept and the restart lambda below
            // sends them again.
            composer.skipToGroupEnd();
            modifier1 = modifier;
            shape1 = shape;
            colors1 = colors;
            elevation1 = elevation;
            border1 = border;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda carries the resolved modifier and icon plus the original changed and
            // defaults, so a restart computes defaults the same way.
            endRestartGroup.updateScope(new ResultRunner(selected, onClick, label, modifier1, enabled, icon, shape1, colors1, elevation1, border1, changed, defaults));
        }
    }

    /**
     * Draws the surface itself: it chooses the container colour, animates elevation from
     * interactions when elevation is given, and provides content colour and elevation locals to
     * SurfaceContent. Ten slots fill one int, so the later parameters use a second flag word,
     * changed1.
     */
    public static final void themedSurface(boolean selected, Modifier modifier, ClickHandler onClick, boolean enabled, ComposableLambda5 label, TextStyleSpec labelStyle,
            BinaryOperation trailingIcon, TimedFactory shape, SizeTokens colors, AlignmentHolder elevation, BorderStroke border, float minHeight, ClickAction padding,
            Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1786844928);
        int dirty;
        // Each argument is compared only when the caller left its slot bits at zero; otherwise the
        // caller's own knowledge of that argument is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(label) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(labelStyle) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(trailingIcon) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(shape) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(colors) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(elevation) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(border) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(minHeight) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(padding) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(null) ? 131072 : 65536;
        }
        // The body runs when any slot in either word lacks its unchanged bit, or when bit 0 forces
        // it; dirty1 checks six slots with mask 0x12493 against 74898.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
            composer.startReplaceGroup(73215547);
            // The interaction source is created on first composition and remembered across
            // recompositions.
            Object rememberedSource = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            InteractionSource interactions = (InteractionSource) (rememberedSource == empty ? HashRotate.newInteractionSource(composer) : rememberedSource);
            composer.endReplaceGroup();
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new StateSetterHolder(17);
                composer.updateRememberedValue(semanticsBlock);
            }
            // semanticsBlock is remembered once, so the modifier gets the same block instance on
            // every pass.
            Modifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (ValueTransform) semanticsBlock);
            long containerColor;
            if (!enabled) {
                if (selected) {
                    containerColor = colors.disabledSelectedContainerColor;
                } else {
                    containerColor = colors.disabledContainerColor;
                }
            } else if (!selected) {
                containerColor = colors.containerColor;
            } else {
                containerColor = colors.selectedContainerColor;
            }
            ContentNodeHolder elevationState;
            // With no elevation, an empty replace group still stands in for the animated branch,
            // so switching between the two swaps one group for the other; elevationValue then ends
            // up 0.
            if (elevation == null) {
                composer.startReplaceGroup(73531126);
                composer.endReplaceGroup();
                elevationState = null;
            } else {
                composer.startReplaceGroup(-828912021);
                // flags moves enabled's slot from bits 10–12 of dirty down to bits 1–3, and
                // elevation's slot from bits 4–6 of dirty1 up to bits 7–9.
                int flags = dirty1 << 3 & 0x380 | dirty >> 9 & 0xe;
                Object rememberedList = composer.rememberedValue();
                if (rememberedList == empty) {
                    rememberedList = new FrameStateHolder();
                    composer.updateRememberedValue(rememberedList);
                }
                FrameStateHolder activeInteractions = (FrameStateHolder) rememberedList;
                Object rememberedLast = composer.rememberedValue();
                if (rememberedLast == empty) {
                    rememberedLast = Lazies.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedLast);
                }
                MutableState lastInteraction = (MutableState) rememberedLast;
                boolean sourceChanged = composer.changed(interactions);
                Object collector = composer.rememberedValue();
                // The collector is recreated whenever interactions changes and is then handed to
                // EffectsKt.launch with that source; activeInteractions stays the same remembered
                // list.
                if (sourceChanged || collector == empty) {
                    collector = new InteractionCollector(interactions, activeInteractions, null, 1);
                    composer.updateRememberedValue(collector);
                }
                EffectsKt.launch(composer, (BinaryOperation) collector, interactions);
                // lastOrNull on an empty list gives null, which matches none of the instanceof
                // tests, so target is 0.
                SearchEvent interaction = (SearchEvent) CollectionsKt.lastOrNull(activeInteractions);
                // Target elevation for the most recent interaction; disabled chips stay flat.
                float target;
                if (enabled && !(interaction instanceof LongValue)) {
                    if (interaction instanceof PrimaryElevationEvent) {
                        target = elevation.primaryElevation;
                    } else if (!(interaction instanceof NoopHandler) && interaction instanceof SecondaryElevationEvent) {
                        target = elevation.secondaryElevation;
                    } else {
                        target = 0.0F;
                    }
                } else {
                    target = 0.0F;
                }
                Object rememberedAnimation = composer.rememberedValue();
                if (rememberedAnimation == empty) {
                    // The animation is created once with the first target; later targets reach it
                    // through the animator below rather than by rebuilding it.
                    rememberedAnimation = new ElevationAnimation(new DpBox(target), EffectsKt.dpConverter, null, 12);
                    composer.updateRememberedValue(rememberedAnimation);
                }
                ElevationAnimation animation = (ElevationAnimation) rememberedAnimation;
                DpBox targetDp = new DpBox(target);
                // If enabled's slot in flags is 0 (unknown), Composer is asked; if it is 4 (known
                // changed), the term is true at once; if it is 2 (known unchanged), it adds
                // nothing.
                boolean animatorChanged = composer.changedInstance(animation) | composer.changed(target)
                        | ((flags & 0xe ^ 6) > 4 && composer.changed(enabled) || (flags & 6) == 4) | composer.changedInstance(interaction);
                Object animator = composer.rememberedValue();
                ElevationAnimation currentAnimation;
                // A new ElevationAnimator is remembered only when the animation, target, enabled
                // or the interaction changed; otherwise the remembered one is launched again.
                if (!animatorChanged && animator != empty) {
                    currentAnimation = animation;
                } else {
                    ElevationAnimator newAnimator = new ElevationAnimator(currentAnimation = animation, target, enabled, interaction, lastInteraction, null);
                    composer.updateRememberedValue(newAnimator);
                    animator = newAnimator;
                }
                EffectsKt.launch(composer, (BinaryOperation) animator, targetDp);
                elevationState = currentAnimation.animationState;
                composer.endReplaceGroup();
            }
            // The shadow elevation is the animation's current value, or 0 when elevation was null.
            float elevationValue = elevationState != null ? ((DpBox) elevationState.valueState.getValue()).value : 0.0F;
            ComposableLambda5 content = ComposableLambdas.rememberLambda(-990050154,
                    new ContentRenderer3(colors, enabled, selected, label, labelStyle, trailingIcon, minHeight, padding), composer);
            CompositionLocalKey unusedElevationLocal = ElevationLocals.LOCAL_ELEVATION;
            // The content colour is derived from the chosen container colour, so it follows
            // enabled and selected.
            long contentColor = ColorSchemes.contentColorFor(containerColor, composer);
            if (interactions == null) {
                composer.startReplaceGroup(1528143336);
                Object fallbackSource = composer.rememberedValue();
                interactions = (InteractionSource) (fallbackSource == empty ? HashRotate.newInteractionSource(composer) : fallbackSource);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-227800369);
                composer.endReplaceGroup();
            }
            SystemTextColor[] provided = new SystemTextColor[2];
            CompositionLocalKey elevationLocal = ElevationLocals.LOCAL_ELEVATION;
            // Nothing is added to the inherited LOCAL_ELEVATION, so descendants see the same
            // absolute elevation as the content around them.
            float absoluteElevation = ((DpBox) composer.consume(elevationLocal)).value + 0.0F;
            provided[0] = HashRotate.provideColor(contentColor, DefaultEncoderHolder.INSTANCE);
            provided[1] = elevationLocal.provides(new DpBox(absoluteElevation));
            // SurfaceContent receives the semantics modifier, shape, container colour, border,
            // click handling, shadow elevation and the remembered label content under the two
            // provided locals.
            CompositionLocalProvider.provide(provided,
                    ComposableLambdas.rememberLambda(1508735219, new SurfaceContent(semanticsModifier, shape, containerColor, absoluteElevation, border, selected,
                            interactions, enabled, onClick, elevationValue, content), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda calls themedSurface again with every argument and both of the
            // caller's flag words.
            endRestartGroup.updateScope(new ThemedSurfaceRestart(selected, modifier, onClick, enabled, label, labelStyle, trailingIcon, shape, colors, elevation, border,
                    minHeight, padding, changed, changed1));
        }
    }
}
