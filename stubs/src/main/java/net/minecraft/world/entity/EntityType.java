// Stand-in for EntityType (Minecraft): an entity type.
package net.minecraft.world.entity;

public final class EntityType<T extends Entity> {
    public static final EntityType<Marker> MARKER = new EntityType<>();
}
