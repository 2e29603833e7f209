package com.example.tolu.v2.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.payment.FeedbackFragment
import com.example.tolu.v2.data.model.ViewPagerObject
import com.example.tolu.v2.data.model.body.UpdateImageBody
import com.example.tolu.v2.ui.forum.ForumFragment
import com.bumptech.glide.Glide
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel
import com.github.dhaval2404.imagepicker.ImagePicker
import databinding.ProfileBinding
import app.ui.snackbar.setupPager
import app.base.ForumTopicFragment
import app.base.ReplyFragment
import helpers.AppUtils
import app.common.observeAction
import app.common.SessionManager
import app.common.dpToPx
import java.io.FileNotFoundException

// ProfileFragment — shows the logged-in user's profile information.
// Three tabs: Posts, Comments, and Replies.
//
// Features:
// - Displays user name, email, and phone number
// - Uses a tabbed ViewPager to show posts/comments/replies
// - Allows the user to upload a new profile photo
// - Handles camera permission requests before opening the image picker
// - Navigates to the phone screen when the phone number is tapped
//
// ViewModel shared via activity scope.
// Binding: uses databinding.ProfileBinding
//
// Extends: base.BaseFragment
class ProfileFragment : FeedbackFragment() {

    // View binding for the profile screen
    lateinit var binding: ProfileBinding

    // CreatePostViewModel scoped to the activity
    private val viewModel: CreatePostViewModel by activityViewModels()

    // Launcher for the camera permission request
    private val cameraPermissionLauncher: ActivityResultLauncher<String> = createCameraLauncher()

