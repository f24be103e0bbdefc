// androidx.lifecycle.g1_2: androidx.lifecycle.ViewModelProvider.Factory as R8 named it (c = create(Class), a = create(KClass, CreationExtras)).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public interface g1_2 extends ViewModelProvider.Factory {
    /** create(Class): unsupported unless the factory overrides it, as in ViewModelProvider.Factory. */
    default ViewModel c(Class modelClass) {
        return ViewModelProvider.Factory.super.create((Class<ViewModel>) modelClass);
    }

    default ViewModel a(KClass modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create((Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) c(modelClass);
    }

    @Override
    default <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return (T) a(modelClass, extras);
    }
}
