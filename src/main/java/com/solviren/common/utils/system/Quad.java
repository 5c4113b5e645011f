/*
 * Holds four ints fixed at construction. get returns one by position, and indexes outside 0 to 3
 * throw ArrayIndexOutOfBoundsException.
 */
package com.solviren.common.utils.system;

class Quad {
    private int[] values = new int[4];

    public Quad(int value0, int value1, int value2, int value3) {
        values[0] = value0;
        values[1] = value1;
        values[2] = value2;
        values[3] = value3;
    }

    public int get(int index) {
        return values[index];
    }
}
