// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.item.*;

/**
 * Carries only the stack, unlike Forge.
 */
public class RenderTooltipEvent {
  private final ItemStack stack;
  RenderTooltipEvent(ItemStack stack) { this.stack = stack; }
  public ItemStack getStack() { return stack; }
  public static class Pre extends RenderTooltipEvent {
    public Pre(ItemStack stack) { super(stack); }
  }
}
