/*
 * Runs message sends and indexed collects on the owning RoomDatabase through
 * DatabaseCalls.perform, wrapping each request in an action object that is given this hub. The hub
 * creates five ChannelSlot fields numbered 0 to 4, a scope, a mutex and a flow collector once and
 * exposes them as public final fields. Sends pass false, true to perform and drop its result
 * unless it is the suspension marker. collectAt passes true, false and returns perform's result
 * unchanged.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelHub
{
   /**
    * Slots are declared out of numeric order, but each one is built with its own number from 0 to
    * 4.
    */
   public final ChannelSlot channelOne = new ChannelSlot(1);
   public final ChannelSlot channelThree = new ChannelSlot(3);
   public final ChannelSlot channelZero = new ChannelSlot(0);
   public final ChannelSlot channelTwo = new ChannelSlot(2);
   public final ChannelSlot channelFour = new ChannelSlot(4);
   public final RoomDatabase owner;
   public final ChannelScope scope;
   public final ChannelMutex mutex;
   public final ChannelFlowCollector flowCollector;

   public ChannelHub(RoomDatabase dispatcher)
   {
      this.owner = dispatcher;
      // owner is assigned before this is handed to the scope and the flow collector, so both see
      // it already set.
      this.scope = new ChannelScope(1, this);
      this.mutex = new ChannelMutex(4);
      this.flowCollector = new ChannelFlowCollector(0, this);
   }

   /**
    * Returns COROUTINE_SUSPENDED when perform suspends, so the caller suspends too. Any completed
    * value is replaced by UnitValue.instance.
    */
   public final Object send(
         MessageV2[] messages, ContinuationImpl continuation)
   {
      SendAction action;
      Object result;
      action = new SendAction(this, messages, 0);
      result = DatabaseCalls.perform(
            continuation, this.owner, false, true, action);

      if(result == CoroutineSingletons.COROUTINE_SUSPENDED)
      {
         return result;
      }
      else
      {
         return UnitValue.instance;
      }
   }

   public final Object sendLater(
         MessageV2[] messages, ContinuationImpl continuation)
   {
      SendAction action;
      Object result;
      // This is the only difference from send: the action is built with 1 as its third argument
      // instead of 0.
      action = new SendAction(this, messages, 1);
      result = DatabaseCalls.perform(
            continuation, this.owner, false, true, action);

      if(result == CoroutineSingletons.COROUTINE_SUSPENDED)
      {
         return result;
      }
      else
      {
         return UnitValue.instance;
      }
   }

   /**
    * Unlike the send methods, this returns perform's result unchanged, including the suspension
    * marker.
    */
   public final Object collectAt(
         int index, ContinuationImpl continuation)
   {
      CollectAction action = new CollectAction(index, 2, this);
      return DatabaseCalls.perform(
            continuation, this.owner, true, false, action);
   }
}
