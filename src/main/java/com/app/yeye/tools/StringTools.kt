/*
 * Holds only a lazily created, synchronized singleton and no other members.
 */
package com.app.yeye.tools

/**
 * String 类型工具
 */
class StringTools {
    companion object{
        val tools: StringTools by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            StringTools()
        }
    }
}
