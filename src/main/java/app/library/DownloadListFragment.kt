/*
 * Lists downloaded media in a RecyclerView, lets the user filter it by a text query and delete an
 * item. onViewCreated builds the progress dialog, sets up the recycler, starts observing, creates
 * the main-thread handler and calls reloadBooks. Each non-empty update from BookLibraryViewModel
 * fills three parallel arrays, copies them into lists, builds and binds the adapter, and starts
 * observing the query from the activity-scoped MessageViewModel. Deleting shows a blocking
 * progress dialog, asks the view model and ExoPlayer's DownloadService to remove the URL, then one
 * second later hides the dialog, shows a toast and reloads.
 */
package app.library

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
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
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.VideoLibraryRvAdapter
import app.binding.RecyclerFragmentBinding
import app.model.VidItem
import app.repository.RoomRepository
import com.google.android.exoplayer2.offline.DownloadService
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.example.tolu.qa.AudioDownloadService
import com.example.tolu.v2.ui.book.BookLibraryViewModel
import com.example.tolu.v2.ui.video.VideoPlayer_Download

import javax.inject.Inject

public class DownloadListFragment : Hilt_DownloadListFragment(), VideoLibraryRvAdapter.ItemClickListener {

    @Inject lateinit var roomRepository: RoomRepository

    private val bookViewModel: BookLibraryViewModel by viewModels<BookLibraryViewModel>()
    /**
     * Activity-scoped, so the query it carries is shared with the host activity rather than owned
     * by this fragment.
     */
    private val downloadViewModel: MessageViewModel by activityViewModels();

    /**
     * The lists hold the current, possibly filtered, view and must stay index-aligned so position
     * i names the same item in all three.
     */
    lateinit var urlList: ArrayList<String?>
    lateinit var authorList: ArrayList<String?>
    lateinit var titleList: ArrayList<String?>
    /**
     * The arrays keep the full snapshot from the last update, so filtering always restarts from
     * every item.
     */
    lateinit var urlArray: Array<String?>
    lateinit var authorArray: Array<String?>
    lateinit var titleArray: Array<String?>
    lateinit var binding: RecyclerFragmentBinding
    lateinit var adapter: VideoLibraryRvAdapter
    lateinit var handler : Handler

    /**
     * Built once by showProgressDialog in onViewCreated; showProgress and hideProgress need it to
     * exist already.
     */
    lateinit var progressDialog : AlertDialog

    private  fun loadThumbnail() {

        Glide.with(this).load(R.drawable.audiogallery).into(binding.icon)


    }



    private fun observeBooks(){
        // Null updates are only logged; an empty list shows container and hides rightPanel.
        bookViewModel.updates.observe(viewLifecycleOwner) {
            if (it != null) {
                if(it.isEmpty()){
                    binding.rightPanel.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE }
                else {
                    binding.container.visibility = View.GONE
                    binding.rightPanel.visibility = View.VISIBLE
                    // Order matters: the arrays must be filled before copying, and the adapter
                    // must exist before binding and before observeSearch calls refreshAdapter.
                    fillArrays(it)
                    copyArrays()
                    setupAdapter(titleList, authorList, urlList )
                    bindAdapter()
                    observeSearch()
                }

            }
            else { Log.d("vid", "null response") }
        }
    }

    private fun observeSearch() {
        downloadViewModel.messages.observe(viewLifecycleOwner) {
            if (it != null) {
                // Resetting from the arrays first lets a shorter query bring back items that a
                // longer one removed.
                copyArrays()
                val regex = it
                if (regex != "") {
                    // keep only the entries whose title contains the query
                    for (index in titleArray.indices) {
                        // Case-insensitive substring match, and a null title never matches.
                        // Example: titles Rain and Sun with query "ra" remove only Sun.
                        if (titleArray[index]?.lowercase()?.contains(regex.lowercase()) != true) {
                            // The index is found in the list before removal, so the author and URL
                            // at that same index are dropped too. With duplicate titles, indexOf
                            // and remove both hit the first occurrence, which keeps the lists
                            // aligned.
                            val pos: Int = titleList.indexOf(titleArray[index])
                            titleList.remove(titleArray[index])
                            authorList.removeAt(pos)
                            urlList.removeAt(pos)

                        }
                    }
                    refreshAdapter()
                } else {
                    // An empty query shows the full snapshot restored by copyArrays.
                    refreshAdapter()
                }
            }
        }
    }

