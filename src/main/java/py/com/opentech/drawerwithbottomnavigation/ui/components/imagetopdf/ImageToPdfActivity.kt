package py.com.opentech.drawerwithbottomnavigation.ui.components.imagetopdf

import android.os.Bundle
import py.com.opentech.drawerwithbottomnavigation.databinding.ActivityImagesToPdfBinding
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseActivity

/**
 * Hosts the image-to-PDF screens (gallery, arrange, crop, done) of the image_to_pdf_navigation
 * graph, with an ad under them.
 */
class ImageToPdfActivity : BaseActivity() {
    private lateinit var binding: ActivityImagesToPdfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagesToPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadNative("ID_Native_Convert", binding.adsContainerImageToPdf)
    }
}
