// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.entity.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.network.*;
import net.minecraft.world.*;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public GuiScreen field_71462_r;
  public final EntityPlayerSP field_71439_g = new EntityPlayerSP();
  public final World field_71441_e = new World();
  public final ParticleManager field_71452_i = new ParticleManager();
  private final TextureManager textureManager = new TextureManager();
  public NetHandlerPlayServer connection;
  public final List<String> drawn = new ArrayList<>();
  public static Minecraft func_71410_x() { return INSTANCE; }
  public TextureManager func_110434_K() { return textureManager; }
  /**
   * Runs the task at once; the game's version queues it unless already on the client thread.
   */
  public void func_152344_a(Runnable task) { task.run(); }
  public void displayGuiScreen(GuiScreen screen) {
    field_71462_r = screen;
    if (screen != null) screen.field_146297_k = this;
  }
}
