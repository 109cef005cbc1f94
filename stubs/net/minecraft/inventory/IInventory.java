// Stand-in for Minecraft.
package net.minecraft.inventory;

import net.minecraft.item.*;

/**
 * Declares only two of the many methods in the game's interface.
 */
public interface IInventory {
  int func_70302_i_();
  ItemStack func_70301_a(int index);
}
