/*
 * Exposes the app's network calls to the UI as observable results. Each public action launches a
 * coroutine in viewModelScope. It collects the Flow returned by AppRepository and copies every
 * emitted Result2 into a private mutable holder, which observers read through a matching read-only
 * property. Data that a screen redisplays (banks, book, comments, posts, schools, store, subjects,
 * universities) sits in plain LiveData, which replays its latest value to new observers. Outcomes
 * of one-off actions sit in event holders from the eventlivedata library. Because viewModelScope
 * runs on the main dispatcher, setting value directly inside collect happens on the main thread,
 * and all running collections are cancelled when the ViewModel is cleared.
 */
package com.example.tolu.v2.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Result2
import app.repository.AppRepository
import app.repository.RoomRepository
import com.example.tolu.v2.data.model.CartList
import com.example.tolu.v2.data.model.Store
import com.example.tolu.v2.data.model.VCartList
import com.example.tolu.v2.data.model.body.BookDataBody
import com.example.tolu.v2.data.model.body.ChangePasswordBody
import com.example.tolu.v2.data.model.body.CommentsBody
import com.example.tolu.v2.data.model.body.DeleteCommentBody
import com.example.tolu.v2.data.model.body.DeletePostBody
import com.example.tolu.v2.data.model.body.ForgotPasswordBody
import com.example.tolu.v2.data.model.body.GetBookBody
import com.example.tolu.v2.data.model.body.GetStoreBody
import com.example.tolu.v2.data.model.body.InsertCommentBody
import com.example.tolu.v2.data.model.body.InsertPostBody
import com.example.tolu.v2.data.model.body.LoginBody
import com.example.tolu.v2.data.model.body.LoginConfirmationBody
import com.example.tolu.v2.data.model.body.PostsBody
import com.example.tolu.v2.data.model.body.RegisterBody
import com.example.tolu.v2.data.model.body.SchoolBody
import com.example.tolu.v2.data.model.body.SetLibraryBody
import com.example.tolu.v2.data.model.body.UpdateCommentBody
import com.example.tolu.v2.data.model.body.UpdatePostBody
import com.example.tolu.v2.data.model.response.GetStoreResponse
import com.rugovit.eventlivedata.EventLiveData
import com.rugovit.eventlivedata.MutableEventLiveData
import kotlinx.coroutines.launch

/**
 * Both repositories come in through the constructor, so whoever creates this ViewModel must supply
 * them, for example through a ViewModelProvider factory.
 */
