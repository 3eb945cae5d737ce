/*
 * Attaches an empty handler at the head of method_3735 in MinecraftServer; since the body is
 * empty, the injection changes nothing about how that method runs.
 */
package de.elneren.magischesteine.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
    @Inject(at = @At("HEAD"), method = "method_3735")
    private void init(CallbackInfo info) {
        // Injected at the start of method_3735; does nothing.
    }
}
