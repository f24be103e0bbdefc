/*
 * Creates two static e1.b_2 instances once, from SharedComposables' subscription error content and
 * subscription content, each with a fixed integer key.
 */
package app.voucher.ui;

import app.cyneren.ui.SharedComposables;

public abstract class SubscriptionComposables {
    public static final e1.b_2 subscriptionErrorLambda = new e1.b_2(-159026204, SharedComposables.subscriptionErrorContent, false);
    public static final e1.b_2 subscriptionLambda = new e1.b_2(1646477091, SharedComposables.subscriptionContent, false);
}
