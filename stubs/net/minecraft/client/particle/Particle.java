// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.*;
import net.minecraft.entity.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class Particle {
  public double posX, posY, posZ;
  /**
   * Motion, max age and scale are fixed here; the game's constructor picks them at random.
   */
  public double field_187129_i = 0.1D, field_187130_j = 0.1D, field_187131_k = 0.1D;
  public int field_70547_e = 8;
  public float field_70544_f = 1;
  private AxisAlignedBB box;
  protected Particle(World world, double x, double y, double z) {
    box = new AxisAlignedBB(x - 0.1D, y, z - 0.1D, x + 0.1D, y + 0.2D, z + 0.1D);
    func_187118_j();
  }
  public AxisAlignedBB func_187116_l() { return box; }
  public void func_187108_a(AxisAlignedBB box) { this.box = box; }
  public void func_187118_j() {
    posX = (box.minX + box.maxX) / 2;
    posY = box.minY;
    posZ = (box.minZ + box.maxZ) / 2;
  }
  public void func_187110_a(double x, double y, double z) {
    box = box.func_72317_d(x, y, z);
    func_187118_j();
  }
  public void func_180434_a(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
    for (int i = 0; i < 4; i++) buffer.func_181675_d();
  }
}
