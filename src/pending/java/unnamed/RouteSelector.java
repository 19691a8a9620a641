package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * Picks one of two transition factories: the second one normally, the first one while
 * the navigator's flag or the extra state is set.
 */
public final class RouteSelector implements Function1 {
   /**
    * Chooses which branch of invoke runs: 0 reads the transition's exit side via c(), any other value
    * reads the enter side via a().
    */
   public final int syntheticTag;
   public final ow0 settings;
   public final Function1 exitTransition;
   public final Function1 enterTransition;
   public final kh4 appNavState;

   /**
    * exitTransition and enterTransition must return a ks1 for tag 0 and a dv1 otherwise, or the
    * casts in invoke fail.
    */
   public RouteSelector(ow0 settings, Function1 exitTransition, Function1 enterTransition, kh4 appNavState, int syntheticTag) {
      this.syntheticTag = syntheticTag;
      this.settings = settings;
      this.exitTransition = exitTransition;
      this.enterTransition = enterTransition;
      this.appNavState = appNavState;
   }

   @Override
   public final Object invoke(Object context) {
      switch(this.syntheticTag) {
      case 0: {
         rg param = (rg)context;
         vj4 exit = ((fj4)param.c()).k;
         nw0 destination = (nw0)exit;
         ks1 result;
         // Either the settings flag or the navigation state being true selects exitTransition;
         // only both false selects enterTransition.
         if (!(Boolean)this.settings.c_2.getValue() && !(Boolean)this.appNavState.getValue()) {
            int ignored = vj4.n;
            // The loop reads each item and discards it, so its only effect is walking the sequence
            // from sw1.G.
            Iterator iterator = sw1.G(destination).iterator();

            while(iterator.hasNext()) {
               vj4 item = (vj4)iterator.next();
            }

            result = (ks1)this.enterTransition.invoke(param);
         } else {
            int ignored = vj4.n;
            Iterator iterator = sw1.G(destination).iterator();

            while(iterator.hasNext()) {
               vj4 item = (vj4)iterator.next();
            }

            result = (ks1)this.exitTransition.invoke(param);
         }

         return result;
      }
      // Same selection as tag 0, applied to the enter side of the transition.
      default: {
         rg param = (rg)context;
         vj4 enter = ((fj4)param.a()).k;
         nw0 destination = (nw0)enter;
         dv1 result;
         if (!(Boolean)this.settings.c_2.getValue() && !(Boolean)this.appNavState.getValue()) {
            int ignored = vj4.n;
            Iterator iterator = sw1.G(destination).iterator();

            while(iterator.hasNext()) {
               vj4 item = (vj4)iterator.next();
            }

            result = (dv1)this.enterTransition.invoke(param);
         } else {
            int ignored = vj4.n;
            Iterator iterator = sw1.G(destination).iterator();

            while(iterator.hasNext()) {
               vj4 item = (vj4)iterator.next();
            }

            result = (dv1)this.exitTransition.invoke(param);
         }

         return result;
      }
      }
   }
}
