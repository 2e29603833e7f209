/*
 * Reads cached exams from ExamRepository, lists them with a total price, lets the user delete one
 * through a confirm dialog and hands off to CbtActivity. onViewCreated builds the progress dialog
 * and the list's layout manager before loadCart, which launches on the view lifecycle scope and
 * passes the result to showCart. removeExam shows the progress dialog, deletes by examId, then
 * calls loadCart again so the list and total are rebuilt from the repository.
 */
package app.cbt.fragments

import com.example.tolu.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RelativeListBinding
import app.cbt.adapter.ExamAdapter
import app.common.formatThousands
import app.repository.ExamRepository
import com.example.tolu.v2.data.model.response.Exam
import com.example.tolu.v2.ui.cbt.CbtActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The CBT tab of the cart: lists the exams stored in the exam table, removes one, and goes on to
 * pay for them in CbtActivity's cart flow.
 */
class CartOtherFragment : FragmentHiltBase() {

    @Inject
    lateinit var cbtRepository: ExamRepository

    /**
     * Set in onCreateView and used by every later step, so it must not be read before then.
     */
    lateinit var binding: RelativeListBinding
    lateinit var progressDialog: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RelativeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created first because removeExam shows it and needs it initialised.
        createProgressDialog()
        setupRecyclerView()
        loadCart()

        // Both this and actionButton open CbtActivity with clear-top and finish the current
        // activity.
        binding.secondButton.setOnClickListener { startCbtActivity() }
        binding.actionButton.setOnClickListener { startCbtActivity() }
        binding.firstButton.setOnClickListener { startCartPayment() }
    }

    private fun createProgressDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.Custom_Progress_Dialog)
        val dialogView = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    private fun setupRecyclerView() {
        binding.itemList.setHasFixedSize(true)
        binding.itemList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    private fun loadCart() {
        // Tied to the view's lifecycle, so the load is cancelled if the view is destroyed before
        // the repository returns.
        viewLifecycleOwner.lifecycleScope.launch {
            showCart(cbtRepository.loadCachedExamResults())
        }
    }

    private fun showCart(exams: List<Exam>) {
        // An empty result only swaps which column is visible, and no adapter or total is set.
        if (exams.isEmpty()) {
            binding.rightColumn.isVisible = false
            binding.leftColumn.isVisible = true
        } else {
            // The callback's item is cast to Exam before the delete dialog opens.
            binding.itemList.adapter = ExamAdapter(exams) { exam ->
                showDeleteDialog(exam as Exam)
            }
            showTotal(exams)
        }
    }

    private fun showTotal(exams: List<Exam>) {
        // Sums price over every exam before formatting, so prices 1500 and 2500 give 4000, which
        // formatThousands then turns into text.
        val amount = exams.sumOf { it.price }.formatThousands()
        // The HTML-parsed string is turned back into plain text by the template, so only its text,
        // without styling, comes before the amount.
        binding.titleLabel.text = "${
            HtmlCompat.fromHtml(getString(R.string.total), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }$amount"
    }

    private fun showDeleteDialog(exam: Exam) {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.delete_popup, null)
        builder.setView(dialogView)
        val title = dialogView.findViewById<TextView>(R.id.title)
        val cancel = dialogView.findViewById<Button>(R.id.cancel)
        val delete = dialogView.findViewById<Button>(R.id.delete)
        builder.setCancelable(true)
        val dialog = builder.create()
        // Shown before the listeners are set; the buttons come from dialogView, so they already
        // exist.
        dialog.show()

        title.text = getString(R.string.proceed)
        cancel.setOnClickListener { dialog.dismiss() }
        delete.setOnClickListener {
            dialog.dismiss()
            removeExam(exam)
        }
    }

    private fun removeExam(exam: Exam) {
        progressDialog.show()
        viewLifecycleOwner.lifecycleScope.launch {
            cbtRepository.removeCachedExam(exam.examId)
            progressDialog.dismiss()
            loadCart()
        }
    }

    private fun startCartPayment() {
        // CbtActivity loads the cart's exams and opens the payment options for them.
        val intent = Intent(requireContext(), CbtActivity::class.java)
        intent.putExtra("CBT_CART_EXTRA", true)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun startCbtActivity() {
        val intent = Intent(requireContext(), CbtActivity::class.java)
        // Clear-top brings back an existing CbtActivity in the task and drops the activities above
        // it, and finish closes this host as well.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        requireActivity().finish()
    }
}
