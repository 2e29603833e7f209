/*
 * Shows a contact screen whose clickable views hand off to other apps. Several views open the same
 * chat link, several start the same mail chooser, three buttons open social profile pages, and the
 * back button closes the screen. onCreate inflates the layout and attaches every listener. Each
 * click handler only forwards to one shared open or send helper, so changing a helper changes
 * every view wired to it. The mail path catches ActivityNotFoundException and shows a centered
 * toast instead of leaving the screen.
 */
package com.example.tolu.v2.ui.nav

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.binding.HeaderBinding

class ContactUsActivity : AppCompatActivity() {
    lateinit var binding: HeaderBinding
    private fun clickWhatsAppFirst(view: View) {
        openWhatsApp()
    }

    private fun clickWhatsAppSecond(view: View) {
        openWhatsApp()
    }

    private fun clickWhatsAppThird(view: View) {
        openWhatsApp()
    }

    private fun clickEmailFirst(view: View) {
        sendEmail()
    }

    private fun clickEmailSecond(view: View) {
        sendEmail()
    }

    private fun clickEmailThird(view: View) {
        sendEmail()
    }

    private fun clickFacebook(view: View) {
        openFacebook()
    }

    private fun clickTwitter(view: View) {
        openTwitter()
    }

    private fun clickInstagram(view: View) {
        openInstagram()
    }

    private fun clickClose(view: View) {
        finish()
    }

    private fun openTwitter() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampleapp")))
    }

    private fun openInstagram() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleapp/")))
    }

    private fun openWhatsApp() {
        val phone = "+15550100000"
        // drop(1) removes the first character, the leading plus, so the link path carries only the
        // digits of the number.
        val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/${phone.drop(1)}"))
        startActivity(sendIntent)
    }

    private fun openFacebook() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleapp")))
    }

    private fun sendEmail() {
        val intent = Intent(Intent.ACTION_VIEW)
        val recipient = "support@contact.example"
        val subject = ""
        val message = ""

        // Subject, body and recipient all go into the query string; with subject and message
        // empty, those parameters are present but blank.
        val data = Uri.parse("mailto:?subject=" + subject + "&body=" + message + "&to=" + recipient)
        intent.data = data
        try {
            // The chooser lets the user pick a mail app each time. finish runs only if the launch
            // does not throw, so a failed attempt leaves this screen open behind the toast.
            startActivity(Intent.createChooser(intent, "Send mail..."))
            finish()
        } catch (ActivityNotFound: ActivityNotFoundException) {
            val toast = Toast.makeText(
                applicationContext, "Please install an Email app",
                Toast.LENGTH_SHORT
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be inflated before setContentView and before any listener is
        // attached, since reading the lateinit field earlier throws.
        binding = HeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.containerD.setOnClickListener {
            clickWhatsAppFirst(it)
        }
        binding.iconC.setOnClickListener {
            clickWhatsAppSecond(it)
        }
        binding.label3.setOnClickListener {
            clickWhatsAppThird(it)
        }
        binding.containerA.setOnClickListener {
            clickEmailFirst(it)
        }
        binding.titleA.setOnClickListener {
            clickEmailSecond(it)
        }
        binding.containerA.setOnClickListener {
            clickEmailThird(it)
        }
        binding.button.setOnClickListener {
            clickFacebook(it)
        }
        binding.button3.setOnClickListener {
            clickTwitter(it)
        }
        binding.button2.setOnClickListener {
            clickInstagram(it)
        }
        binding.backButton.setOnClickListener {
            clickClose(it)
        }
    }
}
