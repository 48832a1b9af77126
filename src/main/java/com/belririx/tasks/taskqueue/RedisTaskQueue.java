/*
 * Keeps tasks as strings in a Redis list keyed by the task name: offers append at the tail and
 * polls block-pop from the head. setConverter must be called before offering or polling, since
 * both use its functions. Capacity is compared against the current list length only when offering.
 */
package com.belririx.tasks.taskqueue;

import com.belririx.tasks.taskqueue.interfaces.TaskQueue;
import redis.clients.jedis.JedisPooled;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class RedisTaskQueue<T extends AbstractTask> implements TaskQueue<T>{

    private JedisPooled jedis;
    private String taskName;
    private int capacity;
    private Function<T, String> serializer;
    private Function<String, T> deserializer;

    public RedisTaskQueue(String host, int port, String password, String taskName, int capacity) {
        this.jedis = new JedisPooled(host, port, null, password);
        this.taskName = taskName;
        this.capacity = capacity;
    }

    public boolean offer(T task, long... delay) {
        // A delayed push is counted only once it lands in the list, so this check does not see
        // pending delayed tasks.
        if (count() >= capacity) return false;
        String value = serializer.apply(task);
        // Only the first delay value is used, in milliseconds.
        if (delay.length == 0) jedis.rpush(taskName, value);
        else CompletableFuture.delayedExecutor(delay[0], TimeUnit.MILLISECONDS).execute(() -> jedis.rpush(taskName, value));
        return true;
    }

    public <T> T poll(long timeOutSeconds) {
        var result = jedis.blpop((int) timeOutSeconds, taskName);
        // blpop returns the key then the value, so index 1 holds the task string.
        return result == null ? null : (T) deserializer.apply(result.get(1));
    }

    public int count() { return (int) queueCount(); }
    public long queueCount() { return jedis.llen(taskName); }
    public int remainingCapacity() { return capacity - count(); }

    public TaskQueue<T> setConverter(Function<T, String> serializer, Function<String, T> deserializer) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        return this;
    }

    public void clear() { jedis.del(taskName); }
    public void close() { jedis.close(); }
}
