// Stand-in for FMLEnvironment (FML): the side.
package net.neoforged.fml.loading;
import net.neoforged.api.distmarker.*;

public final class FMLEnvironment {
    public static Dist dist;
}
