/*
 * Creates eleven static e1.b_2 fields in one static initializer. Each is built from a single
 * constant of ComposeLambdas, ComposableLambdas, MyContentLambdas or SharedComposables, with its
 * own integer key and false as the third argument. Once built, the fields are never reassigned, so
 * every reader gets the same instance.
 */
package app.cyneren.ui;

import app.mycontent.ui.MyContentLambdas;
import app.ui.composables.ComposableLambdas;
import app.ui.compose.ComposeLambdas;

public abstract class CalendarLambdas {
    public static final e1.b_2 lambda1;
    public static final e1.b_2 lambda2;
    public static final e1.b_2 lambda3;
    public static final e1.b_2 lambda4;
    public static final e1.b_2 lambda5;
    public static final e1.b_2 lambda6;
    public static final e1.b_2 lambda7;
    public static final e1.b_2 lambda8;
    public static final e1.b_2 lambda9;
    public static final e1.b_2 lambda10;
    public static final e1.b_2 lambda11;

    static {
        MyContentLambdas contentItemLambda = MyContentLambdas.ContentItemLambda;
        Object obj = e1.c_2.a;
        // The eleven integer keys are all different from each other, and every field passes false
        // as the third argument. A new entry should follow the same pattern with a key not already
        // used here.
        lambda1 = new e1.b_2(-68074589, contentItemLambda, false);
        ComposeLambdas calendarIcon = ComposeLambdas.CalendarIcon;
        lambda2 = new e1.b_2(-1962794172, calendarIcon, false);
        ComposeLambdas appsIcon = ComposeLambdas.AppsIcon;
        lambda3 = new e1.b_2(-1599327674, appsIcon, false);
        ComposableLambdas listLambda = ComposableLambdas.ListLambda;
        lambda4 = new e1.b_2(235412085, listLambda, false);
        ComposeLambdas linearProgressBar = ComposeLambdas.LinearProgressBar;
        lambda5 = new e1.b_2(-119946444, linearProgressBar, false);
        ComposeLambdas placeholderRow = ComposeLambdas.PlaceholderRow;
        lambda6 = new e1.b_2(999509485, placeholderRow, false);
        ComposeLambdas placeholderFull = ComposeLambdas.PlaceholderFull;
        lambda7 = new e1.b_2(1430426286, placeholderFull, false);
        // SharedComposables is not imported, so it resolves to the class of that name in this same
        // package.
        SharedComposables sharedPlaceholderLarge = SharedComposables.PlaceholderLarge;
        lambda8 = new e1.b_2(1861343087, sharedPlaceholderLarge, false);
        SharedComposables sharedPlaceholderSmall = SharedComposables.PlaceholderSmall;
        lambda9 = new e1.b_2(-2002707408, sharedPlaceholderSmall, false);
        ComposeLambdas placeholderBox = ComposeLambdas.PlaceholderBox;
        lambda10 = new e1.b_2(-1571790607, placeholderBox, false);
        ComposeLambdas emptyContent = ComposeLambdas.EmptyContent;
        lambda11 = new e1.b_2(-1140873806, emptyContent, false);
    }
}
