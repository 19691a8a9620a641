/*
 * Exposes four key strings read from BaseKeys and LevelKeys when the class is initialised.
 */
package unnamed;

public abstract class ExtraKeys {
   public static final String MAIN_KEY = BaseKeys.main.key;
   public static final String LOW_KEY;
   public static final String MEDIUM_KEY;
   public static final String HIGH_KEY;

   static {
      // These getClass calls only dereference the fields. That forces their holder classes to
      // initialise and throws NullPointerException if any field is null.
      BaseKeys.mainVariant.getClass();
      LOW_KEY = LevelKeys.low.key;
      MEDIUM_KEY = LevelKeys.medium.key;
      HIGH_KEY = LevelKeys.high.key;
      StepKeys.first.getClass();
      StepKeys.second.getClass();
      StepKeys.third.getClass();
      FlagKeys.first.getClass();
      BaseKeys.extra.getClass();
      LevelKeys.lowVariant.getClass();
      LevelKeys.mediumVariant.getClass();
      LevelKeys.highVariant.getClass();
      StepKeys.fourth.getClass();
      StepKeys.fifth.getClass();
      StepKeys.sixth.getClass();
      FlagKeys.second.getClass();
      ExtraKeyHolders.first.getClass();
      ExtraKeyHolders.second.getClass();
   }
}
