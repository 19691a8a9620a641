package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * The time formatter of the button/file helpers (the same pattern ButtonKt formats with):
 * date and time to the second.
 */
public final class TimeFormats {
    /**
     * Immutable, so one shared instance serves every thread; HH is the 24-hour clock.
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private TimeFormats() {
    }
}
