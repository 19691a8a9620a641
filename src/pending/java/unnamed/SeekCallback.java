/*
 * Per-frame callback that turns absolute frame times into elapsed time for an Anchor. The first
 * frame after Long.MIN_VALUE fixes the start time and marks the anchor started. Each later frame
 * reports the time since then, divided by the rate, through setElapsed and then onFrame.
 */
package unnamed;

import androidx.compose.runtime.LongState;

public final class SeekCallback implements ValueTransform {
    public final Anchor zone;
    public final float threshold;
    public SeekCallback(Anchor playerState, float init) {
        this.zone=playerState;
        threshold=init;
    }

    @Override
    public final Object transform(Object p) {
        long absoluteMs=(long)p;
        Anchor state= zone;
        // Frames that arrive while the anchor is stopped change nothing.
        if (!state.isStopped()) {
            LongState timeBase=state.startTime;
            // The first frame records the start time.
            if (timeBase.getLongValue()==Long.MIN_VALUE) {
                timeBase.setLongValue(absoluteMs);
                ((ObservableValue) state.flags.started).setValue(Boolean.TRUE);

            }

            // For example, a start of 5000 and a frame at 6000 give 1000.
            long relativeMs=absoluteMs-timeBase.getLongValue();
            float rate=threshold;
            // Divides by the rate and rounds, so 1000 ms at rate 0.5 gives 2000. A zero rate skips
            // the division and passes true to onFrame.
            long adjustedMs=rate!=0.0f ? Integer8.roundToLong((double)relativeMs/rate):relativeMs;
            state.setElapsed(adjustedMs);
            state.onFrame(adjustedMs,rate==0.0f);
        }
        return UnitValue.instance;
    }
}
