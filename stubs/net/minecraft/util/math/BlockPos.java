// Stand-in for Minecraft.
package net.minecraft.util.math;

/**
 * There is no equals or hashCode, so positions compare by identity, unlike Minecraft.
 */
public class BlockPos {
  private final int x, y, z;
  public BlockPos(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }
  public int func_177958_n() { return x; }
  public int func_177956_o() { return y; }
  public int func_177952_p() { return z; }
  public long func_177986_g() { return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | (long) z & 0x3FFFFFF; }
  public static BlockPos func_177969_a(long packed) { return new BlockPos((int) (packed >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38)); }
  public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
