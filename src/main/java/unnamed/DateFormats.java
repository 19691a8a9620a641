package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The date format of the system prompts: the day and its weekday in Chinese, e.g.
 * "2026-12-13 星期日" (the same pattern as PromptUtils.dateFormatter).
 */
public final class DateFormats {
    /**
     * EEEE gives the full weekday name in the locale. A DateTimeFormatter is immutable, so this
     * one instance is shared by all callers.
     */
    public static final DateTimeFormatter defaultFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd EEEE", Locale.SIMPLIFIED_CHINESE);

    private DateFormats() {
    }
}
