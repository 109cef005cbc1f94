// Stand-in for Minecraft's server world.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;

public class WorldServer extends World
{
    public final List<TileEntity> field_147482_g = new ArrayList<>();

    public void func_152344_a(Runnable task)
    {
        task.run();
    }
}
