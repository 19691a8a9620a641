package unnamed;

import kotlinx.coroutines.channels.Channel;

/**
 * Channel end that can be closed and fed without suspending.
 */
public interface Sink extends Channel, ClientService {
   void close();

   boolean offer(Object element);
}
