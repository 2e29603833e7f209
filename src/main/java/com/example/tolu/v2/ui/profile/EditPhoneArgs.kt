package com.example.tolu.v2.ui.profile

import android.os.Bundle
import androidx.navigation.NavArgs

/** The phone number the phone screen (EditPhoneFragment) starts with. */
data class EditPhoneArgs(val phone: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPhoneArgs = EditPhoneArgs(
            bundle.getString("phone") ?: throw IllegalArgumentException("Required argument \"phone\" is missing")
        )
    }
}
