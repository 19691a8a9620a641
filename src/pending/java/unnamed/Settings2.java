/*
 * Interface constant making SettingOption.standard the default setting value.
 */
package unnamed;

public interface Settings2 {
    SettingOption defaultValue = SettingOption.standard;
}
