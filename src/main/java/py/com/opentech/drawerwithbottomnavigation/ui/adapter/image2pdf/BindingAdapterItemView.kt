package py.com.opentech.drawerwithbottomnavigation.ui.adapter.image2pdf

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object BindingAdapterItemView {
    /**
     * Loads a file path or content URI into the view; an empty path clears it.
     */
    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(view: ImageView, path: String?) {
        if (path.isNullOrEmpty()) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view.context).load(path).into(view)
    }
}
