// The example: plays the host (Minecraft, Forge and JEI) around the mod and prints what each job does.
package launcher;

import java.lang.reflect.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.inventory.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.network.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.client.registry.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.network.simpleimpl.*;
import net.minecraftforge.fml.relauncher.*;

import org.lwjgl.input.*;

import unnamed.*;

public final class Example {
  public static final Item DIAMOND = new Item(264), IRON = new Item(265);
  public static final Minecraft MC = Minecraft.func_71410_x();
  public static final WorldServer WORLD = new WorldServer();
  public static final List<IMessage> DELIVERED = SimpleNetworkWrapper.DELIVERED;
  // What the client's chest screens show.
  public static final TileEntityChest INVENTORY = chest(0, 0, 0, new ItemStack(DIAMOND, 1, 0), new ItemStack(IRON, 1, 0), new ItemStack(DIAMOND, 7, 0));
  public static Object jeiIngredient;
  // Plays JEI; once, loads the mod for the server, then the client, and joins the client to a player at (0, 64, 0).
  public static void start() throws ReflectiveOperationException {
    new JeiPlugin().onRuntimeAvailable(() -> () -> jeiIngredient);
    if (Loader.isModLoaded(ItemFinder.MOD_ID)) return;
    // Loads the mod in one process, first for the server and then for the client, so ItemFinder's
    // static proxy and network fields end up holding the client's. Forge loads a mod only once,
    // for the side its process runs.
    for (Side side : new Side[] {Side.SERVER, Side.CLIENT}) {
      Loader.load(ItemFinder.class, side);
      System.out.println(side + ": " + ItemFinder.proxy.getClass().getSimpleName() + ", " + ItemFinder.network.getClass().getSimpleName());
    }
    System.out.println("key binding: " + ClientRegistry.KEY_BINDINGS.get(0));
    Loader.LOADED.add("jei");
    EntityPlayerMP player = new EntityPlayerMP(WORLD);
    player.posY = 64;
    MC.connection = new NetHandlerPlayServer(player);
  }
  public static void main(String[] args) throws ReflectiveOperationException {
    start();
    fillWorld();
    System.out.println("chests: diamonds at (2, 64, 2), (16, 64, 0), (17, 64, 0) out of range, iron at (-5, 64, 2)");
    System.out.println("search for diamonds: " + search(new ItemStack(DIAMOND, 1, 0)));
    MC.field_71452_i.particles.clear();
    GuiContainer screen = new GuiContainer(container());
    MC.displayGuiScreen(screen);
    // Sets the hovered slot by hand. In the game, GuiContainer finds that slot from the mouse
    // position while it draws.
    screen.hoveredSlot = new Slot(INVENTORY, 2, 0, 0);
    press(Keyboard.KEY_T, true);
    System.out.println("T over a slot: sent " + ((SearchItemMessage) DELIVERED.get(DELIVERED.size() - 2)).getStack() + ", answer " + answer()
        + ", screen closed " + (MC.field_71462_r == null) + ", particles " + particlesPerBlock());
    System.out.println("chest screen: " + draw(new GuiContainer(container())));
    System.out.println("own inventory: " + draw(new InventoryEffectRenderer(container())));
    Particle particle = MC.field_71452_i.particles.get(0), plain = new ParticleRedstone(MC.field_71441_e, 0, 0, 0, 1, 0, 0);
    System.out.println("particle at " + particle.posX + " " + particle.posY + " " + particle.posZ + ", max age " + particle.field_70547_e
        + ", scale " + particle.field_70544_f + " (plain: " + plain.field_70547_e + ", " + plain.field_70544_f + ")");
    particle.func_187110_a(particle.field_187129_i, particle.field_187130_j, particle.field_187131_k);
    System.out.println("moved by its motion to " + particle.posX + " " + particle.posY + " " + particle.posZ);
    GlStateManager.func_179126_j();
    List<String> draws = render();
    System.out.println(draws.size() + " draws with the depth test on: " + draws.subList(0, 3) + " ... " + draws.get(draws.size() - 1)
        + "; on after: " + GlStateManager.field_179154_f.field_179052_a.field_179201_b);
  }
  public static void fillWorld() {
    WORLD.field_147482_g.clear();
    Collections.addAll(WORLD.field_147482_g, chest(2, 64, 2, new ItemStack(DIAMOND, 1, 3), new ItemStack(DIAMOND, 3, 0)),
        chest(16, 64, 0, new ItemStack(DIAMOND, 1, 0)), chest(17, 64, 0, new ItemStack(DIAMOND, 1, 0)), chest(-5, 64, 2, new ItemStack(IRON, 1, 0)));
  }
  public static TileEntityChest chest(int x, int y, int z, ItemStack... stacks) {
    TileEntityChest chest = new TileEntityChest(new BlockPos(x, y, z));
    for (int i = 0; i < stacks.length; i++) chest.setInventorySlotContents(i, stacks[i]);
    return chest;
  }
  public static Container container() {
    Container container = new Container();
    for (int i = 0; i < 3; i++) container.inventorySlots.add(new Slot(INVENTORY, i, 8 + 18 * i, 18));
    return container;
  }
  public static Object search(ItemStack stack) {
    ItemFinder.network.getChannel().sendToServer(new SearchItemMessage(stack));
    return answer();
  }
  // A key in the open screen: sets LWJGL's current key event (no device here), then posts it.
  public static void press(int key, boolean down) throws ReflectiveOperationException {
    Object event = field(Keyboard.class, "current_event").get(null);
    field(event.getClass(), "key").setInt(event, key);
    field(event.getClass(), "state").setBoolean(event, down);
    MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardInputEvent.Pre());
  }
  public static Field field(Class<?> type, String name) throws NoSuchFieldException {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    return field;
  }
  public static Object answer() {
    IMessage last = DELIVERED.get(DELIVERED.size() - 1);
    return last instanceof BlockPosListMessage ? ((BlockPosListMessage) last).getPositions() : "none";
  }
  public static Map<String, Integer> particlesPerBlock() {
    Map<String, Integer> counts = new TreeMap<>();
    for (Particle p : MC.field_71452_i.particles) {
      counts.merge(new BlockPos((int) Math.floor(p.posX), (int) Math.floor(p.posY), (int) Math.floor(p.posZ)).toString(), 1, Integer::sum);
    }
    return counts;
  }
  public static List<String> draw(GuiContainer screen) {
    MC.drawn.clear();
    MC.displayGuiScreen(screen);
    screen.drawScreen();
    return MC.drawn;
  }
  public static List<String> render() {
    MC.drawn.clear();
    MC.field_71452_i.renderParticles(MC.field_71439_g, 0);
    return MC.drawn;
  }
}
