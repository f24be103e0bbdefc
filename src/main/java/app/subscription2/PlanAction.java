package app.subscription2;

/**
 * Actions that SubscriptionPlanViewModel.onAction handles (grace-period banner and ISP activation).
 */
public interface PlanAction {
}
