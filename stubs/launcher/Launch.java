// Stand-in for LaunchWrapper and the Mixin loader: boots Mixin, weaves the game's classes and runs a main.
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

// It is also the Mixin service, with the global properties.
public final class Launch extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private static final ClassLoader PARENT = Launch.class.getClassLoader();
    private static IMixinTransformerFactory transformerFactory;
    private static ClassLoader loader;

    private final Map<String, IPropertyKey> keys = new HashMap<>();
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Class<?> main = Class.forName(args.length > 0 ? args[0] : "launcher.Example", true, boot());
        main.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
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

        // Weaves the classes of the project's folders; the launcher and the libraries stay with the parent.
        return loader = new ClassLoader(PARENT) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) return loaded;
                    URL url = classFile(name);
                    if (name.startsWith(Launch.class.getName()) || url == null || !"file".equals(url.getProtocol())) {
                        return super.loadClass(name, resolve);
                    }
                    try {
                        byte[] bytes = transformer.transformClassBytes(name, name, Resources.toByteArray(url));
                        return defineClass(name, bytes, 0, bytes.length);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
            }
        };
    }

    private static URL classFile(String name) { return PARENT.getResource(name.replace('.', '/') + ".class"); }

    @Override
    public String getName() { return "ItemFinderLaunch"; }
    @Override
    public boolean isValid() { return true; }

    @Override
    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory) transformerFactory = (IMixinTransformerFactory) internal;
        super.offer(internal);
    }

    @Override
    public IClassProvider getClassProvider() { return this; }
    @Override
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override
    public ITransformerProvider getTransformerProvider() { return null; }
    @Override
    public IClassTracker getClassTracker() { return null; }
    @Override
    public IMixinAuditTrail getAuditTrail() { return null; }
    @Override
    public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
    @Override
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override
    public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
    @Override
    public URL[] getClassPath() { return new URL[0]; }
    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    @Override
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, loader != null ? loader : PARENT); }
    @Override
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, PARENT); }
    @Override
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true); }
    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
        URL url = classFile(name);
        if (url == null) throw new ClassNotFoundException(name);
        ClassNode node = new ClassNode();
        new ClassReader(Resources.toByteArray(url)).accept(node, readerFlags);
        return node;
    }

    @Override
    public IPropertyKey resolveKey(String name) { return keys.computeIfAbsent(name, key -> new IPropertyKey() {}); }

    @Override
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @Override
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
