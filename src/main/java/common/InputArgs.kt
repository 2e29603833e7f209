/*
 * Carries the required Template in a Bundle under "template" as a Serializable, and checks it on
 * the way back.
 */
package common

import android.os.Bundle
import androidx.navigation.NavArgs
import com.example.tolu.v2.data.model.Template

/**
 * The template whose form is shown.
 */
data class InputArgs(
    val template: Template
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle reads.
        result.putSerializable("template", this.template)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputArgs {
            bundle.classLoader = InputArgs::class.java.classLoader
            // Without the key, the read fails at once, since there is no default value.
            if (!bundle.containsKey("template")) throw IllegalArgumentException("Required argument \"template\" is missing and does not have an android:defaultValue")
            // A stored null fails with its own message; a value of another type makes the cast
            // fail.
            val template: Template = bundle.getSerializable("template") as Template? ?: throw IllegalArgumentException("Argument \"template\" is marked as non-null but was passed a null value.")
            return InputArgs(template)
        }
    }
}
