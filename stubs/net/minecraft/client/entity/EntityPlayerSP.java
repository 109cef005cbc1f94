// Stand-in for Minecraft's client player.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;

public class EntityPlayerSP extends EntityLivingBase
{
    public void func_71053_j()
    {
        Minecraft.func_71410_x().displayGuiScreen(null);
    }
}
