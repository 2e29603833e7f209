/*
 * Wraps a Template with a mutable selection flag that starts unselected.
 */
package com.example.tolu.v2.data.model

data class TemplateState(var template: Template, var isSelected: Boolean = false)
