package unnamed;

/**
 * Channel end that can be closed and fed without suspending.
 */
public interface Sink extends Channel, ClientService {
   void close();

   boolean offer(Object element);
}
