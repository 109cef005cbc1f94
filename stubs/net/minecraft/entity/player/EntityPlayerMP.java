// Stand-in for Minecraft's server player.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityLivingBase
{
    private final WorldServer world;

    public EntityPlayerMP(WorldServer world)
    {
        this.world = world;
    }

    public WorldServer func_71121_q()
    {
        return world;
    }
}
