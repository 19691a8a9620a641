/*
 * Callback contract with three hooks: start, stop and pause.
 */
package unnamed;

public interface LifecycleListener {
   void onStart();

   void onStop();

   void onPause();
}
