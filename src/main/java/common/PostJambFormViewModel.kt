package common

import androidx.lifecycle.ViewModel

/**
 * The post-UTME form shared by its pickers (PostJambSchoolFragment): the state and local government
 * picked before, then the school, its id and a one-line summary of the choice.
 */
class PostJambFormViewModel : ViewModel() {
    var state: String? = null
    var lga: String? = null
    private var school: String? = null
    private var schoolKey: String? = null
    private var choice: String? = null

    fun setSchoolName(name: String) {
        school = name
    }

    fun setSchoolId(id: String) {
        schoolKey = id
    }

    fun setSummary(summary: String) {
        choice = summary
    }
}