class NetworkViewModel(
    private val repository: AppRepository,
    private val roomRepository: RoomRepository
) : ViewModel() {

    /**
     * Event holders carry one-shot outcomes such as save, delete, login or cart results, so that
     * an observer reattached after a configuration change does not act on an old result a second
     * time.
     */
    private val _addToCartResult = MutableEventLiveData<Result2<*>>()
    /**
     * Plain LiveData holders keep the latest Result2 and hand it to every new observer, so a
     * recreated screen can redraw from it without fetching again.
     */
    private val _banks = MutableLiveData<Result2<*>>()
    private val _book = MutableLiveData<Result2<*>>()
    private val _bookDataResult = MutableEventLiveData<Result2<*>>()
    private val _changePasswordResult = MutableEventLiveData<Result2<*>>()
    private val _comments = MutableLiveData<Result2<*>>()
    private val _deleteCommentResult = MutableEventLiveData<Result2<*>>()
    private val _deletePostResult = MutableEventLiveData<Result2<*>>()
    private val _extraResult = MutableEventLiveData<Result2<*>>()
    private val _forgotPasswordResult = MutableEventLiveData<Result2<*>>()
    private val _insertCommentResult = MutableEventLiveData<Result2<*>>()
    private val _insertPostResult = MutableEventLiveData<Result2<*>>()
    private val _loginResult = MutableEventLiveData<Result2<*>>()
    private val _registerResult = MutableEventLiveData<Result2<*>>()
    private val _loginConfirmation = MutableEventLiveData<Result2<*>>()
    /**
     * This is exposed by direct assignment instead of a getter, but it still returns the same
     * backing instance, typed as read-only.
     */
    val loginConfirmationResult: EventLiveData<Result2<*>> = _loginConfirmation
    private val _posts = MutableLiveData<Result2<*>>()
    private val _schools = MutableLiveData<Result2<*>>()
    private val _setLibraryResult = MutableEventLiveData<Result2<*>>()
    private val _spareResult = MutableEventLiveData<Result2<*>>()
    /**
     * Written by both getStore, with repository results, and setStore, with a locally built Store,
     * so observers see whichever of the two wrote last.
     */
    private val _store = MutableLiveData<Result2<*>>()
    private val _subjects = MutableLiveData<Result2<*>>()
    private val _syncCartResult = MutableEventLiveData<Result2<*>>()
    /**
     * Shared by fetchUniversities and fetchUniversityDetails; whichever flow emits last decides
     * what observers see.
     */
    private val _universities = MutableLiveData<Result2<*>>()
    private val _updateCommentResult = MutableEventLiveData<Result2<*>>()
    private val _updatePostResult = MutableEventLiveData<Result2<*>>()

    /**
     * Each public property returns its private holder upcast to a read-only type, so only this
     * class can post values, while callers can only observe.
     */
    val addToCartResult: EventLiveData<Result2<*>>
        get() = _addToCartResult
    val banks: LiveData<Result2<*>>
        get() = _banks
    val book: LiveData<Result2<*>>
        get() = _book
    val bookDataResult: EventLiveData<Result2<*>>
        get() = _bookDataResult
    val changePasswordResult: EventLiveData<Result2<*>>
        get() = _changePasswordResult
    val comments: LiveData<Result2<*>>
        get() = _comments
    val deleteCommentResult: EventLiveData<Result2<*>>
        get() = _deleteCommentResult
    val deletePostResult: EventLiveData<Result2<*>>
        get() = _deletePostResult
    val extraResult: EventLiveData<Result2<*>>
        get() = _extraResult
    val forgotPasswordResult: EventLiveData<Result2<*>>
        get() = _forgotPasswordResult
    val insertCommentResult: EventLiveData<Result2<*>>
        get() = _insertCommentResult
    val insertPostResult: EventLiveData<Result2<*>>
        get() = _insertPostResult
    val loginResult: EventLiveData<Result2<*>>
        get() = _loginResult
    val registerResult: EventLiveData<Result2<*>>
        get() = _registerResult
    val posts: LiveData<Result2<*>>
        get() = _posts
    val schools: LiveData<Result2<*>>
        get() = _schools
    val setLibraryResult: EventLiveData<Result2<*>>
        get() = _setLibraryResult
    val store: LiveData<Result2<*>>
        get() = _store
    val subjects: LiveData<Result2<*>>
        get() = _subjects
    val syncCartResult: EventLiveData<Result2<*>>
        get() = _syncCartResult
    val universities: LiveData<Result2<*>>
        get() = _universities
    val updateCommentResult: EventLiveData<Result2<*>>
        get() = _updateCommentResult
    val updatePostResult: EventLiveData<Result2<*>>
        get() = _updatePostResult

    /**
     * Each call starts a new coroutine, so two quick calls collect two flows at once and their
     * emissions interleave into the same holder in arrival order.
     */
    fun changePassword(changePasswordBody: ChangePasswordBody) {
        viewModelScope.launch {
            val result = repository.changePassword(changePasswordBody)
            // collect suspends until the flow completes or the scope is cancelled, and every
            // emitted value is forwarded unchanged, not only the last one.
            result.collect {
                _changePasswordResult.value = it
            }
        }
    }

     /**
      * Same launch-collect-forward pattern as changePassword, routing the repository flow into the
      * delete-comment event holder.
      */
     fun deleteComment(deleteCommentBody: DeleteCommentBody) {
        viewModelScope.launch {
            val result = repository.deleteComment(deleteCommentBody)
            result.collect {
                _deleteCommentResult.value = it
            }
        }
    }

     fun deletePost(deletePostBody: DeletePostBody) {
        viewModelScope.launch {
            val result = repository.deletePost(deletePostBody)
            result.collect {
                _deletePostResult.value = it
            }
        }
    }

     fun forgotPassword(forgotPasswordBody: ForgotPasswordBody) {
        viewModelScope.launch {
            val result = repository.forgotPassword(forgotPasswordBody)
            result.collect {
                _forgotPasswordResult.value = it
            }
        }
    }

     /**
      * Takes no argument; the result is kept in plain LiveData, so it survives observer
      * re-subscription until the next fetch replaces it.
      */
     fun fetchBanks() {
        viewModelScope.launch {
            val result = repository.getBanks()
            result.collect {
                _banks.value = it
            }
        }
    }

     /**
      * The book result is state, not an event, so a later getBook call replaces what every
      * observer of book sees.
      */
     fun getBook(getBookBody: GetBookBody) {
        viewModelScope.launch {
            val result = repository.getBook(getBookBody)
            result.collect {
                _book.value = it
            }
        }
    }

     fun getComments(commentsBody: CommentsBody) {
        viewModelScope.launch {
            val result = repository.getComments(commentsBody)
            result.collect {
                _comments.value = it
            }
        }
    }

     fun fetchUniversities() {
        viewModelScope.launch {
            val result = repository.getUniversities()
            result.collect {
                _universities.value = it
            }
        }
    }

     /**
      * Posts are state: each emission overwrites the previous list result for all observers.
      */
     fun getPosts(postsBody: PostsBody) {
        viewModelScope.launch {
            val result = repository.getPosts(postsBody)
            result.collect {
                _posts.value = it
            }
        }
    }

     fun getSchools(schoolBody: SchoolBody) {
        viewModelScope.launch {
            val result = repository.getSchools(schoolBody)
            result.collect {
                _schools.value = it
            }
        }
    }

     /**
      * Results land in the same holder that setStore writes, so a collection still in progress
      * here can overwrite a value set locally afterwards.
      */
     fun getStore(getStoreBody: GetStoreBody) {
        viewModelScope.launch {
            val result = repository.getStore(getStoreBody)
            result.collect {
                _store.value = it
            }
        }
    }

     fun fetchSubjects() {
        viewModelScope.launch {
            val result = repository.getSubjects()
            result.collect {
                _subjects.value = it
            }
        }
    }

     /**
      * Writes to _universities rather than to a holder of its own, so its results and those of
      * fetchUniversities replace each other.
      */
     fun fetchUniversityDetails() {
        viewModelScope.launch {
            val result = repository.getUniversityDetails()
            result.collect {
                _universities.value = it
            }
        }
    }

     fun insertComment(insertCommentBody: InsertCommentBody) {
        viewModelScope.launch {
            val result = repository.insertComment(insertCommentBody)
            result.collect {
                _insertCommentResult.value = it
            }
        }
    }

     fun insertPost(insertPostBody: InsertPostBody) {
        viewModelScope.launch {
            val result = repository.insertPost(insertPostBody)
            result.collect {
                _insertPostResult.value = it
            }
        }
    }

     /**
      * Chains collect onto the repository call directly; the behaviour is the same as the other
      * methods that first store the flow in a local.
      */
     fun register(registerBody: RegisterBody) {
        viewModelScope.launch {
            repository.register(registerBody).collect {
                _registerResult.value = it
            }
        }
    }

     fun login(loginBody: LoginBody) {
        viewModelScope.launch {
            val result = repository.login(loginBody)
            result.collect {
                _loginResult.value = it
            }
        }
    }

     /**
      * Feeds _loginConfirmation, which is published as loginConfirmationResult rather than through
      * a getter.
      */
     fun confirmLogin(loginConfirmationBody: LoginConfirmationBody) {
        viewModelScope.launch {
            val result = repository.confirmLogin(loginConfirmationBody)
            result.collect {
                _loginConfirmation.value = it
            }
        }
    }

     /**
      * The outcome is an event, so an observer reattached later does not receive a set-library
      * result it has already handled.
      */
     fun setLibrary(setLibraryBody: SetLibraryBody) {
        viewModelScope.launch {
            val result = repository.setLibrary(setLibraryBody)
            result.collect {
                _setLibraryResult.value = it
            }
        }
    }

     /**
      * Runs synchronously with no coroutine or repository call, so it must be called on the main
      * thread because it sets value directly. For example, setStore(true, 2, null) publishes
      * Success(Store(true, 2, null)) to store observers, replacing any earlier getStore result.
      */
     fun setStore(isApi: Boolean, radio: Int, getStoreResponse: GetStoreResponse?) {
        val store = Store(isApi, radio, getStoreResponse)
        _store.value = Result2.Success(store)
    }

     fun updateComment(updateCommentBody: UpdateCommentBody) {
        viewModelScope.launch {
            val result = repository.updateComment(updateCommentBody)
            result.collect {
                _updateCommentResult.value = it
            }
        }
    }

     fun updatePost(updatePostBody: UpdatePostBody) {
        viewModelScope.launch {
            val result = repository.updatePost(updatePostBody)
            result.collect {
                _updatePostResult.value = it
            }
        }
    }

     /**
      * Book data arrives as an event, unlike getBook, whose result is kept as state.
      */
     fun fetchBookData(bookDataBody: BookDataBody) {
        viewModelScope.launch {
            val result = repository.fetchBookData(bookDataBody)
            result.collect {
                _bookDataResult.value = it
            }
        }
    }

     /**
      * Sends the CartList through repository.sendCart and reports every emission through
      * addToCartResult.
      */
     fun addToCart(cartList: CartList) {
        viewModelScope.launch {
            val result = repository.sendCart(cartList)
            result.collect {
                _addToCartResult.value = it
            }
        }
    }

     /**
      * Takes a VCartList, not a CartList, and goes through sendVCart, so its outcome is reported
      * separately from addToCart in syncCartResult.
      */
     fun syncCart(cartList: VCartList) {
        viewModelScope.launch {
            val result = repository.sendVCart(cartList)
            result.collect {
                _syncCartResult.value = it
            }
        }
    }
}
