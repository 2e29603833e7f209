/*
 * Manages the list of user emails given access to one book, which arrives as a serialized Book
 * extra. onCreate derives the table and file names from the book, then posts to the list endpoint
 * and shows the returned emails in a list. Tapping an email opens a popup menu: Update puts that
 * email in the form and switches the submit mode, and Remove Access asks for confirmation and then
 * posts a removal. Depending on the adding flag, a submit goes either through
 * NetworkViewModel.fetchBookData, whose LiveData result is observed, or through a Volley POST, and
 * each successful change reloads the list. One progress dialog, the selected email and the
 * adding/originalEmail pair are shared by all these paths.
 */
package com.example.tolu.v2.ui.book

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import app.binding.SearchDialogBinding
import network.VolleySingleton
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request.Method
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.R
import com.example.tolu.v2.data.model.Book
import com.example.tolu.v2.data.model.body.BookDataBody
import com.example.tolu.v2.data.model.response.GeneralResponse
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import app.common.Result2
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own popup-menu listener, so every menu built by showPopupMenu reports to
 * onMenuItemClick.
 */
@AndroidEntryPoint
class ProvisionUserActivity : ProvisionUserActivityHiltBase(), PopupMenu.OnMenuItemClickListener{

    /**
     * Set once in onCreate from the "book" extra; later methods dereference it with !!, so it has
     * to be present for the whole life of the activity.
     */
    var book:Book? = null
    /**
     * Table key built in onCreate as cat + id1 + "x"; for example, cat "art" with id1 7 gives
     * "art7x". It is sent with the list, provision and remove requests.
     */
    lateinit var table:String
    /**
     * File name built as cat + id1 + ".pdf", which gives "art7.pdf" for the same example; it goes
     * to the remove request and to the view-model body.
     */
    lateinit var file:String

    private val provisionFetchUrl="https://203.0.113.10/project/get_provision.php"
    private val removeProvisionUrl="https://203.0.113.10/project/remove_provision.php"
    private val provisionUrl="https://203.0.113.10/project/provision.php"
    lateinit var binding:SearchDialogBinding
    private val viewModel: NetworkViewModel by viewModels()
    /**
     * Built once by showProgressDialog; showProgress and hideProgress reuse this dialog, so
     * neither may run before onCreate has built it.
     */
    lateinit var progressDialog:AlertDialog
    lateinit var context: Context

    // true while adding a new user, false once an existing user is being updated
    private var adding=true
    /**
     * Email captured by startUpdate and sent as "nemail" next to the possibly edited email field.
     */
    var originalEmail=""

    /**
     * Backs the list adapter, and onUserSelected indexes it by tapped position, so it must stay
     * the same list that was handed to the adapter.
     */
    lateinit var listItems:ArrayList<String>
    private var adapter: ArrayAdapter<String>? = null

    /**
     * Email of the last tapped list entry; startUpdate, the remove dialog text and removeAccess
     * all read it.
     */
    private var selectedEmail:String? = null

