// Stand-in for ClientLevel (Minecraft): the client's level.
package net.minecraft.client.multiplayer;
import java.util.*;
import net.minecraft.client.player.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension) { super(dimension, true); }
    public Iterable<Entity> entitiesForRendering() { return List.copyOf(entities); }
    /**
     * Only LocalPlayer instances here; the game lists all client players.
     */
    public List<LocalPlayer> players() { return entities.stream().filter(LocalPlayer.class::isInstance).map(LocalPlayer.class::cast).toList(); }
}
