// Stand-in for Minecraft.
package net.minecraft.item;

import java.util.*;

public class Item {
  private static final Map<Integer, Item> REGISTRY = new HashMap<>();
  private final int id;
  /**
   * Registers under this id, unlike the game.
   */
  public Item(int id) {
    this.id = id;
    REGISTRY.put(id, this);
  }
  public static Item func_150899_d(int id) { return REGISTRY.get(id); }
  public static int func_150891_b(Item item) { return item == null ? 0 : item.id; }
}
