// Stand-in for rbasamoyai.createbigcannons.cannon_control.ControlPitchContraption (Create Big Cannons): a controller.
package rbasamoyai.createbigcannons.cannon_control;

public interface ControlPitchContraption {
}