    /**
     * Only creates the non-cancelable dialog; it is shown and dismissed later by showProgress and
     * hideProgress.
     */
    private fun showProgressDialog(){
        val builder=AlertDialog.Builder(context,R.style.CustomAlertDialog)
        val view=layoutInflater.inflate(R.layout.progress_bar,null)
        builder.setView(view)
        builder.setCancelable(false)
        progressDialog=builder.create()

    }
    /**
     * Only saveUpdate feeds this LiveData. On a success with status true, the dialog stays up
     * because loadProvisionedUsers shows it again and parseUsersResponse hides it. Every other
     * outcome hides it here.
     */
    private fun observeNetworkState() {
        viewModel.bookDataResult.observe(this) {
            when (it) {
                is Result2.Success -> {
                    val data = it.data as GeneralResponse?
                    if(data?.status!!){
                        showToast("User Sucessfully provisioned")
                        loadProvisionedUsers()
                    }
                    else{
                        hideProgress()
                        val data2 = it.data as GeneralResponse?
                        showToast(data2?.message ?: getString(R.string.general_error))
                    }


                    // Handle success
                }
                is Result2.Failure -> {
                    // The server message is only logged; the user sees the generic error string.
                    val data=it.data as GeneralResponse?
                    data?.message?.let { it1 ->
                        Log.e("Network Error",
                            it1
                        )
                    }
                    hideProgress()
                    showToast(getString(R.string.general_error))
                }
                is Result2.Error -> {
                    hideProgress()
                    showToast(getString(R.string.network_error))
                    // Handle error
                }
                is Result2.Loading -> {
                    showProgress()
                    // Show loading indicator
                }
            }

        }
    }
    private fun onProvisionClick(v:View) {
        onSaveClick()
    }
    /**
     * Cancel only closes the dialog, and Remove closes it and then calls removeAccess with
     * selectedEmail.
     */
    private fun showRemoveDialog(){
        val builder=AlertDialog.Builder(context)
        val view=layoutInflater.inflate(R.layout.remove,null)
        builder.setView(view)
        builder.setCancelable(true)
        val messageText:TextView=view.findViewById(R.id.message)
        val cancelButton:Button=view.findViewById(R.id.cancel)
        val removeButton:Button=view.findViewById(R.id.remove)
        builder.setCancelable(true)

        val dialog=builder.create()
        dialog.show()
        val message="Are you sure you want to remove access for $selectedEmail"
        messageText.text=message
        cancelButton.setOnClickListener{
            dismissDialog(dialog, it)
        }
        removeButton.setOnClickListener{
            confirmRemove(dialog, it)
        }

    }

    private fun dismissDialog(dialog: AlertDialog, it: View?) {
        dialog.dismiss()
    }

    private fun confirmRemove(dialog: AlertDialog, it: View?) {
        dialog.dismiss()
        removeAccess(selectedEmail)
    }

