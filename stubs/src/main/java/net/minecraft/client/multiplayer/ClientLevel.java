// Stand-in for net.minecraft.client.multiplayer.ClientLevel (Minecraft): the client's copy of a level.
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension) { super(dimension, true); }
    public Iterable<Entity> entitiesForRendering() { return List.copyOf(entities); }
    @Override public List<LocalPlayer> players() { return entities.stream().filter(LocalPlayer.class::isInstance).map(LocalPlayer.class::cast).toList(); }
}
