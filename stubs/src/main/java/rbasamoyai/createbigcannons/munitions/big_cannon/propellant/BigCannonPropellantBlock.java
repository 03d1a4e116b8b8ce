// Stand-in for BigCannonPropellantBlock (Create Big Cannons): propellant.
package rbasamoyai.createbigcannons.munitions.big_cannon.propellant;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

public interface BigCannonPropellantBlock {
    float getChargePower(StructureBlockInfo data);
}
