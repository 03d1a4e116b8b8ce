// Stand-in for IPayloadContext (NeoForge): the receiver.
package net.neoforged.neoforge.network.handling;
import java.util.concurrent.*;
import net.minecraft.world.entity.player.*;

public interface IPayloadContext {
    Player player();
    /**
     * Runs the task at once; NeoForge queues it for the main thread.
     */
    default CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
}
