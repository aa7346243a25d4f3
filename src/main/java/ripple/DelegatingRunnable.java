/*
 * Runnable that, on each run, calls the static RippleStateHolder.refresh with the holder given at
 * construction.
 */
package ripple;

public final class DelegatingRunnable implements Runnable {
    public final RippleStateHolder target;

    public DelegatingRunnable(RippleStateHolder rippleStateHolder) {
        this.target = rippleStateHolder;
    }

    @Override
    public final void run() {
        RippleStateHolder.refresh(this.target);
    }
}
