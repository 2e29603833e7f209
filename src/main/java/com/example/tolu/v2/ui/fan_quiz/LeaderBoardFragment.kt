/*
 * Shows a fan quiz leaderboard that is reloaded through LeaderboardViewModel each time the
 * fragment resumes. Three event streams are observed: errors, the leaderboard payload, and the
 * result of opening the current user's attempt. A leaderboard event fills the counters, the
 * current user's rank card and the ranking list. Tapping the user's card fetches that attempt's
 * result, and the result event then navigates to the result screen. The view model's isLoaded,
 * items and cbtHistory carry state between these steps, and the binding must be inflated before
 * any of them run.
 */
package com.example.tolu.v2.ui.fan_quiz

import com.example.tolu.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.tolu.v2.data.model.CurrentUserBoard
import com.example.tolu.v2.data.model.response.Participant
import com.example.tolu.v2.ui.fan_quiz.viewmodel.LeaderboardViewModel
import app.payment.FeedbackFragment
import common.LeaderboardArgs
import databinding.LeaderboardBinding
import app.ui.snackbar.applyDarkStatusBar
import app.ui.snackbar.applyLightStatusBar
import app.ui.snackbar.formatSecondsLong
import app.ui.snackbar.isDateTimeInPast
import app.ui.snackbar.reformatDate
import app.ui.snackbar.setupAdapter
import app.common.SessionManager
import app.common.observeEvent

