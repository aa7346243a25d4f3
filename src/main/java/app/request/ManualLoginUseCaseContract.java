package app.request;

import kotlin.coroutines.Continuation;

import account.models.LoginFormInput;
import account.models.LoginResponse;

public interface ManualLoginUseCaseContract {
    /**
     * A suspending call that resumes the continuation with a LoginResponse once it completes.
     */
    Object invoke(LoginFormInput loginFormInput, Continuation<? super LoginResponse> continuation);
}
