package com.example.tolu.v2.data.model.body

import t7.a_2
import t7.c_2

//for deleting announcement
data class DeleteAnnounceBody(
    @a_2 @c_2("id") val id: String
)
