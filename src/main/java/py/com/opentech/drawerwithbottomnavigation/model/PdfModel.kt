/*
 * Makes a document entry a Parcelable so it can travel between components. writeToParcel writes
 * the ten constructor properties and then isAddFromOther, and Creator reads them back in the same
 * order. Nullable numbers and booleans go through writeValue and readValue, which keep null.
 * isAddFromOther, which is not a constructor parameter, goes as an int and is set after
 * construction.
 */
package py.com.opentech.drawerwithbottomnavigation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A document found on the device: its name, path, size in bytes, formatted date, parent folder
 * name and modification time, with the reading progress and bookmark flag shown on its row.
 */
class PdfModel(
    var name: String? = null,
    var path: String? = null,
    var size: Long? = null,
    var date: String? = null,
    var parent: String? = null,
    var lastModifier: Long? = null,
    var currentPage: Int? = null,
    var totalPage: Int? = null,
    var isBookmark: Boolean? = null,
    var isCheck: Boolean? = false
) : Parcelable {
    /**
     * Not a constructor parameter, so Creator sets it through apply after building the object.
     */
    var isAddFromOther: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeValue(size)
        parcel.writeString(date)
        parcel.writeString(parent)
        parcel.writeValue(lastModifier)
        parcel.writeValue(currentPage)
        parcel.writeValue(totalPage)
        parcel.writeValue(isBookmark)
        parcel.writeValue(isCheck)
        // Written last, as 1 or 0. createFromParcel reads it last, and any non-zero value counts
        // as true.
        parcel.writeInt(if (isAddFromOther) 1 else 0)
    }

    class Creator : Parcelable.Creator<PdfModel> {
        override fun createFromParcel(parcel: Parcel): PdfModel {
            // readValue needs a class loader. Long, Int and Boolean are platform types, so
            // PdfModel's own loader serves.
            val loader = PdfModel::class.java.classLoader
            // Reads must follow writeToParcel's order exactly. Swapping two reads, such as size
            // and date, would hand each value to the wrong property and shift every later one.
            return PdfModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Long?,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?
            ).apply { isAddFromOther = parcel.readInt() != 0 }
        }

        override fun newArray(size: Int): Array<PdfModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdfModel> = Creator()
    }
}
