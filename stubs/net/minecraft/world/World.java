// Stand-in for Minecraft's world.
package net.minecraft.world;

import java.util.Random;

public class World
{
    public final Random field_73012_v = new Random();
}
