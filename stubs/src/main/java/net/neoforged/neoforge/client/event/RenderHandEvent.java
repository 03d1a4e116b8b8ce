// Stand-in for RenderHandEvent (NeoForge): hides the hand.
package net.neoforged.neoforge.client.event;
import net.neoforged.bus.api.*;

public class RenderHandEvent extends Event implements ICancellableEvent {
}