class LeaderBoardFragment : FeedbackFragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so using it before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LeaderboardBinding

    /**
     * Scoped to this fragment, so isLoaded, items and cbtHistory survive configuration changes and
     * later refreshes.
     */
    private val viewModel by viewModels<LeaderboardViewModel>()
    private val args by navArgs<LeaderboardArgs>()


    /**
     * Stores the user's attempt as cbtHistory, which onViewHistoryClick and the results observer
     * need before they can do anything.
     */
    private fun showCurrentUser(currentUser: CurrentUserBoard?) {

        if (currentUser == null) {
            binding.currentUserLayout.isVisible = false
            return
        }
        binding.currentUserLayout.isVisible = true
        viewModel.cbtHistory = currentUser.toCbtHistory()
    }

    /**
     * setupAdapter hands the bind lambda a map of child views keyed by the ids listed here, so
     * every id must exist in item_leadership_board with the type it is cast to.
     */
    private fun bindRanking(isEnded: Boolean, list: List<Participant>, currentUser: CurrentUserBoard?) {
        binding.rankingRecycler.setupAdapter(
            requireContext(),
            list,
            R.layout.item_leadership_board,
            listOf(
                R.id.item_leadership_board_number,
                R.id.item_profile,
                R.id.item_leadership_board_name,
                R.id.item_leadership_board_score,
                R.id.item_leadership_submited_date,
                R.id.item_leadership_board_duration,
                R.id.item_leadership_board_medal_container,
                R.id.item_gold_medal,
                R.id.item_silver_medal,
                R.id.item_bronze_medal,
                R.id.item_leadership_board_my_score,
                R.id.item_score_layout

            ),
            { views, position ->
                val data = list[position]
                val positionView = views[R.id.item_leadership_board_number] as TextView
                val profileView = views[R.id.item_profile] as ImageView
                val nameView = views[R.id.item_leadership_board_name] as TextView
                val scoreView = views[R.id.item_leadership_board_score] as TextView
                val submittedDateView = views[R.id.item_leadership_submited_date] as TextView
                val durationView = views[R.id.item_leadership_board_duration] as TextView
                val medalLayout = views[R.id.item_leadership_board_medal_container] as FrameLayout
                val goldMedal = views[R.id.item_gold_medal] as ImageView
                val silverMedal = views[R.id.item_silver_medal] as ImageView
                val bronzeMedal = views[R.id.item_bronze_medal] as ImageView
                val myScore = views[R.id.item_leadership_board_my_score] as View
                val scoreLayout: LinearLayout = views[R.id.item_score_layout] as LinearLayout

                // Each helper sets visibility both ways, because recycled rows keep the state left
                // by an earlier position.
                bindParticipant(data, position, positionView, nameView, scoreView, durationView, submittedDateView)
                showMedals(position, medalLayout, goldMedal, silverMedal, bronzeMedal)
                highlightCurrentUser(currentUser, data, myScore)
                loadAvatar(data, profileView, position)
                setScoreLayoutVisible(scoreLayout,isEnded)
            },
            {}
        )
    }

    /**
     * The spinner appears only before the first successful load; later refreshes rely on the swipe
     * indicator.
     */
    private fun fetchLeaderboard() {
        if (!viewModel.isLoaded) {
            setLoadingVisible(true)
        }
        // hasEnded is "0" when isDateTimeInPast reports the session time as past, and "1"
        // otherwise.
        val hasEnded: String = if (isDateTimeInPast(args.sessionTime.reformatDate("dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm:ss"))) "0" else "1"
        viewModel.fetchLeaderboard(args.fanQuizId, hasEnded, SessionManager(requireContext()).user.email,)
    }

    private fun bindClickListeners() {
        binding.retryButton.setOnClickListener { onRetryClick() }
        binding.backButton.setOnClickListener { onBackClick() }
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        binding.backButton.setOnClickListener { onCloseClick() }
        binding.currentUserLayout.setOnClickListener { onViewResult() }
        binding.rankLayout.setOnClickListener { onViewDetails() }
        binding.disqualifiedButton.setOnClickListener { showParticipantsDialog() }
        binding.disqualifiedLayout.setOnClickListener {onHistoryTap() }
        binding.detailsButton.setOnClickListener { openResultDetails() }
    }

    /**
     * The error layout is hidden at once; the error observer shows it again only if nothing has
     * loaded yet.
     */
    private fun onRetryClick() {
        fetchLeaderboard()
        binding.errorLayout.isVisible = false
    }

    private fun onBackClick() {
        findNavController().navigateUp()
    }

    private fun onRefresh() {
        binding.errorLayout.isVisible = false
        fetchLeaderboard()
    }

    private fun onCloseClick() {
        findNavController().navigateUp()
    }

    private fun openResultDetails() {
        findNavController().navigate(LeaderBoardDirections.toDetails(args.fanQuizId))
    }


    private fun onViewResult() {
        onViewHistoryClick()
    }

    private fun onViewDetails() {
        onViewHistoryClick()
    }

    /**
     * Does nothing until showCurrentUser has set cbtHistory. The fetched result arrives on
     * viewModel.results, where observeViewModel navigates.
     */
    private fun onViewHistoryClick() {
        viewModel.cbtHistory?.let {
            viewModel.fetchResult(it.id)
        }
    }


    /**
     * The count passed is the size of the disqualified list that the leaderboard observer stores
     * in viewModel.items.
     */
    private fun showParticipantsDialog() {
        ParticipantsDialog.newInstance(
            viewModel.items.size,
        ).show(childFragmentManager, "")
    }

    private fun onHistoryTap() {
        onViewHistoryClick()
    }

    /**
     * The position is zero-based, so row 0 shows "1". The score is formatted with
     * toPositiveNumberString and a percent sign, createdAt is reduced to a time of day, and
     * timeDuration is converted with toInt() before formatting.
     */
    private fun bindParticipant(
        participant: Participant,
        position: Int,
        tvPosition: TextView,
        tvName: TextView,
        tvScore: TextView,
        txtDuration: TextView,
        tvSubmittedDate: TextView

    ) {
        val pos = (position + 1).toString()
        val name = participant.user.name
        val score = "${participant.score.toPositiveNumberString()}%"
        val dateSubmitted= participant.createdAt.reformatDate("HH:mm:ss","yyyy-MM-dd HH:mm:ss")
        tvPosition.text = pos
        tvName.text = name
        tvScore.text = score
        val duration = participant.timeDuration.toInt()
        txtDuration.text = formatSecondsLong(duration)
        tvSubmittedDate.text = "Submitted: $dateSubmitted"
    }

    /**
     * Scores are shown only when the caller reports the session as ended.
     */
    private fun setScoreLayoutVisible(scoreLayout: LinearLayout,isEnded:Boolean){
        if(isEnded){
            scoreLayout.isVisible = true
        }else{
            scoreLayout.isVisible = false
        }

    }

    /**
     * Rows 0, 1 and 2 get gold, silver and bronze. Every branch sets all three medals because
     * recycled views keep their old visibility. Other rows only hide the container.
     */
    private fun showMedals(
        position: Int,
        medalLayout: FrameLayout,
        goldMedal: ImageView,
        silverMedal: ImageView,
        bronzeMedal: ImageView,
    ) {
        when (position) {
            0 -> {
                medalLayout.isVisible = true
                goldMedal.isVisible = true
                silverMedal.isVisible = false
                bronzeMedal.isVisible = false
            }

            1 -> {
                medalLayout.isVisible = true
                goldMedal.isVisible = false
                silverMedal.isVisible = true
                bronzeMedal.isVisible = false
            }

            2 -> {
                medalLayout.isVisible = true
                goldMedal.isVisible = false
                silverMedal.isVisible = false
                bronzeMedal.isVisible = true
            }

            else -> {
                medalLayout.isVisible = false
            }
        }
    }

    /**
     * When currentUser is null, the safe call yields null, so the marker shows only if a
     * participant id is also null.
     */
    private fun highlightCurrentUser(
        currentUser: CurrentUserBoard?,
        participant: Participant,
        myScore: View,
    ) {
        if (currentUser?.id == participant.id) {
            myScore.isVisible = true
        } else {
            myScore.isVisible = false
        }
    }


    /**
     * Observers use viewLifecycleOwner, so they are registered again for each new view.
     */
    private fun observeViewModel() {
        bindViewModel(viewModel)
        // A failed refresh after a successful load keeps the existing list on screen and only
        // stops the loading indicators.
        viewModel.error.observeEvent(viewLifecycleOwner) {
            setLoadingVisible(false)
            if (!viewModel.isLoaded) {
                binding.errorLayout.isVisible = true
            }
        }

        // Navigation happens only while cbtHistory is set; toExamResultData combines that attempt
        // with the fetched result.
        viewModel.results.observeEvent(viewLifecycleOwner) {
            viewModel.cbtHistory?.let { history ->
                val examResult = viewModel.toExamResultData(history, it)
                findNavController().navigate(
                    LeaderBoardDirections.toResult(
                        args.fanQuizId,
                        examResult
                    )
                )
            }
        }



        // items and isLoaded are set first, so later fetches skip the spinner and later errors do
        // not cover the list.
        viewModel.leaderboard.observeEvent(viewLifecycleOwner) {
            viewModel.items = it.data.disqualifiedParticipant
            viewModel.isLoaded = true
            setLoadingVisible(false)
            updateParticipantCount(it.data.numParticipants)
            updatePostCount(it.data.numPost)
            updateActionButtons()
            showCurrentUser(it.data.currentUserBoard)
            updateUserRank(
                it.data.currentUserBoard,
                it.data.numParticipants
            )

            // The same session-time check used elsewhere is passed on as
            // isEnded.
            updateParticipants(
                isEnded = isDateTimeInPast(args.sessionTime.reformatDate("dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm:ss")),
                participants = it.data.participants,
                currentUserBoard = it.data.currentUserBoard
            )
        }

    }

    /**
     * The percentage uses integer division and assumes numParticipants is non-zero. For example,
     * position 3 of 10 gives (10-3)*100/10 = 70, and position 1 of 1 gives 0.
     */
    private fun showRankText(position: Int, numParticipants: Int){
        binding.rankText.text=  "#$position"
        binding.performanceText.text = "You performed better than ${(numParticipants - position) * 100 / numParticipants}% of other participants!... Click for score"
    }

    /**
     * The avatar depends on the row position, not on the participant. Positions 0 to 7 map
     * directly; from 8 on, the index is position % 7, so position 9 uses index 2.
     */
    private fun loadAvatar(item:Participant,imgProfile:ImageView, position: Int) {

        val avatar = listOf(
            R.drawable.avatar1, R.drawable.avatar2, R.drawable.avatar3, R.drawable.avatar4,
            R.drawable.avatar5, R.drawable.avatar6, R.drawable.avatar7, R.drawable.avatar8
        )
        var index = position
        if (position >= avatar.size) {
            index = position % (avatar.size-1)  // Cycle through available avatars
        }
        // The participant's user record carries no picture, so the bundled avatar is used.
        imgProfile.setImageResource(avatar[index])
    }

    /**
     * Hiding also stops the swipe-refresh indicator, so one call ends both the first load and a
     * pull-to-refresh.
     */
    private fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            binding.progressBar.isVisible = true

        } else {
            binding.progressBar.isVisible = false
            binding.swipeRefresh.isRefreshing = false
        }

    }
    /**
     * The disqualified card replaces the rank only while the session is not yet past. After that,
     * a disqualified user still sees a rank.
     */
    private fun updateUserRank(
        currentUser: CurrentUserBoard?,
        numParticipants: Int,
    ) {
        val sessionTime: String = args.sessionTime.reformatDate("dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm:ss")
        if (currentUser == null) {
            binding.userRankLayout.isVisible = false
            return
        }
        binding.userRankLayout.isVisible = true
        if (currentUser.disqualified  && !isDateTimeInPast(sessionTime)) {
            binding.disqualifiedLayout.isVisible = true
            binding.rankLayout.isVisible = false
            return
        }
        binding.disqualifiedLayout.isVisible = false
        binding.rankLayout.isVisible = true
        showRankText(currentUser.position, numParticipants)
    }

    /**
     * INVISIBLE keeps the button's space in the layout, whereas isVisible = false would make it
     * GONE.
     */
    private fun updateActionButtons() {

        val isEnded =  isDateTimeInPast(args.sessionTime.reformatDate("dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm:ss"))
        if (isEnded ) {
            binding.disqualifiedButton.visibility = INVISIBLE
            return
        }
        binding.disqualifiedButton.isVisible = true
    }

    /**
     * The first block sets both layouts from the session state. The numPost check then overrides
     * postCountLayout, so its visibility depends only on numPost. For example, an ended session
     * with 5 posts shows postCountLayout while postsLayout stays invisible.
     */
    private fun updatePostCount(numPost: Int) {
        val isEnded =  isDateTimeInPast(args.sessionTime.reformatDate("dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm:ss"))
        if (isEnded ) {
            binding.postCountLayout.visibility = INVISIBLE
            binding.postsLayout.visibility = INVISIBLE
        }else{
            binding.postCountLayout.isVisible = true
            binding.postsLayout.isVisible = true
        }
        if (numPost > 0){
            binding.postCountText.text = numPost.toString()
            binding.postCountLayout.isVisible = true
        }
        else {
            binding.postCountLayout.isVisible = false
        }

    }


    /**
     * The adapter is rebuilt on every leaderboard event with the new list.
     */
    private fun updateParticipants(
        isEnded: Boolean,
        participants: List<Participant>,
        currentUserBoard: CurrentUserBoard?
    ) {
        if (participants.isEmpty()) {
            binding.emptyLayout.isVisible = true
            binding.rankingRecycler.isVisible = false
            return
        }
        binding.rankingRecycler.isVisible = true
        binding.emptyLayout.isVisible = false
        bindRanking(isEnded,participants, currentUserBoard)
    }

    /**
     * For example, 12 gives "12 Participants".
     */
    private fun updateParticipantCount(numParticipants: Int) {
        binding.participantCountLayout.isVisible = true
        binding.participantCountText.text = ("$numParticipants Participants")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = LeaderboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Fetching here means that returning from the result or details screen reloads the board. The
     * dark status bar is applied while visible and swapped back to light in onPause.
     */
    override fun onResume() {
        super.onResume()
        applyDarkStatusBar(requireActivity(), binding.root)
        fetchLeaderboard()
    }

    override fun onPause() {
        super.onPause()
        applyLightStatusBar(requireActivity(), binding.root)
    }

    /**
     * observeViewModel and bindClickListeners run after onCreateView has set binding, and before
     * onResume triggers the first fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        bindClickListeners()

    }
}
