// Stand-in for JEI's ingredient list.
package mezz.jei.api;

public interface IIngredientListOverlay
{
    Object getIngredientUnderMouse();
}
