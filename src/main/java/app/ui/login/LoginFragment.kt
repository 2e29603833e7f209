/*
 * Runs a login sheet with two paths: email and password, or phone confirmation for a user handed
 * over through the activity-scoped LoginViewmodel. The email path goes from login() to
 * networkViewModel.login, then loginResult, then handleRegisterResult. On success it stores the
 * session, updates the Room library and opens the player. The other path goes from userEvent to
 * onRegisterUser and checkRegister, then primaryResult. That either logs in at once or calls
 * bindUser, after which submitPhoneLogin sends confirmLogin, whose result reaches
 * handleLoginConfirmationResult. bindUser must run before submitPhoneLogin, createProgressDialog
 * before any observer, and loginViewModel.video must be set before navigateAfterLogin.
 */
package app.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.tolu.R
import com.example.tolu.v2.data.model.User
import com.example.tolu.v2.data.model.body.CheckRegisterBody
import com.example.tolu.v2.data.model.body.LoginBody
import com.example.tolu.v2.data.model.body.LoginConfirmationBody
import com.example.tolu.v2.data.model.response.RegisterResponse.Data.Library as VideoLibrary
import com.example.tolu.v2.data.model.response.LoginConfirmationResponse
import com.example.tolu.v2.data.model.response.RegisterResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.example.tolu.v2.ui.onboarding.ForgotPasswordActivity
import com.example.tolu.v2.ui.onboarding.LoginViewmodel
import com.example.tolu.v2.ui.onboarding.TermsActivity
import com.example.tolu.v2.ui.video.PlaylistAudioActivity
import com.example.tolu.v2.ui.video.PlaylistVideoActivity
import com.example.tolu.v2.ui.video.SingleAudioActivity
import com.example.tolu.v2.ui.video.SingleVideoActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.FormBindingBase
import app.repository.RoomRepository
import app.common.Validation
import app.common.getDeviceId
import app.common.UserPreferences
import app.common.SessionManager
import app.common.Result2
import app.common.observeEvent
import com.facebook.login.LoginManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Runs as a bottom-sheet dialog: onStart reads its BottomSheetDialog, and handleBackPress can call
 * dismiss() on it.
 */
class LoginFragment : HiltLoginFragment() {
    /**
     * Set only in bindUser, which also reveals the phone form, and read with !! in
     * submitPhoneLogin.
     */
    private var userName: String? = null
    private var userEmail: String? = null
    /**
     * binding is assigned in onCreateView and progressDialog in createProgressDialog; touching
     * either earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBindingBase
    lateinit var progressDialog: AlertDialog
    /**
     * networkViewModel belongs to this fragment alone, while loginViewModel is shared with the
     * host activity, which is where its user, video, isClose and text can be set.
     */
    private val networkViewModel: NetworkViewModel by viewModels()
    private val loginViewModel: LoginViewmodel by activityViewModels()

    private fun observeNetworkState(){
        networkViewModel.loginResult.observe(this) {
            // Because of type erasure, the cast only checks the Result2 subtype at runtime; the
            // payload type is not verified.
            @Suppress("UNCHECKED_CAST") handleRegisterResult(it as Result2<RegisterResponse>)
        }
    }

    /**
     * Loading shows the progress dialog and every other branch dismisses it. On a full success the
     * steps run in order: save the session, clear the Google and Facebook sessions, write the
     * library, then navigate.
     */
    private fun handleRegisterResult(state: Result2<RegisterResponse>){
        when(state){
            is Result2.Success->{
                dismissProgressDialog()
                // A null response or a null status fails this test and falls through to the
                // message toast.
                if (state.data?.status == true) {
                    if (state.data.data != null) {
                        saveUser(state.data.data.firstname, state.data.data.email)
                        signOutGoogle()
                        registerGoogleId()
                        // The Room write runs in a detached IO coroutine, so navigation goes ahead
                        // without waiting for it.
                        insertVideoLibrary(state.data.data.library)
                        navigateAfterLogin(state.data.data.firstname)
                    }else{
                        Log.e("Network Error" , "data is null")
                        showToast(getString(R.string.general_error))
                    }
                }else{
                    // A false status shows the server's message when present.
                    showToast(state.data?.message ?: getString(R.string.general_error))
                }
            }
            is Result2.Error->{
                dismissProgressDialog()
                showToast(getString(R.string.network_error))
            }
            is Result2.Failure->{
                state.data?.message?.let {
                    Log.e("Network Error" , it)
                }
                dismissProgressDialog()
                showToast(getString(R.string.general_error))
            }
            is Result2.Loading ->{
                showProgressDialog()
            }
        }
    }

