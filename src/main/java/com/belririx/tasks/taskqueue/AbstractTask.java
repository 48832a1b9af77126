/*
 * Empty base type that bounds what the Redis task queue holds.
 */
package com.belririx.tasks.taskqueue;

public abstract class AbstractTask{
}
