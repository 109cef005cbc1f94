/*
 * Turns a key press over an item into a server search. preInit registers a key binding and
 * subscribes this object to events. Tooltip events record the stack being hovered in the current
 * frame. On the key, a stack is picked from the tooltip, else the container slot under the mouse,
 * else JEI's ingredient list. That stack is remembered with a fifteen-second deadline and sent to
 * the server in a SearchItemMessage. getSearchStack, read by the container mixin, returns it until
 * the deadline passes, and each read moves the deadline.
 */
package com.prototype.itemfinder.side.client.proxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

import unnamed.CommonProxy;
import unnamed.ItemFinder;
import unnamed.ItemFinderMarker;
import unnamed.JeiPlugin;
import unnamed.SearchItemMessage;

@ItemFinderMarker
@SideOnly(Side.CLIENT)
public final class CProxy extends CommonProxy
{
    private final Minecraft mc = Minecraft.func_71410_x();
    /**
     * Created and registered in preInit, and null before it.
     */
    private KeyBinding searchKey;
    /**
     * Cleared at the start of every render frame and set again by each tooltip event, so it holds
     * a stack only while a tooltip is actually shown.
     */
    private ItemStack hoveredStack = ItemStack.field_190927_a;
    private ItemStack lastSearchStack = ItemStack.field_190927_a;
    /**
     * −1 means no active search; otherwise it holds a System.currentTimeMillis deadline.
     */
    private long searchExpiry = -1L;

    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        super.preInit(event);

        // Active only in GUI context, with no modifier, and bound by default to T.
        searchKey = new KeyBinding("key.itemfinder.searchitem", KeyConflictContext.GUI, KeyModifier.NONE, Keyboard.KEY_T, "key.categories.itemfinder");

        ClientRegistry.registerKeyBinding(searchKey);

        // Needed for the three @SubscribeEvent methods below to receive anything.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onKeyInput(GuiScreenEvent.KeyboardInputEvent.Pre event)
    {
        // Acts only on the press of the key, not on its release, and only while a screen is open.
        if (mc.field_71462_r != null && Keyboard.getEventKeyState() && searchKey.isActiveAndMatches(Keyboard.getEventKey())) {
            ItemStack stack = findStackUnderMouse();

            if (!stack.func_190926_b()) {
                lastSearchStack = stack;
                // The first deadline is fifteen seconds, but the first getSearchStack call
                // replaces it with a six-second one.
                searchExpiry = System.currentTimeMillis() + 15_000L;
                ItemFinder.network.getChannel().sendToServer(new SearchItemMessage(stack));
            }
        }
    }

    @SubscribeEvent
    public void onTooltipPre(RenderTooltipEvent.Pre event)
    {
        hoveredStack = event.getStack();
    }

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event)
    {
        // Only the START phase clears it, so a tooltip drawn later in the same frame can set it
        // again.
        if (event.phase == TickEvent.Phase.START) {
            hoveredStack = ItemStack.field_190927_a;
        }
    }

    private ItemStack findStackUnderMouse()
    {
        // Prefer the stack whose tooltip is currently being rendered
        if (!hoveredStack.func_190926_b()) return hoveredStack;

        // Fall back to the container slot under the mouse
        if (mc.field_71462_r instanceof GuiContainer) {
            Slot slot = ((GuiContainer) mc.field_71462_r).getSlotUnderMouse();
            if (slot != null) {
                ItemStack stackInSlot = slot.func_75211_c();
                if (!stackInSlot.func_190926_b()) return stackInSlot;
            }
        }

        // The runtime stays null until JEI calls JeiPlugin.onRuntimeAvailable, so both checks are
        // needed before reading the overlay.
        if (Loader.isModLoaded("jei") && JeiPlugin.runtime != null) {
            Object ingredient = JeiPlugin.runtime.getIngredientListOverlay().getIngredientUnderMouse();
            if (ingredient instanceof ItemStack) return (ItemStack) ingredient;
        }

        return ItemStack.field_190927_a;
    }

    @Override
    public ItemStack getSearchStack()
    {
        // No search has been started, or the last one has already expired.
        if (searchExpiry < 0) return ItemStack.field_190927_a;

        // Once the deadline has passed, the search is dropped and both fields go back to their
        // idle values.
        if (searchExpiry < System.currentTimeMillis()) {
            lastSearchStack = ItemStack.field_190927_a;
            searchExpiry = -1;
            return ItemStack.field_190927_a;
        }

        // Reads keep the search alive. For a search at t = 0, a read at t = 1000 sets the deadline
        // to 7000, and another read at t = 6000 moves it to 12000. The search expires only after
        // more than six seconds pass with no read.
        searchExpiry = System.currentTimeMillis() + 6000L;
        return lastSearchStack;
    }
}
