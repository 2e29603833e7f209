/*
 * Carries filter choices to observers through three LiveData channels: a JSONArray result, an
 * option string and a price string. Each post method rejects null, using the parameter's name as
 * the label, and then sets the value on the main thread. Each getter returns its channel typed as
 * read-only LiveData.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.json.JSONArray;

public final class FilterViewModel  extends ViewModel {
    private final MutableLiveData<JSONArray> arrayResult = new MutableLiveData<>();
    private final MutableLiveData<String> priceResult = new MutableLiveData<>();
    private final MutableLiveData<String> optionResult = new MutableLiveData<>();
   public final LiveData<JSONArray> getArrayResult() {
        return this.arrayResult;
    }
    public final LiveData<String> getOptionResult() {
        return this.optionResult;
    }
    public final LiveData<String> getPriceResult() {
        return this.priceResult;
    }
    /**
     * The array is held by reference, so any later change the caller makes to jsonArray is visible
     * to observers that read the value.
     */
    public final void postJsonArray(JSONArray jsonArray) {
        Intrinsics.checkNotNullParameter(jsonArray, "jsonArray");
        this.arrayResult.setValue(jsonArray);
    }
    public final void postOption(String str) {
        Intrinsics.checkNotNullParameter(str, "option");
        this.optionResult.setValue(str);
    }
    public final void postPrice(String str) {
        Intrinsics.checkNotNullParameter(str, "price");
        this.priceResult.setValue(str);
    }
}
