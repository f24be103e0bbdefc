/*
 * Default method that returns NoIndication.INSTANCE for any interaction source, with the lookup
 * wrapped in a replaceable composer group.
 */
package app.login.ui;

import androidx.compose.foundation.IndicationInstance;
import compose.Composer;
import compose.ComposerImpl;
import indication.NoIndication;
import interaction.InteractionSource;

public interface IndicationFactory {
    public default IndicationInstance rememberIndication(InteractionSource source, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The start and end calls must stay paired so the composer's group structure stays
        // balanced.
        composerImpl.startReplaceableGroup(1257603829);
        NoIndication indication = NoIndication.INSTANCE;
        composerImpl.endReplaceableGroup(false);
        return indication;
    }
}
