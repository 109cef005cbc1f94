// Stand-in for Minecraft.
package net.minecraft.inventory;

import net.minecraft.item.*;

public class Slot {
  private final IInventory inventory;
  private final int index;
  public final int field_75223_e, field_75221_f;
  public Slot(IInventory inventory, int index, int x, int y) {
    this.inventory = inventory;
    this.index = index;
    field_75223_e = x;
    field_75221_f = y;
  }
  public ItemStack func_75211_c() { return inventory.func_70301_a(index); }
}
