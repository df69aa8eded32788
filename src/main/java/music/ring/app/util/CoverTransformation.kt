/*
 * transform rounds each cover bitmap with Glide's TransformationUtils at a fixed radius of 16,
 * drawing from the bitmap pool. The cache key, equals and hashCode come only from the class id and
 * the radius, so Glide treats every instance as the same transformation and can reuse cached
 * results.
 */
package music.ring.app.util

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that rounds a cover's corners.
 */
class CoverTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, RADIUS)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The radius is written as four big-endian bytes, so changing RADIUS also changes the disk
        // cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(RADIUS).array())
    }

    override fun equals(other: Any?): Boolean = other is CoverTransformation

    override fun hashCode(): Int = ID.hashCode() * 31 + RADIUS

    private companion object {
        const val RADIUS = 16
        const val ID = "music.ring.app.util.CoverTransformation"
        val ID_BYTES: ByteArray = ID.toByteArray(Charsets.UTF_8)
    }
}