    // Launcher for the image picker
    private val galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handlePickResult(result) }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    // Inflates the layout using view binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Called after the view is created — sets up ViewPager, observers, and clicks
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are registered here and not in onCreate.
        // Session values are bound first so the header is filled before loadUserData's refreshed
        // result arrives through userResult.
        observeViewModel()
        setupClickListeners()
        loadCurrentUser()
        setupViewPager()
        loadUserData()
    }

    // Sets up the tab layout (Posts, Comments, Replies) using ViewPager
    private fun setupViewPager() {
        val tabs = listOf(
            ViewPagerObject(ForumFragment(), "Posts"),
            ViewPagerObject(ForumTopicFragment(), "Comments"),
            ViewPagerObject(ReplyFragment(), "Replies")
        )
        // childFragmentManager is used because the tab pages are nested inside this fragment.
        binding.viewPager.setupPager(tabs, childFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    // Requests fresh user data for the email saved in the session
    private fun loadUserData() {
        val provider = SessionManager(requireContext())
        viewModel.loadUser(provider.currentUser().email)
    }

    // Loads the current user's data from the device's saved session into the UI
    private fun loadCurrentUser() {
        val user = SessionManager(requireContext()).currentUser()
        bindUserFields(user.name, user.email, null, null)
    }

    // ─── Observers ────────────────────────────────────────────────────────────

    // Sets up all LiveData observers for navigation, user data, and image upload
    private fun observeViewModel() {
        // Navigate to the selected post
        viewModel.postResult.observeAction(viewLifecycleOwner) {
            findNavController().navigate(
                ProfileFragmentDirections.actionToPost(it)
            )
        }

        // Navigate to the selected comment
        viewModel.commentResult.observeAction(viewLifecycleOwner) {
            findNavController().navigate(
                ProfileFragmentDirections.actionToComment(it)
            )
        }

        // Navigate to the selected reply
        viewModel.replyResult.observeAction(viewLifecycleOwner) {
            findNavController().navigate(
                ProfileFragmentDirections.actionToReply(it)
            )
        }

        // When the current user's data is refreshed, update the UI and session
        viewModel.userResult().observeAction(viewLifecycleOwner) {
            // Rebinding and saving together keeps the session in step with the screen, so later
            // session reads (phone navigation, upload email) see the refreshed values.
            bindUserFields(it.data.name, it.data.email, it.data.phone, it.data.image)
            SessionManager(requireContext())
                .saveUser(it.data.name, it.data.email)
        }

        // When an image upload succeeds, show a success message, hide the upload section and reload user data
        viewModel.updateResult().observeAction(viewLifecycleOwner) {
            setLoading(false)
            showSuccessSnackbar("Profile image sucessfully updated", binding.rootLayout)
            setProgressVisible(false)
            // Refetching the user makes the userResult observer rebind the header and save the
            // session, which is how the new image reaches the header.
            loadUserData()
        }
    }

    // ─── Profile image ────────────────────────────────────────────────────────

    // Loads a profile image URL into the profile ImageView
    // Falls back to the default avatar if no URL is provided
    private fun loadProfileImage(imageUrl: String?) {
        // An empty string is treated the same as null and shows the default avatar.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(requireContext()).load(imageUrl).placeholder(com.example.tolu.R.drawable.ic_avatar).into(binding.imgProfile)
        } else {
            binding.imgProfile.setImageResource(com.example.tolu.R.drawable.ic_avatar)
        }
    }

    // Populates the name, email, phone fields and profile image in the header
    private fun bindUserFields(name: String?, email: String?, phone: String?, image: String?) {
        binding.txtName.text = name
        binding.txtEmail.text = email
        binding.txtPhone.text = phone
        loadProfileImage(image)
    }

    // ─── Click listeners ──────────────────────────────────────────────────────

    // Sets up all click listeners for the back button, camera, cancel, phone, and upload
    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener { onBackClicked(it) }
        binding.btnCamera.setOnClickListener { onCameraButtonClicked(it) }
        // Cancel only swaps the sections back. The picked URI stays in the activity-scoped view
        // model.
        binding.btnCancel.setOnClickListener { onCancelUploadClicked(it) }
        binding.layoutPhone.setOnClickListener { onPhoneClicked(it) }
        binding.btnUpload.setOnClickListener { onUploadClicked(it) }
    }

    // Finishes the hosting activity
    private fun onBackClicked(view: View) = requireActivity().finish()

    // Triggered when the camera button is tapped.
    // Checks/requests permission if needed, then launches the image picker.
    private fun onCameraButtonClicked(view: View) = onCameraClick()

    // Cancels the pending image selection — hides the upload section
    private fun onCancelUploadClicked(view: View) = setProgressVisible(false)

    // Navigates to the phone screen when the phone number field is tapped
    private fun onPhoneClicked(view: View) {
        findNavController().navigate(
            ProfileFragmentDirections.actionToPhone(
                binding.txtPhone.text.toString()
            )
        )
    }

    // Uploads the selected profile image
    private fun onUploadClicked(view: View) {
        // With no picked image the tap does nothing, and the loading state is never turned on.
        val uri = viewModel.selectedImageUri() ?: return
        setLoading(true)
        // The upload body carries a file path, so the content URI from the picker is resolved to a
        // path first.
        val filePath = AppUtils.getFilePath(uri, requireActivity())
        val email = SessionManager(requireContext()).currentUser().email
        viewModel.uploadImage(UpdateImageBody(filePath, email))
    }

    // ─── Image picker ─────────────────────────────────────────────────────────

    // Opens the image picker so the user can choose a profile photo
    private fun launchImagePicker() {
        // The later crop(width, height) sets a fixed 120×120 dp square output, for example 360×360
        // px at density 3.0. compress(512) caps the file at 512 KB. The picker intent is launched
        // through galleryLauncher so its result reaches handlePickResult.
        ImagePicker.with(this)
            .crop()
            .compress(512)
            .crop(
                dpToPx(120, requireContext()),
                dpToPx(120, requireContext())
            )
            .createIntent { intent -> galleryLauncher.launch(intent) }
    }

    // Shows or hides the upload section.
    // true  → show the upload section, hide the details section
    // false → hide the upload section, show the details section
    private fun setProgressVisible(toShow: Boolean) {
        if (toShow) {
            binding.layoutUpload.visibility = View.VISIBLE
            binding.layoutDetails.visibility = View.GONE
        } else {
            binding.layoutUpload.visibility = View.GONE
            binding.layoutDetails.visibility = View.VISIBLE
        }
    }

    // Called when the user returns from the image picker with a result
    private fun handlePickResult(result: androidx.activity.result.ActivityResult) {
        // A cancelled pick also counts as a failure and shows the same toast.
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val imageData = result.data?.data
                if (imageData != null) {
                    // The URI is kept in the activity-scoped view model so onUploadClicked can
                    // read it after the preview is shown.
                    viewModel.setSelectedImageUri(imageData)
                    binding.imgPreview.setImageURI(imageData)
                    // The upload section is shown only once a preview is set, so Upload always has
                    // a URI to send.
                    setProgressVisible(true)
                } else {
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

    // ─── Camera permission ────────────────────────────────────────────────────

    // Creates the activity result launcher that handles the camera permission result
    private fun createCameraLauncher(): ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) launchImagePicker()
        }

    // Returns true if the camera permission is already granted
    private fun isCameraPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED

    // Opens the Android permission prompt for the camera
    private fun requestCameraPermission() {
        // The result goes to the launcher from createCameraLauncher. A denial is ignored, and the
        // picker is not opened.
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    // Handles the camera button tap:
    // - Already granted → open image picker
    // - Should show rationale → explain why, then request
    // - Otherwise → request permission directly
    private fun onCameraClick() {
        // The order matters. An existing grant skips every prompt. The rationale branch is reached
        // only when the system reports that the user denied the permission before.
        when {
            isCameraPermissionGranted() -> launchImagePicker()

            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                // The dialog listener checks the grant again because the permission may have
                // changed while the dialog was open.
                AppUtils.show(
                    title = "Camera Permission",
                    message = "Q and A App needs camera permission to capture image",
                    context = requireContext(),
                    positive = "Proceed",
                    negative = "Cancel",
                    listener = {
                        if (isCameraPermissionGranted()) launchImagePicker()
                        else requestCameraPermission()
                    },
                    cancelListener = {}
                )
            }

            else -> requestCameraPermission()
        }
    }
}
