package com.example.tolu.v2.ui.forum.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.payment.BaseViewModel
import app.repository.ExamRepository

/**
 * It adds no members of its own beyond BaseViewModel.
 */
class MainForumViewModel(private val cbtRepository: ExamRepository, private val savedStateHandle: SavedStateHandle) :
    BaseViewModel()
