package errors;

import android.content.Context;

import java.net.URL;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * openUrl and navigate are Kotlin suspend functions. navigate resumes its continuation with a
 * BaseError.
 */
public interface ExternalScreenNavigationAPI {

    /**
     * Switch to the specified top-level [Tab].
     */
    boolean switchTab(Tab tab);

    /**
     * Open a URL.
     */
    Object openUrl(Context context, URL url, Continuation<? super Unit> callback);

    /**
     * Navigate to a destination.
     */
    Object navigate(Context context, NavigationTarget destination, Continuation<? super BaseError> callback);
}
