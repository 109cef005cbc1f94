// Stand-in for Forge.
package net.minecraftforge.fml.common;

import java.lang.reflect.*;
import java.util.*;

import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.relauncher.*;

public class Loader {
  public static final Set<String> LOADED = new HashSet<>();
  public static Side side;
  public static boolean isModLoaded(String id) { return LOADED.contains(id); }
  public static void load(Class<?> modClass, Side side) throws ReflectiveOperationException {
    Loader.side = side;
    String id = modClass.getAnnotation(Mod.class).modid();
    Object mod = modClass.newInstance();
    for (Field field : modClass.getFields()) {
      SidedProxy proxy = field.getAnnotation(SidedProxy.class);
      if (proxy != null) field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
      if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
    }
    for (Method method : modClass.getMethods()) {
      // Every handler gets the pre-init event whatever its parameter; Forge dispatches each
      // lifecycle event by type.
      if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLPreInitializationEvent(id));
    }
    LOADED.add(id);
  }
}
