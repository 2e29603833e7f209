/*
 * Builds a signed-in-aware menu screen whose entries open other activities, send a support email,
 * or sign the user out. Each entry's row, icon and label share one click handler; most handlers
 * first call triggerSuccess on the activity-scoped MessageEventViewModel. Login-gated entries go
 * through checkLoggedIn, which posts a message to that view model instead of navigating when there
 * is no session. onResume and signOut both switch the header between a signed-in state (name,
 * email, rowTen shown) and a signed-out state (rowEleven shown). Sign-out is reached only through
 * a confirmation dialog.
 */
package com.example.tolu.v2.ui.nav

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.binding.StatsRowsBinding
import cache.AppCache
import app.common.SessionManager
import app.model.MessageEventViewModel
import app.repository.RoomRepository
import com.example.tolu.R
import com.example.tolu.v2.ui.book.CartActivity
import com.example.tolu.v2.ui.book.MyLibraryActivity
import com.example.tolu.v2.ui.cbt.MyCbtActivity
import com.example.tolu.v2.ui.forum.MainForumActivity
import com.example.tolu.v2.ui.onboarding.LoginActivity
import com.example.tolu.v2.ui.onboarding.TermsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavFragment : NavBaseFragment() {

    /**
     * Set in onCreateView; onViewCreated, onResume and signOut all read it, so they depend on
     * onCreateView having run first.
     */
    lateinit var binding: StatsRowsBinding

    /**
     * Must be assigned before a sign-out is confirmed, because clearLocalRoomData reads it inside
     * its coroutine.
     */
    lateinit var roomRepository: RoomRepository

    /**
     * Scoped to the host activity, so messages and success triggers posted here reach that
     * activity's shared instance rather than one owned by this fragment.
     */
    private val viewModel: MessageEventViewModel by activityViewModels()

    /**
     * Success is triggered before the login check, so it fires even when the portal does not open.
     */
    private fun openPortal() {
        viewModel.triggerSuccess()
        if (checkLoggedIn("You must be logged in to access your portal")) {
            startActivity(Intent(requireContext(), MyPortalActivity::class.java))
        }
    }

    private fun openAbout() {
        viewModel.triggerSuccess()
        startActivity(Intent(requireContext(), AboutAppActivity::class.java))
    }

    /**
     * Builds a mailto Uri carrying the support address as the to parameter and offers it through a
     * chooser. If no activity can handle it, a centred short toast asks for an email app.
     */
    private fun sendMail() {
        viewModel.triggerSuccess()

        val intent = Intent(Intent.ACTION_VIEW)
        val data = Uri.parse("mailto:?subject=" + "" + "&body=" + "" + "&to=" + "support@mailbox.example")
        intent.data = data
        try {
            startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (exception: ActivityNotFoundException) {
            val toast: Toast = Toast.makeText(
                requireContext().applicationContext, "Please install an Email app",
                Toast.LENGTH_SHORT
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * The cart is opened with isVideo set to false.
     */
    private fun openCart() {
        viewModel.triggerSuccess()

        if (checkLoggedIn("You must be logged in to enter your cart")) {
            startActivity(
                Intent(requireContext(), CartActivity::class.java)
                    .putExtra("isVideo", false)
            )
        }
    }

    private fun openCbt() {
        viewModel.triggerSuccess()

        if (checkLoggedIn("You must be logged in to access your CBT")) {
            viewModel.triggerSuccess()
            startActivity(Intent(requireContext(), MyCbtActivity::class.java))
        }
    }

    /**
     * Inflates a custom layout and relabels its buttons. The dialog is cancelable, so back or an
     * outside tap closes it without signing out. Only the confirm button reaches signOut, after
     * dismissing the dialog.
     */
    private fun showSignOutDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.sign_out_popup, null)
        dialogBuilder.setView(dialogView)
        val tv: TextView = dialogView.findViewById(R.id.textView34)
        val cancel: Button = dialogView.findViewById(R.id.button112)
        val delete: Button = dialogView.findViewById(R.id.button12e)
        dialogBuilder.setCancelable(true)
        val dialog = dialogBuilder.create()
        dialog.show()
        tv.text = "Are you sure you want to Sign out?"
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        delete.text = "Sign Out"
        delete.setOnClickListener {
            dialog.dismiss()
            signOut()
        }
    }

    /**
     * Creates a fresh SessionManager on the application context for each check. For example, a
     * signed-out tap on the cart posts "You must be logged in to enter your cart", returns false,
     * and no activity starts.
     */
    private fun checkLoggedIn(mes: String): Boolean {
        val session = SessionManager(requireContext().applicationContext)
        if (!session.isSignedIn()) {
            viewModel.postMessage(mes)

            return false
        }
        return true
    }

    private fun openForum() {
        startActivity(Intent(requireContext(), MainForumActivity::class.java))
    }

    private fun openContactUs() {
        viewModel.triggerSuccess()

        startActivity(Intent(requireContext(), ContactUsActivity::class.java))
    }

    private fun showToast(str: String) {
        val toast: Toast = Toast.makeText(requireContext(), str, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Uses a new IO scope that is not tied to the fragment, so the clear can outlive the view.
     * signOut does not wait for it, so the UI shows signed-out before Room is emptied.
     */
    private fun clearLocalRoomData() {
        CoroutineScope(Dispatchers.IO).launch {
            roomRepository.clearAll()
        }
    }


    /**
     * Clears Google sign-in, the app cache, the session, and then Room data. It then applies the
     * same signed-out header state as onResume and also blanks labelFive, where the email was
     * shown.
     */
    private fun signOut() {
        setGoogleClientId()
        clearAppCache()
        clearSession()
        clearLocalRoomData()
        binding.labelNine.text = "Not Logged in"
        binding.rowEleven.visibility = View.VISIBLE
        binding.rowTen.visibility = View.GONE
        binding.labelFive.text = ""
        showToast("You have been successfully logged out")
    }

    private fun openFaq() {
        viewModel.triggerSuccess()
        startActivity(Intent(requireContext(), FaqActivity::class.java))
    }

    private fun openSignOutDialog() {
        viewModel.triggerSuccess()
        showSignOutDialog()
    }

    private fun openLogin() {
        viewModel.triggerSuccess()
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }

    private fun openTerms() {
        viewModel.triggerSuccess()
        startActivity(Intent(requireContext(), TermsActivity::class.java))
    }


    private fun openLibrary() {
        viewModel.triggerSuccess()
        if (checkLoggedIn("You must be logged in to access your library")) {
            viewModel.triggerSuccess()
            startActivity(Intent(requireContext(), MyLibraryActivity::class.java))
        }
    }

    private fun clearSession() {
        SessionManager(requireContext().applicationContext).clearSession()
    }

    private fun clearAppCache() {
        AppCache.getInstance().clear()
    }

    /**
     * Passes the google_id string resource to the session's Google sign-out.
     */
    private fun setGoogleClientId() {
        SessionManager(requireContext()).signOutGoogle(getString(R.string.google_id))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root itself.
        // Setting lifecycleOwner lets LiveData-backed bindings update.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Re-reads the session on every resume, so returning from LoginActivity shows the new user.
     * After a login, labelNine and labelFive show the name and email, rowTen (sign out) is
     * visible, and rowEleven (login) is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (SessionManager(requireContext().applicationContext).isSignedIn()) {
            val name = SessionManager(requireContext().applicationContext).getUser().name
            val email = SessionManager(requireContext().applicationContext).getUser().email
            binding.labelNine.text = name
            binding.labelFive.text = email
            binding.rowEleven.visibility = View.GONE
            binding.rowTen.visibility = View.VISIBLE
        } else {
            binding.labelNine.text = "Not Logged in"
            binding.rowEleven.visibility = View.VISIBLE
            binding.rowTen.visibility = View.GONE

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each action is wired to a row, an icon and a label, so a tap anywhere on an entry runs
        // the same handler.
        binding.rowEight.setOnClickListener {
            openPortal()
        }
        binding.rowTwo.setOnClickListener {
            openPortal()
        }
        binding.rowThree.setOnClickListener {
            openPortal()
        }

        binding.iconThree.setOnClickListener {
            openForum()
        }
        binding.rowThirteen.setOnClickListener {
            openForum()
        }
        binding.labelTen.setOnClickListener {
            openForum()
        }
        binding.iconTwo.setOnClickListener {
            openCbt()
        }
        binding.labelTwo.setOnClickListener {
            openCbt()
        }
        binding.labelThree.setOnClickListener {
            openCbt()
        }
        binding.rowSix.setOnClickListener {
            openLibrary()

        }

        binding.iconSix.setOnClickListener {
            openLibrary()

        }
        binding.labelSeven.setOnClickListener {
            openLibrary()

        }
        binding.iconSeven.setOnClickListener {
            openCart()

        }
        binding.labelEight.setOnClickListener {
            openCart()

        }
        binding.rowSeven.setOnClickListener {
            openCart()

        }

        // rowEleven is visible only in the signed-out state, so this entry is reachable only then.
        binding.iconTen.setOnClickListener {
            openLogin()
        }
        binding.rowEleven.setOnClickListener {
            openLogin()
        }
        binding.labelTwelve.setOnClickListener {
            openLogin()
        }

        // rowTen, one of these sign-out triggers, is visible only while signed in.
        binding.labelThirteen.setOnClickListener {
            openSignOutDialog()
        }

        binding.iconEleven.setOnClickListener {
            openSignOutDialog()
        }

        binding.rowTen.setOnClickListener {
            openSignOutDialog()
        }

        binding.rowNine.setOnClickListener {
            sendMail()
        }
        binding.labelEleven.setOnClickListener {
            sendMail()
        }
        binding.iconNine.setOnClickListener {
            sendMail()
        }

        binding.iconFour.setOnClickListener {
            openContactUs()
        }
        binding.rowFour.setOnClickListener {
            openContactUs()
        }
        binding.labelFour.setOnClickListener {
            openContactUs()
        }

        binding.iconFive.setOnClickListener {
            openFaq()
        }
        binding.rowFive.setOnClickListener {
            openFaq()
        }


        binding.labelSix.setOnClickListener {
            openFaq()
        }

        binding.iconTwelve.setOnClickListener {
            openTerms()
        }

        binding.labelFourteen.setOnClickListener {
            openTerms()
        }

        binding.rowTwelve.setOnClickListener {
            openTerms()
        }

        binding.iconOne.setOnClickListener {
            openAbout()
        }

        binding.rowOne.setOnClickListener {
            openAbout()
        }

        binding.labelOne.setOnClickListener {
            openAbout()
        }
    }
}
