// Stand-in for Minecraft.
package net.minecraft.tileentity;

import java.util.*;

import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.util.math.*;

public class TileEntityChest extends TileEntity implements IInventory {
  private final ItemStack[] stacks = new ItemStack[27];
  public TileEntityChest(BlockPos pos) {
    super(pos);
    Arrays.fill(stacks, ItemStack.field_190927_a);
  }
  public int func_70302_i_() { return stacks.length; }
  public ItemStack func_70301_a(int index) { return stacks[index]; }
  /**
   * Stores the stack as given, without Minecraft's count cap or dirty marking.
   */
  public void setInventorySlotContents(int index, ItemStack stack) { stacks[index] = stack; }
}
