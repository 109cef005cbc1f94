// Stand-in for Minecraft.
package net.minecraft.client.settings;

import net.minecraftforge.client.settings.*;

public class KeyBinding {
  private final String description, category;
  private final int keyCode;
  private final KeyConflictContext context;
  public KeyBinding(String description, KeyConflictContext context, KeyModifier modifier, int keyCode, String category) {
    this.description = description;
    this.context = context;
    this.keyCode = keyCode;
    this.category = category;
  }
  /**
   * Ignores the modifier, which the game's version also checks.
   */
  public boolean isActiveAndMatches(int key) { return context.isActive() && key == keyCode; }
  public String toString() { return description + " (key " + keyCode + ", " + category + ")"; }
}
