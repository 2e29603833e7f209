/*
 * Shows the user's video cart from VideoCartViewModel, lets them remove items and sends them on to
 * card or transfer payment. onViewCreated builds the progress dialog and list, subscribes to
 * viewModel.events and then asks for a load. Each non-empty emission is mapped into cartList, the
 * adapter is rebuilt and totalPrice is recomputed. A row delete goes through a confirm dialog to
 * removeItem, then reloads after a fixed delay. Checkout passes whatever cartList and totalPrice
 * hold to the payment screen and finishes the host activity.
 */
package app.library

import com.example.tolu.R
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CartAdapter
import app.binding.FragmentVideoCartBinding
import app.common.SessionManager
import app.common.ExamDataMapper
import app.common.formatThousands
import app.common.sumPrices
import com.bumptech.glide.Glide
import com.example.tolu.v2.data.model.VCartList
import com.example.tolu.v2.ui.video.VidCartPaymentActivity
import com.example.tolu.v2.ui.video.VidCartTransferPaymentActivity
import com.example.tolu.v2.ui.video.VideoActivity
import com.example.tolu.v2.ui.video.VideoCartViewModel

/**
 * Implements CartAdapter.CartItemListener, so delete taps on adapter rows arrive at onDelete with
 * the row position.
 */
class VideoCartFragment : Hilt_VideoCartFragment(), CartAdapter.CartItemListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_cart, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Assigned only in onCreateView, so it must not be touched before the view exists.
     */
    lateinit var binding: FragmentVideoCartBinding
    private val viewModel: VideoCartViewModel by viewModels()
    /**
     * Null until the first non-empty emission arrives; an empty emission leaves the previous value
     * in place.
     */
    private var cartList: VCartList? = null
    /**
     * Recomputed from cartList on each non-empty emission; this is the amount handed to either
     * payment screen.
     */
    private var totalPrice: Int? = null
    lateinit var progressDialog: AlertDialog
    /**
     * Bound to the main looper so the delayed refresh runs on the UI thread and may touch views
     * and dialogs.
     */
    lateinit var handler: Handler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handler = Handler(Looper.getMainLooper())

        createProgressDialog()
        setupRecyclerView()

        // Subscribe first, then request data; each result flows back through the observer.
        observeCartList()
        loadCartList()
        loadBanner()

        binding.primaryButton.setOnClickListener { view1 -> onBackClicked(view1) }
        binding.secondaryButton.setOnClickListener { view1 -> onHomeClicked(view1) }
        binding.actionButton.setOnClickListener { view1 -> onCheckoutClicked(view1) }

    }


    /**
     * Back and home behave the same: both return to VideoActivity.
     */
    private fun onBackClicked(view1: View) {
        startVideoActivity()
    }

    private fun onHomeClicked(view1: View) {
        startVideoActivity()
    }

    private fun onCheckoutClicked(view1: View) {
        showPaymentMethodDialog()
    }

    private fun createProgressDialog() {
        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.Custom_Progress_Dialog
        )
        val dialogView = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(dialogView)
        // Not cancelable, so the user cannot dismiss it; only hideProgressDialog closes it.
        builder.setCancelable(false)

        progressDialog = builder.create()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.list.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
        }
    }

    private fun loadBanner() {
        Glide.with(this)
            .load(R.drawable.vid_cart_logo)
            .into(binding.icon)
    }

    private fun observeCartList() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. Null
        // emissions are ignored.
        viewModel.events.observe(viewLifecycleOwner) { cartItemDetails ->
            cartItemDetails?.let {
                // On an empty cart, content is hidden and bottomLayout is shown, but cartList and
                // totalPrice are not cleared.
                if (it.isEmpty()) {
                    binding.content.isVisible = false
                    binding.bottomLayout.isVisible = true
                } else {
                    // The mapped list carries the session user's name and email alongside the item
                    // data.
                    cartList = ExamDataMapper.buildVideoCartList(
                        it,
                        SessionManager(requireContext()).getUser().name,
                        SessionManager(requireContext()).getUser().email
                    )
                    setupAdapter()
                    updateTotalPrice()
                }
            }
        }
    }

    /**
     * A new adapter is built on every emission; the !! relies on the observer having just set
     * cartList.
     */
    private fun setupAdapter() {
        binding.list.adapter = CartAdapter(
            cartList!!.titleList,
            cartList!!.priceList,
            this
        )
    }

    private fun updateTotalPrice() {
        totalPrice = sumPrices(cartList!!.priceList)
        val amount = totalPrice!!.formatThousands()
        // The string interpolation calls toString on the Spanned result, so only the plain text of
        // R.string.total precedes the formatted amount.
        binding.title.text = "${
            HtmlCompat.fromHtml(
                getString(R.string.total),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }$amount"
    }

    override fun onDelete(position: Int) {
        // The position indexes cxList, which lines up with the title and price lists given to the
        // adapter; if cartList or cxList is null, null is passed on as cx.
        val cx = cartList?.cxList?.get(position)
        showDeleteDialog(cx)
    }

    private fun showDeleteDialog(cx: String?) {
        val builder = AlertDialog.Builder(
            requireContext()
        )
        val dialogView = layoutInflater.inflate(R.layout.delete_popup, null)
        builder.setView(dialogView)
        val title = dialogView.findViewById<TextView>(R.id.title)
        val cancel = dialogView.findViewById<Button>(R.id.cancel)
        val delete = dialogView.findViewById<Button>(R.id.delete)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()

        title.text = getString(R.string.proceed)
        cancel.setOnClickListener { view2 -> dismissDeleteDialog(dialog, view2) }
        // The cx captured when the dialog opened is what gets deleted, even if the list reloads
        // meanwhile.
        delete.setOnClickListener { view2 -> confirmDelete(dialog, this, cx, view2) }
    }

    private fun dismissDeleteDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun confirmDelete(
        dialog: AlertDialog,
        fragment: VideoCartFragment,
        cx: String?,
        view: View
    ) {
        dialog.dismiss()
        fragment.deleteCartItem(cx)
    }

    /**
     * The reload is not tied to removeItem's completion; it waits a fixed delay, so a slower
     * removal can be missed by that reload.
     */
    private fun deleteCartItem(cx: String?) {
        showLoading()
        viewModel.removeItem(cx)
        scheduleRefresh()
    }

    private fun showLoading() {
        progressDialog.show()
    }

    // Reloads the cart one second after a removal.
    private fun scheduleRefresh() {
        handler.postDelayed({ refreshCart(this) }, 1000)
    }

    /**
     * The dialog is hidden before the reload request; the new list then arrives through the
     * observer, which rebuilds the adapter and total.
     */
    private fun refreshCart(fragment: VideoCartFragment) {
        fragment.hideProgressDialog()
        fragment.loadCartList()
    }

    private fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    private fun loadCartList() {
        viewModel.loadEvents()
    }

    private fun showPaymentMethodDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.layout_payment_methods, null)
        builder.setView(dialogView)

        val cardPayment = dialogView.findViewById<ConstraintLayout>(R.id.card_payment)
        val transferPayment = dialogView.findViewById<ConstraintLayout>(R.id.transfer_payment)
        val close = dialogView.findViewById<ImageButton>(R.id.close)

        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()

        close.setOnClickListener { view -> dismissDialog(dialog, view) }
        cardPayment.setOnClickListener { view -> onCardPaymentClicked(dialog, this, view) }
        transferPayment.setOnClickListener { view -> onTransferPaymentClicked(dialog, this, view) }
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun onCardPaymentClicked(
        dialog: AlertDialog,
        fragment: VideoCartFragment,
        view: View
    ) {
        dialog.dismiss()
        fragment.startPaymentActivity()
    }

    private fun onTransferPaymentClicked(
        dialog: AlertDialog,
        fragment: VideoCartFragment,
        view: View
    ) {
        dialog.dismiss()
        fragment.startTransferPayment()
    }

    private fun startPaymentActivity() {
        val intent = Intent(
            requireContext(),
            VidCartPaymentActivity::class.java
        )
        // The payment screen receives the cart as it stood at the last non-empty emission.
        intent.putExtra("totalPrice", totalPrice)
        intent.putExtra("cartList", cartList)
        startActivity(intent)
        // Finishing the host means pressing back from payment does not return to this cart.
        requireActivity().finish()
    }

    private fun startTransferPayment() {
        val intent = Intent(
            requireContext(),
            VidCartTransferPaymentActivity::class.java
        )
        intent.putExtra("totalPrice", totalPrice)
        intent.putExtra("cartList", cartList)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun startVideoActivity() {
        val intent = Intent(
            requireContext(),
            VideoActivity::class.java
        )
        // CLEAR_TOP removes any activities above an existing VideoActivity in the task and brings
        // it forward; the host is finished as well.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        requireActivity().finish()
    }

}
