// Stand-in for Minecraft.
package net.minecraft.item;

public class ItemStack {
  public static final ItemStack field_190927_a = new ItemStack(null, 0, 0);
  private final Item item;
  private final int count, meta;
  public ItemStack(Item item, int count, int meta) {
    this.item = item;
    this.count = count;
    this.meta = meta;
  }
  public boolean func_190926_b() { return item == null || count <= 0; }
  public Item func_77973_b() { return item; }
  public int func_77960_j() { return meta; }
  /**
   * One empty stack twice: false here, true in the game.
   */
  public static boolean func_179545_c(ItemStack a, ItemStack b) { return !a.func_190926_b() && !b.func_190926_b() && a.item == b.item && a.meta == b.meta; }
  public String toString() { return count + "x#" + Item.func_150891_b(item) + "@" + meta; }
}
