package app.async

import response.RewardBalanceResult

/**
 * Awaitable is an interface that defines a contract for asynchronous operations.
 * Implementing classes should provide the actual asynchronous functionality by implementing the `await` method.
 *
 * Note: `await` method is marked as `suspend` so it can be used within coroutines.
 */
    interface Awaitable {
        /**
         * Implementations may suspend; the result is the member's points balance.
         */
        suspend operator fun invoke(): RewardBalanceResult
    }
