/*
 * Edits one image of the image-to-PDF flow. The path from its navigation args is loaded into the
 * crop view, and rotate and flip act on that view directly. Draw sends the current crop to
 * DrawImageDialog and puts the result back, and crop writes the result to a new JPEG. Only after
 * the asynchronous save completes is the saved path handed to the previous screen and this
 * fragment popped; back pops without a result.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.imagetopdf

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import py.com.opentech.drawerwithbottomnavigation.databinding.FragmentCropImageBinding
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.DrawImageDialog
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils
import py.com.opentech.drawerwithbottomnavigation.utils.callback.SignatureDialogClickListener
import java.io.File
import java.io.IOException

/**
 * Crops, rotates, flips or draws on one image of the conversion. Crop saves the result to a new
 * JPEG in the app's pictures folder and hands its path back to the convert screen through
 * CommonUtils.setNavigationResult.
 */
class CropImageFragment : Fragment() {
    private lateinit var binding: FragmentCropImageBinding
    private val args: CropImageFragmentArgs by navArgs()
    /**
     * Set by cropImage before the save starts and read by the completion listener, so the result
     * names the file just written.
     */
    private var mImagePathCrop = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCropImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageUri = if (args.path.contains("content://")) Uri.parse(args.path) else Uri.fromFile(File(args.path))
        binding.run {
            // Draw is offered and Done stays hidden; this screen finishes through crop.
            cropBtnDraw.visibility = View.VISIBLE
            cropBtnDone.visibility = View.GONE

            // Fires after saveCroppedImageAsync finishes, not when crop is tapped.
            cropImageView.setOnCropImageCompleteListener { _, _ ->
                CommonUtils.setNavigationResult(this@CropImageFragment, mImagePathCrop)
                findNavController().popBackStack()
            }
            cropImageView.setImageUriAsync(imageUri)

            toolbarBtnBack.setOnClickListener { findNavController().popBackStack() }
            cropBtnDraw.setOnClickListener { showDrawScreen() }
            // Each tap turns the image 90 degrees, so four taps return it to the start.
            cropBtnRotate.setOnClickListener { cropImageView.rotateImage(90) }
            cropBtnFlip.setOnClickListener { cropImageView.flipImageHorizontally() }
            cropBtnCrop.setOnClickListener { cropImage() }
            // Reloads the original image, discarding every change made here.
            toolbarActionText.setOnClickListener { cropImageView.setImageUriAsync(imageUri) }
        }
    }

    private fun showDrawScreen() {
        // Returns without a dialog when the view has no cropped image to give.
        val bitmap: Bitmap = binding.cropImageView.croppedImage ?: return
        val drawImageDialog = DrawImageDialog(requireActivity(), bitmap,
            object : SignatureDialogClickListener {
                override fun onDoneClick(bitmap: Bitmap) {
                    binding.cropImageView.setImageBitmap(bitmap)
                    // The drawing was made on the flipped image, so the flip is not applied again.
                    if (binding.cropImageView.isFlippedHorizontally) {
                        binding.cropImageView.flipImageHorizontally()
                    }
                }
            })
        drawImageDialog.show()
        // Sized after show, so the dialog fills the screen.
        drawImageDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun cropImage() {
        try {
            val dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // nanoTime keeps the names of separate crops apart; if getExternalFilesDir returns
            // null, createTempFile uses the system temp folder.
            val image = File.createTempFile(System.nanoTime().toString(), ".jpg", dir)
            mImagePathCrop = image.path
            binding.cropImageView.saveCroppedImageAsync(Uri.fromFile(image))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
