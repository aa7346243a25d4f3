package app.request;

import kotlin.coroutines.Continuation;

import account.models.LoginFormInput;
import account.models.LoginResponse2;

public interface ManualLoginUseCaseContract {
    /**
     * A suspending call that resumes the continuation with a LoginResponse2 once it completes.
     */
    Object handle(LoginFormInput loginFormInput, Continuation<? super LoginResponse2> continuation);
}