    /**
     * Posts the removal for the given email together with the book's fields. The dialog opened
     * here is closed by parseRemoveResponse or handleRemoveError.
     */
    private fun removeAccess(email:String?){
        showProgress()
        val q = VolleySingleton.getInstance(applicationContext).requestQueue

        val stringRequest:StringRequest = object : StringRequest(
            Method.POST,removeProvisionUrl,
            Listener { response ->
                parseRemoveResponse(response)
            },
            ErrorListener { error ->
                handleRemoveError(error)

            }
        ) {

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = LinkedHashMap()
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }
            

            // Volley calls this when it builds the form body, so the book and email are read at
            // send time. This endpoint gets the table under "tab", while the other two use
            // "table".
            override fun getParams(): Map<String, String>? {
                val params: MutableMap<String,String> = HashMap()
                params["title"] = book!!.title
                params["buyerEmail"] = email!!
                params["tab"] = table
                params["email"] = book!!.authorEmail
                params["price"] = book!!.price
                params["category"] = book!!.cat
                params["file"] = file
                return params
            }
        }
        // A 100000 ms timeout with one retry; a backoff multiplier of 1 makes the retry wait
        // 200000 ms.
        stringRequest.retryPolicy = DefaultRetryPolicy(100000, 1, 1f)
        q.add(stringRequest)
    }
    /**
     * A "response" key ends the flow with its text shown. An "aresponse" key shows its text and
     * reloads the list, which leaves the dialog up until the list arrives. Malformed JSON hides
     * the dialog and shows the generic error.
     */
    private fun parseRemoveResponse(response:String){
        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.has("response")) {
                val text = jsonObject.getString("response")
                val toast = Toast.makeText(applicationContext,text, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                hideProgress()
            } else if (jsonObject.has("aresponse")) {
                val text=jsonObject.getString("aresponse")
                val toast = Toast.makeText(applicationContext,text, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                loadProvisionedUsers()
            }


        } catch (e: JSONException) {
            e.printStackTrace()
            hideProgress()
            showToast(getString(R.string.error_message))
        }
    }
    /**
     * Maps each Volley error type to its own message string, and anything else falls to the
     * generic one.
     */
    private fun handleRemoveError(error:VolleyError){
        hideProgress()
        when (error) {
            is com.android.volley.NetworkError -> {
                showToast(getString(R.string.network_error_message))
            }
            is ServerError -> {
                showToast(getString(R.string.server_error_message))
            }
            is AuthFailureError -> {
                showToast(getString(R.string.auth_error_message))
            }
            is TimeoutError -> {
                showToast(getString(R.string.timeout_error_message))
            }
            else -> {
                showToast(getString(R.string.error_message))
            }
        }
    }

    private fun showToast(message:String){
        Toast.makeText(applicationContext,message,Toast.LENGTH_LONG).show()
    }
    /**
     * The menu items are matched by title in onMenuItemClick, so titles in menu_list must read
     * exactly "Update" and "Remove Access".
     */
    private fun showPopupMenu(v:View) {
        val popupMenu = PopupMenu(this,v )
        popupMenu.inflate(R.menu.menu_list)
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.show()

    }
    private fun showProgress(){
        progressDialog.show()
    }
    /**
     * Submits only if validation passes. With adding true the form goes through the view model
     * (saveUpdate); after startUpdate sets it false, it goes through the Volley provision request.
     */
    private fun onSaveClick() {
        if (validateInput()) {
            if(adding){
                saveUpdate()
            }
            else{
                provisionUser()
            }

        }
    }
    /**
     * Sends the form's name and email with the book's fields through the view model; progress and
     * result handling happen in observeNetworkState.
     */
    private fun saveUpdate(){
        //save changes
        val email=binding.searchInput.text.toString().trim()
        val name=binding.filterInput.text.toString().trim()
        // price is held as a string and turned into an Int here, so it must be a whole number such
        // as "500".
        val body=BookDataBody(book!!.title,book!!.authorEmail,book!!.bookUrl,
            book!!.location,book!!.price.toInt(),book!!.cat,name,email,"",file,true,book!!.id1, true)
        viewModel.fetchBookData(body )

    }
    /**
     * Posts the edited name and email along with originalEmail. The response handlers close the
     * progress dialog.
     */
    private fun provisionUser(){
        showProgress()
        val email=binding.searchInput.text.toString().trim()
        val name=binding.filterInput.text.toString().trim()
        val q = VolleySingleton.getInstance(applicationContext).requestQueue


        val stringRequest:StringRequest = object : StringRequest(
            Method.POST, provisionUrl,
            Listener { response ->
                parseProvisionResponse(response)

            },
            ErrorListener { error ->
                handleProvisionError(error)
            }
        ) {

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = LinkedHashMap()
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }

          
            override fun getParams(): Map<String, String>? {
                val params: MutableMap<String,String> = HashMap()
                params["title"] = book!!.title
                params["email"] = book!!.authorEmail
                params["table"] = table
                params["price"] = book!!.price
                params["category"] = book!!.cat
                params["buyerName"] = name
                params["buyerEmail"] = email
                // Every call sends the fixed action "update" and an empty phone.
                params["a"] = "update"
                params["buyerPhone"] = ""
                params["nemail"] = originalEmail
                params["location"] = book!!.location
                return params
            }
        }
        // Same policy as removal: 100000 ms, then 200000 ms on the single retry.
        stringRequest.retryPolicy = DefaultRetryPolicy(100000, 1, 1f)
        q.add(stringRequest)


    }
    /**
     * Same key handling as parseRemoveResponse, except that "aresponse" also resets the form to
     * adding mode.
     */
    private fun parseProvisionResponse(response:String){

        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.has("response")) {
                val text = jsonObject.getString("response")
                val toast = Toast.makeText(applicationContext,text, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                hideProgress()
            } else if (jsonObject.has("aresponse")) {
                val text=jsonObject.getString("aresponse")
                // the update is done: the next submit adds a new user
                adding=true
                binding.submitButton.setText("Give access")
                val toast = Toast.makeText(applicationContext,text, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                loadProvisionedUsers()
            }


        } catch (e: JSONException) {
            e.printStackTrace()
            hideProgress()
            showToast(getString(R.string.error_message))
        }
    }
    /**
     * Same mapping as handleRemoveError, for the provision request.
     */
    private fun handleProvisionError(error:VolleyError){
        hideProgress()
        when (error) {
            is com.android.volley.NetworkError -> {
                showToast(getString(R.string.network_error_message))
            }
            is ServerError -> {
                showToast(getString(R.string.server_error_message))
            }
            is AuthFailureError -> {
                showToast(getString(R.string.auth_error_message))
            }
            is TimeoutError -> {
                showToast(getString(R.string.timeout_error_message))
            }
            else -> {
                showToast(getString(R.string.error_message))
            }
        }

    }

    /**
     * Switches the submit button to update mode and keeps the tapped email as originalEmail; the
     * name field is left as the user typed it.
     */
    private fun startUpdate(email: String?){
        adding=false

        binding.searchInput.setText(email)
        binding.submitButton.setText(getString(R.string.update))
        originalEmail=email!!
    }
    /**
     * Checks the name before the email, so only one message shows at a time; whitespace-only input
     * counts as empty after trimming.
     */
    private fun validateInput():Boolean{
        val name=binding.filterInput.text.toString().trim()
        if(name.isEmpty()){
            showToast("Please enter name")
            return false
        }
        val email=binding.searchInput.text.toString().trim()
        if(email.isEmpty()){
            showToast("Please enter email")
            return false
        }
        return true
    }

    private fun hideProgress(){
        progressDialog.dismiss()
    }
    /**
     * Fetches the emails for the current table. The 300000 ms timeout grows to 600000 ms on its
     * single retry.
     */
    private fun loadProvisionedUsers(){
        showProgress()
        val q = VolleySingleton.getInstance(applicationContext).requestQueue


        val stringRequest:StringRequest = object : StringRequest(
            Method.POST, provisionFetchUrl,
            Listener { response ->
                parseUsersResponse(response)

            },
            ErrorListener { error ->
                handleLoadError(error)
            }
        ) {

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = LinkedHashMap()
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }

          

            override fun getParams(): Map<String, String>? {
                val params: MutableMap<String,String> = HashMap()
                params["table"] = table
                return params
            }
        }
        stringRequest.retryPolicy = DefaultRetryPolicy(300000, 1, 1f)
        q.add(stringRequest)

    }
    /**
     * Hides the dialog first, so every path ends with it closed. A "response" key leaves the
     * current list in place.
     */
    private fun parseUsersResponse(response:String){
        hideProgress()
        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.has("response")) {
                //do nothing
            }
            else{
                // Expects a "game" array of objects that each have an "email". A missing key
                // throws JSONException, which is only printed, and the list shown before stays as
                // it was.
                val jsonArray = jsonObject.getJSONArray("game")
                listItems=ArrayList()
                if(jsonArray.length()==0) {
                    listItems.clear()
                }
                else {
                    for (i in 0 until jsonArray.length()) {
                        val o = jsonArray.getJSONObject(i)
                        val email=o.getString("email")

                        listItems.add(email)

                    }
                }
                // A new adapter is created on every load, and the click listener is bound again to
                // the new listItems.
                adapter=ArrayAdapter(applicationContext, android.R.layout.simple_list_item_1, listItems)
                binding.resultsList.adapter=adapter
                binding.resultsList.onItemClickListener=
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        onUserSelected(parent, view, position, id)
                    }
            }



        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the tapped email before the popup opens, so both menu actions can act on it.
     */
    private fun onUserSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        selectedEmail=listItems[position]
        showPopupMenu(view)
    }

    /**
     * Same error mapping, for a failed list load.
     */
    private fun handleLoadError(error:VolleyError){
        hideProgress()
        when (error) {
            is com.android.volley.NetworkError -> {
                showToast(getString(R.string.network_error_message))
            }
            is ServerError -> {
                showToast(getString(R.string.server_error_message))
            }
            is AuthFailureError -> {
                showToast(getString(R.string.auth_error_message))
            }
            is TimeoutError -> {
                showToast(getString(R.string.timeout_error_message))
            }
            else -> {
                showToast(getString(R.string.error_message))
            }
        }
    }




    /**
     * The order matters: binding and context must exist before the dialog is built, and the book
     * must be read before table and file are derived.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=SearchDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context=this
        showProgressDialog()
        val bundle=intent.extras
        // A missing extra leaves book null, and the !! on the next line then throws.
        book=bundle?.getSerializable("book") as Book?
        table=book!!.cat+book!!.id1+"x"
        file=book!!.cat+book!!.id1+".pdf"
        loadProvisionedUsers()
        observeNetworkState()
        binding.submitButton.setOnClickListener{
            onProvisionClick(it)
        }

    }

    /**
     * Matches on the visible title text, and returns true whether or not a title matched.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val title=item!!.title.toString()
        if(title=="Update"){
            startUpdate(selectedEmail)
        }
        else if(title=="Remove Access"){
            showRemoveDialog()
        }
        return true
    }
}
