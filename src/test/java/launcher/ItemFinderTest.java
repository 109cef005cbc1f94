/*
 * Runs the mod's tests on classes loaded through Launch.boot, so Mixin has woven them, with
 * Example playing the host around the mod. Each test starts from the same world of chests, a chest
 * screen of three slots, no particles, no JEI ingredient and an empty DELIVERED list. Every
 * message the channel carries lands in DELIVERED in order, so a test reads the client's
 * SearchItemMessage and the server's answer alike. Screens and particles are checked through the
 * lines the host records in MC.drawn.
 */
package launcher;

import static launcher.Example.*;
import static org.junit.Assert.*;

import com.prototype.itemfinder.side.client.particle.*;

import io.netty.buffer.*;

import java.lang.reflect.*;

import net.minecraft.client.gui.inventory.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.util.math.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.common.gameevent.*;

import org.junit.*;
import org.junit.runner.*;
import org.junit.runners.*;
import org.lwjgl.input.*;

import unnamed.*;

@RunWith(ItemFinderTest.Launched.class)
public class ItemFinderTest {
  private static final String HIGHLIGHT = "rect itemfinder:textures/highlight_item.png at ";
  private GuiContainer screen;
  // Loads the tests through the launcher, as the game: woven by Mixin.
  public static final class Launched extends BlockJUnit4ClassRunner {
    /**
     * Reloads the test class in the booted loader, so the methods JUnit runs and every class they
     * reach are the woven copies.
     */
    public Launched(Class<?> test) throws Exception { super(Class.forName(test.getName(), true, Launch.boot())); }
  }
  @Before
  public void setUp() throws ReflectiveOperationException {
    start();
    fillWorld();
    MC.field_71452_i.particles.clear();
    MC.displayGuiScreen(screen = new GuiContainer(container()));
    // A new render frame starts here, so a tooltip posted in an earlier test does not count for
    // this one.
    MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
    jeiIngredient = null;
    DELIVERED.clear();
  }
  private void pressOverSlot(int index, boolean down) throws ReflectiveOperationException {
    screen.hoveredSlot = index < 0 ? null : new Slot(INVENTORY, index, 0, 0);
    press(Keyboard.KEY_T, down);
  }
  private static String sent(int index) { return ((SearchItemMessage) DELIVERED.get(index)).getStack().toString(); }
  @Test
  public void serverAnswersWithTheChestsInRangeHoldingTheItemAndMetadataAndNothingToAnEmptyStack() {
    // The player stands at (0, 64, 0) and the range is 16, so 256 is the largest squared distance:
    // (16, 64, 0) at 256 is in and (17, 64, 0) at 289 is out. The iron-only chest never matches,
    // and no chest holds diamond with metadata 2.
    assertEquals("[(2, 64, 2), (16, 64, 0)]", search(new ItemStack(DIAMOND, 1, 0)).toString());
    assertEquals("[]", search(new ItemStack(DIAMOND, 1, 2)).toString());
    search(ItemStack.field_190927_a);
    // Two searches with a question and an answer each, plus the empty stack's question, which gets
    // no answer.
    assertEquals(5, DELIVERED.size());
  }
  @Test
  public void tOverASlotClosesTheScreenAndMarksEachMatch() throws ReflectiveOperationException {
    pressOverSlot(0, true);
    assertNull(MC.field_71462_r);
    assertEquals("{(16, 64, 0)=20, (2, 64, 2)=20}", particlesPerBlock().toString());
  }
  @Test
  public void looksUpTheTooltipOfThisFrameThenTheSlotThenJeiAndSendsNothingElse() throws ReflectiveOperationException {
    WORLD.field_147482_g.clear();
    JeiPlugin.runtime = null;
    pressOverSlot(-1, true);
    // A key release sends nothing, and with no slot, tooltip or JEI runtime a press sends nothing
    // either.
    pressOverSlot(1, false);
    assertTrue(DELIVERED.isEmpty());
    start();
    jeiIngredient = new ItemStack(new Item(266), 1, 0);
    MinecraftForge.EVENT_BUS.post(new RenderTooltipEvent.Pre(new ItemStack(DIAMOND, 1, 5)));
    pressOverSlot(1, true);
    MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
    pressOverSlot(1, true);
    pressOverSlot(-1, true);
    // Answers take the odd indices, so the questions are 0, 2 and 4: the tooltip's stack, then
    // slot 1's once a new frame dropped the tooltip, then JEI's with no slot hovered.
    assertEquals("1x#264@5 1x#265@0 1x#266@0", sent(0) + " " + sent(2) + " " + sent(4));
    // The answers were empty: the screen stays open and nothing is marked.
    assertSame(screen, MC.field_71462_r);
    assertTrue(MC.field_71452_i.particles.isEmpty());
  }
  @Test
  public void wireFormatsRefuseBadCountsAndReadUnknownItemsAsEmpty() {
    for (int count : new int[] {-1, 2}) {
      assertThrows(IndexOutOfBoundsException.class, () -> new BlockPosListMessage().fromBytes(Unpooled.buffer().writeInt(count).writeLong(0)));
    }
    assertTrue(ItemFinderMessage.readItemStack(Unpooled.buffer().writeShort(999).writeShort(0)).func_190926_b());
  }
  @Test
  public void highlightsTheMatchingSlotsOfContainerScreensUntilTheSearchEnds() throws ReflectiveOperationException {
    Field expiry = field(ItemFinder.proxy.getClass(), "searchExpiry");
    long now = System.currentTimeMillis();
    pressOverSlot(0, true);
    assertTrue(expiry.getLong(ItemFinder.proxy) - now >= 15_000);
    // Slots 0 and 2 hold diamond with metadata 0 like the searched stack, so each gets the
    // highlight drawn before its item. Slot 2's count of 7 does not matter, and the iron in slot 1
    // gets none.
    assertEquals("[" + HIGHLIGHT + "8,18 16x16, item 1x#264@0 at 8,18, item 1x#265@0 at 26,18, " + HIGHLIGHT + "44,18 16x16, item 7x#264@0 at 44,18]",
        draw(new GuiContainer(container())).toString());
    assertTrue(expiry.getLong(ItemFinder.proxy) - now < 7_000);
    assertFalse(draw(new InventoryEffectRenderer(container())).toString().contains(HIGHLIGHT));
    expiry.setLong(ItemFinder.proxy, System.currentTimeMillis() - 1);
    for (int i = 0; i < 2; i++) assertFalse(draw(new GuiContainer(container())).toString().contains(HIGHLIGHT));
  }
  @Test
  public void particlesStartInTheirBlockMoveByTheirMotionAndDrawAgainThroughWalls() {
    for (int i = 0; i < 200; i++) MC.field_71452_i.func_78873_a(new CustomParticleRedstone(MC.field_71441_e, new BlockPos(-3, 5, 7)));
    assertEquals("{(-3, 5, 7)=200}", particlesPerBlock().toString());
    Particle particle = MC.field_71452_i.particles.get(0);
    double x = particle.posX, y = particle.posY, z = particle.posZ;
    particle.func_187110_a(0.25D, -0.5D, 1D);
    assertArrayEquals(new double[] {x + 0.25D, y - 0.5D, z + 1D}, new double[] {particle.posX, particle.posY, particle.posZ}, 1e-9);
    MC.field_71452_i.particles.clear();
    MC.field_71452_i.func_78873_a(particle);
    GlStateManager.func_179126_j();
    // With the depth test on, the quad is drawn with it and again without it, the test is on again
    // afterwards, and the manager's own batch ends empty.
    assertEquals("[draw 4 vertices, depth test on, draw 4 vertices, depth test off, draw 0 vertices, depth test on]", render().toString());
    assertTrue(GlStateManager.field_179154_f.field_179052_a.field_179201_b);
    GlStateManager.func_179097_i();
    assertEquals("[draw 4 vertices, depth test off]", render().toString());
  }
}
