// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public class BufferBuilder {
  private boolean building;
  int vertices;
  /**
   * Ignores mode and format.
   */
  public void func_181668_a(int mode, String format) {
    if (building) throw new IllegalStateException("Already building!");
    building = true;
    vertices = 0;
  }
  public void func_181675_d() {
    checkBuilding();
    vertices++;
  }
  void finishDrawing() {
    checkBuilding();
    building = false;
  }
  private void checkBuilding() { if (!building) throw new IllegalStateException("Not building!"); }
}
