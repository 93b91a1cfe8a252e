/*
 * Checks the completion operators CompletingSource, CallbackSource, WrappingSource and
 * EmptyCompletable by subscribing a recording observer and asserting whether it saw completion or
 * which error. Every side effect a source has goes into the shared log, so each test's final log
 * assertion fixes which actions ran and in what order. The tests build CompletingSource with 1 for
 * an action, 2 for a callable and 0 for an array of sources run one after another. They build
 * WrappingSource with 0 for an error fallback and 1 for mapping a single item onto a completion
 * source.
 */
package com.pelretec.prinotra;

import static org.junit.Assert.*;

import c5.CallbackSource;
import c5.CompletingSource;
import c5.EmptyCompletable;
import c5.WrappingSource;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ReactiveOperatorsTest {
    /**
     * Fresh for each test, because JUnit makes a new instance per test method; actions append
     * their names here and some CallbackSource handlers append the error object itself.
     */
    private final List<Object> log = new ArrayList<>();

    /**
     * Records which callbacks arrived: c marks the subscription, b marks completion and onError
     * keeps the error.
     */
    private final class Observer implements T4.b_2 {
        boolean subscribed, done;
        Throwable error;

        @Override public void c(V4.b_2 d) { subscribed = true; }
        @Override public void b() { done = true; }
        @Override public void onError(Throwable t) { error = t; }
    }

    /**
     * Subscribes through d and at once asserts that c was already called, so each source under
     * test must signal subscription before d returns.
     */
    private Observer run(T4.a_2 source) {
        Observer o = new Observer();
        source.d(o);
        assertTrue(o.subscribed);
        return o;
    }

    private T4.a_2 action(String name) {
        // The action appends its name when run, which makes the order of execution visible in the
        // log.
        return new CompletingSource(1, (X4.a_2) () -> log.add(name));
    }

    private static T4.a_2 failing(Exception error) {
        // Static and without logging, so only an error reaches the observer and the log stays
        // unchanged.
        return new CompletingSource(1, (X4.a_2) () -> { throw error; });
    }

    private static T4.g_2 just(Object item) {
        return new T4.g_2() {
            // Calls c before d and never calls b, so any completion seen downstream has to come
            // from the source the mapper returns.
            @Override public void b(T4.h o) { o.c(Y4.b_2.INSTANCE); o.d(item); }
        };
    }

    @Test
    public void actionAndCallableComplete() {
        assertTrue(run(action("a")).done);
        assertTrue(run(new CompletingSource(2, (C4.k_2) () -> log.add("c"))).done);
        assertTrue(run(EmptyCompletable.INSTANCE).done);
        // The EmptyCompletable run logs nothing, so only a and c appear.
        assertEquals(List.of("a", "c"), log);
    }

    @Test
    public void sequenceRunsSourcesInOrder() {
        assertTrue(run(new CompletingSource(0, new T4.a_2[] { action("1"), EmptyCompletable.INSTANCE, action("2") })).done);
        // An empty array still completes, with nothing logged.
        assertTrue(run(new CompletingSource(0, new T4.a_2[0])).done);
        assertEquals(List.of("1", "2"), log);
    }

    @Test
    public void handlersRunBeforeDownstreamIsTold() {
        Exception boom = new Exception("boom");
        assertTrue(run(new CallbackSource(action("work"), log::add, () -> log.add("done"))).done);
        assertSame(boom, run(new CallbackSource(failing(boom), log::add, () -> log.add("never"))).error);
        // The failing case logs the error object through log::add and never logs the completion
        // text, so boom is the third entry.
        assertEquals(List.of("work", "done", boom), log);
    }

    @Test
    public void fallbackResumesAfterError() {
        T4.a_2 source = new CallbackSource(failing(new Exception("x")), err -> { }, () -> { });
        // The fallback function gets the error and returns the source to continue with; the
        // observer sees that source's completion.
        assertTrue(run(new WrappingSource(source, err -> action("fallback"), 0)).done);
        assertEquals(List.of("fallback"), log);
    }

    @Test
    public void oneItemSourceBecomesCompletion() {
        // The item is joined to the text, giving the log entry mapped item.
        assertTrue(run(new WrappingSource(just("item"), item -> action("mapped " + item), 1)).done);
        assertEquals(List.of("mapped item"), log);
    }

    @Test
    public void errorsArePassedOn() {
        Exception boom = new Exception("boom");
        assertSame(boom, run(failing(boom)).error);
        assertSame(boom, run(new CompletingSource(2, (C4.k_2) () -> { throw boom; })).error);
        assertSame(boom, run(new CompletingSource(0, new T4.a_2[] { action("1"), failing(boom), action("2") })).error);
        // Action 2 never ran, so the sequence stops at the first failure.
        assertEquals(List.of("1"), log);

        RuntimeException handler = new RuntimeException("handler");
        Throwable both = run(new CallbackSource(failing(boom), err -> { throw handler; }, () -> { })).error;
        // When the error handler itself throws, the expected error is a W4.b_2 whose cause is the
        // original error and whose first suppressed exception is the handler's.
        assertTrue(both instanceof W4.b_2);
        assertSame(boom, both.getCause());
        assertSame(handler, both.getSuppressed()[0]);
        // A throwing completion handler is reported on its own and is not combined with anything.
        assertSame(handler, run(new CallbackSource(EmptyCompletable.INSTANCE, err -> { }, () -> { throw handler; })).error);

        T4.a_2 source = new CallbackSource(failing(boom), err -> { }, () -> { });
        both = run(new WrappingSource(source, err -> { throw handler; }, 0)).error;
        assertTrue(both instanceof W4.b_2);
        assertSame(boom, both.getCause());
        // A fallback that fails with the same error passes that error on unchanged.
        assertSame(boom, run(new WrappingSource(source, err -> failing(boom), 0)).error);

        // A mapper that returns null must produce a NullPointerException instead of completion.
        assertTrue(run(new WrappingSource(just("item"), item -> null, 1)).error instanceof NullPointerException);
    }
}
