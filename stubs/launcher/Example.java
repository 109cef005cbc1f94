// The example: plays the host (Minecraft, Forge and JEI) around the mod and prints what each job does.
package launcher;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRedstone;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.InventoryEffectRenderer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;

import unnamed.BlockPosListMessage;
import unnamed.ItemFinder;
import unnamed.JeiPlugin;
import unnamed.SearchItemMessage;

public final class Example
{
    public static final Item DIAMOND = new Item(264), IRON = new Item(265);
    public static final Minecraft MC = Minecraft.func_71410_x();
    public static final WorldServer WORLD = new WorldServer();
    public static final List<IMessage> DELIVERED = SimpleNetworkWrapper.DELIVERED;
    public static Object jeiIngredient;

    /**
     * Once a run: loads the mod for the server side, then the client side, plays JEI, and joins the
     * client to a server player at (0, 64, 0).
     */
    public static void start() throws ReflectiveOperationException
    {
        if (Loader.isModLoaded(ItemFinder.MOD_ID)) return;
        for (Side side : new Side[] {Side.SERVER, Side.CLIENT}) {
            Loader.load(ItemFinder.class, side);
            System.out.println(side + ": " + ItemFinder.proxy.getClass().getSimpleName() + ", " + ItemFinder.network.getClass().getSimpleName());
        }
        System.out.println("key binding: " + ClientRegistry.KEY_BINDINGS.get(0));
        Loader.LOADED.add("jei");
        new JeiPlugin().onRuntimeAvailable(() -> () -> jeiIngredient);
        EntityPlayerMP player = new EntityPlayerMP(WORLD);
        player.posY = 64;
        MC.connection = new NetHandlerPlayServer(player);
    }

    public static void main(String[] args) throws ReflectiveOperationException
    {
        start();
        ItemStack diamond = new ItemStack(DIAMOND, 1, 0);
        WORLD.field_147482_g.add(chest(3, 64, 4, new ItemStack(IRON, 1, 0), diamond));
        WORLD.field_147482_g.add(chest(-5, 64, 2, new ItemStack(IRON, 3, 0)));
        WORLD.field_147482_g.add(chest(40, 64, 0, diamond));
        WORLD.field_147482_g.add(chest(0, 60, -9, diamond));
        System.out.println("diamonds at (3, 64, 4), (40, 64, 0), (0, 60, -9), iron at (-5, 64, 2); search: " + search(diamond));
        MC.field_71452_i.particles.clear();

        TileEntityChest inventory = chest(0, 0, 0, diamond, new ItemStack(IRON, 1, 0), new ItemStack(DIAMOND, 7, 0));
        GuiContainer screen = new GuiContainer(container(inventory));
        MC.displayGuiScreen(screen);
        screen.hoveredSlot = new Slot(inventory, 2, 0, 0);
        press(Keyboard.KEY_T, true);
        System.out.println("T over a slot: sent " + ((SearchItemMessage) DELIVERED.get(DELIVERED.size() - 2)).getStack() + ", answer " + answer()
                + ", screen closed " + (MC.field_71462_r == null) + ", particles " + particlesPerBlock());
        System.out.println("chest screen: " + draw(new GuiContainer(container(inventory))));
        System.out.println("own inventory: " + draw(new InventoryEffectRenderer(container(inventory))));

        Particle particle = MC.field_71452_i.particles.get(0), plain = new ParticleRedstone(MC.field_71441_e, 0, 0, 0, 1, 0, 0);
        System.out.printf("particle at %.2f %.2f %.2f, age %d, scale %.0f (plain: %d, %.0f)%n", particle.posX, particle.posY,
                particle.posZ, particle.field_70547_e, particle.field_70544_f, plain.field_70547_e, plain.field_70544_f);
        particle.func_187110_a(particle.field_187129_i, particle.field_187130_j, particle.field_187131_k);
        System.out.printf("moved by %.3f %.3f %.3f to %.3f %.3f %.3f%n", particle.field_187129_i, particle.field_187130_j,
                particle.field_187131_k, particle.posX, particle.posY, particle.posZ);
        GlStateManager.func_179126_j();
        List<String> draws = render();
        System.out.println(draws.size() + " draws with the depth test on: " + draws.subList(0, 3) + " ... " + draws.get(draws.size() - 1)
                + "; on after: " + GlStateManager.field_179154_f.field_179052_a.field_179201_b);
    }

    public static TileEntityChest chest(int x, int y, int z, ItemStack... stacks)
    {
        TileEntityChest chest = new TileEntityChest(new BlockPos(x, y, z));
        for (int i = 0; i < stacks.length; i++) chest.setInventorySlotContents(i, stacks[i]);
        return chest;
    }

    public static Container container(TileEntityChest inventory)
    {
        Container container = new Container();
        for (int i = 0; i < 3; i++) container.inventorySlots.add(new Slot(inventory, i, 8 + 18 * i, 18));
        return container;
    }

    public static Object search(ItemStack stack)
    {
        ItemFinder.network.getChannel().sendToServer(new SearchItemMessage(stack));
        return answer();
    }

    /**
     * Sets LWJGL's current key event (no device here), then hands it to the open screen.
     */
    public static void press(int key, boolean down) throws ReflectiveOperationException
    {
        Field current = Keyboard.class.getDeclaredField("current_event");
        current.setAccessible(true);
        Object event = current.get(null);
        for (Field field : event.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            if (field.getName().equals("key")) field.setInt(event, key);
            if (field.getName().equals("state")) field.setBoolean(event, down);
        }
        MC.field_71462_r.handleKeyboardInput();
    }

    /**
     * The positions in the last message delivered (or the one at the index), if it was a list.
     */
    public static Object answer()
    {
        return answer(DELIVERED.size() - 1);
    }

    public static Object answer(int index)
    {
        IMessage message = DELIVERED.get(index);
        return message instanceof BlockPosListMessage ? ((BlockPosListMessage) message).getPositions() : "none";
    }

    public static Map<String, Integer> particlesPerBlock()
    {
        Map<String, Integer> counts = new TreeMap<>();
        for (Particle p : MC.field_71452_i.particles) {
            counts.merge(new BlockPos((int) Math.floor(p.posX), (int) Math.floor(p.posY), (int) Math.floor(p.posZ)).toString(), 1, Integer::sum);
        }
        return counts;
    }

    public static List<String> draw(GuiContainer screen)
    {
        MC.drawn.clear();
        MC.displayGuiScreen(screen);
        screen.drawScreen();
        return MC.drawn;
    }

    public static List<String> render()
    {
        MC.drawn.clear();
        MC.field_71452_i.renderParticles(MC.field_71439_g, 0);
        return MC.drawn;
    }
}
