// Stand-in for net.neoforged.fml.common.Mod (FML): marks the mod's entry class.
package net.neoforged.fml.common;
import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
