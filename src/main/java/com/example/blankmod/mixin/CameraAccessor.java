package com.example.blankmod.mixin;

import net.minecraft.client.Camera;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Exposes Camera's protected setters so the cannon sight can place the view itself. */
@Mixin(Camera.class)
public interface CameraAccessor {
	/**
	 * The blankmod$ prefix keeps these names from clashing with Camera's own methods.
	 */
	@Invoker("setPosition")
	void blankmod$setPosition(Vec3 position);

	@Invoker("setRotation")
	void blankmod$setRotation(float yaw, float pitch);
}
