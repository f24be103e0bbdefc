/*
 * Composable functions that render two authentication sheets: a password login sheet backed by a
 * view model, and an options sheet that offers continue, password login and password creation.
 * Each follows the Compose calling convention. It opens a restart group and records per-parameter
 * change state in a bit mask. It skips its body when nothing changed and the composer allows
 * skipping, and replaces parameters flagged in the defaults mask with default actions. Finally it
 * registers a restart block built from the same arguments and the original masks.
 */
package app.screens.auth;

import stdlib.Intrinsics;

import androidx.lifecycle.ViewModelStoreOwner;

import app1001.common.domain.model.cms.Page;

import app.dialogs.TodActivationDialog;

import app.systemui.ThemeSurface;

import app.ui.CommonUtils;

import app.movie.ui.SafeModeContentLambda;

import app.compose.screens.ComposableScope;

import app.login.ui.ContinueButtonContent;

import platform.CompositionLocals;

import details.DetailsComposables;

import lambda.ComposableLambda;

import lambda.ComposableLambdaFactory;

import lazy.grid.ToStringHelper;

import androidx.compose.ui.focus.FocusManager;

import functions.Function0;

import functions.Function1;

import viewmodel.ViewModelStores;

import composition.Composer;

import composition.ComposerImpl;

import composition.ScopeUpdateScope;

import authflow.AuthOptionsState;

import authflow.PasswordLoginViewModel;

public abstract class LoginComponents {
    public static final float spacing = 24;

