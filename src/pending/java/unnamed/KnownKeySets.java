/*
 * Fills three key sets from constant key classes in a static initializer and publishes only the
 * third, built from PrimaryKeys and PairedKeys, as knownValues.
 */
package unnamed;

import java.util.HashSet;

public abstract class KnownKeySets {

  /**
   * Raw, mutable HashSet assigned once at class load; it holds at most six entries, fewer if any
   * of the constants are equal.
   */
  public static final HashSet knownValues;

  static {
    HashSet firstGroup = new HashSet();
    HashSet secondGroup = new HashSet();
    HashSet values = new HashSet();
    firstGroup.add(BaseKeys.extraBase);
    firstGroup.add(GroupedKeys.firstExtra);
    firstGroup.add(GroupedKeys.secondExtra);
    firstGroup.add(GroupedKeys.thirdExtra);
    firstGroup.add(GroupedKeys.fourthExtra);
    secondGroup.add(BaseKeys.variantBase);
    secondGroup.add(BaseKeys.plainBase);
    secondGroup.add(GroupedKeys.firstVariant);
    secondGroup.add(GroupedKeys.firstPlain);
    secondGroup.add(GroupedKeys.secondVariant);
    secondGroup.add(GroupedKeys.secondPlain);
    secondGroup.add(GroupedKeys.thirdVariant);
    secondGroup.add(GroupedKeys.thirdPlain);
    secondGroup.add(GroupedKeys.fourthVariant);
    secondGroup.add(GroupedKeys.fourthPlain);
    values.add(PrimaryKeys.primaryValue);
    values.add(PrimaryKeys.secondaryValue);
    values.add(PairedKeys.firstVariant);
    values.add(PairedKeys.secondVariant);
    values.add(PairedKeys.firstPlain);
    values.add(PairedKeys.secondPlain);
    knownValues = values;
  }
}
