/*
 * Shows the current image of an approved item and lets the user replace it from the device or
 * clear it, then hands the result on as Base64 text. onViewCreated loads the existing image with
 * Glide from a URL built from the activity-scoped BindingViewModel's cat and id1, unless
 * imageLoaded says that load already finished. A picked image replaces the view's content and
 * swaps containerA for containerB, while clearing does the reverse. uploadImage JPEG-encodes
 * whatever drawable the image view holds, stores it in the view model and resets the loaded flags
 * before navigating on.
 */
package com.example.tolu.v2.ui.nav

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.tolu.R
import com.google.android.material.snackbar.Snackbar
import app.binding.FragmentUpdateApproved2Binding
import picker.ImagePickerContract
import app.model.BindingViewModel
import java.io.ByteArrayOutputStream

class UpdateApproved2Fragment : Fragment() {

    /**
     * Activity scope lets the encoded image and the flags set here reach the next destination.
     */
    private val viewModel: BindingViewModel by viewModels(
        { requireActivity() } // ✅ Activity-scoped
    )

    lateinit var binding: FragmentUpdateApproved2Binding
    lateinit var progressDialog: AlertDialog

    /**
     * Holds the URI of the last picked image, but the upload reads the view's drawable, not this
     * URI.
     */
    private var imageUri: Uri? = null
    private var imageCleared = false

    /**
     * Registered in a property initializer, so registration happens while the fragment is created,
     * before it is started, as the Activity Result API requires.
     */
    private val imagePicker = createImagePicker()

    private fun createImagePicker(): ActivityResultLauncher<ImagePickerContract.PickerRequest> {
        return registerForActivityResult(ImagePickerContract()) { uris ->
            requestImages(uris)
        }
    }

    /**
     * Only the first URI is used, and the picker is launched with a limit of 1.
     */
    private fun requestImages(uris: List<Uri>) {
        imageUri = uris[0]
        binding.image.setImageURI(imageUri)
        binding.containerB.visibility = View.VISIBLE
        binding.containerA.visibility = View.GONE
    }

    // ================= Lifecycle =================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // restoreState runs only when the fragment is recreated, not on a first open.
        if (savedInstanceState != null) {
            viewModel.restoreState() // ✅ restore
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_update_approved2,
            container,
            false
        )
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState() // ✅ save
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageCleared = false
        // Built here but not shown; loadImage shows it.
        showProgressDialog()

        // The URL joins cat with "1_jpg" as the folder and uses id1 as the file name, so cat "art"
        // and id1 "5" give ".../project/art1_jpg/5.jpg". It then passes through
        // ServerConfig.rewrite.
        val imageUrl =
            app.net.ServerConfig.rewrite("https://203.0.113.10/project/${viewModel.cat}1_jpg/${viewModel.id1}.jpg")

        // imageLoaded must be non-null, or the !! throws. True means an earlier load already
        // finished, so returning to this screen skips a second download.
        if (!viewModel.imageLoaded!!) {
            loadImage(imageUrl)
        }

        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.button.setOnClickListener {
            launchImagePicker()
        }

        binding.actionButton.setOnClickListener {
            clearImage()
        }

        binding.button2.setOnClickListener {
            uploadImage()
        }
    }

    // ================= Image =================

    private fun loadImage(imageUrl: String) {
        showProgress()
        Glide.with(this)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {

                // Failure also sets imageLoaded, so a failed load isn't repeated on return.
                // Returning false from both callbacks leaves Glide's default handling of the
                // target in place.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    hideProgress()
                    showSnackbar("An error occured while loading image")
                    viewModel.imageLoaded = true
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    hideProgress()
                    viewModel.imageLoaded = true
                    return false
                }
            })
            .into(binding.image)
    }

    private fun uploadImage() {
        if (!hasImageSelected()) return

        showProgress()

        // The cast needs the image view to hold a BitmapDrawable.
        val drawable = binding.image.drawable as BitmapDrawable
        val bitmap = drawable.bitmap

        val baos = ByteArrayOutputStream()
        // JPEG at quality 50 shrinks the data before encoding. Base64.DEFAULT inserts line breaks
        // into the encoded text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        val imageBytes = baos.toByteArray()

        val encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT)

        hideProgress()

        viewModel.image = encodedImage
        // Resetting imageLoaded makes a later visit to this screen load the image again.
        viewModel.imageLoaded = false
        viewModel.titleLoaded = false

        findNavController().navigate(R.id.action_fragment16_to_fragment17)
    }

    private fun launchImagePicker() {
        imagePicker.launch(
            ImagePickerContract.PickerRequest(
                ImagePickerContract.PickerMode.IMAGES_ONLY,
                1
            )
        )
    }

    private fun clearImage() {
        // Removing the drawable makes hasImageSelected fail, so uploadImage does nothing until a
        // new image is picked.
        imageCleared = true
        imageUri = null
        binding.image.setImageDrawable(null)
        binding.containerB.visibility = View.GONE
        binding.containerA.visibility = View.VISIBLE
    }

    private fun hasImageSelected(): Boolean {
        // Selection is judged by the view's drawable, so the image loaded from the server also
        // counts when nothing was picked.
        return if (binding.image.drawable == null) {
            showSnackbar("Please select an image")
            false
        } else true
    }

    // ================= UI helpers =================

    private fun showProgressDialog() {
        progressDialog = AlertDialog.Builder(
            requireContext(),
            R.style.TransparentDialog
        )
            .setView(layoutInflater.inflate(R.layout.progress_bar, null))
            .setCancelable(false)
            .create()
    }

    private fun showProgress(): Unit = progressDialog.show()
    private fun hideProgress(): Unit = progressDialog.dismiss()

    private fun showSnackbar(message: String) {
        // The indefinite snackbar stays until its "Ok" action is tapped, which dismisses it.
        Snackbar.make(binding.containerC, message, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.malibu))
            .setAction("Ok") { }
            .show()
    }
}
