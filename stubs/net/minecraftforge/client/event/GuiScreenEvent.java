// Stand-in for Forge.
package net.minecraftforge.client.event;

/**
 * Holds no screen, unlike Forge's event, which carries the GuiScreen it fired for.
 */
public class GuiScreenEvent {
  public static class KeyboardInputEvent extends GuiScreenEvent {
    public static class Pre extends KeyboardInputEvent {}
  }
}
