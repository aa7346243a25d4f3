/*
 * A p_2 whose a method adds the key given at construction to collection c of the holder given at
 * construction.
 */
package app.lazy2;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;

import f0.p_2;

public final class SaveableStateDisposable implements p_2 {

    public final LazySaveableStateHolder holder;
    public final Object key;

    public SaveableStateDisposable(LazySaveableStateHolder holder, Object key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void a() {
        holder.c.add(key);
    }
}
