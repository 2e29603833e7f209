package com.example.tolu.v2.data.model.response

import D7.a_2
import D7.c_2
import com.example.tolu.v2.data.model.CurrentUserBoard

data class LeaderboardResponse(
    @a_2
    val data: Data
) : GenericResponse() {
    /**
     * currentUserBoard is nullable and needs a check before use. Disqualified entries have their
     * own list but the same Participant shape as participants.
     */
    data class Data(
        @a_2
        @c_2("current_user_board")
        val currentUserBoard: CurrentUserBoard?,
        @a_2
        @c_2("num_participants")
        val numParticipants: Int,
        @a_2
        val participants: List<Participant>,
        @a_2
        @c_2("num_post")
        val numPost: Int,
        @a_2
        @c_2("disqualified_participants")
        val disqualifiedParticipant: List<Participant>
    )
}
