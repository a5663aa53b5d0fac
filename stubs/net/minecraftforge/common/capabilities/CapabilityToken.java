// Stand-in for Forge's CapabilityToken: names a capability's type through its type argument.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
