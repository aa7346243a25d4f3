/*
 * Immutable Gson-mapped value that pairs a bucket number with tall and wide flags; two instances
 * are equal only when all three fields match, and hashCode mixes the same three.
 */
package app.banner;

import com.google.gson.annotations.SerializedName;

public final class ImageParams {
    @SerializedName("bucket")
    private final int bucket;
    @SerializedName("tall")
    private final boolean tall;
    @SerializedName("wide")
    private final boolean wide;

    /**
     * Any int bucket and any mix of flags is accepted; nothing ties the flags to the bucket value.
     */
    public ImageParams(int bucket, boolean tall, boolean wide) {
        this.tall = tall;
        this.wide = wide;
        this.bucket = bucket;
    }

    public final int getBucket() {
        return this.bucket;
    }

    public final boolean isTall() {
        return this.tall;
    }

    public final boolean isWide() {
        return this.wide;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageParams)) {
            return false;
        }
        ImageParams imageParams = (ImageParams) obj;
        if (this.tall != imageParams.tall) {
            return false;
        }
        if (this.wide != imageParams.wide) {
            return false;
        }
        return this.bucket == imageParams.bucket;
    }

    public int hashCode() {
        // Each flag counts as 1 or 0 and is folded with multiplier 31 before the bucket is added,
        // e.g. tall=true, wide=false, bucket=2 gives (1*31+0)*31+2 = 963.
        int tallHash = this.tall ? 1 : 0;
        int wideHash = this.wide ? 1 : 0;
        return (((tallHash * 31) + wideHash) * 31) + Integer.hashCode(this.bucket);
    }

    public String toString() {
        boolean tall = this.tall;
        boolean wide = this.wide;
        int bucket = this.bucket;
        return "ImageBucket(tall=" + tall + ", wide=" + wide + ", bucket=" + bucket + ")";
    }
}
