/*
 * Holds the mutable settings of one call: a request policy, a value, a state container, an effect
 * list, composition locals and an extras attribute map. They start as GET, NoValue, a fresh state
 * and empty collections. The body type and the call options live in extras under fixed keys, not
 * in fields. copyFrom overlays another builder's policy, value, body type, locals, effects and
 * extras onto this one; the state field is never copied.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;
import java.util.Map;

public final class CallContextBuilder implements CallContextHolder {
    public final LocalValueMap compositionLocals = new LocalValueMap();
    public RequestPolicy policy;
    public final EffectList effects;
    public Object value;
    public StateContainer state;

    @Override
    public EffectList getEffects() {
        return this.effects;
    }

    public final ExtrasMap extras;

    public CallContextBuilder() {
        this.policy = RequestPolicy.GET;
        // Effects start empty, and getEffects returns this same instance, not a copy.
        this.effects = new EffectList(0);
        this.value = NoValue.INSTANCE;
        this.state = StateFactory.create();
        this.extras = new ExtrasMap();
    }

    /**
     * A null config removes the body type attribute instead of storing null.
     */
    public final void setCallConfig(SerialDescriptor config) {
        if (config != null) {
            this.extras.put(BodyTypeAttributes.BODY_TYPE_ATTRIBUTE_KEY, config);
        } else {
            this.extras.getMap().remove(BodyTypeAttributes.BODY_TYPE_ATTRIBUTE_KEY);
        }

    }

    /**
     * The options map is created on first use and then reused.
     */
    public final void putOption(CallOption call, Object value) {
        ((Map) this.extras.getOrCreate(CallOptionKeys.OPTIONS_KEY, new MapFactory(22))).put(call, value);
    }

    public final void setPolicy(RequestPolicy policy) {
        this.policy = policy;
    }

    /**
     * Copies policy, value, body type, composition locals, effects and extras from the other
     * builder into this one.
     */
    public final void copyFrom(CallContextBuilder builder) {

        this.policy = builder.policy;
        this.value = builder.value;
        // Going through setCallConfig means that a source without a body type clears this
        // builder's body type, rather than keeping the old one or storing null.
        this.setCallConfig((SerialDescriptor) builder.extras.get(BodyTypeAttributes.BODY_TYPE_ATTRIBUTE_KEY));

        LocalValueMap other = builder.compositionLocals;
        LocalValueMap compositionLocals = this.compositionLocals;

        LocalMapKt.copyLocals(compositionLocals, other);

        List entries = compositionLocals.entries;
        compositionLocals.entries = entries;
        EffectListKt.copyFrom(this.effects, builder.effects);

        ChatMarkdownKt.mergeExtras(this.extras, builder.extras);

    }

}
