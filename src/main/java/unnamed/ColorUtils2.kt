package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Color helpers in the Java form: a color is the packed long of Compose's Color (`Color.value`),
 * rebuilt with `Color(v.toULong())`.
 */
object ColorUtils2 {
    /** The paint default, opaque black. */
    @JvmField
    val DEFAULT_COLOR: Long = Color.Black.value.toLong()

    /** Color.Unspecified: no color given, the caller's default applies. */
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /**
     * This is Unspecified, like UNSPECIFIED, not the black of DEFAULT_COLOR.
     */
    @JvmField
    val defaultColor: Long = Color.Unspecified.value.toLong()

    /** The color with its alpha replaced. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /**
     * Same as withAlpha under a short name.
     */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    /**
     * Reads the alpha from the packed value, in 0..1.
     */
    @JvmStatic
    fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

    /** Color equality (the packed values are equal). */
    @JvmStatic
    fun equalsColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /**
     * Same as equalsColor. One color expressed in two color spaces packs differently and compares
     * unequal.
     */
    @JvmStatic
    fun colorEquals(a: Long, b: Long): Boolean = equalsColor(a, b)

    @JvmStatic
    fun colorsEqual(a: Long, b: Long): Boolean = equalsColor(a, b)

    @JvmStatic
    fun isSame(a: Long, b: Long): Boolean = equalsColor(a, b)

    @JvmStatic
    fun sameColor(a: Long, b: Long): Boolean = equalsColor(a, b)

    /** Compose's text form of the color, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun toDisplayString(color: Long): String = Color(color.toULong()).toString()

    /** The multiplier generated hashCode() bodies chain with (31). */
    @JvmField
    val HASH_SEED: Int = 31

    /** The color as Compose prints it (Color.toString of the packed value). */
    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()

    /** Read by generated hashCode() bodies before they chain with 31 (a class-init read; same value as HASH_SEED). */
    @JvmField
    val stable: Int = 31

    /**
     * Also 31; HASH_SEED, stable and seed can be used interchangeably.
     */
    @JvmField
    val seed: Int = 31
}
