/*
 * Lets the user pick one image from the device, preview it, and pass it as a Base64 string to the
 * activity-scoped VideoUploadViewModel before moving to the playlist gallery. A picker result
 * stores the URI in selectedImageUri, loads it into the badge view and shows the panel in place of
 * the container; removing the image reverses all three. Saving checks only selectedImageUri but
 * reads pixels from the badge's current drawable, so the two must stay in step. The progress
 * dialog is built in onViewCreated and has to exist before any save runs.
 */
package com.example.tolu.v2.ui.nav

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.binding.ControlBarBinding
import com.example.tolu.R
import com.google.android.material.snackbar.Snackbar
import app.model.VideoUploadViewModel
import picker.ImagePickerContract
import java.io.ByteArrayOutputStream

class VideoUploadPlaylistFragment : Fragment() {
    /**
     * Scoped to the host activity, so the encoded image set here is still readable by the gallery
     * fragment navigated to next.
     */
    private val viewModel: VideoUploadViewModel by activityViewModels()
    lateinit var binding: ControlBarBinding

    /**
     * Non-null only between a pick and a removal; hasImageSelected treats it as the sole condition
     * for allowing a save.
     */
    private var selectedImageUri: Uri? = null
    /**
     * Assigned in setupProgressDialog, so showProgress and hideProgress throw if reached before
     * onViewCreated.
     */
    lateinit var progressDialog: AlertDialog

    /**
     * Registered while the fragment is being constructed, because activity result launchers must
     * be registered before the fragment reaches STARTED.
     */
    private val imagePickerLauncher = registerImagePicker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_upload_playlist,
            container,
            false
        )

        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores only on recreation; a first creation leaves the view model's state untouched.
        if(savedInstanceState != null)
            viewModel.restoreFromState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveToState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupProgressDialog()

        binding.backButton.setOnClickListener(::onBackClicked)
        // As wired here, closeButton opens the picker and menuButton removes the chosen image.
        binding.closeButton.setOnClickListener(::onPickImageClicked)
        binding.menuButton.setOnClickListener(::onRemoveImageClicked)
        binding.submitButton.setOnClickListener(::onSaveClicked)
    }

    private fun setupProgressDialog() {
        val builder = AlertDialog.Builder(
            requireContext(),
            androidx.appcompat.R.style.Theme_AppCompat_NoActionBar
        )

        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.progress_bar, null)
        builder.setView(dialogView)
        // Not cancelable, so the dialog closes only through hideProgress.
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    /* ────────────────────────────────────────────────────────────────────────────── USER INTERFACE EVENT LISTENERS */

    private fun onBackClicked(view: View) = findNavController().popBackStack()

    private fun onPickImageClicked(view: View) {
        launchImagePicker()
    }

    private fun onRemoveImageClicked(view: View) = clearSelectedImage()

    private fun onSaveClicked(view: View) = saveImage()

    /* ──────────────────────────────────────────────────────────────────────────────────── MAIN LOGIC OF THE FRAGMENT */

    private fun saveImage() {
        if(!hasImageSelected()) return
        showProgress()

        try {
            // The cast throws if the badge does not hold a BitmapDrawable, which lands in the
            // catch below and shows the error snackbar.
            val drawable = binding.badge.drawable as BitmapDrawable
            val bitmap = drawable.bitmap

            val outputStream = ByteArrayOutputStream()
            // JPEG at quality 50 keeps the byte array, and so the Base64 string, smaller at the
            // cost of detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
            // The DEFAULT flag inserts line breaks into the encoded output.
            val base64 = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)

            // Dismissed before navigating so the dialog is not left over the next destination.
            hideProgress()

            viewModel.setImage(base64)
            findNavController().navigate(R.id.playlistGalleryFragment)
        }
        catch (e: Exception) {
            e.message?.let { mesg -> Log.e("errorMessage", mesg) }
            hideProgress()
            showError("Error saving image. Consider compressing")
        }
    }

    /* ────────────────────────────────────────────────────────────────────────────────── ALERT DIALOG AND VALIDATORS */

    private fun showError(errorMessage: String) {
        // Indefinite, so it stays until the user taps Ok; an empty action handler is enough
        // because tapping a Snackbar action dismisses it.
        Snackbar.make(binding.footer, errorMessage, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.ghost_white))
            .setAction("Ok", ::onErrorActionClicked)
            .show()
    }
    private fun onErrorActionClicked(view: View) {  }

    private fun showProgress() = progressDialog.show()
    private fun hideProgress() = progressDialog.dismiss()

    private fun hasImageSelected(): Boolean {
        if (selectedImageUri == null) {
            showError("Please select an image")
            return false
        }

        return true
    }

    /* ─────────────────────────────────────────────────────────────────────────────────────── IMAGE PICKER TOOL KIT */

    private fun registerImagePicker() =
        registerForActivityResult(ImagePickerContract()) { uris ->
            onImagesPicked(uris)
        }

    private fun launchImagePicker() {
        imagePickerLauncher.launch(
            ImagePickerContract.PickerRequest(
                mode = ImagePickerContract.PickerMode.IMAGES_ONLY,
                maxItems = 1
            )
        )
    }


    private fun onImagesPicked(uris: List<Uri>) {
        // Only the first URI is used, matching the maxItems of 1 set in launchImagePicker.
        selectedImageUri = uris[0]
        binding.badge.setImageURI(selectedImageUri)
        binding.panel.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
    }

    private fun clearSelectedImage() {
        selectedImageUri = null
        // Passing the now-null URI clears the preview image.
        binding.badge.setImageURI(selectedImageUri)
        binding.panel.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
    }

}
