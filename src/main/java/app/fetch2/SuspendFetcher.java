/*
 * Suspend-style fetch of a MemberResponse, taking the coroutine continuation explicitly.
 */
package app.fetch2;

import kotlin.coroutines.Continuation;
import member.MemberResponse;

public interface SuspendFetcher {
    Object fetch(Continuation<? super MemberResponse> continuation);
}
