// Stand-in for net.neoforged.fml.config.ModConfig (FML): a registered config file of one type.
package net.neoforged.fml.config;

public record ModConfig(Type type, IConfigSpec spec, String fileName) {
    public enum Type { COMMON, CLIENT, SERVER, STARTUP }
}
