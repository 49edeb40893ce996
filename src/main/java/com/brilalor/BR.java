/*
 * Declares an empty public class with no fields, methods or constants.
 */
package com.brilalor;

public class BR {
}
