// Stand-in for Fabric Loader, run as the system class loader: applies mixins, calls entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.Gson;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

import java.io.*;
import java.nio.file.Path;
import java.util.*;

public class FabricLoader extends ClassLoader {
    private final Metadata metadata = new Gson().fromJson(new InputStreamReader(getResourceAsStream("fabric.mod.json")), Metadata.class);
    private IMixinTransformer transformer;

    private record Metadata(Map<String, List<String>> entrypoints, List<String> mixins) {
    }

    public FabricLoader(ClassLoader parent) {
        super(parent);
    }

    public static FabricLoader getInstance() {
        return (FabricLoader) getSystemClassLoader();
    }

    public Path getConfigDir() {
        return Path.of(System.getProperty("fabric.configDir", "config"));
    }

    /**
     * Fabric Loader's public API has no such method; here it runs every main entrypoint, then
     * every client one.
     */
    public void start() throws ReflectiveOperationException {
        getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        // A key with no entry gives a NullPointerException here, where Fabric Loader returns an
        // empty list. Each call also builds new instances, while Fabric Loader creates each
        // entrypoint once and returns that same object.
        for (String name : metadata.entrypoints().get(key)) {
            entrypoints.add(type.cast(loadClass(name).getConstructor().newInstance()));
        }
        return entrypoints;
    }

    // Defines the game's and the mod's classes itself.
    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        InputStream in = name.matches("(net\\.minecraft|com\\.terraformersmc|pelrovel)\\..*") && findLoadedClass(name) == null
                ? getResourceAsStream(name.replace('.', '/') + ".class") : null;
        if (in == null) {
            return super.loadClass(name, resolve);
        }
        if (transformer == null) {
            MixinBootstrap.init();
            metadata.mixins().forEach(Mixins::addConfiguration);
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            transformer = ((Service) MixinService.getService()).createTransformer();
        }
        try (in) {
            byte[] bytes = transformer.transformClass(MixinEnvironment.getDefaultEnvironment(), name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    // The mixin library's service.
    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        IMixinTransformer createTransformer() {
            return getInternal(IMixinTransformerFactory.class).createTransformer();
        }

        public String getName() {
            return "stand-in";
        }

        public boolean isValid() {
            return true;
        }

        public IClassProvider getClassProvider() {
            return null;
        }

        public IClassBytecodeProvider getBytecodeProvider() {
            return this;
        }

        public ITransformerProvider getTransformerProvider() {
            return null;
        }

        public IClassTracker getClassTracker() {
            return null;
        }

        public IMixinAuditTrail getAuditTrail() {
            return null;
        }

        public Collection<String> getPlatformAgents() {
            return List.of();
        }

        public IContainerHandle getPrimaryContainer() {
            return new ContainerHandleVirtual(getName());
        }

        public InputStream getResourceAsStream(String name) {
            return getSystemResourceAsStream(name);
        }

        public ClassNode getClassNode(String name) throws IOException {
            return getClassNode(name, true, 0);
        }

        public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
            return getClassNode(name, runTransformers, 0);
        }

        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, readerFlags);
            return node;
        }

        public IPropertyKey resolveKey(String name) {
            return new IPropertyKey() {
            };
        }

        public <T> T getProperty(IPropertyKey key) {
            return getProperty(key, null);
        }

        public void setProperty(IPropertyKey key, Object value) {
            properties.put(key, value);
        }

        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key, T defaultValue) {
            return (T) properties.getOrDefault(key, defaultValue);
        }

        public String getPropertyString(IPropertyKey key, String defaultValue) {
            return Objects.toString(properties.get(key), defaultValue);
        }
    }
}
