// Stand-in for net.minecraft.resources.ResourceLocation (Minecraft): a namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    @Override public String toString() { return getNamespace + ":" + getPath; }
}
