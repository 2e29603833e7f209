/*
 * Shows an item's current cover image, lets the user replace it with a picked image or clear it,
 * then passes the chosen image on to the next upload step. The image is first downloaded through
 * Glide from a URL built from the activity-scoped ItemDetailViewModel, and the viewModel's loaded
 * flag keeps it from downloading again. Picking fills the same ImageView, and the header and body
 * layouts swap visibility. On upload the drawable is compressed to JPEG and stored as Base64 in
 * the shared viewModel, and secondaryId picks the next screen. initProgressDialog must run in
 * onViewCreated before loadImage or showProgress touch the dialog.
 */
package com.example.tolu.v2.ui.nav

import android.annotation.SuppressLint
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
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.binding.HeaderDialogBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.tolu.R
import com.google.android.material.snackbar.Snackbar
import app.model.ItemDetailViewModel
import picker.ImagePickerContract
import java.io.ByteArrayOutputStream

class UpdateVidApproved2Fragment : Fragment() {

    private var imageCleared = false
    lateinit var binding: HeaderDialogBinding
    lateinit var progressDialog: AlertDialog
    /**
     * Registered as a field initializer because registerForActivityResult must be called while the
     * fragment is being initialized, before it is started.
     */
    private val imagePickerLauncher = createImagePickerLauncher()
    /**
     * Scoped to the activity, so image, loaded and set are seen by the upload screens this
     * fragment navigates to.
     */
    private val viewModel: ItemDetailViewModel by activityViewModels()
    private var imageUri: Uri? = null

    private fun createImagePickerLauncher(): ActivityResultLauncher<ImagePickerContract.PickerRequest> = registerForActivityResult(
        ImagePickerContract()
    ) {
        onImagesPicked(it)
    }

    private fun onImagesPicked(uris: List<Uri>) {
        // A cancelled pick returns an empty list, and the early return then leaves the current
        // image and URI untouched; only the first URI is used, matching the request limit of 1.
        imageUri = uris.firstOrNull() ?: return
        binding.iconImage.setImageURI(imageUri)
        // Shows the image body and hides the header; clearImage does the reverse.
        binding.bodyLayout.visibility = View.VISIBLE
        binding.headerLayout.visibility = View.GONE
    }

    private fun initProgressDialog() {
        val c = requireContext()
        val builder = AlertDialog.Builder(c, R.style.Theme_App_AlertDialog)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.loading_dialog, null)
        builder.setView(dialogView)
        // Not cancelable, so back presses cannot close it and only hideProgress dismisses it.
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun loadImage(url: String) {
        showProgress()
        // Binding Glide to the fragment ties the request to its lifecycle.
        Glide.with(this)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    hideProgress()
                    showError("An error occured while loading image")
                    // Set to true on failure too, so the next onViewCreated will not try the
                    // download again.
                    viewModel.loaded = true
                    // Returning false lets Glide finish its normal handling, including putting the
                    // drawable into iconImage on success.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    hideProgress()
                    viewModel.loaded = true
                    return false
                }
            })
            .into(binding.iconImage)
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    override fun onDestroyView() {
        // The lateinit check avoids an exception if the view is torn down before
        // initProgressDialog ran; dismissing stops the dialog outliving its window.
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        super.onDestroyView()
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveToState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only when the fragment is recreated with a saved bundle, so a fresh start keeps
        // the viewModel's current values.
        if (savedInstanceState != null) {
            viewModel.restoreFromState()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_vid_approved2, container, false)
        // Lets LiveData-backed expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    private fun onPickImageClick(view: View) {
        pickImage()
    }

    private fun onRemoveImageClick(view: View) {
        clearImage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageCleared = false
        initProgressDialog()
        // For subCategory "math" and primaryId "42" the path ends in video/math1_jpg/42.jpg before
        // the URL goes through ServerConfig.rewrite.
        val url = app.net.ServerConfig.rewrite("https://203.0.113.10/video/" + viewModel.subCategory + "1_jpg/" + viewModel.primaryId + ".jpg")
        // The download is skipped once loaded is true; uploadImage sets it back to false, so the
        // next visit fetches again.
        if (!viewModel.loaded!!) loadImage(url)
        binding.backButton.setOnClickListener { c -> onBackClick (c) }
        binding.primaryButton.setOnClickListener { c -> onPickImageClick (c) }
        binding.closeButton.setOnClickListener { c -> onRemoveImageClick (c) }
        binding.secondaryButton.setOnClickListener { c -> onUploadClick (c) }
    }

    private fun onUploadClick(view: View) {
        uploadImage()
    }

    private fun uploadImage() {
        if (hasImage()) {
            showProgress()
            // The chosen image is handed on as a Base64-encoded JPEG
            val imageDrawable = binding.iconImage.drawable as BitmapDrawable
            val bitmap = imageDrawable.bitmap
            val stream = ByteArrayOutputStream()
            // Quality 50 on the 0–100 scale trades image detail for a smaller payload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
            // Base64.DEFAULT wraps the output with line breaks, unlike NO_WRAP.
            val image = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
            hideProgress()
            viewModel.image = image
            // Reset so that the next time this fragment's view is created it downloads the server
            // image again.
            viewModel.loaded = false
            viewModel.set = false
            // A secondaryId of "0" goes to the new-title screen; any other value goes to the
            // chapter screen.
            if (viewModel.secondaryId == "0") {
                findNavController().navigate(R.id.uploadNewTitleFragment)
            } else {
                findNavController().navigate(R.id.uploadChapterFragment)
            }
        }
    }

    private fun showError(reason: String) {
        val ctx = requireContext()
        // Indefinite length keeps the message visible until the user taps Ok.
        Snackbar.make(binding.cardLayout, reason, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(ctx, R.color.negative_color))
            .setAction("Ok") { view -> onErrorSnackbarAction(view)
            }.show()
    }

    // Nothing to do; the snackbar closes itself when its action is tapped
    private fun onErrorSnackbarAction(view: View) {

    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun hasImage() : Boolean {
        // A null drawable means the image was cleared or nothing has loaded yet; a downloaded
        // server image counts as an image, so it can be uploaded unchanged.
        return if (binding.iconImage.drawable == null) {
            showError("Please select an image")
            false
        } else {
            true
        }
    }

    private fun pickImage() {
        // Limits the picker to one image, so onImagesPicked gets at most one URI.
        val input = ImagePickerContract.PickerRequest(ImagePickerContract.PickerMode.IMAGES_ONLY, 1)
        imagePickerLauncher.launch(input)
    }
    private fun clearImage() {
        imageCleared = true
        imageUri = null
        // With the drawable gone, hasImage fails until a new image is picked.
        binding.iconImage.setImageDrawable(null)
        binding.bodyLayout.visibility = View.GONE
        binding.headerLayout.visibility = View.VISIBLE
    }
}
