// Stand-in for Forge.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
  private final Map<Method, Object> listeners = new IdentityHashMap<>();
  public void register(Object target) {
    for (Method method : target.getClass().getMethods()) {
      if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.put(method, target);
    }
  }
  /**
   * There is no priority, no cancellation and no set order, unlike Forge.
   */
  public void post(Object event) {
    listeners.forEach((method, target) -> {
      if (!method.getParameterTypes()[0].isInstance(event)) return;
      try {
        method.invoke(target, event);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    });
  }
}
