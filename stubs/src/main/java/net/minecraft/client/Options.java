// Stand-in for net.minecraft.client.Options (Minecraft): the field-of-view option.
package net.minecraft.client;

public class Options {
    private final OptionInstance<Integer> fov = new OptionInstance<>(70);

    public OptionInstance<Integer> fov() { return fov; }
}
