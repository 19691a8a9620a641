/*
 * A channel that is also a flow collector, adding close and offer.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowCollector;

public interface Sink extends Channel, FlowCollector {
   void close();

   boolean offer(Object element);
}
