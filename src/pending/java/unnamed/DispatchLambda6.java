/*
 * A single ValueTransform whose kind decides what to do with a shared ValueSource. Depending on
 * kind, it uses the value to set a layer's alpha, returns it as it is, as a packed float pair or
 * as a float, installs the wrapped source as an ActionSlot handler, or publishes it as
 * progress-range semantics. The remaining kinds call getValue2 and return UnitValue.instance.
 * Every kind reads the source again on each call, so results follow the source's current value.
 */
package unnamed;

public final class DispatchLambda6 implements ValueTransform  {

    public final int kind;

    public final ValueSource action;
    public DispatchLambda6(int kind, ValueSource action) {
        this.kind = kind;
        this.action= action;

    }
    @Override
    public final Object transform(Object p) {
        switch (this.kind) {
            case 0:
                ((LayerProperties) p).setAlpha(((Number)this.action.getValue2()).floatValue());
                return UnitValue.instance;
            case 1: {
                PackedFloatPair pair=(PackedFloatPair) p;
                this.action.getValue2();
                return UnitValue.instance;
            }
            case 2:
                return this.action.getValue2();
            case 3: {
                LayoutResult layoutResult=(LayoutResult) p;
                this.action.getValue2();
                return UnitValue.instance;
            }
            // Kinds 4, 5 and 6 each install the wrapped source as the handler and clear pending,
            // which leaves the slot with no pending work.
            case 4:

                ((ActionSlot) p).handler = CoroutineUtils.wrap(this.action);
                ((ActionSlot) p).pending = null;
                return UnitValue.instance;
            case 5:

                ((ActionSlot) p).handler = CoroutineUtils.wrap(this.action);
                ((ActionSlot) p).pending = null;
                return UnitValue.instance;
            case 6:
                ((ActionSlot) p).handler = CoroutineUtils.wrap(this.action);
                ((ActionSlot) p).pending = null;
                return UnitValue.instance;
            case 7: {
                Throwable error=(Throwable) p;
                this.action.getValue2();
                return UnitValue.instance;
            }

            case 8: {
                PackedFloatPair pair=(PackedFloatPair) p;
                this.action.getValue2();
                return UnitValue.instance;
            }

            case 9: {
                PackedFloatPair pair=(PackedFloatPair) p;
                this.action.getValue2();
                return UnitValue.instance;
            }
            case 10:
                ((Boolean)p).booleanValue();
                this.action.getValue2();
                return UnitValue.instance;
            case 11: {
                RequestBuilder receiver=(RequestBuilder)p;
                Object value=this.action.getValue2();
                // NaN progress is reported as missing.
                Float progress=(Float)(!Float.isNaN(((Number)value).floatValue())?value:null);

                // Missing progress becomes 0: NaN gives 0 within the fixed 0 to 1 range, and 0.4
                // stays 0.4.
                float current=progress!=null?progress.floatValue():0.0F;
                ClosedFloatRange range=new ClosedFloatRange(0.0F,1.0F);
                ProgressRange rangeInfo=new ProgressRange(current,0,range);
                ColumnDefinition[] properties=DatabaseOps.PROPERTIES;
                AccessibilityKey key=Constraint.PROGRESS_RANGE;
                ColumnDefinition property=DatabaseOps.PROPERTIES[1];
                // Only the progress-range key is written on the receiver.
                receiver.set(key,rangeInfo);
                return UnitValue.instance;
            }
            case 12:
                ((Client)p).getClass();
                return this.action.getValue2();
            case 13: {
                ScaleContext density=(ScaleContext) p;
                // Kind 13 and the default kind both return the value as a PackedFloatPair,
                // whatever density is passed in.
                return (PackedFloatPair) this.action.getValue2();
            }
            case 14:
                ((Boolean)p).booleanValue();
                this.action.getValue2();
                return UnitValue.instance;
            case 15:
                ((Float)p).floatValue();
                return ((Number)this.action.getValue2()).floatValue();
            default: {
                ScaleContext density=(ScaleContext) p;
                return (PackedFloatPair) this.action.getValue2();
            }
        }

    }



}
