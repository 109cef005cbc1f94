// Stand-in for Forge.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent {
  public final Phase phase;
  TickEvent(Phase phase) { this.phase = phase; }
  /**
   * Only START exists; Forge also has END.
   */
  public enum Phase { START }
  public static class RenderTickEvent extends TickEvent {
    public RenderTickEvent(Phase phase) { super(phase); }
  }
}
