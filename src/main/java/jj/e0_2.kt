// jj.e0_2: kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter under its obfuscated name.
package jj

typealias e0_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
