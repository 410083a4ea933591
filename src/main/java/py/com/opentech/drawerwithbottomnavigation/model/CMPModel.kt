/*
 * Holds two flags parsed from JSON by a Moshi-generated adapter, each false when absent, and
 * carries them through Android parcels, where the nested Creator exposed as CREATOR rebuilds the
 * object.
 */
package py.com.opentech.drawerwithbottomnavigation.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class
CMPModel(
        @Json(name = "status")
        val status: Boolean = false,
        @Json(name = "status_dialog")
        val status_dialog: Boolean = false

) :  Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (status) 1 else 0)
                parcel.writeInt(if (status_dialog) 1 else 0)
        }

        class Creator: Parcelable.Creator<CMPModel> {
                override fun createFromParcel(parcel: Parcel): CMPModel {
                        // Reads the ints in write order, status then status_dialog; any nonzero
                        // value becomes true, so the 1 written for true round-trips.
                        return CMPModel(parcel.readInt() != 0,
                                parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<CMPModel?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CMPModel> = Creator()
        }
}
