// Stand-in for the Minecraft client: a Mixin service, a game class loader through Mixin, and in it GTNHMixins, FML, the server and the screen.
package launcher;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import su.telmenia.thevvf.*;

import thaumcraft.api.aspects.AspectList;

import thaumicenergistics.client.gui.GuiArcaneAssembler;
import thaumicenergistics.common.container.ContainerArcaneAssembler;
import thaumicenergistics.common.tiles.TileArcaneAssembler;

public class Client extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {

    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Exception {
        System.setProperty("fml.side", args[0]);
        MixinBootstrap.init();
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        IMixinTransformer transformer = ((Client) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        ClassLoader game = new ClassLoader(Client.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                URL url = getResource(name.replace('.', '/') + ".class");
                // Only classes read from plain file URLs go through the Mixin transformer here; a
                // class from a jar or from the platform goes to the parent loader unchanged,
                // whereas LaunchWrapper's class loader also transforms classes it loads from jars.
                if (url == null || !url.getProtocol().equals("file")) return super.loadClass(name, resolve);
                try {
                    byte[] bytes = transformer.transformClassBytes(name, name, Files.readAllBytes(Paths.get(url.toURI())));
                    return defineClass(name, bytes, 0, bytes.length);
                } catch (Exception e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        };
        game.loadClass("launcher.Client$Game").getMethod("run", String[].class).invoke(null, (Object) args);
    }

    public String getName() { return "Client"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
    /**
     * The class path is reported as empty, while Mixin's LaunchWrapper service reports the sources
     * of the launch class loader.
     */
    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, getClass().getClassLoader()); }
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }

    /**
     * The node is always parsed from the untransformed class bytes, and runTransformers is
     * ignored, whereas Mixin's LaunchWrapper service runs the registered transformers over the
     * bytes when that flag is true.
     */
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }

    public static class Game {

        public static void run(String[] args) throws Exception {
            VvfLateMixins loader = new VvfLateMixins();
            List<String> mixins = loader.getMixins(new HashSet<>(Arrays.asList(args[1].split(","))));
            Mixins.addConfiguration(loader.getMixinConfig());
            for (Config config : Mixins.getConfigs()) if (config.getName().equals(loader.getMixinConfig())) {
                Field mixinClasses = config.getConfig().getClass().getDeclaredField("mixinClasses");
                mixinClasses.setAccessible(true);
                mixinClasses.set(config.getConfig(), mixins);
            }
            new FMTheVVF().init(new FMLInitializationEvent());
            ContainerArcaneAssembler container = new ContainerArcaneAssembler();
            AspectList vis = new AspectList();
            for (int i = 2; i < args.length; i++) {
                int[] parts = Arrays.stream(args[i].split("[:=]")).mapToInt(Integer::parseInt).toArray();
                if (args[i].contains("=")) container.func_75137_b(parts[0], parts[1]);
                else vis.add(TileArcaneAssembler.PRIMALS[i - 2], parts[0]);
                if (args[i].contains(":")) container.func_75137_b(VvfCaps.WINDOW_PROPERTY + i - 2, parts[1]);
            }
            GuiArcaneAssembler gui = new GuiArcaneAssembler(container, vis);
            for (int i = 0; i < TileArcaneAssembler.PRIMALS.length; i++) gui.func_73863_a(i * 10, 0, 0);
        }
    }
}
