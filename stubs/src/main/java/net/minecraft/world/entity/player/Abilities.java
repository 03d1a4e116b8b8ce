// Stand-in for net.minecraft.world.entity.player.Abilities (Minecraft): the creative flag.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
