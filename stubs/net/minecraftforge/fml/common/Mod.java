// Stand-in for Forge.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
  String modid();
  /**
   * Name and version are required here but optional in Forge.
   */
  String name();
  String version();
  @Retention(RetentionPolicy.RUNTIME)
  @interface Instance { String value(); }
  @Retention(RetentionPolicy.RUNTIME)
  @interface EventHandler {}
}