    private fun setupRecycler() {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
        }
    }

    private fun bindAdapter(){
        binding.recyclerView.adapter = adapter
    }

    private fun reloadBooks(){
        bookViewModel.loadUpdates()
    }

    /**
     * The position is an index into the filtered urlList, not into the arrays. A null URL there
     * makes `!!` throw.
     */
    private fun deleteItem(position : Int) {
        bookViewModel.loadFromUrl(urlList[position]!!)
        DownloadService.sendRemoveDownload(requireContext(), AudioDownloadService::class.java,(urlList[position]!!), false)
        showDeletedToastDelayed()
    }


    private fun fillArrays(books : List<VidItem?>){
        titleArray = Array(books.size) { null }
        urlArray = Array(books.size) { null }
        authorArray = Array(books.size) { null }
        for(index in books.indices) {
            titleArray[index]= books[index]?.title
            authorArray[index]= books[index]?.author
            urlArray[index]= books[index]?.url
        }

    }

    private fun copyArrays(){
        // New ArrayList copies, so the removals in observeSearch leave the arrays untouched.
        titleList= ArrayList(listOf(*titleArray))
        authorList= ArrayList(listOf(*authorArray))
        urlList= ArrayList(listOf(*urlArray))
    }

    private fun setupAdapter(data : ArrayList<String?>,
                             subTitle: ArrayList<String?>,
                             duration: ArrayList<String?>,
    ){
        // The constructor gets titles, then the URL list through the duration parameter, then the
        // authors, with this fragment as click listener.
        adapter = VideoLibraryRvAdapter(data, duration, subTitle, this)
    }

    private fun refreshAdapter(){
        // Needs setupAdapter to have run; passes the current filtered lists.
        adapter.updateData(titleList, authorList, urlList)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View {
        val binding = DataBindingUtil.inflate<RecyclerFragmentBinding>(inflater,
            R.layout.fragment_video_library, container, false )
        this.binding = binding
        binding.lifecycleOwner = this
        return binding.root


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before any deletion, because showProgress uses the dialog created here.
        showProgressDialog()
        setupRecycler()
        observeBooks()
        handler = Handler(Looper.getMainLooper())
        loadThumbnail()
        reloadBooks()

    }
    override fun onItemClicked(itemView: View) {
        // The adapter position indexes the filtered urlList, which the player receives under the
        // "url" extra.
        val position = binding.recyclerView.getChildAdapterPosition(itemView)
        val intent = Intent(requireContext(), VideoPlayer_Download::class.java)
        intent.putExtra("url" , urlList[position])
        startActivity(intent)

    }
    override fun onDelete(position : Int) {
        showDeleteDialog(position)

    }
    /**
     * The clicked view is ignored; only the dialog is dismissed.
     */
    private fun dismissDialog
                (dismissDialog: AlertDialog, it: View?) { dismissDialog.dismiss() }

    private fun showDeleteDialog(position: Int) {

        //setup custom alert dialog
        val mDialog : AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val inflater : LayoutInflater = layoutInflater
        val view = inflater.inflate(R.layout.delete_download_popup,null)
        mDialog.setView(view)
        val  textView = view.findViewById<TextView>(R.id.textViewDialog)
        val cancelButton = view.findViewById<Button>(R.id.cancel)
        val confirmButton = view.findViewById<Button>(R.id.confirm)
        // Back or an outside tap closes the dialog without deleting.
        mDialog.setCancelable(true)

        val ad = mDialog.create()
        ad.show()
        textView.text = getString(R.string.delete_text)
        cancelButton.setOnClickListener { dismissDialog(ad,it) }
        confirmButton.setOnClickListener {
            // The progress dialog is not cancelable, so it blocks the screen until the delayed
            // callback hides it.
            showProgress()
            ad.dismiss()
            deleteItem(position)
        }
    }




    private fun showProgress() {
        progressDialog.show()
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    private fun showProgressDialog(){
        val progressDialogBuilder = AlertDialog.Builder(requireContext(), R.style.ProgressAlertDialog)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.progress_bar, null)
        progressDialogBuilder.setView(view)
        progressDialogBuilder.setCancelable(false)

        progressDialog = progressDialogBuilder.create()

    }

    private fun showDeletedToastDelayed(){
        // Runs on the main looper after 1000 ms. If the fragment has lost its context by then, it
        // returns after hiding the dialog and skips the toast and the reload.
        handler.postDelayed({
            hideProgress()
            val context = context ?: return@postDelayed
            val text = "Media Deleted"
            val duration = Toast.LENGTH_LONG
            val toast = Toast.makeText(context, text, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show()
            // The reload goes through observeBooks again, rebuilding the arrays, lists and adapter
            // without the deleted item.
            reloadBooks()
        }, 1000)
    }
}
