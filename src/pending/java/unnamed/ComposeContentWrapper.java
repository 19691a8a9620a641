/*
 * Acts as a composable body that takes the theme values it was built with, wraps them in a
 * ComposeContentBody and passes that to a ContentHost to render. When composer.P returns false,
 * nothing is rendered and the group is skipped instead. A null host falls back to
 * ContentDefaults.PASSTHROUGH.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeContentWrapper implements BinaryOperation {
    public final ContentHost content;
    public final ColorSpec colors;
    public final TypographySpec typography;
    public final ShapesSpec shapes;
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final TextFieldState2 motion;
    public final SearchState2 layout;
    public final ShadowSpec shadows;
    public final boolean enabled;
    public final FrameStateHolder density;
    public final IconsSpec icons;
    public final StringsSpec strings;
    public final LocaleSpec locale;
    public final boolean highContrast;
    public final ExtrasSpec extras;

    public ComposeContentWrapper(ContentHost contentHost, ColorSpec colorSpec, TypographySpec typographySpec, ShapesSpec type, boolean z, boolean z2, TextFieldState2 motion, SearchState2 layout, ShadowSpec shadows,
            boolean z3, FrameStateHolder contentSerialized, IconsSpec connectable, StringsSpec unstyledText, LocaleSpec locale, boolean z4, ExtrasSpec extras) {
        content = contentHost;
        colors = colorSpec;
        typography = typographySpec;
        shapes = type;
        darkTheme = z;
        dynamicColor = z2;
        this.motion = motion;
        this.layout = layout;
        this.shadows = shadows;
        enabled = z3;
        density = contentSerialized;
        icons = connectable;
        strings = unstyledText;
        this.locale = locale;
        highContrast = z4;
        this.extras = extras;
    }

    @Override
    public final Object apply(Object composerObj, Object numberObj) {
        Composer composer = (Composer) composerObj;
        // numberObj carries change bits. Bit 0 is the first argument to composer.P, and the second
        // argument is false only when the low two bits equal 2. For example, 2 gives (0, false)
        // and 3 gives (1, true).
        int i = (Integer) numberObj;

        int changedValue = i & 1;
        boolean valueTyped = (i & 3) != 2;
        if (composer.P(changedValue, valueTyped)) {
            ContentHost valueObj = content;
            if (valueObj == null) {
                valueObj = ContentDefaults.PASSTHROUGH;
            }

            ComposeContentBody wrapper = new ComposeContentBody(colors, typography, shapes, darkTheme, dynamicColor, motion, layout, shadows, enabled, density, icons, strings, locale, highContrast, extras);

            // The body is wrapped through ComposableLambdas.rememberLambda with a fixed key and
            // the current composer, then passed to the host's render with the same composer.
            valueObj.render(ComposableLambdas.rememberLambda(1969169726, wrapper, composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // The Unit value is returned on both the render path and the skip path.
        return UnitValue.instance;
    }
}
