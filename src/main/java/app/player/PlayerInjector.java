// app.player.PlayerInjector: Hilt's PlayerActivity_GeneratedInjector under its obfuscated name.
package app.player;

/**
 * Sets the player activity's injected fields (its sync use case, content rating controller and IO
 * dispatcher). The activity component does not implement it yet: the player's use cases are not in
 * the tree.
 */
public interface PlayerInjector {
    void injectPlayerActivity(BaseHiltActivity activity);
}
