package launcher;

import static launcher.Example.*;
import static org.junit.Assert.*;

import com.prototype.itemfinder.side.client.particle.CustomParticleRedstone;

import io.netty.buffer.Unpooled;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.InventoryEffectRenderer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.input.Keyboard;

import unnamed.BlockPosListMessage;
import unnamed.ItemFinder;
import unnamed.ItemFinderMessage;
import unnamed.SearchItemMessage;

@RunWith(LaunchRunner.class)
public class ItemFinderTest
{
    private static final String HIGHLIGHT = "rect itemfinder:textures/highlight_item.png at ";
    private final TileEntityChest inventory = chest(0, 0, 0, new ItemStack(DIAMOND, 1, 0), new ItemStack(IRON, 1, 0), new ItemStack(DIAMOND, 7, 0));
    private GuiContainer screen;

    @Before
    public void setUp() throws ReflectiveOperationException
    {
        start();
        WORLD.field_147482_g.clear();
        WORLD.field_147482_g.add(chest(2, 64, 2, new ItemStack(DIAMOND, 1, 3), new ItemStack(DIAMOND, 3, 0)));
        WORLD.field_147482_g.add(chest(16, 64, 0, new ItemStack(DIAMOND, 1, 0)));
        WORLD.field_147482_g.add(chest(17, 64, 0, new ItemStack(DIAMOND, 1, 0)));
        MC.field_71452_i.particles.clear();
        MC.displayGuiScreen(screen = new GuiContainer(container(inventory)));
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        jeiIngredient = null;
        DELIVERED.clear();
    }

    private void pressOverSlot(int index, boolean down) throws ReflectiveOperationException
    {
        screen.hoveredSlot = index < 0 ? null : new Slot(inventory, index, 0, 0);
        press(Keyboard.KEY_T, down);
    }

    private static String sent(int index)
    {
        return ((SearchItemMessage) DELIVERED.get(index)).getStack().toString();
    }

    @Test
    public void serverAnswersWithTheChestsInRangeHoldingTheItemAndMetadata()
    {
        assertEquals("[(2, 64, 2), (16, 64, 0)]", search(new ItemStack(DIAMOND, 1, 0)).toString());
        assertEquals("[]", search(new ItemStack(DIAMOND, 1, 2)).toString());
        search(ItemStack.field_190927_a);
        assertEquals(5, DELIVERED.size());
    }

    @Test
    public void tOverASlotClosesTheScreenAndMarksEachMatch() throws ReflectiveOperationException
    {
        pressOverSlot(0, true);
        assertEquals("1x#264@0", sent(0));
        assertNull(MC.field_71462_r);
        assertEquals("{(16, 64, 0)=20, (2, 64, 2)=20}", particlesPerBlock().toString());
    }

    @Test
    public void looksUpTheTooltipOfThisFrameThenTheSlotThenJeiAndKeepsTheScreenOnAnEmptyAnswer() throws ReflectiveOperationException
    {
        jeiIngredient = new ItemStack(new Item(266), 1, 0);
        MinecraftForge.EVENT_BUS.post(new RenderTooltipEvent.Pre(new ItemStack(DIAMOND, 1, 5)));
        pressOverSlot(1, true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        pressOverSlot(1, true);
        pressOverSlot(-1, true);
        assertEquals("1x#264@5 [] 1x#265@0 [] 1x#266@0 []", sent(0) + " " + answer(1) + " " + sent(2) + " " + answer(3) + " " + sent(4) + " " + answer(5));
        assertSame(screen, MC.field_71462_r);
        assertTrue(MC.field_71452_i.particles.isEmpty());
    }

    @Test
    public void sendsNothingWithNothingUnderTheMouseNorOnARelease() throws ReflectiveOperationException
    {
        pressOverSlot(-1, true);
        pressOverSlot(0, false);
        assertTrue(DELIVERED.isEmpty());
    }

    @Test
    public void wireFormatsRefuseBadCountsAndReadUnknownItemsAsEmpty()
    {
        for (int count : new int[] {-1, 2}) {
            try {
                new BlockPosListMessage().fromBytes(Unpooled.buffer().writeInt(count).writeLong(0));
                fail("count " + count);
            } catch (IndexOutOfBoundsException expected) {
            }
        }
        assertTrue(ItemFinderMessage.readItemStack(Unpooled.buffer().writeShort(999).writeShort(0)).func_190926_b());
    }

    @Test
    public void highlightsTheMatchingSlotsUnderTheirItemsButNotInTheOwnInventory() throws ReflectiveOperationException
    {
        pressOverSlot(0, true);
        assertEquals(Arrays.asList(HIGHLIGHT + "8,18 16x16", "item 1x#264@0 at 8,18", "item 1x#265@0 at 26,18",
                HIGHLIGHT + "44,18 16x16", "item 7x#264@0 at 44,18"), draw(new GuiContainer(container(inventory))));
        assertFalse(draw(new InventoryEffectRenderer(container(inventory))).toString().contains(HIGHLIGHT));
    }

    @Test
    public void theSearchLasts15SecondsThen6FromEachScreenOpenedAndNoneAfter() throws ReflectiveOperationException
    {
        Field expiry = ItemFinder.proxy.getClass().getDeclaredField("searchExpiry");
        expiry.setAccessible(true);
        long now = System.currentTimeMillis();
        pressOverSlot(0, true);
        assertTrue(expiry.getLong(ItemFinder.proxy) - now >= 15_000);
        new GuiContainer(container(inventory));
        assertTrue(expiry.getLong(ItemFinder.proxy) - now < 7_000);
        expiry.setLong(ItemFinder.proxy, System.currentTimeMillis() - 1);
        for (int i = 0; i < 2; i++) assertFalse(draw(new GuiContainer(container(inventory))).toString().contains(HIGHLIGHT));
    }

    @Test
    public void particlesDrawAgainWithTheDepthTestOffOnlyWhenItIsOn()
    {
        MC.field_71452_i.func_78873_a(new CustomParticleRedstone(MC.field_71441_e, new BlockPos(-3, 5, 7)));
        GlStateManager.func_179126_j();
        assertEquals(Arrays.asList("draw 4 vertices, depth test on", "draw 4 vertices, depth test off", "draw 0 vertices, depth test on"), render());
        assertTrue(GlStateManager.field_179154_f.field_179052_a.field_179201_b);
        GlStateManager.func_179097_i();
        assertEquals(Arrays.asList("draw 4 vertices, depth test off"), render());
    }

    @Test
    public void particlesMoveWithTheirBoxByExactlyTheMotionAndStartInsideTheirBlock()
    {
        for (int i = 0; i < 200; i++) MC.field_71452_i.func_78873_a(new CustomParticleRedstone(MC.field_71441_e, new BlockPos(-3, 5, 7)));
        assertEquals("{(-3, 5, 7)=200}", particlesPerBlock().toString());
        Particle particle = MC.field_71452_i.particles.get(0);
        AxisAlignedBB box = particle.func_187116_l();
        particle.func_187110_a(0.25D, -0.5D, 1D);
        assertEquals(box.minX + 0.25D, particle.func_187116_l().minX, 0);
        assertEquals((box.minX + box.maxX) / 2 + 0.25D, particle.posX, 1e-9);
        assertEquals(box.minY - 0.5D, particle.posY, 1e-9);
        assertEquals((box.minZ + box.maxZ) / 2 + 1D, particle.posZ, 1e-9);
    }
}
