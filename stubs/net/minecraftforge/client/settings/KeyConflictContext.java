// Stand-in for Forge.
package net.minecraftforge.client.settings;

import net.minecraft.client.*;

public enum KeyConflictContext {
  /**
   * Only GUI exists; Forge also has UNIVERSAL and IN_GAME.
   */
  GUI;
  public boolean isActive() { return Minecraft.func_71410_x().field_71462_r != null; }
}
