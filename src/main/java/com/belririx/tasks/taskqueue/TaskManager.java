/*
 * A generic class with no members and no behavior of its own.
 */
package com.belririx.tasks.taskqueue;

public class TaskManager<T>{
}
