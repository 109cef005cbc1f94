// Stand-in for JEI.
package mezz.jei.api;

public interface IIngredientListOverlay {
  Object getIngredientUnderMouse();
}
