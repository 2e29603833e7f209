/*
 * Shows a bank-transfer payment screen whose description ends with the total computed by the
 * activity-shared CbtViewModel. The user can copy the subtitle text, then pick one image, which
 * replaces the scroll panel with a details layout that previews it. On buy, the previewed bitmap
 * is scaled, compressed to JPEG, Base64-encoded and submitted with the buyer's email through the
 * view model. Each transferResult event then opens the payment-success screen, and when isCaT is
 * set a background load of cached exam results starts first.
 */
package com.example.tolu.v2.ui.cbt

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.tolu.R
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import app.common.SessionManager
import app.common.formatThousands
import app.common.observeEvent
import app.common.scaleBitmap
import app.binding.FragmentCbtTransferPayementBinding
import app.cbt.fragments.InjectableCbtTransferPaymentFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import picker.ImagePickerContract
import app.repository.ExamRepository
import java.io.ByteArrayOutputStream

class CbtTransferPayementFragment : InjectableCbtTransferPaymentFragment() {
    lateinit var binding: FragmentCbtTransferPayementBinding
    lateinit var cbtRepository: ExamRepository
    /**
     * activityViewModels gives every fragment in the host activity the same CbtViewModel, so the
     * total and the transfer result reflect state set by other screens.
     */
    private val viewModel: CbtViewModel by activityViewModels()
    lateinit var buyerName: String
    lateinit var buyerEmail: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore view model state when the fragment is recreated
        if (savedInstanceState != null) {
            // Only a recreated fragment has a non-null savedInstanceState, so a first open never
            // calls restoreState.
            viewModel.restoreState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCbtTransferPayementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupUI()
    }

    /**
     * Runs the repository's cached exam results load on a background coroutine.
     */
    private fun loadTransferDetails() {
        // This scope is not tied to the fragment's lifecycle, so the load keeps running after the
        // fragment navigates to the success screen or is destroyed.
        CoroutineScope(Dispatchers.IO).launch {
            cbtRepository.loadCachedExamResults()
        }
    }

    private var selectedImageUri: Uri? = null

    /**
     * AndroidX requires registerForActivityResult to be called before the fragment reaches the
     * created state, so it is registered in a property initializer rather than in a click handler.
     */
    private val imagePickerLauncher = registerImagePicker()

    private fun registerImagePicker(): ActivityResultLauncher<ImagePickerContract.PickerRequest> {
        return this.registerForActivityResult(ImagePickerContract()) { uris ->
            onImagesPicked(uris)
        }
    }

    private fun setupUI() {
        binding.copyButton.setOnClickListener {
            // Copy to clipboard
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is the subtitle trimmed of leading and trailing whitespace.
            val clip = ClipData.newPlainText("Promo Code", binding.subtitleText.text.toString().trim())
            clipboard.setPrimaryClip(clip)

            // Show Toast
            val toast = Toast.makeText(requireContext().applicationContext, getString(R.string.copied_to_clipboard), Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        binding.apply {

            // buyerEmail is lateinit and is read in submitPaymentProof, which can only run from
            // the buy button wired up below, after this assignment.
            buyerName = SessionManager(requireContext()).getUser().name
            buyerEmail = SessionManager(requireContext()).getUser().email

            val selectedCount = viewModel.calculateTotalPrice()

            val makeBold = HtmlCompat.fromHtml(getString(R.string.transfer_description), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // TextUtils.concat keeps the styling spans of the parsed HTML when the total is appended.
            descriptionText.setText(TextUtils.concat(makeBold, selectedCount.formatThousands()))
            closeButton.setOnClickListener { navigateBack() }
            shareButton.setOnClickListener { pickImage() }
            buyButton.setOnClickListener { submitPaymentProof() }
        }
    }

    private fun navigateBack() {
        this.findNavController().popBackStack()
    }

    private fun observeViewModel() {
        bindViewModel(viewModel)

        // Observe transfer result
        viewModel.transferResult.observeEvent(viewLifecycleOwner) { result ->
                if (viewModel.isCaT) {
                    // Refresh data in the background
                    loadTransferDetails()
                }

                val action = CbtSimpleDirections.toPaymentSuccess()
                // This navigation runs after loadTransferDetails has only launched its coroutine,
                // without waiting for the load to finish.
                this.findNavController().navigate(action)
        }

    }

    private fun pickImage() {
        // The request asks for images only and at most one, which matches onImagesPicked using
        // just the first URI.
        imagePickerLauncher.launch(
            ImagePickerContract.PickerRequest(
            ImagePickerContract.PickerMode.IMAGES_ONLY,
            1
        ))
    }

    private fun onImagesPicked(uris: List<Uri>) {
        // An empty list, when nothing was chosen, leaves the preview and panel visibility
        // unchanged.
        if (uris.isEmpty()) return
        selectedImageUri = uris[0]
        binding.imageView.setImageURI(selectedImageUri)
        binding.scrollPanel.visibility = View.GONE
        binding.detailsLayout.visibility = View.VISIBLE
    }

    private fun submitPaymentProof() {
            setLoading(true)

            // Convert image to base64
            val bitmap = (binding.imageView.drawable as BitmapDrawable).bitmap
            val scaledBitmap = bitmap.scaleBitmap(500)

            val outputStream = ByteArrayOutputStream()
            // A quality of 50 on the 0 to 100 JPEG scale trades detail for a smaller upload.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
            val imageBytes = outputStream.toByteArray()
            // Base64 output is about four thirds the byte count, so 30,000 bytes become 40,000
            // characters, and the DEFAULT flag also inserts line breaks.
            val encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT)

            // The outcome arrives asynchronously through the transferResult observer set up in
            // observeViewModel.
            viewModel.submitTransfer(buyerEmail, encodedImage)

    }
}
