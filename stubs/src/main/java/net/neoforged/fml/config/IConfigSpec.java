// Stand-in for net.neoforged.fml.config.IConfigSpec (FML): a config.
package net.neoforged.fml.config;

public interface IConfigSpec {
}
