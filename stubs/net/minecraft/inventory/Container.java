// Stand-in for Minecraft.
package net.minecraft.inventory;

import java.util.*;

public class Container {
  public final List<Slot> inventorySlots = new ArrayList<>();
}
