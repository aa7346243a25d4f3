/*
 * Declares the callbacks a login screen or flow can receive: lifecycle moves (resume, stop, back,
 * dismiss), user input (username, password, credentials, submit), progress and loading toggles,
 * info and error messages, and login outcomes. The nested LoginCallbackHelper sends a fixed
 * Irrelevant error through onLoginError, so a caller can report it without building the exception
 * itself.
 */
package auth.login;

import com.velnedex.evlevo.shared.models.exception.LoginException;

public interface LoginCallbacks {

    void onDismiss();

    void onLogout();

    void onLoginStarted();

    void onLoginSuccess();

    void onSessionExpired();

    void onRegister();

    void onCancel();

    void showProgress();

    void hideProgress();

    void onLoginError(LoginException e);

    void onRetry();

    void onClear();

    void showErrorMessage(String errorMessage);

    void showInfoMessage(String message);

    void onUsernameChanged(String username);

    void setBiometricEnabled(boolean available);

    void setRememberMe(boolean rememberMe);

    void onPasswordEntered(String password);

    void setLoadingState(boolean isLoading);

    void onCredentialsEntered(String username, String password);

    void onSubmit();

    void onForgotPassword();

    void onHelp();

    void onPasswordChanged(String password);

    void onStop();

    void onBiometricNotSupported();

    void onResume();

    void onBack();

    /**
     * Holds static utilities only; as a class nested in an interface it is implicitly public and
     * static.
     */
    final class LoginCallbackHelper {

        /**
         * Reports an irrelevant login error to the given callbacks.
         * @param callback - {@link LoginCallbacks} that receives the error.
         */
        public static void reportIrrelevant(LoginCallbacks callback) {
            // A new exception is built on every call, with null as its argument, so each report
            // gets its own instance.
            callback.onLoginError(new LoginException.Irrelevant(null));
        }
    }
}
