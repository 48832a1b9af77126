/*
 * Converts objects to and from JSON, building a new Gson per call and taking the target type from
 * a Jackson TypeReference.
 */
package com.belririx.netty.easynetty.common;

import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;

public class Utils{

    public static String toJsonString(Object o) { return new Gson().toJson(o); }

    public static <T> T fromJson(String json, TypeReference<T> type) { return new Gson().fromJson(json, type.getType()); }
}
