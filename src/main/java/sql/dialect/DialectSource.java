/*
 * Hands out one of four shared SharedService singletons as a Callable. Every branch of call just
 * delegates to getInstance, which switches on reason: 1, 2 and 3 pick the primary, secondary and
 * tertiary holder, and any other value picks the default holder.
 */
package sql.dialect;

import holders.DefaultHolder;
import holders.PrimaryHolder;
import holders.SecondaryHolder;
import holders.TertiaryHolder;

import java.util.concurrent.Callable;

import services.SharedService;

public final class DialectSource implements Callable {
    public final int reason;

    public DialectSource(int reason) {
        this.reason = reason;
    }

    @Override 
    public final Object call() {
        switch (reason) {
            case 1:
                return getInstance();
            case 2:
                return getInstance();
            case 3:
                return getInstance();
            default:
                return getInstance();
        }
    }

    public final SharedService getInstance() {
        switch (reason) {
            case 1:
                return PrimaryHolder.INSTANCE;
            case 2:
                return SecondaryHolder.INSTANCE;
            case 3:
                return TertiaryHolder.INSTANCE;
            default:
                return DefaultHolder.INSTANCE;
        }
    }
}
