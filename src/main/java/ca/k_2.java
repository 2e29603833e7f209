/*
 * Wraps a Runnable with a time and an i_2 context handed to h_2; run executes the Runnable and
 * calls b.a() in a finally block, even when it throws.
 */
package ca;

import V9.P_2;

public final class k_2 extends h_2 {
    public final Runnable c;

    public k_2(Runnable runnable, long time, i_2 taskContext) {
        super(time, taskContext);
        this.c = runnable;
    }

    @Override
    public void run() {
        try {
            this.c.run();
        } finally {
            b.a();
        }
    }

    @Override
    public String toString() {
        return "Task[" + P_2.a(this.c) + '@' + P_2.b(this.c) + ", " + this.a + ", " + this.b + ']';
    }
}
