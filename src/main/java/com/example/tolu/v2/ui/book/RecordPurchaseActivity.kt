/*
 * Records an offline book purchase: the book arrives as the "book" intent extra, and the user
 * types a seller name and email. On submit, the inputs are checked, wrapped with the book's fields
 * into a BookDataBody and sent through NetworkViewModel.fetchBookData. The screen's feedback comes
 * only from what bookDataResult emits to handleRecordResult. That feedback shows or hides a
 * progress dialog, shows toasts, and closes the activity on a successful status.
 */
package com.example.tolu.v2.ui.book

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.example.tolu.R
import com.example.tolu.v2.data.model.Book
import com.example.tolu.v2.data.model.body.BookDataBody
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityRecordPurchaseBinding
import app.common.Result2

@AndroidEntryPoint
class RecordPurchaseActivity : RecordPurchaseActivityHiltBase() {
    private val viewModel: NetworkViewModel by viewModels()
    lateinit var binding: ActivityRecordPurchaseBinding
    lateinit var progressDialog: AlertDialog
    lateinit var context: Context
    private var book : Book? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        // Must run after context is assigned, because the dialog builder uses it.
        createProgressDialog()

        // Null when the extra is missing, yet submitRecord dereferences it with !!, so the
        // activity must be launched with a "book" extra.
        book = intent.extras?.getSerializable("book") as Book?
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
        // Registered after the dialog exists, since any emitted result reaches progressDialog.
        observeViewModel()

    }

    private fun createProgressDialog() {
        // Not cancelable, so the dialog stays up until a result branch dismisses it or the
        // activity finishes.
        val builder = AlertDialog.Builder(context, R.style.CustomDialog)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.progress_bar, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun observeViewModel() {
        viewModel.bookDataResult.observe(this, Observer { result ->
            handleRecordResult(result)
        })
    }

    private fun handleRecordResult(result: Result2<*>) {
        when(result){
            is Result2.Success<*> -> {
                // A null response or null status throws here. On true, the activity finishes
                // without dismissing the dialog.
                if((result.data as GeneralResponse?)?.status!!){
                    showToast("Offline purchase recorded")
                    finish()
                }
                else{
                    dismissProgressDialog()
                    showToast((result.data as GeneralResponse).message ?: getString(R.string.general_error))}
            }
            is Result2.Loading -> {
                showProgressDialog()
            }
            is Result2.Failure -> {
                (result.data as GeneralResponse?)?.message?.let { Log.e("Network Error", it) }
                dismissProgressDialog()
                showToast((getString(R.string.general_error)))
            }

            is Result2.Error -> {
                dismissProgressDialog()
                showToast(getString(R.string.network_error))
            }
        }
    }

    private fun onSubmitClicked(view: View) {
        submitRecord()
    }

    private fun showToast(s : String){
        Toast.makeText(applicationContext, s, Toast.LENGTH_LONG).show()
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }


    private fun showProgressDialog() {
        progressDialog.show()
    }


    private fun submitRecord() {

        if(validateInput())
        {
            val sellerEmail = binding.emailInput.text.toString().trim()
            // The seller name is read from the passwordInput field, matching the check in
            // validateInput.
            val sellerName = binding.passwordInput.text.toString().trim()

            // File name of the book: category followed by id
            val fileName = book!!.cat + book!!.id1 + ".pdf"

            val bookData = BookDataBody(
                book!!.title,
                book!!.authorEmail,
                book!!.bookUrl,
                book!!.location,
                book!!.price.toInt(),
                book!!.cat,
                sellerName,
                sellerEmail,
                "",
                fileName,
                false,
                book!!.id1,
                false
            )

            // Nothing is returned here; the outcome is handled only in handleRecordResult.
            viewModel.fetchBookData(bookData)
        }

    }


    /**
     * Name is checked before email, so only the first empty field is reported. Whitespace-only
     * input counts as empty because of trim.
     */
    private fun validateInput() : Boolean{
        if(binding.passwordInput.text.toString().trim().isEmpty()){
            showToast("Please enter name")
            return false
        }
        if(binding.emailInput.text.toString().trim().isEmpty()){
            showToast("Please enter email")
            return false
        }
        return true
    }

}
