/*
 * Instant stored as whole seconds from the 1970 epoch plus a nanosecond part, ordered by seconds
 * and then by nanos, and printed as an ISO-8601 UTC string. The constructor rejects seconds
 * outside the MIN to MAX range. toString splits the seconds into a floor day count and a second of
 * day. It turns the day count into a civil date using a year that starts in March and 400-year
 * eras, then appends the time and any nonzero fraction.
 */
package unnamed;

import java.io.Serializable;

public final class Instant2 implements Comparable, Serializable {
    public static final Instant2 MIN = new Instant2(-31557014167219200L, 0);
    public static final Instant2 MAX = new Instant2(31556889864403199L, 999999999);
    public final long seconds;
    public final int nanos;

    public Instant2(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
        // Accepts seconds from MIN.seconds through MAX.seconds inclusive, since the upper bound is
        // written as one past MAX; any other value goes to the error helper.
        if (-31557014167219200L <= seconds && seconds < 31556889864403200L) {
        } else {
            PdfErrorHelper.throwIllegalArgumentMessage("Instant exceeds minimum or maximum instant");
            throw null;
        }
    }

    @Override
    public final int compareTo(Object o) {
        Instant2 gr = (Instant2) o;
        // A null argument fails here. Seconds decide first and nanos only break ties, so (5, 1)
        // sorts after (4, 999999999).
        gr.getClass();
        int result = Objects2.compareLongs(this.seconds, gr.seconds);
        if (result != 0) {
            return result;
        }
        return Objects2.compareInts(this.nanos, gr.nanos);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Instant2) {
                Instant2 gr = (Instant2) o;
                long seconds = gr.seconds;
                if (this.seconds == seconds && nanos == gr.nanos) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.seconds);
        return nanos * 51 + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        long epochSeconds = this.seconds;
        // Java's division truncates toward zero, so for a negative count that is not a whole
        // number of days (86400 seconds), days is stepped down by one. For example, -1 s gives
        // days = -1 instead of 0.
        long days = epochSeconds / 86400L;
        if ((epochSeconds ^ 0x15180L) < 0L && days * 0x15180L != epochSeconds) {
            days += -1L;
        }
        long secondOfDay = epochSeconds % 86400L;
        // The masked term adds 86400 only when the remainder is negative, which keeps the second
        // of day in 0..86399. For -1 s it gives 86399, and the output is 1969-12-31T23:59:59Z.
        int secOfDay = (int) (secondOfDay + (0x15180L & ((secondOfDay ^ 0x15180L) & (-secondOfDay | secondOfDay)) >> 63));
        // Shifts the day count so that the year worked out below begins in March; monthIndex 0
        // maps to month 3 further down.
        long zeroDays = 719468L + days;
        long eraOffset;
        // A negative shifted count is moved up by whole eras of 146097 days (400 Gregorian years),
        // and eraOffset takes 400 years off per era. This way the arithmetic below only sees
        // non-negative days.
        if (zeroDays < 0L) {
            long eras = (days + 719469L) / 146097L - 1L;
            eraOffset = eras * 400L;
            zeroDays += -eras * 146097L;
        } else {
            eraOffset = 0L;
        }
        // Estimates the year within the era and the days before it. If the estimate overshoots,
        // dayOfYear comes out negative and the year is stepped back by one. For 0 s: zeroDays
        // 719468, yearOfEra 1969, dayOfYear 306.
        long yearOfEra = (400L * zeroDays + 591L) / 146097L;
        long daysBeforeYear = yearOfEra / 4L + 365L * yearOfEra - yearOfEra / 100L;
        long dayOfYear = zeroDays - (yearOfEra / 400L + daysBeforeYear);
        if (dayOfYear < 0) {
            yearOfEra += -1L;
            long prevDaysBeforeYear = yearOfEra / 4L + 365L * yearOfEra - yearOfEra / 100L;
            dayOfYear = zeroDays - (yearOfEra / 400L + prevDaysBeforeYear);
        }
        long year = yearOfEra + eraOffset;
        int dayIndex = (int) dayOfYear;
        // monthIndex 0 is March, and 10 and 11 fall in the next calendar year, which is why
        // monthIndex / 10 is added to the year. For dayOfYear 306, monthIndex is 10, giving month
        // 1, day 1 and year 1970.
        int monthIndex = (dayIndex * 5 + 2) / 153;
        int month = (monthIndex + 2) % 12 + 1;
        int day = dayIndex - (monthIndex * 306 + 5) / 10 + 1;
        int yearInt = (int) (year + monthIndex / 10);
        int hour = secOfDay / 3600;
        int minuteRest = secOfDay - hour * 3600;
        int minute = minuteRest / 60;
        int second = minuteRest - minute * 60;
        int absYear = Math.abs(yearInt);
        int fractionDigits = 0;
        // Years under 1000 in magnitude are padded to four digits by adding or subtracting 10000
        // and deleting the extra digit: 5 becomes 10005 and then 0005, and -5 becomes -10005 and
        // then -0005. Years of 10000 and above get a leading plus sign.
        if (absYear < 1000) {
            StringBuilder yearBuilder = new StringBuilder();
            if (yearInt >= 0) {
                yearBuilder.append(yearInt + 10000);
                yearBuilder.deleteCharAt(0).getClass();
            } else {
                yearBuilder.append(yearInt - 10000);
                yearBuilder.deleteCharAt(1).getClass();
            }
            builder.append(yearBuilder);
        } else {
            if (yearInt >= 10000) {
                builder.append('+');
            }
            builder.append(yearInt);
        }
        builder.append('-');
        CompositionLocalProvider.appendPadded(builder, builder, month);
        builder.append('-');
        CompositionLocalProvider.appendPadded(builder, builder, day);
        builder.append('T');
        CompositionLocalProvider.appendPadded(builder, builder, hour);
        builder.append(':');
        CompositionLocalProvider.appendPadded(builder, builder, minute);
        builder.append(':');
        CompositionLocalProvider.appendPadded(builder, builder, second);
        int nanos = this.nanos;
        // When nanos is zero, no fraction and no dot are printed.
        if (nanos != 0) {
            builder.append('.');
            int[] divisors;
            // Raises fractionDigits while nanos divides evenly by the next NANO_DIVISORS entry. It
            // stops at the first entry that leaves a remainder.
            while (true) {
                divisors = CompositionLocalProvider.NANO_DIVISORS;
                int next = fractionDigits + 1;
                if (nanos % divisors[next] != 0) {
                    break;
                }
                fractionDigits = next;
            }
            // Rounds that count down to a multiple of 3 before it is used to index the divisor
            // table.
            int trimmed = fractionDigits - fractionDigits % 3;
            String fraction = String.valueOf(nanos / divisors[trimmed] + divisors[9 - trimmed]);
            fraction.getClass();
            builder.append(fraction.substring(1));
        }
        return builder.append('Z').toString();
    }
}
