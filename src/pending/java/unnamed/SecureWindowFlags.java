/*
 * Computes window flag bits and holds them with an inherit marker and three switches that the
 * field-setting constructor sets to true. The three-argument constructor derives the bits from the
 * secure choice, the mode and whether the platform default is used. The int constructor applies a
 * defaults mask first.
 */
package unnamed;

public final class SecureWindowFlags {
    public SecureWindowFlags(boolean assumeSecure, SecureMode mode, boolean usePlatformDefault) {
        // inherit is true exactly when mode is Inherit.
        this(flagsFor(assumeSecure, mode, usePlatformDefault), mode == SecureMode.Inherit);
    }

    private static int flagsFor(boolean assumeSecure, SecureMode mode, boolean usePlatformDefault) {
        HostConfig config = HostDefaults.config;
        int flags;
        if (!assumeSecure) {
            // Starts from 262152 when assumeSecure is false and 262144 when it is true; the two
            // differ only by 8.
            flags = 262152;
        } else {
            flags = 262144;
        }
        if (mode == SecureMode.SecureOn) {
            // SecureOn adds 0x2000 on top of the base value.
            flags |= 0x2000;
        }
        // Not using the platform default adds 0x200. For example, assumeSecure false with SecureOn
        // and no platform default gives 262152 | 0x2000 | 0x200 = 270856.
        return !usePlatformDefault ? flags | 0x200 : flags;
    }

    public SecureWindowFlags(boolean assumeSecure, int defaults) {
        // Bit 0 of defaults forces assumeSecure to false; this path always uses Inherit mode and
        // the platform default.
        this((defaults & 1) != 0 ? false : assumeSecure, SecureMode.Inherit, true);
    }

    public final int flags;
    public final boolean inherit;
    public final boolean focusable;
    public final boolean cancelable;
    public final boolean outsideCancelable;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SecureWindowFlags) {
            SecureWindowFlags temp = (SecureWindowFlags) other;
            int otherFlags = temp.flags;
            if (this.flags == otherFlags && this.inherit == temp.inherit && this.focusable == temp.focusable
                    && this.cancelable == temp.cancelable && this.outsideCancelable == temp.outsideCancelable) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hash = FormatHelpers.hashStep(FormatHelpers.hashStep(FormatHelpers.hashStep(
                FormatHelpers.hashStep(flags * 31, 31, inherit), 31, focusable), 31, cancelable), 31, outsideCancelable);
        // The hash chains every compared field through FormatHelpers.hashStep and then adds
        // Boolean.hashCode(false), so equal objects hash alike.
        return Boolean.hashCode(false) + hash;
    }

    public SecureWindowFlags(int flags, boolean inherit) {
        this.flags = flags;
        this.inherit = inherit;
        this.focusable = true;
        this.cancelable = true;
        this.outsideCancelable = true;
    }
}
