// Stand-in for EquipmentSlot (Minecraft): slots.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, HEAD }
