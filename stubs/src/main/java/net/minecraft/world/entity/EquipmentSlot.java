// Stand-in for net.minecraft.world.entity.EquipmentSlot (Minecraft): slots.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, HEAD }
