/*
 * Lets the user change their phone number after proving they own it through Firebase phone
 * verification. submitPhone formats the entry, and if it differs from the current number, sendOtp
 * requests a code. onCodeSent stores the verification id in the view model, shows the OTP panel
 * and starts a two-minute countdown. verifyOtp signs in with the typed code; that success, or
 * Firebase auto-verification, calls updateProfile, which asks the view model to save newPhone.
 * observeUpdateResult leaves the screen when the save reports back, and the view model carries the
 * number and verification id between these steps.
 */
package com.example.tolu.v2.ui.profile

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import common.BaseFragment
import databinding.EditPhoneBinding
import app.common.observeAction
import app.common.SessionManager
import util.PhoneNumberFormatter
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class EditPhoneFragment : BaseFragment() {

    val viewModel: EditPhoneViewModel by viewModels()
    private val navArgs: EditPhoneArgs by navArgs()
    lateinit var binding: EditPhoneBinding
    /**
     * Set in onCreateView, so it is ready before any click can reach sendOtp or signInWithOtp.
     */
    private lateinit var auth: FirebaseAuth
    /**
     * Nullable so a new countdown and onDestroyView can cancel the running one.
     */
    private var timer: CountDownTimer? = null

    private fun updateProfile() {
        // The Firebase session from signInWithCredential is dropped before saving. The save
        // identifies the user by the email from the app's own session, not by the Firebase user.
        Firebase.auth.signOut()
        viewModel.updatePhone(SessionManager(requireContext()).currentUser().email)
    }

    private fun startCountdown() {
        // Cancels any earlier countdown so that a resend does not leave two timers writing the
        // same text.
        timer?.cancel()
        // Runs for 120000 ms and ticks every 1000 ms. With 45500 ms left, integer division shows
        // 45. When it finishes, the timer row is swapped for the resend button.
        timer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished / 1000
                binding.timerText.text = time.toString()
            }

            override fun onFinish() {
                binding.timerLayout.visibility = View.GONE
                binding.resendLayout.visibility = View.VISIBLE
            }
        }
        timer?.start()
    }

    private fun submitPhone() {
        val phone = binding.phoneEditText.text.toString().trim()
        if (phone.isEmpty()) {
            showErrorSnackbar("Please enter a phone number", binding.mainLayout)
            return
        }

        // Both sides go through the same formatter. An entry that matches the current number after
        // formatting just goes back without sending a code.
        if (viewModel.currentPhone ==  PhoneNumberFormatter.format(phone)) {
            findNavController().navigateUp()
        } else {
            sendOtp(PhoneNumberFormatter.format(phone))
        }
    }

    private fun bindClicks() {

        binding.continueButton.setOnClickListener {
            submitPhone()
        }

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // A resend uses the number stored by the last sendOtp, not whatever is now in the text
        // field.
        binding.resendButton.setOnClickListener {
            sendOtp(viewModel.newPhone)
        }

        binding.verifyButton.setOnClickListener {
            verifyOtp()
        }

        // This only swaps the panels back. The countdown keeps running, and the stored
        // verificationId is kept.
        binding.changeNumberButton.setOnClickListener {
            showOtpInput(false)
        }
    }

    private fun observeUpdateResult() {
        bindViewModel(viewModel)
        // Fires when statusData emits from updatePhone. It shows a success message and closes the
        // screen.
        viewModel.statusData.observeAction(viewLifecycleOwner) {
            showSuccessSnackbar("You have successfully updated your phone number", binding.mainLayout)
            findNavController().navigateUp()
        }
    }

    private fun showOtpInput(toShow: Boolean) {
        if (toShow) {
            binding.otpLayout.visibility = View.VISIBLE
            binding.phoneLayout.visibility = View.GONE
        } else {
            binding.otpLayout.visibility = View.GONE
            binding.phoneLayout.visibility = View.VISIBLE
        }
    }

    private fun verifyOtp() {
        val otp = binding.otpEditText.text.toString().trim()
        if (otp.isEmpty()) {
            showErrorSnackbar("Please enter otp", binding.mainLayout)
            return
        }

        signInWithOtp(otp)
    }

    private fun prefillPhone() {
        binding.phoneEditText.setText(navArgs.phone)
    }

    private fun sendOtp(phoneNumber: String) {

        // Stored first, so that the OTP message, the resend button and updatePhone all use this
        // number.
        viewModel.newPhone = phoneNumber

        // Loading stays on until one of the callbacks below turns it off.
        setLoading(true)
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(requireActivity())
            .setCallbacks(object: PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                // Called when Firebase verifies the number without a typed code. The OTP step is
                // skipped and the save happens directly; the credential given here is not used to
                // sign in.
                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    setLoading(false)
                    showSuccessSnackbar("Phone number auto-verified", binding.mainLayout)
                    updateProfile()
                }

                override fun onVerificationFailed(e: FirebaseException) {
                    setLoading(false)
                    Log.e("phone_error", e.message ?: "null message")
                    // Firebase raises this exception type for a malformed number. Any other
                    // failure gets the generic message.
                    if (e is FirebaseAuthInvalidCredentialsException) {
                        // Invalid request
                        showErrorSnackbar("The phone number you entered was invalid", binding.mainLayout)
                    } else {
                        showErrorSnackbar("Something went wrong, please try again",binding.mainLayout)

                    }
                }

                override fun onCodeSent(
                    verificationId: String,
                    token: PhoneAuthProvider.ForceResendingToken
                ) {
                    super.onCodeSent(verificationId, token)
                    // signInWithOtp needs this id. Without it, the verify button does nothing.
                    viewModel.verificationId = verificationId
                    setLoading(false)
                    showOtpInput(true)
                    binding.otpInfoText.setText("Enter the OTP code we sent to ${viewModel.newPhone}")
                    startCountdown()
                }
            })
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun signInWithOtp(otp: String) {
        // If no code has been sent yet, verificationId is null and the click silently does
        // nothing.
        viewModel.verificationId?.let {
            setLoading(true)
            // Pairs the verification id with the typed code. The code is only checked when signing
            // in with this credential.
            val credential = PhoneAuthProvider.getCredential(it, otp)

            auth.signInWithCredential(credential)
                .addOnCompleteListener(requireActivity()) { task ->
                    setLoading(false)
                    if (task.isSuccessful) {
                        showSuccessSnackbar("Your phone number has been verified", binding.mainLayout)
                        updateProfile()

                    } else {
                        // Sign in failed, display a message
                        Log.w("app_error", "signInWithCredential:failure", task.exception)

                        if (task.exception is FirebaseAuthInvalidCredentialsException) {
                            // The verification code entered was invalid
                            showErrorSnackbar("You have entered a wrong verification code", binding.mainLayout)
                        } else {
                            showErrorSnackbar("Something went wrong, Please try again after some time", binding.mainLayout)
                        }
                    }
                }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EditPhoneBinding.inflate(inflater, container, false)
        auth = FirebaseAuth.getInstance()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty argument stays empty instead of being formatted.
        viewModel.currentPhone = if (navArgs.phone.isEmpty()) "" else PhoneNumberFormatter.format(navArgs.phone)
        prefillPhone()

        bindClicks()
        observeUpdateResult()
    }

    override fun onDestroyView() {
        // Cancelled so that ticks and onFinish do not touch binding views after the view is
        // destroyed.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
}
