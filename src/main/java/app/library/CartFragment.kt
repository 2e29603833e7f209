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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CartAdapter
import app.binding.DualButtonPanelBinding
import app.common.ExamDataMapper
import app.common.SessionManager
import app.common.formatThousands
import app.common.sumPrices
import com.bumptech.glide.Glide
import com.example.tolu.v2.data.model.CartList
import com.example.tolu.v2.ui.book.BookActivity
import com.example.tolu.v2.ui.book.BookCartViewModel
import com.example.tolu.v2.ui.book.CartPaymentActivity
import com.example.tolu.v2.ui.book.CartTransferPaymentActivity

/**
 * This fragment displays and manages the book cart.
 * It shows the list of items added by the user and the total price.
 * Users can remove items or choose a payment method from this screen.
 */
class CartFragment : Hilt_CartFragment(), CartAdapter.CartItemListener {

    lateinit var binding: DualButtonPanelBinding

    private val viewModel: BookCartViewModel by viewModels()

    /** Total raw price of all cart items */
    private var totalPrice: Int? = null

    /** Cart data mapped to UI-friendly format */
    private var cartList: CartList? = null

    /* ---------------- UI ---------------- */

    /** Loading dialog */
    lateinit var progressDialog: AlertDialog

    /** Handler for delayed actions */
    lateinit var handler: Handler

    /**
     * Inflates the cart layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_book_cart,
            container,
            false
        )
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Initializes cart UI, observers, and actions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the main looper so the delayed dismiss and reload touch views on the UI thread.
        handler = Handler(Looper.getMainLooper())

        // Only builds the dialog without showing it. It must run before any removal, because
        // showProgress() and dismissProgress() use the lateinit progressDialog.
        showProgressDialog()
        setupRecyclerView()
        observeCart()
        loadBanner()

        loadCart()

        /* ---------- OPEN BOOK SCREEN ---------- */
        binding.actionButton.setOnClickListener {
            onCheckoutClick(it)
        }

        /* ---------- CONTINUE WITH BOOK ---------- */
        binding.secondButton.setOnClickListener {
            onBookClick(it)
        }

