package com.example.blankmod.mixin;

import com.example.blankmod.CannonProjectileVelocityCompat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rbasamoyai.createbigcannons.munitions.AbstractCannonProjectile;

@Mixin(AbstractCannonProjectile.class)
public abstract class CannonProjectileLaunchMixin {
	/**
	 * Skips the per-tick collision check while launch protection lasts, so a round leaving a moving
	 * barrel does not hit the barrel itself; each skipped check spends one tick of protection.
	 */
	@Inject(method = "clipAndDamage", at = @At("HEAD"), cancellable = true)
	private void blankmod$skipLaunchCollision(CallbackInfo callback) {
		if (CannonProjectileVelocityCompat.consumeLaunchCollisionProtection((AbstractCannonProjectile) (Object) this)) callback.cancel();
	}
}
