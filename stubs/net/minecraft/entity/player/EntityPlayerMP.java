// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.entity.*;
import net.minecraft.world.*;

public class EntityPlayerMP extends EntityLivingBase {
  private final WorldServer world;
  /**
   * The game's constructor also takes a server, a profile and an interaction manager.
   */
  public EntityPlayerMP(WorldServer world) { this.world = world; }
  public WorldServer func_71121_q() { return world; }
}
