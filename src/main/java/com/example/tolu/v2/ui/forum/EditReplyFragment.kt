/*
 * Lets the user edit an existing forum reply's text and optionally replace its image, then sends
 * the update through CreatePostViewModel. The reply comes from navigation arguments and fills the
 * form. Each text change is copied into the view model's editData, and its updateEnabled output
 * decides whether the save button shows. The camera button leads through a permission check to the
 * image picker, whose result is stored in editData.image. Saving calls updateReply, and a
 * requestState emission shows a success message that navigates back.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base.BaseEditReplyFragment
import app.base.EditReplyFragmentArgs
import app.binding.FormItemBinding
import app.common.encodeBitmapToBase64
import app.common.observeAction
import app.common.showDialog
import androidx.navigation.fragment.findNavController
import app.ui.snackbar.loadImageWithFallback
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel
import com.github.dhaval2404.imagepicker.ImagePicker
import java.io.FileNotFoundException

class EditReplyFragment : BaseEditReplyFragment() {
    private val postViewModel by viewModels<CreatePostViewModel>()
    val navArgs by navArgs<EditReplyFragmentArgs>()
    lateinit var binding: FormItemBinding
    /**
     * Registered as a property initializer, because the Activity Result API needs registration
     * before the fragment starts; a grant opens the picker and a denial does nothing.
     */
    private val cameraPermissionLauncher = createPermissionLauncher()

    private fun createPermissionLauncher(): ActivityResultLauncher<String> {
        return registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
            if (isPermissionGranted) { startImagePicker() }
        }
    }

    /**
     * If permission is already granted, the picker opens. If a rationale is due, a dialog explains
     * first, and Proceed re-checks before asking. Otherwise the system prompt is requested
     * directly.
     */
    private fun handleCameraRequest() {
        if (hasCameraPermission()) startImagePicker()
        else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
            showDialog(
                "Camera Permission",
                "Q and A App needs camera permission to capture image",
                requireContext(), "Proceed", "Cancel", {
                    if (hasCameraPermission()) startImagePicker()
                    else requestCameraPermission()
                }, {})
        else requestCameraPermission()
    }

    private fun startImagePicker() {
        // The intent this builds is handed to imagePickerLauncher, which receives the picked
        // image.
        ImagePicker.with(this).crop()
            .compress(512).createIntent(imagePickerLauncher::launch)
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun setupClickListeners() {
        // The secondary button is the save action, and updateEnabled switches its visibility.
        binding.closeButton.setOnClickListener(::onBackClick)
        binding.tertiaryButton.setOnClickListener(::onCameraButtonClick)
        binding.secondaryButton.setOnClickListener(::onSaveClick)
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onCameraButtonClick(view: View) {
        handleCameraRequest()
    }

    private fun onSaveClick(view: View) {
        // With no new image, only the reply id is passed. With one, loading is switched on and the
        // image is Base64-encoded and sent with the id.
        if (postViewModel.editData.image == null)
            postViewModel.updateReply(navArgs.reply.id)
        else {
            setLoading(true)
            val image = postViewModel.editData.image!!
            val imageString = encodeBitmapToBase64(image, requireActivity())
            postViewModel.updateReply(navArgs.reply.id, imageString)
        }
    }

    private fun observeViewModel() {
        bindViewModel(postViewModel)
        // Only one of the two buttons is visible at a time. INVISIBLE keeps each button's layout
        // space, so the form does not shift.
        postViewModel.updateEnabled.observeAction(viewLifecycleOwner) { enabled ->
            if (enabled) {
                binding.secondaryButton.visibility = View.VISIBLE
                binding.primaryButton.visibility = View.INVISIBLE
            } else {
                binding.secondaryButton.visibility = View.INVISIBLE
                binding.primaryButton.visibility = View.VISIBLE
            }
        }
        // The emitted value is not inspected; the message's action leaves the screen.
        postViewModel.requestState.observeAction(viewLifecycleOwner) {
            showSuccessWithAction("You have successfully edited your reply") {
                findNavController().navigateUp()
            }
        }
    }

    private fun setupTextWatcher() {
        binding.postText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit, including the setText in populateFields, replaces editData.content
                // and recomputes updateEnabled.
                postViewModel.editData.content = s.toString()
                postViewModel.refreshUpdateEnabled()
            }
        })
    }

    private fun populateFields() {
        binding.postText.setText(navArgs.reply.content)
        // The stored image is loaded only when the reply has one.
        navArgs.reply.image?.let { binding.image.loadImageWithFallback(it, requireContext()) }
    }

    /**
     * On RESULT_OK with a data Uri, the Uri becomes editData.image and is previewed. A missing
     * Uri, a non-OK result or a FileNotFoundException all show the same toast.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        try{
            if (it.resultCode == Activity.RESULT_OK) {
                (it.data?.data?.let { _ ->
                    postViewModel.editData.image = it.data?.data ?: return@registerForActivityResult
                    binding.image.setImageURI(it.data?.data)
                } ?: kotlin.run { showToast("Could not get picture") })
            } else showToast("Could not get picture")
        }catch (exception : FileNotFoundException){
            exception.printStackTrace()
            showToast("Could not get picture")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // The watcher is attached before populateFields, so setting the reply's text seeds
        // editData.content.
        setupTextWatcher()
        populateFields()
        setupClickListeners()
    }
}
