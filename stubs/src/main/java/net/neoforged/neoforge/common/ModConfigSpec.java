// Stand-in for ModConfigSpec (NeoForge): config values.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        /**
         * Path and bounds are ignored; NeoForge keys and range-checks the value.
         */
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return new DoubleValue(defaultValue); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class DoubleValue {
        private Double value;

        DoubleValue(Double value) { this.value = value; }
        public Double get() { return value; }
        public void set(Double value) { this.value = value; }
    }
}
