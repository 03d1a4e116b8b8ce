// Stand-in for net.neoforged.neoforge.common.ModConfigSpec (NeoForge): config values with defaults and ranges.
package net.neoforged.neoforge.common;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return new DoubleValue(defaultValue, min, max); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class ConfigValue<T> {
        protected T value;

        ConfigValue(T value) { this.value = value; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    /** A value outside the range is replaced with the default, as the config does when it loads the file. */
    public static class DoubleValue extends ConfigValue<Double> {
        private final double defaultValue, min, max;

        DoubleValue(double defaultValue, double min, double max) { super(defaultValue); this.defaultValue = defaultValue; this.min = min; this.max = max; }
        @Override public void set(Double value) { super.set(value >= min && value <= max ? value : defaultValue); }
    }
}
