/*
 * Implements a Flow that re-emits an upstream flow through a SettingsSuspendInvoker. The wrapper
 * is built from the downstream collector, the shared transform and an int tag fixed at
 * construction. Each collect call subscribes to the upstream once with a new wrapper, so the
 * upstream decides when values arrive and the wrapper decides what reaches the downstream
 * collector. The object keeps only its three final fields, so one instance can be collected many
 * times, and each collection gets its own wrapper. The result reports suspension or completion in
 * the usual coroutine way.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowCollector implements Flow {
    /**
     * Chooses which SettingsSuspendInvoker variant wraps the collector. Values 0 to 14 pass
     * through as they are, and every other value, negative or above 14, ends up as 15.
     */
    public final int tag;
    public final Flow upstream;
    /**
     * Passed unchanged to every wrapper this flow creates, so all collections of one instance
     * share it.
     */
    public final ConfigStore transform;

    public IndexedFlowCollector(Flow source, ConfigStore transformer, int type) {
        this.tag = type;
        this.upstream = source;
        this.transform = transformer;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Holds whatever upstream.collect returned; below, it is only checked for identity with
        // COROUTINE_SUSPENDED.
        Object var10000;
        switch (this.tag) {
            case 0:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 0),
                        continuation
                );
                break;
            case 1:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 1),
                        continuation
                );
                break;
            case 2:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 2),
                        continuation
                );
                break;
            case 3:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 3),
                        continuation
                );
                break;
            case 4:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 4),
                        continuation
                );
                break;
            case 5:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 5),
                        continuation
                );
                break;
            case 6:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 6),
                        continuation
                );
                break;
            case 7:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 7),
                        continuation
                );
                break;
            case 8:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 8),
                        continuation
                );
                break;
            case 9:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 9),
                        continuation
                );
                break;
            case 10:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 10),
                        continuation
                );
                break;
            case 11:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 11),
                        continuation
                );
                break;
            case 12:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 12),
                        continuation
                );
                break;
            case 13:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 13),
                        continuation
                );
                break;
            case 14:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 14),
                        continuation
                );
                break;
            // Catches tag 15 and any out-of-range tag, for example 16 or -1, and maps it to
            // wrapper variant 15.
            default:
                var10000 = this.upstream.collect(
                        new SettingsSuspendInvoker(collector, this.transform, 15),
                        continuation
                );
        }

        // If the upstream suspended, the COROUTINE_SUSPENDED marker is passed back so the caller
        // suspends too. Any other completed value is replaced by UnitValue.instance, so the
        // upstream's own return value never leaks out.
        return var10000 == CoroutineSingletons.COROUTINE_SUSPENDED ? var10000 : UnitValue.instance;
    }
}
