// androidx.appcompat.app.q_2: the OnContextAvailableListener that Hilt's generated activity bases add (R8 lambda group; the int picks the activity base).
package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.actions.InjectableActivity;
import app.asset.CastExpandedActivity;
import app.player.BaseHiltActivity;
import app.player.PlayerInjector;

import media.MediaInjector;

import mobile.app.Mobile1001Activity;

import screens.ScreenInjector;

/**
 * Injects the activity's fields once, when its context becomes available (before onCreate), from
 * the activity's component: kind 1 the main activity (InjectableActivity), kind 2 the expanded
 * cast controller (CastExpandedActivity), kind 3 the player (BaseHiltActivity).
 */
public final class q_2 implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public q_2(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 1: {
                InjectableActivity target = (InjectableActivity) activity;
                if (!target.injected) {
                    target.injected = true;
                    ((ScreenInjector) target.generatedComponent()).injectMobile1001Activity((Mobile1001Activity) target);
                }
                return;
            }
            case 2: {
                CastExpandedActivity target = (CastExpandedActivity) activity;
                if (!target.injected) {
                    target.injected = true;
                    ((MediaInjector) target.a()).injectCastExpandedActivity(target);
                }
                return;
            }
            default: {
                BaseHiltActivity target = (BaseHiltActivity) activity;
                if (!target.injected) {
                    target.injected = true;
                    ((PlayerInjector) target.a()).injectPlayerActivity(target);
                }
            }
        }
    }
}
