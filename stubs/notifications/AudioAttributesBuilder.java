// Stand-in for AndroidX's AudioAttributesCompat helpers, on android.media.AudioAttributes.Builder.
package notifications;

import android.media.AudioAttributes;

public final class AudioAttributesBuilder {
    public static AudioAttributes.Builder create() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int type) {
        return builder.setContentType(type);
    }

    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
