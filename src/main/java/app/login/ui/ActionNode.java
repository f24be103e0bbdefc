/*
 * Gesture node that adds a content description and optional click and long-click callbacks to
 * AccountViewModel. execute builds one handler per gesture and runs them together in a scoped
 * block. The click and long-click handlers exist only when the inherited enabled flag is set and
 * the matching callback is non-null. applySemantics publishes a labelled action entry only when
 * onClick is set, so semantics and gesture handling follow the same callback.
 */
package app.login.ui;

import callbacks.LazyLambda;
import config.ActionKeys;
import config.ConfigEntry;
import config.ConfigKeys;
import config.ConfigSource;
import config.ConfigWriter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function0;
import gestures.DispatchKey;
import gestures.DispatcherHolder;
import gestures.ScopeBlock;
import input.Scope;
import app.flow.MutableInteractionSource;
import kotlin.Unit;
import reflect.ConfigKeyArray;
import proxy.Preconditions;

public final class ActionNode extends AccountViewModel {
    public String contentDescription;
    public Function0 onClick;
    public Function0 onLongClick;

    @Override
    public final Object execute(Scope scope, Continuation continuation) {
        boolean isEnabled = this.enabled;
        // Null when the node is disabled or onLongClick is unset, so the scope block then gets no
        // long-click handler. The 0, 1 and 2 arguments tell the three SettingsKeys instances
        // apart.
        SettingsKeys longClickHandler = isEnabled && this.onLongClick != null ? new SettingsKeys(this, 0) : null;
        SettingsKeys clickHandler = isEnabled && this.onClick != null ? new SettingsKeys(this, 1) : null;
        ListenerMap listener = new ListenerMap(this, null, 1);
        // Built whether or not the node is enabled.
        SettingsKeys tapHandler = new SettingsKeys(this, 2);
        DispatchKey dispatchKey = DispatcherHolder.DEFAULT;
        Object result = Preconditions.runScoped(new ScopeBlock(scope, null, clickHandler, longClickHandler, tapHandler, listener), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any result other than the suspension marker becomes Unit, so the caller sees only
        // COROUTINE_SUSPENDED or Unit.
        if (result != suspended) {
            result = unit;
        }

        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final void applySemantics(ConfigWriter writer) {
        if (this.onClick != null) {
            String label = this.contentDescription;
            LazyLambda action = new LazyLambda(this, 2);
            ConfigKeyArray[] keys = ConfigKeys.KEYS;
            // The entry pairs contentDescription, written as is even when null, with a LazyLambda
            // bound to this node.
            writer.put(ActionKeys.CLOSE_DIALOG_ACTION, new ConfigEntry(label, action));
        }

    }

    public ActionNode(ActionTarget target, MutableInteractionSource interactionSource, ConfigSource source, String contentDescription, String label, Function0 action, Function0 onClick, Function0 onLongClick, boolean enabled) {
        // interactionSource goes before target in the superclass call. label, source and action
        // are passed through without change.
        super(interactionSource, target, enabled, label, source, action);
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }
}
