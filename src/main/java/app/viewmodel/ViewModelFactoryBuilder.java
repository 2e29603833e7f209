/*
 * Collects class-to-initializer pairs in order and turns them into a ViewModelFactory.
 */
package app.viewmodel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ViewModelFactoryBuilder {
    private final List initializers = new ArrayList();

    public final void addInitializer(KClass clazz, Function1 initializer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // The Kotlin class is converted to its Java class, which ViewModelFactory compares with
        // the requested model class.
        this.initializers.add(new InitializerEntry(JvmClassMappingKt.getJavaClass(clazz), initializer));
    }

    public final ViewModelProvider.Factory build() {
        List list = this.initializers;
        Collection collection = list;
        // The built factory gets its own array, so later addInitializer calls do not change it;
        // order is kept, so a later duplicate class overrides an earlier one.
        InitializerEntry[] entries = (InitializerEntry[]) collection.toArray(new InitializerEntry[0]);
        return new ViewModelFactory((InitializerEntry[]) Arrays.copyOf(entries, entries.length));
    }
}
