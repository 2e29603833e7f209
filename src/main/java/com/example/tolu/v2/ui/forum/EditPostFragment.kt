/*
 * Lets the user edit an existing forum post's title, text and image, starting from the post passed
 * in the navigation arguments. Edits collect in the view model's editData, and the save button
 * sends them to updatePost with that post's id. A new image goes through a camera-permission check
 * and then the image picker; the picked URI is stored in editData.image and shown as a preview.
 * When requestState emits, a success message appears, and its action navigates back.
 */
package com.example.tolu.v2.ui.forum

import android.Manifest
import android.app.Activity
import android.content.Intent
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
import app.base.BaseEditPostFragment
import app.base.EditPostFragmentArgs
import app.binding.FragmentEditPostBinding
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel
import com.github.dhaval2404.imagepicker.ImagePicker
import app.common.encodeBitmapToBase64
import app.common.observeAction
import app.common.showDialog
import app.ui.snackbar.loadImageWithFallback
import java.io.FileNotFoundException

class EditPostFragment : BaseEditPostFragment()  {

    private val viewModel: CreatePostViewModel by viewModels()
    private val navArgs: EditPostFragmentArgs by navArgs()

    /**
     * Both launchers are registered while the fragment is being constructed, because AndroidX only
     * accepts registerForActivityResult before the fragment is started.
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<String> = registerCameraPermissionLauncher()
    /**
     * Only RESULT_OK with a non-null URI changes editData.image; every other outcome shows the
     * same toast and keeps any earlier choice.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            try {
                val selectedImage = intent?.data
                if (selectedImage != null) {
                    viewModel.editData.image = selectedImage
                    binding.image.setImageURI(selectedImage)
                } else showToast("Could not get picture")
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                showToast("Could not get picture")
            }
        } else {
            showToast("Could not get picture")
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEditPostBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentEditPostBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }


    /**
     * The text watchers are attached before populateFields. This means setText copies the original
     * title and content into editData and runs refreshUpdateEnabled once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupTextWatchers()
        populateFields()
        setupClickListeners()
    }

    /**
     * There are three paths: open the picker if permission is held, explain in a dialog when a
     * rationale is due, or request it directly.
     */
    private fun checkPermissionAndPickImage() {
        if (hasCameraPermission()) {
            openImagePicker()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showDialog(
                "Camera Permission",
                "Q and A App needs camera permission to capture image",
                requireContext(),
                "Proceed",
                "Cancel",
                {
                    // Permission is checked again because it may have been granted while the
                    // dialog was showing.
                    if (hasCameraPermission()) {
                        openImagePicker()
                    } else {
                        requestCameraPermission()
                    }
                },
                {}
            )
        } else {
            requestCameraPermission()
        }
    }

    /**
     * If the permission is denied, nothing happens and no message is shown.
     */
    private fun registerCameraPermissionLauncher(): ActivityResultLauncher<String> {
        return registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { given ->
            if (given) openImagePicker()
        }
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermission() {
        cameraPermissionLauncher.launch(
            Manifest.permission.CAMERA
        )
    }


    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.resetButton.setOnClickListener {
            checkPermissionAndPickImage()
        }

        // With no new image, only the text fields are sent. Otherwise the chosen URI is encoded to
        // Base64 on the calling thread before updatePost, and the loading state is set only on
        // this path.
        binding.signupButton.setOnClickListener {
            if (viewModel.editData.image == null) {
                viewModel.updatePost(navArgs.post.id)
            } else {
                setLoading(true)
                // The non-null assertion holds because the null case is handled in the branch
                // above.
                val imageAsBase64 = viewModel.editData.image!!.encodeBitmapToBase64(requireActivity())
                viewModel.updatePost(navArgs.post.id, imageAsBase64)
            }
        }
    }

    private fun observeViewModel() {
        bindViewModel(viewModel)

        // The two buttons swap visibility, so exactly one of them is visible for each emitted
        // value.
        viewModel.updateEnabled.observe(viewLifecycleOwner) {
            if (it) {
                binding.signupButton.visibility = View.VISIBLE
                binding.loginButton.visibility = View.INVISIBLE
            } else {
                binding.signupButton.visibility = View.INVISIBLE
                binding.loginButton.visibility = View.VISIBLE
            }
        }

        // Any emission, whatever its value, is treated as a successful edit.
        viewModel.requestState.observe(viewLifecycleOwner) {
            showSuccessWithAction("You have successfully edited your post") {
                findNavController().navigateUp()
            }
        }
    }

    private fun setupTextWatchers() {
        binding.postText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Only content changes call refreshUpdateEnabled; title edits at the second
                // watcher update editData without rechecking.
                override fun afterTextChanged(p0: Editable?) {
                    viewModel.editData.content = p0.toString()
                    viewModel.refreshUpdateEnabled()
                }

            }
        )

        binding.titleText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    viewModel.editData.title = p0.toString()
                }

            }
        )
    }


    /**
     * The existing image is only displayed and is not copied into editData.image, so saving
     * without picking a new one sends no image.
     */
    private fun populateFields() {
        binding.postText.setText(navArgs.post.content)
        binding.titleText.setText(navArgs.post.title)
        navArgs.post.image?.let {
            binding.image.loadImageWithFallback(it, requireContext())
        }
    }

    /**
     * The picker is configured with cropping and compression, and its intent is handed to
     * imagePickerLauncher, whose callback receives the result.
     */
    private fun openImagePicker() {
        ImagePicker.with(this)
            .crop()
            .compress(512)
            .createIntent { intent: Intent ->
                imagePickerLauncher.launch(intent)
            }
    }

}
