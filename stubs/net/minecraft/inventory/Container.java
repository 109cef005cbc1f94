// Stand-in for Minecraft's container.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public class Container
{
    public final List<Slot> inventorySlots = new ArrayList<>();
}
