/*
 * Holds the state of a suspended ModelRepository.ensureModelExists call: the config and modelName
 * locals kept across suspension, the value it resumed with and the label.
 */
package unnamed;

public final class SuspendContinuationTwo extends ContinuationImpl
{
   public PlatformConfig config;
   public String modelName;
   public Object result;
   public int label;
   public final ModelRepository repository;

   public SuspendContinuationTwo(
         ModelRepository repository, ContinuationImpl completion)
   {
      super(completion);
      this.repository = repository;
   }

   public final Object invokeSuspend(Object result)
   {
      this.result = result;
      // The high bit flags a resume, so ensureModelExists continues from the saved label using
      // this object.
      this.label |= -2147483648;
      return this.repository.ensureModelExists(null, this);
   }
}
