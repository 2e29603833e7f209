/*
 * Edits an existing Announce passed in the launching intent under "data". It prefills a form with
 * it, checks the required fields and sends an UpdateAnnounceBody through AnnouncementViewModel.
 * The activity then reacts to updateAnnounceResult: loading shows a non-cancelable progress
 * dialog, success returns to AnnouncementActivity and finishes, and failure or error shows a
 * snackbar. The progress dialog must be built before the result is observed, because every result
 * branch uses it.
 */
package com.example.tolu.v2.ui.nav

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.binding.SignupFormBinding
import com.example.tolu.R
import app.common.Resource
import app.common.ResourceStatus
import com.example.tolu.v2.data.model.Announce
import com.example.tolu.v2.data.model.body.UpdateAnnounceBody
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar

class AnnouncementUpdateActivity : AnnouncementUpdateActivityBase() {
    lateinit var binding: SignupFormBinding
    private val viewModel: AnnouncementViewModel by viewModels()
    lateinit var progressDialog: AlertDialog
    private var announcement: Announce? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SignupFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before observeViewModel so the lateinit progressDialog exists before
        // handleUpdateResult can show or dismiss it.
        showProgressDialog()

        // Null when there are no extras or no "data" entry, in which case the fields stay empty.
        announcement = intent.extras?.getSerializable("data") as Announce?

        binding.closeButton.setOnClickListener { onBackClick(it) }

        announcement?.let {
            binding.passwordInput.setText(it.title)
            binding.confirmInput.setText(it.url)
            binding.emailInput.setText(it.action)
            binding.forgotLabel.setText(it.expiry)
            binding.phoneInput.setText(it.value)
            // The box is checked for every status other than "1"
            binding.rememberCheckBox.isChecked = it.status != "1"
        }

        observeViewModel()

        // Today's date is read once here, so the picker always opens on this date, not on the
        // expiry already in forgotLabel.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        binding.forgotLabel.setOnClickListener { showDatePicker(year, month, day, it) }
        binding.loginButton.setOnClickListener { onSubmitClick(it) }
    }

    /**
     * Fields are checked in a fixed order, and only the first empty one gets a snackbar.
     * confirmInput is not checked and may be empty. Whitespace-only text passes, because the check
     * uses isEmpty and trimming happens only at submit.
     */
    private fun validateInputs(): Boolean {
        return when {
            binding.passwordInput.text.toString().isEmpty() -> {
                showSnackbar("Please Enter Title")
                false
            }
            binding.emailInput.text.toString().isEmpty() -> {
                showSnackbar("Please Enter Action")
                false
            }
            binding.forgotLabel.text.toString().isEmpty() -> {
                showSnackbar("Please Enter expiry")
                false
            }
            binding.phoneInput.text.toString().isEmpty() -> {
                showSnackbar("Please enter details")
                false
            }
            else -> true
        }
    }

    /**
     * The picker's month is zero-based, so it is shifted by one before padding. For example, a
     * month index of 8 and a day of 7 become "09" and "07", giving year-09-07.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        var varyear: String = year.toString()
        var varday: String = day.toString()
        var varmonth: String = (month+1).toString()

        if(varday.length==1)
            varday="0$varday"

        if (varmonth.length==1)
            varmonth = "0$varmonth"

        var varfulldate: String = "$varyear-$varmonth-$varday"

        binding.forgotLabel.setText(varfulldate)
    }

    private fun dismissProgress() = progressDialog.dismiss()

    // Only builds the dialog; it is shown while an update is loading
    private fun showProgressDialog() {
        val dialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        val dialogView = layoutInflater.inflate(R.layout.progress_bar, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        progressDialog = dialogBuilder.create()
    }

    private fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, so results arrive only while it is
        // started.
        viewModel.updateAnnounceResult.observe(this) { handleUpdateResult(it) }
    }

    private fun handleUpdateResult(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                dismissProgress()
                showToast("Item Updated successfully")
                // With CLEAR_TOP, an AnnouncementActivity already in the back stack is brought
                // forward and the activities above it are removed.
                val intent = Intent(this, AnnouncementActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
                finish()
            }
            ResourceStatus.LOADING -> showProgress()
            ResourceStatus.FAILURE, ResourceStatus.ERROR -> {
                dismissProgress()
                showSnackbar("Oop! An error occured")
            }
            else -> {}
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun showDatePicker(year: Int, month: Int, day: Int, view: View) {
        val datePickerDialog = DatePickerDialog(this, dateSetListener, year, month, day)
        datePickerDialog.setTitle("Please select date")
        datePickerDialog.show()
    }

    private fun onSubmitClick(view: View) {
        if (validateInputs()) {
            // This is the reverse of the prefill mapping: checked sends "0" and unchecked sends
            // "1". A stored status other than "0" or "1" prefills as checked, so it is saved as
            // "0" unless the box is cleared.
            val status = if (binding.rememberCheckBox.isChecked) "0" else "1"
            // Argument order is id, then the trimmed title, value, url, action and expiry, then
            // status.
            viewModel.updateAnnounce(
                UpdateAnnounceBody(
                    announcement!!.id,
                    binding.passwordInput.text.toString().trim(),
                    binding.phoneInput.text.toString().trim(),
                    binding.confirmInput.text.toString().trim(),
                    binding.emailInput.text.toString().trim(),
                    binding.forgotLabel.text.toString().trim(),
                    status
                )
            )
        }
    }

    private fun showSnackbar(message: String) {
        // LENGTH_INDEFINITE keeps the message up until "Ok" is tapped. Tapping it dismisses the
        // snackbar and runs the empty onSnackbarAction.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(this, R.color.sbYellow))
            .setAction("Ok") { onSnackbarAction(it) }
            .show()
    }

    private fun onSnackbarAction(view: View) {}

    private fun showProgress() = progressDialog.show()

    private fun showToast(message: String) {
        // The application context is used because on success this toast is shown just before
        // finish().
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
    }
}
