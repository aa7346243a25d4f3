/*
 * Declares measureItems for one index under packed constraints, and supplies default unit
 * conversions for w_2 built on getDensity.
 */
package app.lazy2;

import java.util.List;

import i1.f0_2;
import i1.w_2;

public interface DensityMeasure extends w_2 {
    List<f0_2> measureItems(int index, long constraints);

    @Override
    default long B(long dpSize) {
        // Each of the two packed components is converted on its own; the sentinel c2.f_2.c is not
        // converted but maps to t0.f_2.d_4, and j maps these the other way.
        return dpSize != c2.f_2.c ?
                d.b_2.f(H0(c2.f_2.b(dpSize)), H0(c2.f_2.a(dpSize))) :
                        t0.f_2.d_4;
    }

    @Override
    default long j(long size) {
        return size != t0.f_2.d_4 ?
                d.c_2.b(y(t0.f_2.d(size)), y(t0.f_2.b(size))) :
                c2.f_2.c;
    }

    @Override
    default float x(int px) {
        // Pixels divide by density: at density 2.0, 30 px gives 15.
        return px / getDensity();
    }

    @Override
    default float y(float px) {
        return px / getDensity();
    }
}
