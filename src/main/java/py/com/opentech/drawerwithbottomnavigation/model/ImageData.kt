/*
 * Describes an image by a nullable path and name plus a creation time and id, and parcels those
 * four fields so the nested Creator, exposed as CREATOR, can rebuild it.
 */
package py.com.opentech.drawerwithbottomnavigation.model

import android.os.Parcel
import android.os.Parcelable

data class ImageData(
    var mImagePath: String? = null,
    var mImageName: String? = null,
    var mTimeCreate: Long = 0,
    var mId: Long = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mImagePath)
        parcel.writeString(mImageName)
        parcel.writeLong(mTimeCreate)
        parcel.writeLong(mId)
    }

    class Creator : Parcelable.Creator<ImageData> {
        override fun createFromParcel(parcel: Parcel): ImageData {
            // Kotlin evaluates arguments left to right, so the reads follow the write order of
            // path, name, time, id; a null string written for path or name reads back as null.
            return ImageData(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<ImageData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageData> = Creator()
    }
}
