// Stand-in for Minecraft.
package net.minecraft.client.entity;

import net.minecraft.client.*;
import net.minecraft.entity.*;

public class EntityPlayerSP extends EntityLivingBase {
  /**
   * Only clears the screen; the game's closeScreen also tells the server.
   */
  public void func_71053_j() { Minecraft.func_71410_x().displayGuiScreen(null); }
}
