/*
 * Models a leaderboard reply: data holds the caller's own board, counts, and active and
 * disqualified lists that share the Participant shape.
 */
package com.example.tolu.v2.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.example.tolu.v2.data.model.CurrentUserBoard

data class LeaderboardResponse(
    @Expose
    val data: Data
) : GenericResponse() {
    /**
     * currentUserBoard is nullable, so callers must handle its absence; disqualifiedParticipant
     * reads the plural JSON key.
     */
    data class Data(
        @Expose
        @SerializedName("current_user_board")
        val currentUserBoard: CurrentUserBoard?,
        @Expose
        @SerializedName("num_participants")
        val numParticipants: Int,
        @Expose
        val participants: List<Participant>,
        @Expose
        @SerializedName("num_post")
        val numPost: Int,
        @Expose
        @SerializedName("disqualified_participants")
        val disqualifiedParticipant: List<Participant>
    )
}