    private fun observeLoginConfirmation(){
        networkViewModel.loginConfirmationResult.observe(this){
            @Suppress("UNCHECKED_CAST") handleLoginConfirmationResult(it as Result2<LoginConfirmationResponse>)
        }
    }

    /**
     * Works like handleRegisterResult with three differences. It saves through saveSecondaryUser,
     * inserts the library instead of updating it, and leaves the social sessions signed in. It
     * also dismisses the dialog only after the save and insert calls.
     */
    private fun handleLoginConfirmationResult(state: Result2<LoginConfirmationResponse>){
        when(state){
            is Result2.Success->{
                if (state.data?.status == true) {
                    if (state.data.data != null) {
                        saveGoogleUser(state.data.data.name, state.data.data.email)
                        insertLibrary(state.data.data.library)
                        dismissProgressDialog()
                        navigateAfterLogin(state.data.data.name)
                    }else{
                        dismissProgressDialog()
                        Log.e("Network Error" , "data is null")
                        showToast(getString(R.string.general_error))
                    }
                }else{
                    dismissProgressDialog()
                    showToast(state.data?.message ?: getString(R.string.general_error))
                }
            }
            is Result2.Error->{
                dismissProgressDialog()
                showToast(getString(R.string.network_error))
            }
            is Result2.Failure->{
                state.data?.message?.let {
                    Log.e("Network Error" , it)
                }
                dismissProgressDialog()
                showToast(getString(R.string.general_error))
            }
            is Result2.Loading ->{
                showProgressDialog()
            }
        }
    }

    private fun observeProgressVisibility(){
        // Any loadingEvent value opens the dialog; only the error, success and result handlers
        // close it.
        loginViewModel.loadingEvent.observe(this) {
            showProgressOnEvent(it)
        }
    }

    // Any emitted value shows the progress dialog
    private fun showProgressOnEvent(show: Boolean) {
        showProgressDialog()
    }

