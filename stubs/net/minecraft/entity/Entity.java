// Stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.util.math.*;

public class Entity {
  public double posX, posY, posZ;
  public double func_174831_c(BlockPos pos) {
    double x = pos.func_177958_n() - posX, y = pos.func_177956_o() - posY, z = pos.func_177952_p() - posZ;
    return x * x + y * y + z * z;
  }
}
