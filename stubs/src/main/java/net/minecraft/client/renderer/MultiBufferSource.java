// Stand-in for MultiBufferSource (Minecraft): vertex buffers.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    class BufferSource implements MultiBufferSource {
        /**
         * This draws nothing, while the game flushes the batched vertices here.
         */
        public void endBatch() {}
    }
}
