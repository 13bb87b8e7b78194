/*
 * Declares an empty public class with no fields or methods.
 */
package com.app.yeye;

public class DataBindingInfo {
}
