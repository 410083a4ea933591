package py.com.opentech.drawerwithbottomnavigation.utils.document

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle

/**
 * The choices of the image-to-PDF settings; the first of each is the default.
 */
object ImageToPdfConstants {
    const val SCALE_MAINTAIN_ASPECT_RATIO = "Maintain aspect ratio"
    const val SCALE_STRETCH_IMAGE = "Stretch image"
    val SCALE_TYPE = arrayOf(SCALE_MAINTAIN_ASPECT_RATIO, SCALE_STRETCH_IMAGE)

    val PAGE_SIZE_TYPE = arrayOf("A4", "Letter", "Legal", "A3", "A5")

    const val PAGE_NUMBER_NONE = "None"
    const val PAGE_NUMBER_X = "Page X"
    const val PAGE_NUMBER_X_OF_N = "Page X of N"
    val PAGE_NUMBER_TYPE = arrayOf(PAGE_NUMBER_NONE, PAGE_NUMBER_X, PAGE_NUMBER_X_OF_N)

    /** The page rectangle of a PAGE_SIZE_TYPE name; an unknown name gives A4. */
    fun getPageSize(name: String?): PDRectangle {
        return when (name?.let { PAGE_SIZE_TYPE.firstOrNull { size -> size.equals(it.trim(), true) } }) {
            "Letter" -> PDRectangle.LETTER
            "Legal" -> PDRectangle.LEGAL
            "A3" -> PDRectangle.A3
            "A5" -> PDRectangle.A5
            else -> PDRectangle.A4
        }
    }
}
