/*
 * Exposes the shared BaseParamsCompanion singleton as the interface's Companion constant.
 */
package unnamed;

@ClassReference
public interface BaseParams {
   BaseParamsCompanion Companion = BaseParamsCompanion.INSTANCE;
}
