package app.input;

/**
 * Maps offsets between the original (underlying) text and a potentially
 * transformed (visual) text.
 */
public interface TextMapping {
    /**
     * Converts an offset in the original text to the corresponding
     * offset in the transformed text.
     */
    int originalToTransformed(int offset);

    /**
     * Converts an offset in the transformed text to the corresponding
     * offset in the original text.
     */
    int transformedToOriginal(int offset);

    /**
     * Holds the shared identity mapping. Both directions return the offset unchanged, so any
     * value, even a negative one or one past the end, passes through.
     */
    final class Companion {
        /** Identity mapping – no transformation applied. */
        public static final TextMapping Identity = new TextMapping() {
            @Override
            public final int originalToTransformed(int offset) {
                return offset;
            }

            @Override
            public final int transformedToOriginal(int offset) {
                return offset;
            }
        };
    }
}
