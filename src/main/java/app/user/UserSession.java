/*
 * Extends token management with access to user credentials, a login flag, phone number, email, a
 * reset token and a flow of local data updates.
 */
package app.user;

import kotlinx.coroutines.flow.Flow;

import app1001.common.domain.model.account.AuthTokenManager;
import app1001.common.domain.model.account.UserCredentials;

public interface UserSession extends AuthTokenManager {
   UserCredentials getUserCredentials();

   void setUserCredentials(UserCredentials credentials);

   void setLoggedIn(boolean loggedIn);

   String phoneNumber();

   String userEmail();

   String getResetToken();

   Flow getLocalDataUpdateFLow();
}
