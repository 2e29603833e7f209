/*
 * Abstract binding base with one AdView field, set once by the protected constructor. The
 * AdBannerBindingImpl subclass fills it with the layout's root view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AdBannerBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;

    protected AdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
    }
}
