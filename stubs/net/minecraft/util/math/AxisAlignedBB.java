// Stand-in for Minecraft.
package net.minecraft.util.math;

public class AxisAlignedBB {
  public final double minX, minY, minZ, maxX, maxY, maxZ;
  /**
   * Corners are stored unsorted; Minecraft swaps them so min never exceeds max.
   */
  public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    this.minX = minX;
    this.minY = minY;
    this.minZ = minZ;
    this.maxX = maxX;
    this.maxY = maxY;
    this.maxZ = maxZ;
  }
  public AxisAlignedBB func_72317_d(double x, double y, double z) { return new AxisAlignedBB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z); }
}
