/*
 * Static one-line helpers that each set a single ImageDecoder option: hardware or software bitmap
 * allocation, or the low-RAM memory size policy. Each leaves the decoder's other settings as they
 * are.
 */
package app.imagedecoder;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderOptions {

    public static void useHardwareAllocator(ImageDecoder imageDecoder){
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder){
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void useLowRamMemoryPolicy(ImageDecoder imageDecoder){
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
