/*
 * Shared view model base that runs a suspend repository call in viewModelScope and routes the
 * ValueHolder it returns. An ObjectHolder with a value goes to the caller's success LiveData. A
 * TextHolder or CodedHolder becomes an ErrorData for the optional error target and, when enabled,
 * a message on errorMessage. The three methods differ in their parameters: LiveDataInSuccess and
 * apiRequest take GenericResponse holders and untyped targets, while execute accepts any holder
 * and casts the value to the caller's type.
 */
package app.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.SingleLiveEvent
import app.common.ValueHolder
import com.example.tolu.v2.data.model.ErrorData
import com.example.tolu.v2.data.model.response.GenericResponse
import kotlinx.coroutines.launch

open class BaseViewModel: ViewModel() {

    /**
     * Set to true before a call when requested, and to false when a result is delivered. The
     * fragments' setLoading reacts to it.
     */
    val loading = SingleLiveEvent<Boolean>()

    /**
     * Private, so only this class can post to it. Subclasses and views read it through
     * errorMessage.
     */
    private val errors = SingleLiveEvent<String>()

    val errorMessage: SingleLiveEvent<String>
    get() = errors

    fun LiveDataInSuccess(
        success: MutableLiveData<Any>,
        errorAction: SingleLiveEvent<ErrorData>?,
        isLoading: Boolean,
        errorsShown: Boolean,
        apiCall: suspend () -> ValueHolder<GenericResponse>,

        ) {
        // When isLoading is false nothing sets loading to true, but the result branches still post
        // false.
        if(isLoading) loading.value = true
        viewModelScope.launch {
            when (val holder = apiCall.invoke()) {
                is ValueHolder.TextHolder -> {
                    loading.value = false
                    // The safe-call assignment skips the post when errorAction is null. A null
                    // label falls back to the generic text: a TextHolder with a null label and
                    // code 500 yields ErrorData("Something went wrong", 500).
                    errorAction?.value =
                        ErrorData(holder.label ?: "Something went wrong", holder.code)
                    if (errorsShown) errors.value = holder.label ?: "Something went wrong"

                }

                is ValueHolder.CodedHolder -> {
                    loading.value = false
                    // The message comes from the GenericResponse inside the holder, so a null
                    // response and a null message both give the generic text.
                    errorAction?.value = ErrorData(
                        holder.value?.message ?: "Something went wrong", holder.code
                    )

                    if (errorsShown) errors.value = holder.value?.message ?: "Something went wrong"

                }

                is ValueHolder.ObjectHolder -> {
                    if (holder.value != null) {
                        val data = holder.value
                        loading.value = false
                        // success is typed Any, so observers must cast the response themselves.
                        success.value = data
                    }
                }
            }
        }

    }

    /**
     * Same routing as LiveDataInSuccess, but with defaults: the loader and error dialog are on,
     * and there is no separate error target.
     */
    fun apiRequest(
        success: SingleLiveEvent<Any>,
        error: SingleLiveEvent<ErrorData>? = null,
        showLoader: Boolean = true,
        showError: Boolean = true,
        apiCall: suspend () -> ValueHolder<GenericResponse>
    ) {
        if (showLoader) loading.value = true
        viewModelScope.launch {
            when (val data = apiCall.invoke()) {
                is ValueHolder.TextHolder -> {
                    loading.value = false
                    error?.value =
                        ErrorData(data.label ?: "Something went wrong", data.code)
                    if (showError) errors.value = data.label ?: "Something went wrong"
                }

                is ValueHolder.CodedHolder -> {
                    loading.value = false
                    error?.value = ErrorData(
                        data.value?.message ?: "Something went wrong", data.code
                    )
                    if (showError) errors.value = data.value?.message ?: "Something went wrong"

                }

                is ValueHolder.ObjectHolder -> {
                    if (data.value != null) {
                        loading.value = false
                        success.value = data.value
                    }
                }
            }
        }
    }

    /**
     * The typed form of apiRequest: the fetched value goes to [data] as the type the caller
     * declared, failures to [failure] and, when [showError] is set, to the shared error dialog.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> execute(
        data: MutableLiveData<T>,
        failure: MutableLiveData<ErrorData>? = null,
        showLoading: Boolean = true,
        showError: Boolean = true,
        repositoryCall: suspend () -> ValueHolder<*>
    ) {
        if (showLoading) loading.value = true
        viewModelScope.launch {
            when (val holder = repositoryCall.invoke()) {
                is ValueHolder.TextHolder -> {
                    loading.value = false
                    failure?.value = ErrorData(holder.label ?: "Something went wrong", holder.code)
                    if (showError) errors.value = holder.label ?: "Something went wrong"
                }

                is ValueHolder.CodedHolder -> {
                    loading.value = false
                    // The holder is untyped here, so the message is read only when the value is a
                    // GenericResponse. Any other type, or null, gives the generic text.
                    val message = (holder.value as? GenericResponse)?.message ?: "Something went wrong"
                    failure?.value = ErrorData(message, holder.code)
                    if (showError) errors.value = message
                }

                is ValueHolder.ObjectHolder -> {
                    if (holder.value != null) {
                        loading.value = false
                        // Because T is erased, this cast is not checked at runtime. A mismatched
                        // type shows up only where an observer uses the value.
                        data.value = holder.value as T
                    }
                }
            }
        }
    }

}
