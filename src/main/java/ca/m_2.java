/*
 * Singleton that forwards every Runnable to c_2.i.Y0 with l_2.h, T0 passing false and U0 true; W0
 * checks parallelism through aa.n_2.a and returns itself once it reaches l_2.d.
 */
package ca;

import V9.I_2;

final class m_2 extends I_2 {
    public static final m_2 c = new m_2();

    private m_2() {
    }

    @Override
    public void T0(s8.g_2 context, Runnable runnable) {
        c_2.i.Y0(runnable, l_2.h, false);
    }

    @Override
    public void U0(s8.g_2 context, Runnable runnable) {
        c_2.i.Y0(runnable, l_2.h, true);
    }

    @Override
    public I_2 W0(int parallelism) {
        aa.n_2.a(parallelism);
        return parallelism >= l_2.d ? this : super.W0(parallelism);
    }
}
