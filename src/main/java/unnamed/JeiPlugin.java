/*
 * Registered with JEI through @JEIPlugin. It stores the runtime JEI hands over in a static field,
 * which CProxy reads to find the ingredient under the mouse.
 */
package unnamed;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;

@JEIPlugin
public class JeiPlugin implements IModPlugin
{
    public static IJeiRuntime runtime;

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime)
    {
        runtime = jeiRuntime;
    }
}
