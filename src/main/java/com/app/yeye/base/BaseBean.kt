/*
 * Empty Serializable base type; subclasses inherit java.io.Serializable and can be serialized.
 */
package com.app.yeye.base

import java.io.Serializable

open class BaseBean :Serializable{
}
