/*
 * Cancels MouseHandler.turnPlayer at its start whenever the cannon camera is active. Mouse
 * movement then does not rotate the player, so the look direction stays fixed during that view.
 */
package com.example.blankmod.mixin;

import com.example.blankmod.client.CannonSightClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.client.MouseHandler")
public abstract class CannonSightMouseMixin {
	@Inject(method = "turnPlayer", at = @At("HEAD"), cancellable = true)
	private void blankmod$preservePlayerLook(double frameTime, CallbackInfo callback) {
		if (CannonSightClient.isCannonCameraActive()) callback.cancel();
	}
}
