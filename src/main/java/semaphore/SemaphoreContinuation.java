/*
 * Wraps an h_2 continuation together with a d_2 instance so the pair can be passed where g_2 and
 * v1_2 are expected. Every method except g forwards its arguments unchanged to the wrapped
 * continuation, and getContext returns that continuation's field r.
 */
package semaphore;

import aa.m_2;

import ka.c_2;

import ua.g_2;
import ua.h_2;
import ua.v1_2;
import ua.w_2;

import za.u_2;

import d7.a_2;

import ea.j_2;

// Delegates to a cancellable continuation and records the owner in d_2 once a resume attempt succeeds
public final class SemaphoreContinuation implements g_2, v1_2 {
    public final h_2 continuation;
    public final d_2 semaphore;
    public final Object owner = null;

    public SemaphoreContinuation(d_2 semaphoreImpl, h_2 cancellableContinuationImpl) {
        this.semaphore = semaphoreImpl;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void a(u_2 segment, int index) {
        this.continuation.a(segment, index);
    }

    @Override
    public final void c(c_2 function1) {
        this.continuation.c(function1);
    }

    @Override
    public final void d(w_2 function1) {
        this.continuation.d(function1);
    }

    @Override
    public final a_2 g(Object obj, c_2 function1) {
        // Passes a new b_2 built from the d_2 instance, this wrapper and 1 as the handler. obj
        // must be an m_2, or the cast throws ClassCastException. Only a non-null token leads to
        // owner, which is always null here, being stored into d_2.h for that instance.
        b_2 cancelHandler = new b_2(this.semaphore, this, 1);
        a_2 token = this.continuation.g((m_2) obj, cancelHandler);
        if (token != null) {
            d_2.h.set(this.semaphore, this.owner);
        }
        return token;
    }

    @Override
    public final j_2 getContext() {
        return this.continuation.r;
    }

    @Override
    public final void p(Object obj) {
        this.continuation.p(obj);
    }

    @Override
    public final boolean q(Throwable th) {
        return this.continuation.q(th);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }
}
