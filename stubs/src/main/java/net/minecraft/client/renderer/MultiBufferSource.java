// Stand-in for net.minecraft.client.renderer.MultiBufferSource (Minecraft): where render calls put vertices (not rebuilt).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    class BufferSource implements MultiBufferSource {
        public void endBatch() {}
    }
}
