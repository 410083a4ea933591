/*
 * Holds two flags, native1 and native2, parsed from JSON by a Moshi-generated adapter and false
 * when missing, and passes them through Android parcels as the ints 1 or 0.
 */
package py.com.opentech.drawerwithbottomnavigation.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConfigNativeOnboard(
    @Json(name = "native1")
    val native1: Boolean = false,
    @Json(name = "native2")
    val native2: Boolean = false

) :  Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (native1) 1 else 0)
        parcel.writeInt(if (native2) 1 else 0)
    }

    class Creator: Parcelable.Creator<ConfigNativeOnboard> {
        override fun createFromParcel(parcel: Parcel): ConfigNativeOnboard {
            // Argument order must match writeToParcel: the first int becomes native1, the second
            // native2, each true when nonzero.
            return ConfigNativeOnboard(parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ConfigNativeOnboard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigNativeOnboard> = Creator()
    }
}
