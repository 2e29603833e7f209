/*
 * Screen for writing a forum post: the user picks a parent and a category through dialog pickers,
 * types a title and content, can attach a cropped image, and submits. All entered values live in
 * viewModel.postData, which is scoped to the activity, so they outlast this view and
 * populateFields writes them back into the widgets. The view model's submitEnabled value decides
 * which of two buttons is visible, one that validates and one that submits. A successful submit
 * navigates back up.
 */
package com.example.tolu.v2.ui.forum

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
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
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.github.dhaval2404.imagepicker.ImagePicker
import app.base.CreatePostFragmentBase
import app.binding.LoginFormBinding8
import app.common.SessionManager
import app.common.encodeBitmapToBase64
import app.common.observeAction
import app.common.showDialog
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel
import forum.ForumCategoryFragment
import forum.ForumParentPickerFragment
import java.io.FileNotFoundException

class CreatePostFragment : CreatePostFragmentBase() {

    private val viewModel: CreatePostViewModel by activityViewModels()
    /**
     * Registered while the fragment is being constructed, because the Activity Result API only
     * accepts registrations made before the fragment is created. pickImageLauncher follows the
     * same rule.
     */
    private val cameraPermissionLauncher = registerCameraPermissionLauncher()
    lateinit var binding: LoginFormBinding8

    private val pickImageLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){ onImagePicked(it) }

    private fun onCameraClicked(){
        // Let’s check at runtime if we have permission
        if (hasCameraPermission()) {
            // No need to ask for permission, the permission already granted
            launchImagePicker()
        }else {
            // Do we need to explain camera permission to the user?
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // The dialog's positive action checks again, since the permission may have been
                // granted while the dialog was open. The negative action does nothing.
                showDialog("Camera Permission", "Q and A App needs camera permission to capture image",
                    requireContext(), "Proceed", "Cancel", {
                        if (hasCameraPermission()) {
                            // No need to ask for permission, the permission already granted
                            launchImagePicker()
                        }else{
                            // Request permission from the user
                            requestCameraPermission()
                        }
                    }, {})
            } else {
                // No need to explain `Manifest.permission.CAMERA` to the user;
                // Request permission from the user
                requestCameraPermission()
            }
        }
    }

    private fun registerCameraPermissionLauncher(): ActivityResultLauncher<String> {
        // A denied request is dropped silently; the picker opens only when permission is granted.
        return registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                launchImagePicker()
            }
        }
    }

    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    private fun requestCameraPermission() =
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)

    private fun setupClickListeners() {
        binding.apply {
            backButton.setOnClickListener { findNavController().navigateUp() }
            // loginButton opens the parent picker. Its choice arrives through
            // ForumParentPickerFragment.sharedSignal, which observeViewModel observes.
            loginButton.setOnClickListener { ForumParentPickerFragment().show(parentFragmentManager, "") }
            googleButton.setOnClickListener {
                // The category picker stays closed until a parent is set. Picking a new parent
                // later clears the category again.
                if (viewModel.postData.forumParent == null)
                    showErrorSnackbar("Please select your preferred category", guideline)
                else
                    ForumCategoryFragment().show(parentFragmentManager, "")
            }
            facebookButton.setOnClickListener { onCameraClicked() }
            signupButton.setOnClickListener { viewModel.validateForm() }
            forgotButton.setOnClickListener {
                // Without an image the post is sent with the email alone. With an image, the
                // loading state is shown and the image Uri is encoded to Base64 before sending.
                if (viewModel.postData.image == null)
                    viewModel.submitPost(SessionManager(requireContext()).user.email)
                else{
                    setLoading(true)
                    viewModel.submitPost(SessionManager(requireContext()).user.email, 
                        encodeBitmapToBase64(viewModel.postData.image!!, requireActivity()))
                }
            }
        }
    }

    private fun observeViewModel() {
        bindViewModel(viewModel)

        // When submission is allowed, forgotButton (submit) is shown and signupButton (validate)
        // is hidden. INVISIBLE rather than GONE keeps the hidden button's space in the layout.
        viewModel.submitEnabled.observeAction(viewLifecycleOwner) { isEnabled ->
            if (isEnabled) {
                binding.forgotButton.visibility = View.VISIBLE
                binding.signupButton.visibility = View.INVISIBLE
            } else {
                binding.forgotButton.visibility = View.INVISIBLE
                binding.signupButton.visibility = View.VISIBLE
            }
        }
        viewModel.validationError.observeAction(viewLifecycleOwner) {
            showErrorSnackbar(it, binding.guideline)
        }
        // A new parent invalidates the earlier category, so the category and its field are cleared
        // before the parent's content is shown and the submit state is recomputed.
        ForumParentPickerFragment.sharedSignal.observeAction(viewLifecycleOwner) {
            viewModel.postData.forumParent = it
            viewModel.postData.forumCategory = null
            binding.nameInput.setText("")
            binding.emailInput.setText(it.content)
            viewModel.refreshSubmitEnabled()
        }
        ForumCategoryFragment.getSharedState().observeAction(viewLifecycleOwner) {
            viewModel.postData.forumCategory = it
            binding.nameInput.setText(it.content)
            viewModel.refreshSubmitEnabled()
        }
        // Any emission counts as success here; the value itself is not read.
        viewModel.submitState.observeAction(viewLifecycleOwner) {
            showSuccessWithAction("Your post was created successfully") {
                findNavController().navigateUp()
            }
        }

    }


    private fun addTextWatchers() {
        binding.apply {
            postText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                // Content changes recompute submitEnabled, while title changes below only store
                // the text.
                override fun afterTextChanged(p0: Editable?) {
                    viewModel.postData.content = p0.toString()
                    viewModel.refreshSubmitEnabled()
                }
            })
            titleText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                override fun afterTextChanged(p0: Editable?) {
                    viewModel.postData.title = p0.toString()
                }
            })
        }
    }

    /**
     * Restores the widgets from the activity-scoped postData when the view is rebuilt, then
     * recomputes the submit state.
     */
    private fun populateFields() {
        viewModel.postData.forumParent?.let { binding.emailInput.setText(it.content) }
        viewModel.postData.forumCategory?.let { binding.nameInput.setText(it.content) }
        binding.postText.setText(viewModel.postData.content)
        binding.titleText.setText(viewModel.postData.title)
        viewModel.refreshSubmitEnabled()

    }

    /**
     * The picker adds a crop step and compresses the result to at most 512 KB. It then hands its
     * intent to pickImageLauncher, so the answer comes back through onImagePicked rather than the
     * library starting the activity itself.
     */
    private fun launchImagePicker(){
        ImagePicker.with(this)
            .crop()
            .compress(512)
            .createIntent { intent ->
                pickImageLauncher.launch(intent)
            }
    }

    /**
     * A cancelled pick, a missing Uri and a FileNotFoundException all end with the same toast.
     * Each of them leaves any earlier image in postData.
     */
    private fun onImagePicked(result: ActivityResult){
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val imageUri: Uri? = result.data?.data
                if (imageUri != null){
                    viewModel.postData.image = imageUri
                    binding.logoImage.setImageURI(imageUri)
                }else{
                    showToast("Could not get picture")
                }
            } catch (ioException: FileNotFoundException) {
                ioException.printStackTrace()
                showToast("Could not get picture")
            }
        } else {
            // not success
            showToast("Could not get picture")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set only here, so the helpers above must run after onCreateView.
        binding = LoginFormBinding8.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fields are filled before the text watchers are attached, so these setText calls do not
        // fire the watchers and write the same values back.
        populateFields()
        observeViewModel()
        setupClickListeners()
        addTextWatchers()
    }


}