    @Inject
    lateinit var roomRepository: RoomRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // restoreState() runs only when the fragment is recreated from saved state. It pairs with
        // saveState() in onSaveInstanceState.
        savedInstanceState?.let {
            loginViewModel.restoreState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_dialog, container, false)
        binding.setLifecycleOwner (this)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        loginViewModel.saveState()
    }

    override fun onStart() {
        super.onStart()
        // The cast is to a nullable type, so a null dialog skips the expansion. Forcing
        // STATE_EXPANDED shows the whole form instead of a peeking sheet.
        val bottomSheet = (dialog as BottomSheetDialog?)?.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * createProgressDialog runs before any observer is registered. LiveData delivers its current
     * value on registration, and that value may call show or dismiss right away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.forgotPasswordText.setOnClickListener {
            onForgotPasswordClicked()
        }
        // The title text comes from the shared view model and is not set in this class.
        binding.titleText.text = loginViewModel.text
        createProgressDialog()
        observeProgressVisibility()
        observeLoginConfirmation()
        observeSuccessEvent()
        observeErrorMessage()
        observeViewModelEvents()
        observeUser()
        binding.loginButton.setOnClickListener {
            onLoginClicked()
        }
        binding.phoneLoginButton.setOnClickListener {
            onVerifyClicked()
        }

        binding.termsText.setOnClickListener {
            onTermsClicked()
        }

        binding.skipButton.setOnClickListener {
            onCloseClicked()
        }

        observeNetworkState()
    }

    private fun onForgotPasswordClicked() {
        openForgotPassword()
    }

    private fun onLoginClicked() {
      login()
    }

    private fun onVerifyClicked() {
        submitPhoneLogin()
    }

    private fun onTermsClicked() {
        val intent = Intent(requireContext(), TermsActivity::class.java)
        startActivity(intent)
    }

    private fun onCloseClicked() {
        handleBackPress()
    }

    /**
     * Passes the list, possibly null, to insertLibrary on a scope not tied to the fragment, so the
     * write continues after the fragment is destroyed.
     */
    private fun insertLibrary(data: List<VideoLibrary>?){
        CoroutineScope(Dispatchers.IO).launch {
            roomRepository.insertLibrary(data)
        }
    }

    /**
     * Same detached IO launch, but it calls updateLibraries; only the email-login success path
     * uses it.
     */
    private fun insertVideoLibrary(data: List<VideoLibrary>?){
        CoroutineScope(Dispatchers.IO).launch {
            roomRepository.updateLibraries(data)
        }
    }

    /**
     * The body takes email and name from bindUser, the stored token, the trimmed phone text and
     * the device id. A missing preferences object or token throws at token!!.
     */
    private fun submitPhoneLogin() {
        if (validatePhoneNumber()) {
            val p = UserPreferences.get(requireContext().applicationContext)
            val token = p?.getString(UserPreferences.PrefKey.TOKEN)
            val body = LoginConfirmationBody(userEmail!!, userName!!, token!!, binding.editTextPhone.text.toString().trim(), getDeviceId(requireContext()))
            networkViewModel.confirmLogin(body)
        }
    }


    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }


    /**
     * The checks run in order: empty email, empty password, then email format. The first failure
     * shows a toast and returns false. The empty checks use untrimmed text, so "  " passes them;
     * "user@mail" fails the format check and moves focus to the email field.
     */
    private fun validateEmailLogin(): Boolean {
        if (binding.editTextEmail.text.toString().isEmpty()) {
            showToast("Please enter your email")
            return false
        }
        if (binding.editTextPassword.text.toString().isEmpty()) {
            showToast("Please enter your password")
            return false
        }
        // This accepts any text with an '@' followed somewhere after it by a '.'.
        if (!Regex("(.*)@(.*)\\.(.*)").matches(binding.editTextEmail.text.toString())) {
            showToast("The email you entered is not valid")
            binding.emailInputLayout.requestFocus()
            return false
        }
        return true
    }

    /**
     * Emptiness is tested on raw text and validity on trimmed text, so " 080 " is judged as "080".
     */
    private fun validatePhoneNumber(): Boolean {
        if (binding.editTextPhone.text.toString().isEmpty()) {
            showToast("Please enter your phone number")
            return false
        }
        if (!Validation.isValidPhoneNumber(binding.editTextPhone.text.toString().trim())) {
            showToast("Please enter a valid phone number")
            return false
        }
        return true
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * isClose must be non-null. True closes only this sheet; false finishes the host activity.
     */
    private fun handleBackPress() {
        val data = loginViewModel.isClose
        if (data!!) {
            dismiss()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * The host activity is finished after starting the reset screen, so Back does not return to
     * this login.
     */
    private fun openForgotPassword(){
        val i = Intent(requireContext(), ForgotPasswordActivity::class.java)
        startActivity(i)
        requireActivity().finish()
    }

    private fun showProgressDialog() {
        progressDialog.show()
    }

    /**
     * Initialize the [progressDialog]
     */
    private fun createProgressDialog() {
        // Not cancelable, so Back or an outside tap cannot close it; only dismissProgressDialog
        // can.
        progressDialog = AlertDialog.Builder(
            requireContext(),
            R.style.LoadingAlertDialogStyle
        )
            .setView(layoutInflater.inflate(R.layout.progress_bar, null))
            .setCancelable(false)
            .create()
    }

    /**
     * A token is required here (token!!), unlike onRegisterUser, which falls back to "".
     */
    private fun login(){
        if (validateEmailLogin()){
            val p = UserPreferences.get(requireContext().applicationContext)
            val token = p?.getString(UserPreferences.PrefKey.TOKEN)
            val body = LoginBody(binding.editTextEmail.text.toString().trim().lowercase(locale = Locale.ROOT), binding.editTextPassword.text.toString().trim(), token!!)
            networkViewModel.login(body)
        }
    }

    /**
     * Email login stores the user through saveUser, while the confirmation paths use
     * saveGoogleUser, which calls saveSecondaryUser.
     */
    private fun saveUser(firstname: String, email: String){
        val sessionManager = SessionManager(requireContext())
        sessionManager.saveUser(firstname, email)
    }

    private fun saveGoogleUser(firstname: String, email: String){
        val sessionManager = SessionManager(requireContext().applicationContext)
        sessionManager.saveSecondaryUser(firstname, email)
    }

    private fun signOutGoogle(){
        val sessionManager = SessionManager(requireContext())
        // Called after a successful email login, so any earlier Google sign-in is cleared before
        // the new session.
        sessionManager.signOutGoogle(getString(R.string.google_id))
    }

    private fun registerGoogleId(){
        // This only ends the Facebook session.
        LoginManager.getInstance().logOut()
    }

    /**
     * Hides the email form and shows the phone form, and stores the name and email that
     * submitPhoneLogin later reads with !!.
     */
    private fun bindUser(user: User) {
        userName = user.name
        userEmail = user.email
        binding.emailLoginLayout.visibility = View.GONE
        binding.phoneLoginLayout.visibility = View.VISIBLE
        binding.greetingText.text = "Hi $userName!"
        Log.d("google_name", "video " + userName)
    }

    /**
     * The toast uses the application context, which does not depend on the host activity; the
     * audio-playlist branch finishes that activity.
     */
    private fun navigateAfterLogin(name: String){
        Toast.makeText(
            requireContext().applicationContext,
            "Thanks $name!, You are now logged in",
            Toast.LENGTH_LONG).apply {
            this.setGravity(Gravity.CENTER, 0, 0)
            this.show()
        }
        // video must be non-null here. A value of "video" picks the video screens and any other
        // value picks the audio screens. Within each, an id2 of "0" opens the single-item screen
        // and anything else opens the playlist screen.
        when(loginViewModel.video!!.video) {
            "video" -> {
                // Example: video = "video", id2 = "0" opens SingleVideoActivity with the whole
                // video object as the "video" extra and FLAG_ACTIVITY_CLEAR_TOP set.
                when (loginViewModel.video!!.id2) {
                    "0" -> {
                        startActivity(
                            Intent(
                                requireContext(), SingleVideoActivity::class.java
                            ).apply {
                                putExtra("video", loginViewModel.video!!)
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }
                        )
                    }
                    else -> {
                        startActivity(
                            Intent(
                                requireContext(), PlaylistVideoActivity::class.java
                            ).apply {
                                putExtra("video", loginViewModel.video!!)
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }
                        )
                    }
                }
            }
            else -> {
                when(loginViewModel.video!!.id2){
                    "0" -> {
                        startActivity(
                            Intent(
                                requireContext(), SingleAudioActivity::class.java
                            ).apply {
                                putExtra("video", loginViewModel.video!!)
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }
                        )
                    }
                    else ->{
                        // This branch sets no CLEAR_TOP flag; it finishes the host activity after
                        // startActivity instead. For example, video = "audio" with id2 = "7" ends
                        // here.
                        startActivity(
                            Intent(
                                requireContext(), PlaylistAudioActivity::class.java
                            ).apply {
                                putExtra("video", loginViewModel.video!!)
                            }
                        )
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    private fun observeViewModelEvents(){
        // A null isRegistered counts as not registered and leads to the phone form.
        loginViewModel.primaryResult.observeEvent(this) {
            // A registered account is logged in directly. Otherwise the phone form is shown for
            // the user set by onRegisterUser.
            if (it.data.isRegistered == true) {
                saveGoogleUser(it.data.name, it.data.email)
                insertLibrary(it.data.library)
                dismissProgressDialog()
                navigateAfterLogin(it.data.name)
            }else{
                dismissProgressDialog()
                // loginViewModel.user is assigned in onRegisterUser before checkRegister runs, so
                // it refers to the user whose check produced this result.
                bindUser(loginViewModel.user)
            }
        }

        // Runs the same SessionManager.signOutGoogle call as signOutGoogle and the same Facebook
        // logout as registerGoogleId.
        loginViewModel.secondaryResult.observeEvent(this){
            // On error, the Google sign-in and the Facebook session are cleared so the next attempt
            // starts without them.
            dismissProgressDialog()
            showToast(it.errorMessage)
            val sessionManager = SessionManager(requireContext())
            sessionManager.signOutGoogle(getString(R.string.google_id))
            LoginManager.getInstance().logOut()
        }
    }

    private fun observeUser(){
        // Each emitted User starts a registration check through onRegisterUser.
        loginViewModel.userEvent.observe(this){
            onRegisterUser(it)
        }
    }

    private fun observeErrorMessage(){
        // The view model's error text is shown as it is after the dialog is closed.
        loginViewModel.errorEvent.observe(this){
            dismissProgressDialog()
            showToast(it)
        }
    }

    private fun observeSuccessEvent(){
        // A success event only closes the dialog; the navigation it leads to comes through
        // primaryResult.
        loginViewModel.successEvent.observe(this){
           dismissProgressDialog()
        }
    }

    /**
     * A missing token is sent as "" instead of throwing. The user is stored on the shared view
     * model before checkRegister, so the primaryResult handler can pass it to bindUser.
     */
    private fun onRegisterUser(user: User){
            val deviceId = getDeviceId(requireContext())
            val p = UserPreferences.get(requireContext())
            val token = p?.getString(UserPreferences.PrefKey.TOKEN)
            val body = CheckRegisterBody(
                user.email, token ?: "", deviceId
            )
            loginViewModel.user = user
            loginViewModel.checkRegister(body)
    }

}
