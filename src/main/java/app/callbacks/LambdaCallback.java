/*
 * Adapts one UnaryFunction to three callback interfaces: a Play Services task success listener, an
 * activity-result callback and a Brightcove event listener. Each callback passes what it receives
 * to the same function. The kind field is stored but never changes the outcome, because every
 * switch branch makes the same call with the same argument.
 */
package app.callbacks;

import activityresult.ResultCallback;

import androidx.activity.result.ActivityResult;
import androidx.credentials.playservices.HiddenActivity;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.google.android.gms.tasks.OnSuccessListener;

import functions.UnaryFunction;

import results.ResultCodes;

public final class LambdaCallback implements OnSuccessListener, ResultCallback, EventListener {
    public final int kind;
    public final UnaryFunction function;

    @Override
    public final void onResult(Object p0) {
        // The cast runs before the function is invoked, so a delivered object that is not an
        // ActivityResult throws ClassCastException and the function never sees it.
        ActivityResult result = (ActivityResult) p0;
        int i = ResultCodes.requestCode;
        function.invoke(result);
    }

    @Override
    public void onSuccess(Object p0) {
        // Cases 0, 1, 2 and default all pass p0 unchanged to function, so a kind of 7 behaves
        // exactly like a kind of 0.
        switch (kind) {
            case 0:
                UnaryFunction function = this.function;
                int i = HiddenActivity.c;
                function.invoke(p0);
                return;
            case 1:
                UnaryFunction function2 = this.function;
                int i2 = HiddenActivity.c;
                function2.invoke(p0);
                return;
            case 2:
                UnaryFunction function3 = this.function;
                int i3 = HiddenActivity.c;
                function3.invoke(p0);
                return;
            default:
                UnaryFunction function4 = this.function;
                int i4 = HiddenActivity.c;
                function4.invoke(p0);
                return;
        }

    }

    @Override
    public void processEvent(Event p0) {
        // Kind 5 and every other value reach the same invocation with the event unchanged.
        switch (kind) {
            case 5:
                UnaryFunction function = this.function;
                function.invoke(p0);
                return;
        }
        UnaryFunction function2 = this.function;
        function2.invoke(p0);
    }

    public LambdaCallback(int kind, UnaryFunction function) {
        this.kind = kind;
        this.function = function;
    }
}
