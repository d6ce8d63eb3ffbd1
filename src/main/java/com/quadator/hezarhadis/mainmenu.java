/*
 * An empty public class with no fields or methods.
 */
package com.quadator.hezarhadis;

public class mainmenu {
}
