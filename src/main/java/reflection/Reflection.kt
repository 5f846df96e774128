/*
 * Wraps Java reflection lookups and calls so that each returns null instead of throwing, behind a
 * crash guard in FensaTix. Every method first asks FensaTix.isCrashing whether Reflection is
 * disabled, then tries the operation. Expected misses are swallowed quietly, while any other
 * Throwable is handed to FensaTix.handleThrowable. A class from findClass and a Method from a find
 * call can be passed to invokeMethod, and null at any step means unavailable.
 */
package reflection

import app.fensatix.FensaTix
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object Reflection {

    const val NONE = 0

    // Each lookup returns null while the crash guard has disabled this class,
    // and reports any unexpected failure to it instead of throwing.
    @JvmStatic
    fun findClass(className: String): Class<*>? {
        if (FensaTix.isCrashing(Reflection::class.java)) {
            return null
        }
        return try {
            // The inner try returns a missing class as null without reporting it. Other failures,
            // such as an error in the class initializer that Class.forName runs, fall to the outer
            // catch.
            try {
                Class.forName(className)
            } catch (ignored: ClassNotFoundException) {
                null
            }
        } catch (e: Throwable) {
            FensaTix.handleThrowable(Reflection::class.java, e)
            null
        }
    }

    @JvmStatic
    fun findDeclaredMethod(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
        if (FensaTix.isCrashing(Reflection::class.java)) {
            return null
        }
        return try {
            try {
                // Looks only at methods declared on clazz itself, of any visibility, and not at
                // inherited ones.
                clazz.getDeclaredMethod(methodName, *parameterTypes)
            } catch (ignored: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            FensaTix.handleThrowable(Reflection::class.java, e)
            null
        }
    }

    @JvmStatic
    fun findPublicMethod(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
        if (FensaTix.isCrashing(Reflection::class.java)) {
            return null
        }
        return try {
            try {
                // Looks only at public methods, including those inherited from superclasses and
                // interfaces.
                clazz.getMethod(methodName, *parameterTypes)
            } catch (ignored: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            FensaTix.handleThrowable(Reflection::class.java, e)
            null
        }
    }

    @JvmStatic
    fun  <T : Any> invokeMethod(clazz: Class<T>, instance: Any?, method: Method, vararg args: Any?): Any? {
        if (FensaTix.isCrashing(Reflection::class.java)) {
            return null
        }
        return try {
            try {
                // clazz.cast lets a null instance through for static methods but throws
                // ClassCastException on a wrong type, which the outer catch reports. No
                // accessibility is set here, so a non-public method fails with
                // IllegalAccessException and yields null.
                method.invoke(clazz.cast(instance), *args)
            } catch (ignored: IllegalAccessException) {
                null
            } catch (ignored: InvocationTargetException) {
                null
            }
        } catch (e: Throwable) {
            FensaTix.handleThrowable(Reflection::class.java, e)
            null
        }
    }
}
