/*
 * Implements FrameState on top of an owner callback. isActive reads an observable flag, dispatch
 * runs a MutateAction built from the mode and block, and convert maps a delta through the owner.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class MutatorState implements FrameState {

    public final MutatorScope delegate;
    public final MutationQueue mutex;
    public final MutableState isActiveState;
    public final MutableState isDraggingState;
    public final MutableState isScrollingState;
    public final Callback owner;

    public MutatorState(Callback owner) {
        this.owner=owner;
        this.delegate=new MutatorScope(this);
        this.mutex=new MutationQueue();
        // All three observable flags start out false.
        Boolean initial=false;
        this.isActiveState= Lazies.createState(initial);
        this.isDraggingState= Lazies.createState(initial);
        this.isScrollingState= Lazies.createState(initial);
    }

    @Override
    public boolean isActive() {
        Object value=this.isActiveState.getValue();
        Boolean active=(Boolean) value;
        return active;
    }

    @Override
    public Object dispatch( DispatchMode mode,  BinaryOperation block, AbstractDisposable disposable) {
        MutateAction action=new MutateAction(this,mode,block,null,17);
        Object result= Objects2.run(action,disposable);
        // The result of Objects2.run is passed back only when it is the suspension marker; any
        // other result is replaced by the unit value.
        return result == d71.COROUTINE_SUSPENDED?result:UnitValue.instance;
    }

    @Override
    public float convert(float delta) {
        // owner.transform must return a Number, because its result is cast before being converted
        // to float.
        Number result= (Number) this.owner.transform(delta);
        float value=result.floatValue();
        return  value;
    }
}
