/*
 * Pairs a name with a selection flag and parcels both, the flag as 1 or 0, so the nested Creator
 * exposed as CREATOR can restore it.
 */
package py.com.opentech.drawerwithbottomnavigation.model

import android.os.Parcel
import android.os.Parcelable

data class PageSplitModel(var name: String = "", var isSelected: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(if (isSelected) 1 else 0)

    }

    class Creator : Parcelable.Creator<PageSplitModel> {
        override fun createFromParcel(parcel: Parcel): PageSplitModel {
            // The name is read first, matching the write order, and the non-null assertion throws
            // if the parcel yields a null string.
            return PageSplitModel(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PageSplitModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageSplitModel> = Creator()
    }

}
