/*
 * Declares an empty public class lidzskmac in this package, with no fields or methods.
 */
package lv.garvizo;

public class lidzskmac{
}
