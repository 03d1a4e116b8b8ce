// Stand-in for net.minecraft.client.renderer.MultiBufferSource (Minecraft): where render calls would put vertices.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    class BufferSource implements MultiBufferSource {
        public void endBatch() {}
    }
}
