package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.tolu.v2.ui.fan_quiz.FanPlayListFragment

/**
 * The fan quiz tabs: 0 the quiz open now, 1 the upcoming ones, 2 the previous ones.
 */
class FanQuizPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = FanPlayListFragment.newInstance(position)
}
