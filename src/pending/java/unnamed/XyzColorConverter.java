/*
 * Converts CIE XYZ values on a 0 to 100 scale into a packed sRGB color int. It uses the standard
 * sRGB matrix to get linear channels, then applies the sRGB transfer curve and clamps each channel
 * to 0 to 255.
 */
package unnamed;

import android.graphics.Color;

public abstract class XyzColorConverter {
    static {
        new ThreadLocal<>();
    }

    public static int xyzToRgb(double x, double y, double z) {
        double linearRed = ((-0.4986d) * z + ((-1.5372d) * y + 3.2406d * x)) / 100.0d;
        double linearGreen = (0.0415d * z + (1.8758d * y + (-0.9689d) * x)) / 100.0d;
        double linearBlue = (1.057d * z + ((-0.204d) * y + 0.0557d * x)) / 100.0d;
        // Values above 0.0031308 take 1.055 * v^(1/2.4) - 0.055, and smaller ones the linear 12.92
        // * v. D65 white (95.047, 100, 108.883) gives a linear red of about 1.0, which becomes
        // 255.
        double red = linearRed > 0.0031308d ? (Math.pow(linearRed, 0.4166666666666667d) * 1.055d) - 0.055d : linearRed * 12.92d;
        double green = linearGreen > 0.0031308d ? (Math.pow(linearGreen, 0.4166666666666667d) * 1.055d) - 0.055d : linearGreen * 12.92d;
        double blue = linearBlue > 0.0031308d ? (Math.pow(linearBlue, 0.4166666666666667d) * 1.055d) - 0.055d : linearBlue * 12.92d;
        int redValue = (int) Math.round(red * 255.0d);
        // Out-of-gamut channels are clamped. A negative linear value stays negative through the
        // 12.92 branch and ends up as 0.
        int clampedRed = redValue < 0 ? 0 : Math.min(redValue, 255);
        int greenValue = (int) Math.round(green * 255.0d);
        int clampedGreen = greenValue < 0 ? 0 : Math.min(greenValue, 255);
        int blueValue = (int) Math.round(blue * 255.0d);
        return Color.rgb(clampedRed, clampedGreen, blueValue >= 0 ? Math.min(blueValue, 255) : 0);
    }
}
