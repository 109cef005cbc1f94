// Stand-in for LaunchWrapper and the Mixin loader: boots Mixin, weaves the game's classes and runs a main.
// It is also the Mixin service, with the global properties.
package launcher;

import com.google.common.io.*;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class Launch extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
  private static final ClassLoader PARENT = Launch.class.getClassLoader();
  private static IMixinTransformerFactory transformerFactory;
  private static ClassLoader loader;
  private final Map<String, IPropertyKey> keys = new HashMap<>();
  private final Map<IPropertyKey, Object> properties = new HashMap<>();
  public static void main(String[] args) throws Exception {
    Class.forName(args.length > 0 ? args[0] : "launcher.Example", true, boot()).getMethod("main", String[].class).invoke(null, (Object) args);
  }
  static synchronized ClassLoader boot() throws ReflectiveOperationException {
    if (loader != null) return loader;
    MixinBootstrap.init();
    Mixins.addConfiguration("mixins.itemfinder.json");
    MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
    Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
    gotoPhase.setAccessible(true);
    gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    IMixinTransformer transformer = transformerFactory.createTransformer();
    // Weaves the classes of the project's folders; leaves the launcher and the libraries to the parent.
    return loader = new ClassLoader(PARENT) {
      protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        URL url = classFile(name);
        // Only classes from plain files are woven; LaunchWrapper's loader also transforms jar
        // classes outside its excluded packages.
        if (name.startsWith(Launch.class.getName()) || url == null || !"file".equals(url.getProtocol())) return super.loadClass(name, resolve);
        try {
          byte[] bytes = transformer.transformClassBytes(name, name, Resources.toByteArray(url));
          return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
          throw new ClassNotFoundException(name, e);
        }
      }
    };
  }
  private static URL classFile(String name) { return PARENT.getResource(name.replace('.', '/') + ".class"); }
  public String getName() { return "ItemFinderLaunch"; }
  public boolean isValid() { return true; }
  public void offer(IMixinInternal internal) {
    if (internal instanceof IMixinTransformerFactory) transformerFactory = (IMixinTransformerFactory) internal;
    super.offer(internal);
  }
  public IClassProvider getClassProvider() { return this; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
  public URL[] getClassPath() { return new URL[0]; }
  public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
  public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, loader != null ? loader : PARENT); }
  public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, PARENT); }
  public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true); }
  public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }
  public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
    URL url = classFile(name);
    if (url == null) throw new ClassNotFoundException(name);
    ClassNode node = new ClassNode();
    new ClassReader(Resources.toByteArray(url)).accept(node, readerFlags);
    return node;
  }
  public IPropertyKey resolveKey(String name) { return keys.computeIfAbsent(name, key -> new IPropertyKey() {}); }
  public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
  public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
  @SuppressWarnings("unchecked")
  public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
  public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
