/*
 * Runs a Redis-backed task queue that stores tasks as JSON strings, reusing the parent's Redis
 * handling and only supplying the JSON converter pair.
 */
package com.belririx.tasks.taskqueue;

import com.fasterxml.jackson.core.type.TypeReference;
import com.belririx.netty.easynetty.common.Utils;

public class RedisJsonTaskQueue<T extends AbstractTask> extends RedisTaskQueue<T>{

    public RedisJsonTaskQueue(String host, int port, String password, String taskName, int capacity, TypeReference<T> typeReference) {
        super(host, port, password, taskName, capacity);
        // The TypeReference keeps T's full generic type at runtime, so the deserializer can
        // rebuild the concrete task type from JSON.
        this.setConverter(Utils::toJsonString, s -> Utils.fromJson(s, typeReference));
    }
}
