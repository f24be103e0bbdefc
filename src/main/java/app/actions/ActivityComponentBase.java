package app.actions;

/**
 * The activity-level component type under the name that the registry extends: the same type as
 * CompositeBase, and a Hilt ActivityComponent.
 */
public abstract class ActivityComponentBase extends CompositeBase implements dagger.hilt.android.components.ActivityComponent,
        app.player.PlayerInjector {
}
