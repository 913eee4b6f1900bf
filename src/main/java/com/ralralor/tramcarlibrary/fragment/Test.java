/*
 * An empty class declaring no fields, methods or constructors.
 */
package com.ralralor.tramcarlibrary.fragment;

public class Test {
}
