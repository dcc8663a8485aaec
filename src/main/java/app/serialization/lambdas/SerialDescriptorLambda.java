package app.serialization.lambdas;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerialDescriptorLambda implements Function0 {
    public final int selector;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorLambda(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int selector) {
        this.selector = selector;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object invoke() {
        // The nested ternary reads inside out: 0 calls d, 1 calls c, and every other value calls
        // b, each with the same descriptor.
        int i = this.selector;
        return i != 0 ? i != 1 ? PluginGeneratedSerialDescriptor.b(this.descriptor) : PluginGeneratedSerialDescriptor.c(this.descriptor) : PluginGeneratedSerialDescriptor.d(this.descriptor);
    }
}
