/*
 * Empty package-private class with no fields or methods.
 */
package com.valbetec.libwestudy.network.valmetro;

class ValmeTroPlaceholder
{

}
