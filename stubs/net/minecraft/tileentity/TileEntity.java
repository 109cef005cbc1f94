// Stand-in for Minecraft.
package net.minecraft.tileentity;

import net.minecraft.util.math.*;

public class TileEntity {
  private final BlockPos pos;
  /**
   * The position is fixed here, unlike Minecraft, where a tile entity's position can be set later.
   */
  public TileEntity(BlockPos pos) { this.pos = pos; }
  public BlockPos func_174877_v() { return pos; }
}
