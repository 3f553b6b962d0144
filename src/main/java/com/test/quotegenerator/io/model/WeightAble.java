/*
 * Lets objects report a weight; the boxed Double permits a null result.
 */
package com.test.quotegenerator.io.model;

public interface WeightAble {
    Double getWeight();
}