    /**
     * Each parameter has a three-bit slot in changed, starting at bit 1: page uses mask 14, the
     * view model 112, and so on up to onHome at 3670016. Bit i of defaults marks parameter i as
     * omitted by the caller.
     */
    public static final void PasswordLoginSheet(final Page page, PasswordLoginViewModel loginViewModel, final Function1 onLoginWithPassword, final Function1 onProceedToCreatePassword, final Function0 onDismiss, Function0 onForgotPassword, Function0 onHome, Composer composer, int changed, int defaults) {
        PasswordLoginViewModel loginViewModel2;
        Function0 forgotPassword;
        Function0 home;
        // Null checks cover page and the three callbacks that never get a substituted default.
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(onLoginWithPassword, "onLoginWithPassword");
        Intrinsics.checkNotNullParameter(onProceedToCreatePassword, "onProceedToCreatePassword");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1949046756);
        // Compose bookkeeping: which parameters changed and which fall back to defaults.
        int changedFlags;
        // A defaulted page gets 6 in its slot. Otherwise it gets 4 if the composer saw a new value
        // and 2 if not; for example, a changed page leaves changedFlags ending in binary 100.
        if ((defaults & 1) != 0) {
            changedFlags = changed | 6;
        } else if ((changed & 14) == 0) {
            changedFlags = changed | (composerImpl.changed(page) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        // The view model slot is marked unchanged (16) rather than static when it will be
        // defaulted, unlike the other defaulted parameters.
        if ((changed & 112) == 0) {
            if ((defaults & 2) == 0) {
                loginViewModel2 = loginViewModel;
                changedFlags |= composerImpl.changed(loginViewModel2) ? 32 : 16;
            } else {
                loginViewModel2 = loginViewModel;
                changedFlags |= 16;
            }
        } else {
            loginViewModel2 = loginViewModel;
        }
        if ((defaults & 4) != 0) {
            changedFlags |= 384;
        } else if ((changed & 896) == 0) {
            changedFlags |= composerImpl.changedInstance(onLoginWithPassword) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            changedFlags |= 3072;
        } else if ((changed & 7168) == 0) {
            changedFlags |= composerImpl.changedInstance(onProceedToCreatePassword) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            changedFlags |= 24576;
        } else if ((57344 & changed) == 0) {
            changedFlags |= composerImpl.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            changedFlags |= 196608;
            forgotPassword = onForgotPassword;
        } else {
            forgotPassword = onForgotPassword;
            if ((458752 & changed) == 0) {
                changedFlags |= composerImpl.changedInstance(onForgotPassword) ? 131072 : 65536;
            }
        }
        if ((defaults & 64) != 0) {
            changedFlags |= 1572864;
            home = onHome;
        } else {
            home = onHome;
            if ((changed & 3670016) == 0) {
                changedFlags |= composerImpl.changedInstance(onHome) ? 1048576 : 524288;
            }
        }
        // Mask 2995931 keeps bit 0 plus the low and top bit of each of the seven slots. 599186 has
        // only each slot's low bit set, so the body is skipped only when no slot reports a change
        // and the composer is skipping.
        if ((2995931 & changedFlags) != 599186 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            // Defaults are resolved only on a fresh call (bit 0 of changed clear) or when the
            // composer marks them invalid; otherwise the earlier values in the group are kept.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    composerImpl.startReplaceableGroup(-550968255);
                    // The view model comes from the current ViewModelStoreOwner; if there is no
                    // owner in scope, the call fails at once with IllegalStateException.
                    ViewModelStoreOwner current = ViewModelStores.current(composerImpl);
                    if (current != null) {
                        loginViewModel2 = (PasswordLoginViewModel) ToStringHelper.viewModel(current, composerImpl, 564614654, PasswordLoginViewModel.class, current, composerImpl, false, false);
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                }
                if ((defaults & 32) != 0) {
                    // Omitted callbacks are replaced by shared singleton actions.
                    forgotPassword = DefaultForgotPasswordAction.instance;
                }
                if ((defaults & 64) != 0) {
                    home = DefaultHomeAction.instance;
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The content is wrapped in a surface whose colors come from the page's color map. The
            // lambda receives the resolved view model and actions, not the raw arguments.
            ThemeSurface.Surface(CommonUtils.currentThemeColors(composerImpl).fromColorsMap(page.getColorsMap()), null, ComposableLambdaFactory.composableLambda(-825449430, new SafeModeContentLambda(loginViewModel2, onDismiss, forgotPassword, home, onLoginWithPassword, onProceedToCreatePassword, 3), composerImpl), composerImpl, 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then no restart is registered. Otherwise the block
        // rebuilds the call from the resolved view model and actions, keeping the original changed
        // and defaults.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenComposable(page, loginViewModel2, onLoginWithPassword, onProceedToCreatePassword, onDismiss, forgotPassword, home, changed, defaults, 0);
        }
    }

    /**
     * Uses the same slot layout as PasswordLoginSheet, with state through contactUs in slots 1 to
     * 7. Unlike that sheet it has no null checks and no startDefaults group.
     */
    public static final void AuthOptionsSheet(final AuthOptionsState state, final boolean enabled, final Function0 continueToHome, final Function1 loginWithPassword, final Function1 createPassword, Function0 onTerms, Function0 contactUs, Composer composer, int changed, int defaults) {
        int changedFlags;
        Function0 terms;
        Function0 privacy;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1944929695);
        // Compose bookkeeping: which parameters changed and which fall back to defaults.
        if ((defaults & 1) != 0) {
            changedFlags = changed | 6;
        } else if ((changed & 14) == 0) {
            changedFlags = changed | (composerImpl.changed(state) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        if ((defaults & 2) != 0) {
            changedFlags |= 48;
        } else if ((changed & 112) == 0) {
            changedFlags |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            changedFlags |= 384;
        } else if ((changed & 896) == 0) {
            changedFlags |= composerImpl.changedInstance(continueToHome) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            changedFlags |= 3072;
        } else if ((changed & 7168) == 0) {
            changedFlags |= composerImpl.changedInstance(loginWithPassword) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            changedFlags |= 24576;
        } else if ((57344 & changed) == 0) {
            changedFlags |= composerImpl.changedInstance(createPassword) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            changedFlags |= 196608;
            terms = onTerms;
        } else {
            terms = onTerms;
            if ((458752 & changed) == 0) {
                changedFlags |= composerImpl.changedInstance(terms) ? 131072 : 65536;
            }
        }
        if ((defaults & 64) != 0) {
            changedFlags |= 1572864;
            privacy = contactUs;
        } else {
            privacy = contactUs;
            if ((changed & 3670016) == 0) {
                changedFlags |= composerImpl.changedInstance(privacy) ? 1048576 : 524288;
            }
        }
        if ((2995931 & changedFlags) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults here are substituted on every run that isn't skipped, without checking bit
            // 0 of changed.
            if ((defaults & 32) != 0) {
                terms = DefaultTermsAction.instance;
            }
            if ((defaults & 64) != 0) {
                privacy = DefaultPrivacyAction.instance;
            }
            // The theme composition local is read as a FocusManager and handed to the continue
            // button content.
            FocusManager composedTheme = (FocusManager) composerImpl.consume(CompositionLocals.LocalAppTheme);
            // The fixed keys let the composer match these lambdas to the same instances across
            // recompositions.
            ComposableLambda continueButton = ComposableLambdaFactory.composableLambda(2071790751, new ContinueButtonContent(state, enabled, composedTheme, continueToHome), composerImpl);
            ComposableLambda passwordOptions = ComposableLambdaFactory.composableLambda(453395914, new TodActivationDialog(state, loginWithPassword, createPassword, enabled), composerImpl);
            // Shifting right by 6 moves onTerms from bits 16-18 to 10-12 and contactUs from 19-21
            // to 13-15, the slots of DetailsScreen's fourth and fifth arguments. 390 marks the
            // first and third arguments as static, and 34 marks the second and sixth, passed as
            // null, as defaulted.
            int shiftedFlags = changedFlags >> 6;
            DetailsComposables.DetailsScreen(continueButton, null, passwordOptions, terms, privacy, null, composerImpl, shiftedFlags & 7168 | 390 | shiftedFlags & 57344, 34);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved terms and privacy actions along with the
            // original masks.
            endRestartGroup.block = new ComposableScope(state, enabled, continueToHome, loginWithPassword, createPassword, terms, privacy, changed, defaults, 3);
        }
    }
}
