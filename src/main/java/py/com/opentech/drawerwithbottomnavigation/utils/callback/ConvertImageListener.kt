/*
 * Image-list callbacks for delete, crop and add, addressed by item position.
 */
package py.com.opentech.drawerwithbottomnavigation.utils.callback

interface ConvertImageListener {

    fun onDeleteImage(position: Int)

    fun onCropImage(position: Int, path: String)

    fun onAddImage()

}
