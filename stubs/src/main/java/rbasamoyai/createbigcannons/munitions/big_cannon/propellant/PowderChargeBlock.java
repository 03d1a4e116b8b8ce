// Stand-in for rbasamoyai.createbigcannons.munitions.big_cannon.propellant.PowderChargeBlock (Create Big Cannons): a powder charge.
package rbasamoyai.createbigcannons.munitions.big_cannon.propellant;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

public class PowderChargeBlock extends Block implements BigCannonPropellantBlock {
    public PowderChargeBlock(Properties properties) { super(properties); }
    public float getChargePower(StructureBlockInfo data) { return 2.0F; }
}
