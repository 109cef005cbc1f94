/*
 * Draws a highlight texture over each container slot whose stack matches the current search stack,
 * as a mixin into GuiContainer. When any container screen is built, onInit copies the search stack
 * from the proxy into a static field. Then, for each slot drawn, the highlight is blitted just
 * before that slot's item is rendered, so the item icon lands on top of it. Screens that are
 * InventoryEffectRenderer instances get no highlight.
 */
package com.prototype.itemfinder.mixins;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.InventoryEffectRenderer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.ItemFinder;
import unnamed.ItemFinderMarker;

@Mixin(GuiContainer.class)
@ItemFinderMarker
public class DrawSearchOverlay extends GuiScreen
{

    /**
     * Static, so every container screen shares it. It is refreshed only in onInit, so a search
     * started while a screen is open shows on the next screen opened.
     */
    @Unique
    private static ItemStack searchStack = ItemStack.field_190927_a;
    @Unique
    private static final ResourceLocation HIGHLIGHT_TEXTURE = new ResourceLocation(ItemFinder.MOD_ID + ":textures/highlight_item.png");

    /**
     * Each call to getSearchStack also extends the client proxy's search deadline, so opening
     * screens keeps a search alive.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    public void onInit(Container inventorySlotsIn, CallbackInfo info)
    {
        searchStack = ItemFinder.proxy.getSearchStack();
    }

    @Inject(method = "drawSlot", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/RenderItem;renderItemAndEffectIntoGUI(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;II)V"))
    public void onDrawSlot(Slot slot, CallbackInfo info)
    {
        if (searchStack.func_190926_b()) return;

        // The cast through Object is needed because the mixin class, declared as a GuiScreen
        // subclass, is not related to InventoryEffectRenderer at compile time.
        if ((Object) this instanceof InventoryEffectRenderer) return;

        if (!isMatching(slot, searchStack)) return;

        int x = slot.field_75223_e;
        int y = slot.field_75221_f;

        field_146297_k.func_110434_K().func_110577_a(HIGHLIGHT_TEXTURE);
        // The texture bound on the previous line is what this blit draws, so the bind must come
        // first.
        func_146110_a(x, y, 0, 0, 16, 16, 16, 16);
    }

    private boolean isMatching(Slot slot, ItemStack stack)
    {
        return ItemStack.func_179545_c(slot.func_75211_c(), stack);
    }
}
