/*
 * A Flow that forwards each collection to a source flow through a SwitchingCollector. The
 * collector receives the downstream collector, the ConfigStore, the PlatformKind and a mode; modes
 * 0 to 5 pass through unchanged and any other value is passed as 6. collect returns the suspension
 * marker when the source suspends, and UnitValue.instance once collection finishes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final ConfigStore transform;
    public final PlatformKind sink;

    /**
     * The first argument becomes source, and the last argument sets mode.
     */
    public SwitchingFlow(Flow jobRunner, ConfigStore configStore, PlatformKind kind, int mode) {
        this.mode = mode;
        this.source = jobRunner;
        this.transform = configStore;
        this.sink = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation frame) {
        int mode = this.mode;
        Object unit = UnitValue.instance;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PlatformKind sink = this.sink;
        ConfigStore transform = this.transform;
        Flow source = this.source;
        // The cases differ only in the mode given to SwitchingCollector; for example, mode 9 or -1
        // reaches the default case and becomes 6.
        switch (mode) {
            case 0: {
                Object result = source.collect(new SwitchingCollector(collector, transform, sink, 0), frame);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any other
                // result means the source completed, which is reported as unit.
                return result == suspended ? result : unit;
            }
            case 1: {
                Object result = source.collect(new SwitchingCollector(collector, transform, sink, 1), frame);
                return result == suspended ? result : unit;
            }
            case 2: {
                Object result = source.collect(new SwitchingCollector(collector, transform, sink, 2), frame);
                return result == suspended ? result : unit;
            }
            case 3: {
                Object result = source.collect(new SwitchingCollector(collector, transform, sink, 3), frame);
                return result == suspended ? result : unit;
            }
            case 4: {
                Object result = source.collect(new SwitchingCollector(collector, transform, sink, 4), frame);
                return result == suspended ? result : unit;
            }
            case 5: {
                Object result = source.collect(new SwitchingCollector(collector, transform, sink, 5), frame);
                return result == suspended ? result : unit;
            }
            default: {
                Object result = source.collect(new SwitchingCollector(collector, transform, sink, 6), frame);
                return result == suspended ? result : unit;
            }
        }
    }
}
