/*
 * Declares a capacity-limited task queue: producers offer tasks, consumers poll with a timeout,
 * and a pluggable converter turns tasks into strings and back.
 */
package com.belririx.tasks.taskqueue.interfaces;

import com.belririx.tasks.taskqueue.AbstractTask;

import java.util.function.Function;

public interface TaskQueue<T extends AbstractTask>{

    /**
     * The delay is varargs, so callers may leave it out entirely.
     */
    boolean offer(T task, long... delay);
    <T> T poll(long timeOutSeconds);
    int count();
    long queueCount();
    int remainingCapacity();
    TaskQueue<T> setConverter(Function<T, String> serializer, Function<String, T> deserializer);
    void clear();
    void close();



}
