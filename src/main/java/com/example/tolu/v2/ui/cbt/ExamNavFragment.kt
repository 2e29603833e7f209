/*
 * Hosts a nested navigation graph for one page of a live exam. newInstance stores the page index
 * in the arguments, onCreate reads it back, and once the view exists the child NavHostFragment is
 * given the nav_live_exam graph with that index as its start arguments.
 */
package com.example.tolu.v2.ui.cbt

import com.example.tolu.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.binding.MinimalRootBinding
import app.cbt.fragments.MultipleLiveExamFragmentArgs

public class ExamNavFragment : Fragment() {
  public lateinit var binding: MinimalRootBinding

  private var pageIndex: Int? = null

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // getInt returns 0 for a missing key, so pageIndex stays null only when no arguments were set
    // at all.
    pageIndex = arguments?.getInt("index")
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = MinimalRootBinding.inflate(inflater, container, false)
    return binding.root
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on each view creation, so newInstance(2) leads to setGraph with
    // MultipleLiveExamFragmentArgs(2). The non-null cast fails if the inflated layout holds no
    // NavHostFragment under that id.
    pageIndex?.let { index ->
      val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_creator_wrapper) as
          NavHostFragment
      navHostFragment.navController.setGraph(R.navigation.nav_live_exam,
          MultipleLiveExamFragmentArgs(index).toBundle())
    }
  }

  public companion object Factory {
    public fun newInstance(index: Int): ExamNavFragment {
      val fragment = ExamNavFragment()
      val args = Bundle()
      args.putInt("index", index)
      fragment.arguments = args
      return fragment
    }
  }
}
