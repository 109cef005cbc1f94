// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.*;

import net.minecraft.tileentity.*;

public class WorldServer extends World {
  public final List<TileEntity> field_147482_g = new ArrayList<>();
  /**
   * Runs the task at once; Minecraft queues calls made from other threads.
   */
  public void func_152344_a(Runnable task) { task.run(); }
}