        /* ---------- SELECT PAYMENT METHOD ---------- */
        binding.firstButton.setOnClickListener {
            onPaymentMethodClick(it)
        }
    }

    /**
     * Opens book screen.
     */
    private fun onCheckoutClick(view: View) {
        openBookActivity()
    }

    /**
     * Handles continue navigation.
     * Opens book screen to continue browsing.
     */
    private fun onBookClick(view: View) {
        openBookActivity()
    }

    /**
     * Handles payment method interaction.
     * Shows the payment method selection dialog.
     */
    private fun onPaymentMethodClick(view: View) {
        showPaymentMethodDialog()
    }

    /**
     * Configures the vertical RecyclerView.
     */
    private fun setupRecyclerView() {

        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        // Tells RecyclerView that adapter changes do not alter its own size, which avoids relayout
        // of the list view itself.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = layoutManager
    }

    /**
     * Builds the loading dialog used during cart operations.
     */
    private fun showProgressDialog() {

        // The dialog cannot be cancelled, so only the scheduled callback dismisses it.
        val builder = AlertDialog.Builder(requireContext(), R.style.CenterDialogTheme)
        val customView = layoutInflater.inflate(R.layout.dialog_loading, null)

        builder.setView(customView)
        builder.setCancelable(false)

        progressDialog = builder.create()
    }

    /**
     * Loads banner image.
     */
    private fun loadBanner() {
        Glide.with(this)
            .load(R.drawable.img_regidter_book)
            .into(binding.iconImage)
    }

    /**
     * Loads shopping cart data from ViewModel.
     */
    private fun loadCart() {
        viewModel.loadCartTotal()
    }

    /**
     * Observes cart data and binds it to UI.
     */
    private fun observeCart() {

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. A
        // null list is ignored. An empty list hides the content and shows bottomContainer.
        viewModel.cartTotal.observe(viewLifecycleOwner) { itemList ->

            if (itemList != null) {

                if(itemList.isEmpty()) {

                    binding.contentLayout.visibility = View.GONE
                    binding.bottomContainer.visibility = View.VISIBLE
                } else {

                    cartList = ExamDataMapper.buildCartList(
                        itemList,
                        SessionManager(requireContext()).user.name,
                        SessionManager(requireContext()).user.email
                    )

                    setupAdapter()
                    showTotal()
                }
            }
        }
    }

    /**
     * Sets up adapter with cart items.
     */
    private fun setupAdapter() {
        // Relies on the observer having set cartList first; the !! throws if it is called before
        // any non-empty list arrives.
        val adapter = CartAdapter(cartList!!.titleList, cartList!!.priceList, this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Calculates and displays total cart price.
     */
    private fun showTotal() {
        // totalPrice stays null until a non-empty list has been shown. The payment screens receive
        // whatever value it holds at that moment.
        totalPrice = sumPrices(cartList!!.priceList)
        val price = formatThousands(totalPrice!!)
        val text = HtmlCompat.fromHtml(
            getString(R.string.total_price_label),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // toString() drops any HTML styling from the label, and the formatted price is appended
        // straight after it.
        binding.titleText.text = text.toString() + price
    }

    /**
     * Handles item removal from cart (callback from adapter).
     */
    override fun onDelete(position: Int) {
        // The position indexes urlList, which must line up with the titleList and priceList given
        // to the adapter. An out-of-range position throws, and a null cartList passes a null url.
        showDeleteDialog(cartList?.urlList?.get(position))
    }

    /**
     * Shows confirmation dialog before deleting item.
     */
    private fun showDeleteDialog(url: String?) {

        val builder = AlertDialog.Builder(requireContext())
        val customView = layoutInflater.inflate(R.layout.dialog_delete, null)

        builder.setView(customView)

        val title = customView.findViewById<TextView>(R.id.titleText)
        val negativeBtn = customView.findViewById<Button>(R.id.finishButton)
        val positiveBtn = customView.findViewById<Button>(R.id.sendButton)

        builder.setCancelable(true)

        val dialog = builder.create()
        // The dialog is shown before its title and listeners are set. This works because the views
        // are reached through customView directly.
        dialog.show()

        title.text = getString(R.string.Closure_of_questionnaire_cannot_be_reset)

        negativeBtn.setOnClickListener {
            dialog.dismiss()
        }

        positiveBtn.setOnClickListener {

            // The dialog is dismissed before removal starts, so only the progress dialog is
            // visible during it.
            dialog.dismiss()

            removeCartItem(url)
        }
    }

    /**
     * Triggers removal of an item from cart using ViewModel.
     */
    private fun removeCartItem(url: String?) {

        showProgress()

        viewModel.removeItem(url)

        // Progress is hidden and the cart reloaded after a fixed delay, not when removeItem
        // finishes.
        scheduleProgressDismiss()
    }

    /**
     * Displays progress dialog.
     */
    private fun showProgress() {
        progressDialog.show()
    }

    /**
     * Hides progress dialog.
     */
    private fun dismissProgress() {
        progressDialog.dismiss()
    }

    /**
     * Hides the progress dialog when the view is destroyed.
     */
    override fun onDestroyView() {
        if (::progressDialog.isInitialized) {
            progressDialog.dismiss()
        }
        super.onDestroyView()
    }

    /**
     * Delays dismissal of loading and reloads cart.
     */
    private fun scheduleProgressDismiss() {

        // The callback runs once, 1000 ms after posting.
        handler.postDelayed(
            {
                dismissProgress()

                loadCart()
            },
            1000
        )
    }

    /**
     * Opens book screen and clears back stack.
     */
    private fun openBookActivity() {

        val intent = Intent(requireContext(), BookActivity::class.java)

        // CLEAR_TOP brings an existing BookActivity forward and drops the activities above it.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP

        startActivity(intent)

        // Finishing the host keeps the cart screen off the back stack.
        requireActivity().finish()
    }

    /**
     * Opens cart payment screen.
     */
    private fun openCartPayment() {

        val intent = Intent(requireContext(), CartPaymentActivity::class.java)

        // Both payment screens receive the same two extras under the same keys.
        intent.putExtra("totalPrice", totalPrice)
        intent.putExtra("cartList", cartList)

        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Opens transfer payment screen.
     */
    private fun openTransferPayment() {

        val intent = Intent(requireContext(), CartTransferPaymentActivity::class.java)

        intent.putExtra("totalPrice", totalPrice)
        intent.putExtra("cartList", cartList)

        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Shows payment method selector dialog.
     * User can choose between cart or transfer payment.
     */
    private fun showPaymentMethodDialog() {
        /* ---------- CREATE DIALOG ---------- */

        val builder = AlertDialog.Builder(requireContext())
        val customView =
            layoutInflater.inflate(R.layout.dialog_paymentmethod, null)

        builder.setView(customView)

        /* ---------- FIND VIEWS ---------- */

        val cartButton =
            customView.findViewById<ConstraintLayout>(R.id.pzCard)

        val transferButton =
            customView.findViewById<ConstraintLayout>(R.id.bartCard)

        val closeButton =
            customView.findViewById<ImageButton>(R.id.closeButton)

        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.show()

        /* ---------- CLOSE BUTTON ---------- */

        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        /* ---------- CART PAYMENT ---------- */

        cartButton.setOnClickListener {

            dialog.dismiss()

            openCartPayment()
        }

        /* ---------- TRANSFER PAYMENT ---------- */

        transferButton.setOnClickListener {

            dialog.dismiss()

            openTransferPayment()
        }
    }
}
