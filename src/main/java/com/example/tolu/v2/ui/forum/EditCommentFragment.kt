/*
 * Lets the user edit an existing comment's text and optionally replace its image, then save the
 * change through CreatePostViewModel. Typing writes the text into the view model's editData and
 * asks it to recompute updateEnabled, which decides whether the save button is shown. The image
 * path runs from the camera button through a permission check to ImagePicker, whose result stores
 * the picked URI in editData. Saving sends the comment id, plus a Base64 encoding of the picked
 * image when there is one.
 */
package com.example.tolu.v2.ui.forum

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseEditCommentFragment
import app.base.EditCommentFragmentArgs
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel
import com.github.dhaval2404.imagepicker.ImagePicker
import app.common.encodeBitmapToBase64
import app.common.observeAction
import app.common.showDialog
import app.binding.DialogFormBinding
import app.ui.snackbar.loadImageWithFallback
import java.io.FileNotFoundException

class EditCommentFragment: BaseEditCommentFragment() {

    lateinit var binding: DialogFormBinding
    private val viewModel: CreatePostViewModel by viewModels()
    val navArgs by navArgs<EditCommentFragmentArgs>()
    /**
     * Both launchers are registered in property initializers because registerForActivityResult
     * must be called before the fragment reaches the started state; registering inside a click
     * handler would throw.
     */
    private val cameraPermissionLauncher = createPermissionLauncher()
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onImagePicked(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        setupTextWatcher()
        // The text watcher is attached before the fields are filled, so setText here fires
        // afterTextChanged and copies the original content into editData.content. If this order
        // were swapped, editData.content would stay unset until the user typed.
        populateFields()
        setupClickListeners()
    }

    private fun observeViewModel() {
        bindViewModel(viewModel)
        // True shows the secondary (save) button and hides the primary one. INVISIBLE keeps each
        // button's layout space, so the form does not shift when they swap.
        viewModel.updateEnabled.observeAction(viewLifecycleOwner) {
            if (it) {
                binding.secondaryButton.visibility = View.VISIBLE
                binding.primaryButton.visibility = View.INVISIBLE
            } else {
                binding.secondaryButton.visibility = View.INVISIBLE
                binding.primaryButton.visibility = View.VISIBLE
            }
        }

        // Closing the success message pops this screen.
        viewModel.requestState.observeAction(viewLifecycleOwner) {
            this.showSuccessWithAction("You have successfully edited your comment") {
                findNavController().popBackStack()
            }
        }
    }

    private fun setupTextWatcher() {
        binding.postText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.editData.content = s.toString()
                viewModel.refreshUpdateEnabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun populateFields() {
        binding.postText.setText(navArgs.comment.content)
        navArgs.comment.image?.let { this.binding.image.loadImageWithFallback(it, requireContext()) }
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener { onBackClick(it) }
        binding.tertiaryButton.setOnClickListener { onCameraClick(it) }
        binding.secondaryButton.setOnClickListener { onSaveClick(it) }
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        findNavController().popBackStack()
    }

    private fun onCameraClick(@Suppress("UNUSED_PARAMETER") view: View) {
        handleCameraClick()
    }

    private fun onSaveClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // With no picked image, only the comment id is sent and no loading state is set. The
        // loading indicator is turned on only for the image upload path.
        if (viewModel.editData.image == null) {
            viewModel.updateComment(this.navArgs.comment.id)
        } else {
            this.setLoading(true)
            viewModel.updateComment(
                this.navArgs.comment.id,
                encodeBitmapToBase64(viewModel.editData.image!!, requireActivity())
            )
        }
    }

    private fun openImagePicker() {
        // crop() adds a cropping step before the result returns, and the finished intent is
        // launched through pickImageLauncher, so onImagePicked receives it.
        ImagePicker.with(this)
            .crop()
            .compress(512)
            .createIntent { intent -> pickImageLauncher.launch(intent) }
    }

    private fun onImagePicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                // A successful result without a URI falls through to the run block and shows the
                // same toast as a cancelled pick or a FileNotFoundException.
                result.data?.data?.let { uri ->
                    viewModel.editData.image = uri
                    binding.image.setImageURI(uri)
                } ?: run {
                    showToast("Could not get picture")
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                showToast("Could not get picture")
            }
        } else {
            showToast("Could not get picture")
        }
    }

    private fun handleCameraClick() {
        // Checks run in order: already granted opens the picker. Otherwise, if Android reports
        // that a rationale should be shown, a dialog explains the request first. In every other
        // case, including the very first request, the permission is requested directly.
        when {
            hasCameraPermission() -> openImagePicker()
            shouldShowCameraRationale() -> showCameraPermissionRationale()
            else -> requestCameraPermission()
        }
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun shouldShowCameraRationale(): Boolean {
        return shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    }

    private fun createPermissionLauncher(): ActivityResultLauncher<String> {
        return registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted -> onCameraPermissionResult(isGranted) }
    }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        // A denial does nothing here, so no message is shown to the user.
        if (isGranted) {
            openImagePicker()
        }
    }

    private fun requestCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun showCameraPermissionRationale() {
        showDialog(
            title = "Camera Permission",
            body = "Q and A App needs camera permission to capture image",
            context = requireContext(),
            positiveButtonText = "Proceed",
            negativeButtonText = "Cancel",
            onPositiveClicked = {
                if (hasCameraPermission()) {
                    openImagePicker()
                } else {
                    requestCameraPermission()
                }
            },
            onNegativeClicked = {}
        )
    }
}
