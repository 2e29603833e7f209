/*
 * Keeps a single-selection list of templates, a search-query check and an activation request whose
 * response lands in loadState and whose failure lands in activeResult. setTemplates must run
 * before selectTemplate, which indexes templates by position.
 */
package com.example.tolu.v2.ui.ai.viewmodel

import app.payment.BaseViewModel
import app.repository.AppRepository
import androidx.lifecycle.MutableLiveData
import com.example.tolu.v2.data.model.ErrorData
import com.example.tolu.v2.data.model.Template
import com.example.tolu.v2.data.model.TemplateState
import com.example.tolu.v2.data.model.response.TemplateResponse
import app.common.SingleLiveEvent

class AiViewModel(
    val repository: AppRepository
) : BaseViewModel() {

    val loadState = MutableLiveData<TemplateResponse>()

    val activeResult = SingleLiveEvent<ErrorData>()

    var templates: List<TemplateState> = ArrayList()
        private set

    var selectedTemplate: Template? = null
        private set

    val selectedTemplateState = SingleLiveEvent<Template>()

    var isCompleted = false
    var isFiltering = false
    var searchQuery = ""

    val searchValid = SingleLiveEvent<Boolean>()


    /**
     * Toggles the item at position, which is expected to hold template. Example: with A selected
     * at 0, tapping B at 2 clears A's flag, sets selectedTemplate to B, publishes B and turns the
     * flag at 2 true; tapping B again publishes null and turns it false.
     */
    fun selectTemplate(template: TemplateState, position: Int) {
        if (template.isSelected) {
            selectedTemplate = null
        } else {
            if (selectedTemplate != null) {
                // indexOf matches by equality; if the old template is not in the list it returns
                // -1 and getOrNull skips the clear.
                val previousIndex = templates.map { it.template }.indexOf(selectedTemplate)
                templates.getOrNull(previousIndex)?.isSelected = false
            }
            selectedTemplate = template.template
        }
        selectedTemplateState.setValue(selectedTemplate)
        templates[position].isSelected = !templates[position].isSelected
    }


    fun updateSearchValid() {
        searchValid.setValue(searchQuery.isNotEmpty())
    }

    fun activate(isActive: String) {
        execute(loadState, activeResult, false, false) {
            repository.activate(isActive)
        }
    }

    fun setTemplates(list: List<Template>) {
        templates = list.map { TemplateState(it) }.toMutableList()
    }
}
