/*
 * Builds one value of type T from a list of objects.
 */
package com.solviren.common.utils.packages;

import java.util.List;

public interface Transformer<T> {

    T transform(List<Object> objList);

}
