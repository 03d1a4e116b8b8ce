// Stand-in for SoundSource (Minecraft): sound categories.
package net.minecraft.sounds;

public enum SoundSource { MASTER, BLOCKS, PLAYERS }
