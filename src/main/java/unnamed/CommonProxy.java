/*
 * Base proxy whose defaults do nothing. preInit is empty and getSearchStack returns
 * field_190927_a; the client proxy overrides both.
 */
package unnamed;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public abstract class CommonProxy
{
    public void preInit(FMLPreInitializationEvent event)
    {

    }

    public ItemStack getSearchStack()
    {
        return ItemStack.field_190927_a;
    }
}
