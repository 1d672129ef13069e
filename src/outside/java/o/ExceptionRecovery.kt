package o

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

/*
 * Recreates a throwable of the concrete class of the original throwable.
 *
 * If the class doesn't have an appropriate constructor, the function is not able
 * to create an instance and will return null instead.
 *
 * A copy made through a suitable constructor has the original throwable as its cause
 * (and its message, where the constructor takes one). It will not have any other associated data.
 */

private val baseFieldCount: Int = fieldCountOr(Throwable::class.java, -1)

/**
 * If choosing the factory throws, the fast copiers are used, so initialising this file never fails
 * here.
 */
private val factory: CopierFactory = try {
    when {
        Platform.useFastPath() -> FastCopiers.instance
        else -> ReflectiveCopiers.instance
    }
} catch (_: Throwable) {
    FastCopiers.instance
}

fun copierFor(c: Class<*>): (Throwable) -> Throwable? {
    return findCopier(c)
}

/**
 * Reflectively finds an appropriate constructor for [c] and returns a copier built on it,
 * or [NullCopier] if there is none.
 */
private fun findCopier(c: Class<*>): (Throwable) -> Throwable? {
    // Skip classes whose instance field count differs from that of Throwable.
    if (baseFieldCount != fieldCountOr(c, 0)) {
        // A subclass with extra instance fields would get a copy with them unset, so none is made.
        // If Throwable cannot be counted the base is -1, which no count matches, so every class
        // gets NullCopier.
        return NullCopier
    }

    // Try constructors with more parameters first.
    for (constructor in c.constructors.sortedByDescending { it.parameterTypes.size }) {
        // Taking the longest match first keeps both message and cause when a (String, Throwable)
        // constructor exists.
        val copier = copierForConstructor(constructor)
        if (copier != null) {
            return copier
        }
    }

    return NullCopier
}

private fun copierForConstructor(ctor: Constructor<*>): ((Throwable) -> Throwable?)? {
    val types = ctor.parameterTypes
    return when (types.size) {
        0 -> {
            { e: Throwable ->
                runCatching { (ctor.newInstance() as Throwable).also { it.initCause(e) } }.getOrNull()
            }
        }
        1 -> {
            val c = types[0]
            when {
                c == Throwable::class.java -> {
                    { e: Throwable ->
                        runCatching { ctor.newInstance(e) as Throwable }.getOrNull()
                    }
                }
                // initCause throws if the constructor already set a cause; runCatching then yields
                // null.
                c == String::class.java -> {
                    { e: Throwable ->
                        runCatching { (ctor.newInstance(e.message) as Throwable).also { it.initCause(e) } }.getOrNull()
                    }
                }
                else -> null
            }
        }
        2 -> {
            if (types[0] == String::class.java && types[1] == Throwable::class.java) {
                { e: Throwable ->
                    runCatching { ctor.newInstance(e.message, e) as Throwable }.getOrNull()
                }
            } else {
                null
            }
        }
        else -> null
    }
}

private fun fieldCountOr(c: Class<*>, i: Int) = ClassVerifier.verify(c).let {
    runCatching { c.countInstanceFields(0) }.getOrDefault(i)
}

// Counts the non-static fields declared by this class and all of its superclasses.
private tailrec fun Class<*>.countInstanceFields(count: Int): Int {
    // For example, a subclass declaring one extra instance field counts one more than Throwable.
    val instanceFieldCount = count + this.declaredFields.count { !Modifier.isStatic(it.modifiers) }
    val superclass = this.superclass ?: return instanceFieldCount
    return superclass.countInstanceFields(instanceFieldCount)
}

fun <E: Throwable> copyException(e: E): E? {
    // If `e` implements CopyableException, use the logic defined by that class.
    if (e is CopyableException) {
        // Any failure in the class's own copy logic yields null instead of propagating.
        return runCatching { e.copyException() as E? }.getOrNull()
    }

    val copier = factory.forClass(e::class.java)
    return copier(e) as E?
}
