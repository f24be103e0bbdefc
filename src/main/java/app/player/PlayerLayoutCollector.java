/*
 * Collects two kinds of flow values for the player activity, chosen by eventType at construction.
 * A cast state whose status is CONNECTED and whose session is non-null launches a
 * CastLaunchCoroutine in the activity's lifecycle scope. A UI state sets the window's layout
 * direction from its locale. Both branches return Unit without suspending.
 */
package app.player;

import ai.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import dd.DetailsComposables;
import kotlin.coroutines.Continuation;
import mobile.feature.player.brightcove.PlayerActivity;
import np.CastConnectionStatus;
import np.CastState;
import th.CoroutineBuilders;

/**
 * eventType picks what emit expects. 0 takes a CastState, and any other value takes a
 * PlayerUiState.
 */
public final class PlayerLayoutCollector implements FlowCollector {
    public final int eventType;
    public final PlayerActivity activity;

    public PlayerLayoutCollector(PlayerActivity playerActivity, int i) {
        this.eventType = i;
        this.activity = playerActivity;
    }
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (eventType) {
            case 0:
                CastState connectionState = (CastState) obj;
                PlayerActivity playerActivity = activity;
                // Both conditions are needed: a connected status with no session, or any other
                // status, launches nothing.
                if (connectionState.getConnectionStatus() == CastConnectionStatus.CONNECTED && connectionState.getSession() != null) {
                    CoroutineBuilders.launch(DetailsComposables.lifecycleScope(playerActivity), null, 0, new CastLaunchCoroutine(playerActivity), 3);
                }
                return Unit.INSTANCE;
            default:
                // Only a locale exactly equal to ar flips the direction, so a value such as ar-SA
                // stays left-to-right.
                PlayerUiState playerViewState = (PlayerUiState) obj;
                // Right-to-left layout (1) for Arabic, left-to-right (0) otherwise
                activity.getWindow().getDecorView().setLayoutDirection(Intrinsics.areEqual(playerViewState.getLocale(), "ar") ? 1 : 0);
                return Unit.INSTANCE;
        }
    }
}
