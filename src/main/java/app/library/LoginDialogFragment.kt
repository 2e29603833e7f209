/*
 * Runs a login dialog that signs a user in either by email and password or, once LoginViewmodel
 * delivers a user that isn't yet registered, by phone number, and then either reports the result
 * to its host or opens a book screen. Clicks are validated and then handed to NetworkViewModel
 * (login, confirmLogin) or LoginViewmodel (checkRegister). The results come back through LiveData
 * observers registered in onViewCreated, and these drive a modal progress dialog, toasts, session
 * storage and Room writes. In CBT mode success is announced on the companion's loginEvent and the
 * dialog dismisses itself. Otherwise navigateAfterLogin uses the location, item id, category and
 * buy flag copied from LoginViewmodel when the view was created.
 */
package app.library

import com.example.tolu.R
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
import com.example.tolu.v2.data.model.User
import com.example.tolu.v2.data.model.body.CheckRegisterBody
import com.example.tolu.v2.data.model.body.LoginBody
import com.example.tolu.v2.data.model.body.LoginConfirmationBody
import com.example.tolu.v2.data.model.response.LoginConfirmationResponse
import com.example.tolu.v2.data.model.response.RegisterResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.example.tolu.v2.ui.book.AboutBookBuyActivity
import com.example.tolu.v2.ui.book.AboutBookPreviewActivity
import com.example.tolu.v2.ui.onboarding.ForgotPasswordActivity
import com.example.tolu.v2.ui.onboarding.LoginViewmodel
import com.example.tolu.v2.ui.onboarding.TermsActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.FormBindingBase
import app.common.Result2
import app.common.SessionManager
import app.common.SingleLiveEvent
import app.common.UserPreferences
import app.common.Validation
import app.common.getDeviceId
import app.common.observeEvent
import app.repository.RoomRepository
import com.facebook.login.LoginManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginDialogFragment : Hilt_LoginDialogFragment() {
    /**
     * networkViewModel is scoped to this fragment, but loginViewModel is shared with the host
     * activity, so the launch values and the pending user live outside the dialog.
     */
    private val networkViewModel by viewModels<NetworkViewModel>()
    private val loginViewModel by  activityViewModels<LoginViewmodel>()

    lateinit var binding: FormBindingBase
    lateinit var progressDialog: AlertDialog
    /**
     * When false, skipLogin also posts true on dismissEvent after dismissing.
     */
    private var dismissOnDone: Boolean = true
    /**
     * userName and userEmail are set only in setGoogleUser, and submitPhoneLogin asserts that both
     * are non-null.
     */
    private var userName: String? = null
    private var userEmail: String? = null
    /**
     * These five fields are a one-time snapshot taken in onViewCreated, so later changes in
     * loginViewModel don't reach navigateAfterLogin.
     */
    private var location: String? = null
    private var bookId: String? = null
    private var category: String? = null
    private var isStore: Boolean? = null
    private var buyMode: Boolean? = null
    var isCbt: Boolean = false
        private set

    companion object {
        private val TAG = "LoginDialogFragment"

        /**
         * Both events live in the companion, so they are shared by every instance and outlast any
         * one dialog, and an observer sees events from whichever instance fired them.
         */
        private val dismissEvent = SingleLiveEvent<Boolean>()
        fun getDismissEvent() = dismissEvent

        private val loginEvent = SingleLiveEvent<String>()
        fun getLoginEvent() = loginEvent

        /**
         * The flags go into arguments rather than fields so they survive recreation, and onCreate
         * reads them back.
         */
        fun newInstance(isCbt: Boolean, dismissOnDone : Boolean = true): LoginDialogFragment {
            val fragment = LoginDialogFragment()
            val args = Bundle()
            args.apply {
                putBoolean("ARG_CBT", isCbt)
                putBoolean("ARG_DISMISS", dismissOnDone)
            }
            fragment.arguments = args
            return fragment
        }

        fun getTag() = TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults match newInstance's defaults, so missing arguments behave like
        // newInstance(false).
        arguments?.let {
            isCbt = it.getBoolean("ARG_CBT", false)
            dismissOnDone = it.getBoolean("ARG_DISMISS", true)
        }
        // This runs only when the fragment is recreated, which pairs it with saveState in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            loginViewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_dialog, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
       super.onSaveInstanceState(outState)
       loginViewModel.saveState()
   }

    override fun onStart() {
        super.onStart()

        // Returns early when there is no dialog or its sheet view can't be found.
        val bottomSheet = (dialog as BottomSheetDialog?)?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        // Opens the sheet fully expanded instead of at its default height.
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching outside and back both stay inert, so the dialog closes only through skip,
        // success, CBT completion, or leaving for another screen.
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
        location = loginViewModel.location
        bookId = loginViewModel.itemId
        category = loginViewModel.category
        isStore = loginViewModel.isStore
        buyMode = loginViewModel.isBuy

        // CBT mode shows a different title text
        if (isCbt) {
            binding.titleText.text = getString(R.string.login)
        }

        binding.forgotPasswordText.setOnClickListener(this::onForgotClick)
        // Every observer handler below calls showProgress or dismissProgress on the lateinit
        // progressDialog, so the dialog must exist before any of them can run.
        createProgressDialog()
       observeProgressVisibility()
       observeLoginResponse()
       observeBusy()
       observeMessages()
       observeUser()
       observeResponses()
        /// buttons here
        binding.loginButton.setOnClickListener(this::onLoginClick)
        binding.phoneLoginButton.setOnClickListener(this::onPhoneLoginClick)
        binding.skipButton.setOnClickListener(this::onSkipClick)
        binding.termsText.setOnClickListener(this::onTermsClick)

        // loginResult carries the email and password login result, which handleRegisterResponse
        // reads as a RegisterResponse.
        observeRegisterResponse()
    }

    private fun observeMessages() {
        loginViewModel.errorEvent.observe(this) { message ->
            handleMessage(message)
        }
    }

    private fun handleMessage(message: String) {
        dismissProgress()
        showToast(message)
    }

    private fun observeUser() {
        loginViewModel.userEvent.observe(this) { user ->
            handleUser(user)
        }
    }

    /**
     * The user is stored in loginViewModel so that observeResponses can pass it to setGoogleUser
     * when the check reports no registration. A missing token is sent as an empty string.
     */
    private fun handleUser(user: User) {
        val deviceId = getDeviceId(requireContext())
        val userPref = UserPreferences.Companion.get(requireContext())
        val token = userPref?.getString(UserPreferences.PrefKey.TOKEN)
        loginViewModel.user = user
        loginViewModel.checkRegister(CheckRegisterBody(user.email, token ?: "", deviceId))
    }

    private fun observeRegisterResponse() {
        networkViewModel.loginResult.observe(this) { response ->
            handleRegisterResponse(response)
        }
    }


    /**
     * Loading shows the progress dialog. Success with status true and non-null data saves the
     * user, calls signOutGoogle and the Facebook logout, replaces the library, and then either
     * emits the first name and dismisses (CBT) or navigates. A false or null status toasts the
     * server message, or the general error when there is none. Failure logs any message and toasts
     * the general error, and Error toasts the network error.
     */
    private fun handleRegisterResponse(response: Result2<*>) {
        when (response) {
            is Result2.Loading -> showProgress()
            is Result2.Success -> {

                dismissProgress()
                // The check status == true treats a null body and a null status as failures, just
                // like false.
                val status = (response.data as RegisterResponse?)?.status

                if (status == true) {
                    /*
                    Save the firstname and email
                     */
                    val data = (response.data as RegisterResponse).data
                    if (data != null) {
                        saveUserDetails(data.firstname, data.email)
                        if (isCbt) {
                            storeGoogleId()
                            resetSession()
                            saveLibraryItems(data.library)
                            loginEvent.value = data.firstname
                            dismiss()
                        } else {
                            storeGoogleId()
                            resetSession()
                            saveLibraryItems(data.library)
                            navigateAfterLogin(data.firstname)
                        }
                    } else {
                        Log.e("Network Error", "data is null")
                        showToast(getString(R.string.general_error))
                    }
                }
                /*
                if not show a toast with the returned error message
                 */
                else {
                    val errorData = (response.data as RegisterResponse?)?.message ?: getString(R.string.general_error)
                    showToast(errorData)
                }
            }
            is Result2.Failure -> {
                val errMsg = (response.data as RegisterResponse?)?.message
                if (errMsg != null) {
                    Log.e("Network Error", errMsg)
                }
                dismissProgress()
                showToast(getString(R.string.general_error))
            }
            is Result2.Error -> {
                dismissProgress()
                showToast(getString(R.string.network_error))
            }
        }
    }

    private fun observeLoginResponse() {
        networkViewModel.loginConfirmationResult.observe(this) { response ->
            handleLoginConfirmation(response)
        }
    }

    /**
     * Handles the result of confirmLogin from the phone form. Unlike the register path, it saves
     * through saveSecondaryUser and saveLibraryBooks and signs nothing out. Every terminal branch
     * dismisses the progress dialog.
     */
    private fun handleLoginConfirmation(response : Result2<*>) {
        when (response) {
            is Result2.Loading -> showProgress()
            is Result2.Success -> {

                val status = (response.data as LoginConfirmationResponse?)?.status

                if (status == true) {
                    val data = (response.data as LoginConfirmationResponse).data
                    if (data != null) {
                        saveUserDetailsAppContext(data.name, data.email)
                        saveLibraryBooks(data.library)
                        dismissProgress()
                        if (isCbt) {
                            loginEvent.value = data.name
                            dismiss()
                        } else {
                            navigateAfterLogin(data.name)
                        }
                    } else {
                        dismissProgress()
                        Log.e("Network Error", "data is null")
                        showToast(getString(R.string.general_error))
                    }
                } else {
                    dismissProgress()
                    val errorData = (response.data as LoginConfirmationResponse?)?.message ?: getString(R.string.general_error)
                    showToast(errorData)
                }
            }

            is Result2.Failure -> {
                val errMsg = (response.data as LoginConfirmationResponse?)?.message
                if (errMsg != null) {
                    Log.e("Network Error", errMsg)
                }
                dismissProgress()
                showToast(getString(R.string.general_error))
            }
            is Result2.Error -> {
                dismissProgress()
                showToast(getString(R.string.network_error))
            }
        }
    }

    private fun observeProgressVisibility() {
        loginViewModel.loadingEvent.observe(this) { show ->
            showProgressOnEvent(show)
        }
    }

    /**
     * show is ignored. Every loading event only shows the progress dialog.
     */
    private fun showProgressOnEvent(show: Boolean) {
        showProgress()
    }

    /**
     * openForgotPassword already finishes the host activity before this check runs.
     */
    private fun onForgotClick(view: View) {
        openForgotPassword()
        if (isCbt) {
            requireActivity().finish()
        }
    }
    private fun onLoginClick(view: View) {
        attemptLogin()
    }

    private fun onPhoneLoginClick(view: View?) {
        submitPhoneLogin()
    }

    private fun onSkipClick(view: View) {
        skipLogin()
    }

    private fun onTermsClick(view: View) {
        startActivity(Intent(requireContext(), TermsActivity::class.java))
    }


    /**
     * Each call starts a new IO scope that isn't tied to the fragment, so the Room write keeps
     * running after the dialog is dismissed.
     */
    private fun saveLibraryBooks(data: List<RegisterResponse.Data.Library>?) {
        CoroutineScope(Dispatchers.IO).launch {
            roomRepository.saveLibraryBooks(data)
        }
    }

    @Inject
    lateinit var roomRepository: RoomRepository

    /**
     * Used by the email login path through updateLibraries, while the phone and registered-user
     * paths use saveLibraryBooks.
     */
    private fun saveLibraryItems(data: List<RegisterResponse.Data.Library>?) {
        CoroutineScope(Dispatchers.IO).launch {
            roomRepository.updateLibraries(data)
        }
    }

    private fun submitPhoneLogin() {
        if (validatePhoneNumber()) {
            val userPref = UserPreferences.Companion.get(requireContext().applicationContext)
            val token = userPref?.getString(UserPreferences.PrefKey.TOKEN)
            // The emptiness check in validatePhoneNumber runs on the untrimmed text, while the
            // format check and the request both use the trimmed value.
            val phoneNumber = binding.editTextPhone.text.toString().trim()
            val deviceId = getDeviceId(requireContext())
            // Requires setGoogleUser to have set userName and userEmail. A missing token is sent as
            // an empty string. The phone layout only becomes visible in setGoogleUser.
            networkViewModel.confirmLogin(LoginConfirmationBody(userEmail!!, userName!!, token ?: "", phoneNumber, deviceId))
        }
    }
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun dismissProgress() {
        progressDialog.dismiss()
    }

    /**
     * The checks run in order: empty email, empty password, then email format. The first failure
     * shows a single toast and returns false.
     */
    private fun validateLoginFields(): Boolean {
        if (binding.editTextEmail.text.toString().isEmpty()) {
            showToast("Please enter your email")
            return false
        }
        if (binding.editTextPassword.text.toString().isEmpty()) {
            showToast("Please enter your password")
            return false
        }

        // This requires an "@" followed somewhere after it by a '.'. For example, "a@b.c" passes
        // and "a@b" doesn't.
        val emailRegex2 = "(.*)@(.*)\\.(.*)"
        val email = binding.editTextEmail.text.toString()
        // matches tests the whole string, and each group may be empty, so "@." passes as well.
        return if (!email.matches(emailRegex2.toRegex())) {
            showToast("The email you entered is not valid")
            binding.emailInputLayout.requestFocus()
            false
        } else true
    }

    private fun validatePhoneNumber(): Boolean {
        if (binding.editTextPhone.text.toString().isEmpty()) {
            showToast("Please enter your phone number")
            return false
        }

        // Validation.instance alone decides what counts as a valid phone number.
        if (!Validation.instance.isValidPhoneNumber(binding.editTextPhone.text.toString().trim())) {
            showToast("Please enter a valid phone number")
            return false
        }
        return true
    }

    /**
     * The caller passes loginViewModel.user, which handleUser set, and the !! depends on that. It
     * swaps the email form for the phone form and greets by name.
     */
    private fun setGoogleUser(user: User?) {
        userName = user!!.name
        userEmail = user.email
        binding.emailLoginLayout.visibility = View.GONE
        binding.phoneLoginLayout.visibility = View.VISIBLE
        binding.greetingText.text = "Hi $userName!"

        Log.d("google_name", "dialog $userName")
    }

    /**
     * storeGoogleId runs even when nobody logged in. dismissEvent is set only after dismiss(), and
     * only when dismissOnDone is false.
     */
    private fun skipLogin() {
            storeGoogleId()
        dismiss()
        if(!dismissOnDone) {
            dismissEvent.value = true
        }
    }

    /**
     * Replaces the host activity with the forgot-password screen rather than stacking on top of
     * it.
     */
    private fun openForgotPassword() {
        startActivity(Intent(requireContext(), ForgotPasswordActivity::class.java))
        requireActivity().finish()
    }

    /**
     * The progress dialog can't be cancelled by the user, so only dismissProgress closes it. The
     * view is inflated with no parent, and the builder's view sets its layout.
     */
    private fun createProgressDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.LoadingDialogTheme)

        val dialogView: View = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }
    private fun attemptLogin() {
        if (validateLoginFields()) {
            val userPref = UserPreferences.Companion.get(requireContext().applicationContext)
            val token = userPref?.getString(UserPreferences.PrefKey.TOKEN)
            val email = binding.editTextEmail.text.toString().trim().lowercase(Locale.ROOT)
            val password = binding.editTextPassword.text.toString().trim()
            // A missing token is sent as an empty string, the way checkRegister does.
            networkViewModel.login(LoginBody(email, password, token ?: ""))
        }
    }


    /**
     * The email login path stores the user through saveUser with the fragment context.
     */
    private fun saveUserDetails(name: String, email: String) {
        SessionManager(requireContext()).saveUser(name, email)
    }
    /**
     * The phone-confirmation and registered-user paths store the user through saveSecondaryUser
     * with the application context.
     */
    private fun saveUserDetailsAppContext(name: String, email: String) {
        SessionManager(requireContext().applicationContext).saveSecondaryUser(name, email)
    }
    /**
     * Logs out of the Facebook SDK session.
     */
    private fun resetSession() {
        LoginManager.getInstance().logOut()
    }
    /**
     * Passes the google_id string resource to SessionManager.signOutGoogle.
     */
    private fun storeGoogleId() {
        SessionManager(requireContext()).signOutGoogle(getString(R.string.google_id))
    }
    /**
     * The toast is built with the application context so that it stays on screen after the host
     * activity finishes. Both branches set isStore to false whatever the isStore field holds, use
     * FLAG_ACTIVITY_CLEAR_TOP, and finish the host activity.
     */
    private fun navigateAfterLogin(name: String) {
        val toast = Toast.makeText(requireContext().applicationContext, "Thanks $name!, You are now logged in", Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()

        // The !! requires loginViewModel.isBuy to have been non-null when onViewCreated ran. A
        // true value opens the buy screen, and false opens the preview.
        if(buyMode!!) {
            val intent = Intent(requireContext(), AboutBookBuyActivity::class.java)
            intent.putExtra("location", location)
            intent.putExtra("id1", bookId)
            intent.putExtra("cat", category)
            intent.putExtra("isStore", false)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            requireActivity().finish()
        } else {
            val intent = Intent(requireContext(), AboutBookPreviewActivity::class.java)
            intent.putExtra("location", location)
            intent.putExtra("id1", bookId)
            intent.putExtra("cat", category)
            intent.putExtra("isStore", false)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            requireActivity().finish()
        }

    }

    /**
     * A registered result follows the same steps as a successful phone confirmation. Any other
     * value of isRegistered, including null, shows the phone form for the stored user.
     */
    private fun observeResponses() {
        loginViewModel.primaryResult.observeEvent(this) { result ->
            /*
            check registration status
             */

            if(result.data.isRegistered == true) {
                saveUserDetailsAppContext(result.data.name, result.data.email)
                saveLibraryBooks(result.data.library)
                dismissProgress()
                if(isCbt) {
                    loginEvent.value = result.data.name
                    dismiss()
                } else {
                    navigateAfterLogin(result.data.name)
                }
            } else {
                dismissProgress()
                setGoogleUser(loginViewModel.user)
            }
        }

        // An error toasts its message and then clears both the Google and the Facebook sessions,
        // so the next attempt starts signed out.
        loginViewModel.secondaryResult.observeEvent(this) { error ->
            dismissProgress()
            showToast(error.errorMessage)
            storeGoogleId()
            resetSession()
        }
    }

    private fun observeBusy() {
        loginViewModel.loading.observe(this) { isBusy ->
            dismissOnBusy(isBusy)
        }
    }

    /**
     * Hides the progress dialog for both true and false values of isBusy.
     */
    private fun dismissOnBusy(isBusy: Boolean) {
        dismissProgress()
    }
}
