// Stand-in for ResourceLocation (Minecraft): an id.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
    /**
     * The characters are not checked, unlike Minecraft, which throws on an invalid namespace or
     * path.
     */
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    public String toString() { return getNamespace + ":" + getPath; }
}
