// Stand-in for JEI's plug-in interface.
package mezz.jei.api;

public interface IModPlugin
{
    void onRuntimeAvailable(IJeiRuntime jeiRuntime);
}
