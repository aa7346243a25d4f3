/*
 * One-method action run through invoke(), with no arguments and no result.
 */
package app.action;

public interface StorageClearUseCase {
    void invoke();
}
