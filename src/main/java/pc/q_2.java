// pc.q_2: R8-merged statics; a is androidx.lifecycle's createViewModel(modelClass) (the no-argument-constructor factory), served by
// ViewModelProvider.NewInstanceFactory.
package pc;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class q_2 {

    private q_2() {
    }

    /** A new instance of modelClass made through its no-argument constructor. */
    public static ViewModel a(Class modelClass) {
        return new ViewModelProvider.NewInstanceFactory().create((Class<ViewModel>) modelClass);
    }
}
