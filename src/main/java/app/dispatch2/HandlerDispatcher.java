package app.dispatch2;

import app.coroutines.selects.SelectClause;
import app.coroutines.selects.SelectBase;

/**
 * Marker base combining SelectBase and SelectClause. It adds no members.
 */
public abstract class HandlerDispatcher extends SelectBase implements SelectClause {
}
