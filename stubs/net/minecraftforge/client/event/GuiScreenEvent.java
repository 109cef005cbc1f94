// Stand-in for Forge's screen events.
package net.minecraftforge.client.event;

public class GuiScreenEvent
{
    public static class KeyboardInputEvent extends GuiScreenEvent
    {
        public static class Pre extends KeyboardInputEvent
        {
        }
    }
}
