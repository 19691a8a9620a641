/*
 * Two model loading modes, Resident and OnDemand, with no fields or behaviour.
 */
package unnamed;

public enum ModelLoadMode {
   Resident,
   OnDemand;

   ModelLoadMode() {
   }
}
