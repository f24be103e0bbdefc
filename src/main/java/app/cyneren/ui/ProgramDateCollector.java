/*
 * Collects a flow of integer indices and turns each one into an action for onEvent. The
 * constructor that is used fixes the behaviour. The first constructor sets kind 0, which sends
 * SelectChannelAction with the index whenever the state's channel list is non-empty. The second
 * sets kind 1, which looks up the program at that index and converts its start time to a local
 * date. In kind 1 it sends SelectDateAction only after checking that date against the state's
 * scrollingDate. emit unboxes each value to an int and delegates to collectIndex, which reads the
 * shared State fresh on every emission.
 */
package app.cyneren.ui;

import ai.Intrinsics;
import kotlin.Unit;

import app.channel.session.ProgramListViewState;
import app.channel.session.SelectChannelAction;
import app.channel.session.SelectDateAction;

import app1001.common.domain.model.Program;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import pc.DetailsWidgets;

import kotlin.reflect.KFunction;

import androidx.compose.runtime.State;

public final class ProgramDateCollector implements FlowCollector {

    // 0: selects the channel at the emitted index, otherwise selects the date of the program at it
    public final int kind;

    public final KFunction onEvent;
    public final State state;

    /**
     * Argument order is the only difference between the two overloads: the callback-first form
     * gives kind 0, the state-first form kind 1.
     */
    public ProgramDateCollector(KFunction actionCallback, State activationState) {
        kind = 0;
        this.onEvent = actionCallback;
        this.state = activationState;
    }

    public ProgramDateCollector(State activationState, KFunction actionCallback) {
        kind = 1;
        this.state = activationState;
        this.onEvent = actionCallback;
    }

    public final Object collectIndex(int i, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        KFunction onEvent = this.onEvent;
        State state = this.state;
        switch (kind) {
            case 0: {
                // An empty channel list drops the index silently.
                if (!((Collection) DetailsWidgets.getState(state).channels).isEmpty()) {
                    ((Function1) onEvent).invoke(new SelectChannelAction(i));
                }
                return unit;
            }
            default:
                // When the lookup returns no program for the index, nothing is sent.
                Program program = (Program) bi.u_2.v2(i, DetailsWidgets.getState(state).programs);
                if (program != null) {
                    // The date is taken in the local time zone, so a program starting near
                    // midnight maps to its local day.
                    LocalDate date = ZonedDateTime.ofInstant(Instant.ofEpochMilli(program.getStartTime()), ZoneId.systemDefault()).toLocalDate();
                    // The state's scrollingDate is checked against the computed date before a
                    // SelectDateAction is sent, so repeated indices that fall on the same day are
                    // filtered here.
                    if (!Intrinsics.i(((ProgramListViewState) state.getValue()).scrollingDate, date)) {
                        Function1 function1 = (Function1) onEvent;
                        Intrinsics.p(date);
                        function1.invoke(new SelectDateAction(date));
                    }
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches do the same thing, because collectIndex checks kind again. Any emitted
        // value must be a Number, or the cast throws ClassCastException.
        int kind = this.kind;
        switch (kind) {
            case 0:
                return collectIndex(((Number) obj).intValue(), continuation);
            default:
                return collectIndex(((Number) obj).intValue(), continuation);
        }
    }
}
