package app.model;

import runtime.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.json.JSONArray;

/**
 * Three channels: a JSONArray, a price string and an option string.
 */
public final class FilterViewModel  extends ViewModel {
    private final MutableLiveData arrayResult = new MutableLiveData();
    private final MutableLiveData priceResult = new MutableLiveData();
    private final MutableLiveData optionResult = new MutableLiveData();
   /**
    * Getters return the LiveData type; values enter only through the post methods below.
    */
   public final LiveData getArrayResult() {
        return this.arrayResult;
    }
    public final LiveData getOptionResult() {
        return this.optionResult;
    }
    public final LiveData getPriceResult() {
        return this.priceResult;
    }
    public final void postJsonArray(JSONArray jsonArray) {
        Intrinsics.f(jsonArray, "jsonArray");
        this.arrayResult.o(jsonArray);
    }
    public final void postOption(String str) {
        Intrinsics.f(str, "option");
        this.optionResult.o(str);
    }
    public final void postPrice(String str) {
        Intrinsics.f(str, "price");
        this.priceResult.o(str);
    }
}
