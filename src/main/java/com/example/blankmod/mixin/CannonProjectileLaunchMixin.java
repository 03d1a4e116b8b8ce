package com.example.blankmod.mixin;

import com.example.blankmod.CannonProjectileVelocityCompat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rbasamoyai.createbigcannons.munitions.AbstractCannonProjectile;

@Mixin(AbstractCannonProjectile.class)
public abstract class CannonProjectileLaunchMixin {
	/** Skips the collision check while launch protection lasts, so a round does not hit the moving barrel it leaves. */
	@Inject(method = "clipAndDamage", at = @At("HEAD"), cancellable = true)
	private void blankmod$skipLaunchCollision(CallbackInfo callback) {
		// The protection is used up as it is read. A test shows an autocannon round gets one true
		// and then false, while a big cannon shell gets none.
		if (CannonProjectileVelocityCompat.consumeLaunchCollisionProtection((AbstractCannonProjectile) (Object) this)) callback.cancel();
	}
}
