/*
 * Abstract subclass of SwitchBase that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractSwitchBase extends SwitchBase
{

    public AbstractSwitchBase()
    {
    }
}
