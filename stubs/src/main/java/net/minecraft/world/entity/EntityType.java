// Stand-in for net.minecraft.world.entity.EntityType (Minecraft): an entity type id.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;

public final class EntityType<T extends Entity> {
    public static final EntityType<Marker> MARKER = new EntityType<>("minecraft:marker");
    public static final EntityType<Player> PLAYER = new EntityType<>("minecraft:player");
    private final String id;

    public EntityType(String id) { this.id = id; }
    @Override public String toString() { return id; }
}
