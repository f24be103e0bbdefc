/*
 * Keeps one shared KeyedLambda, made once when the class loads, wrapping the ContentLambda
 * singleton with a fixed int and a false flag.
 */
package app.fragment;

import lambdas.ComposableLambdaFactory;
import lambdas.KeyedLambda;

import ui.ContentLambda;

public abstract
class ConfigHolder {

    public static final KeyedLambda DEFAULT_CONFIG;

    static {
        ContentLambda content = ContentLambda.INSTANCE;
        Object sentinel = ComposableLambdaFactory.sentinel;
        DEFAULT_CONFIG = new KeyedLambda(-426398407, content, false);
    }

}
