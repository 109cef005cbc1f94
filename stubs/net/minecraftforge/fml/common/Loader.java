// Stand-in for Forge's mod loader.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader
{
    public static final Set<String> LOADED = new HashSet<>();
    public static Side side;

    public static boolean isModLoaded(String id)
    {
        return LOADED.contains(id);
    }

    public static void load(Class<?> modClass, Side side) throws ReflectiveOperationException
    {
        Loader.side = side;
        String id = modClass.getAnnotation(Mod.class).modid();
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        }
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLPreInitializationEvent(id));
        }
        LOADED.add(id);
    }
}
