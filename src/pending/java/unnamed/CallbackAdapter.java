/*
 * Callback that treats its argument as a FocusTargetState and returns forIndex called with the
 * stored argument.
 */
package unnamed;

public final class CallbackAdapter extends IntValueBase implements Callback
{
   public final int kind;
   public final int argument;

   public CallbackAdapter(int argument, int kind)
   {
      super(1);
      this.kind = kind;
      this.argument = argument;
   }

   public final Object invoke(Object obj)
   {
      // Any argument that is not a FocusTargetState throws ClassCastException.
      FocusTargetState focusTargetState = (FocusTargetState)obj;
      int kind = this.kind;
      int argument = this.argument;
      // Every path through both switches, whether kind is 0, 1, 2 or anything else, makes the same
      // forIndex call, so kind never changes the result.
      switch(kind)
      {
         default:
            switch(kind)
            {
               default:
               {
                  return focusTargetState.forIndex(argument);
               }
               case 1:
               {
                  return focusTargetState.forIndex(argument);
               }
               case 2:
               {
                  return focusTargetState.forIndex(argument);
               }
            }
         case 0:
               return focusTargetState.forIndex(argument);
      }
   }
}
