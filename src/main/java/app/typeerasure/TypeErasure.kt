package app.typeerasure

import L8.F_2
import R8.e_2
import R8.f_2
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl

/**
 * Calculates the JVM erasure of this classifier. A class is returned as it is. For a type parameter, the first upper bound
 * whose classifier is a class (not an interface or annotation class) is used, else the first upper bound, else [Any].
 */
internal fun KClassifier.erasureOfClassifier(): KClass<*> {
    if (this is KClass<*>) return this
    // Only classes and type parameters are handled; any other classifier throws.
    if (this !is KTypeParameter) throw F_2("Cannot calculate JVM erasure for type: $this")

    val upperBounds = this.upperBounds
    val firstClassBound = upperBounds.firstOrNull { bound ->
        val boundClassifier = (bound as KTypeImpl).f().X0().x()
        boundClassifier is e_2 && boundClassifier.x() != f_2.INTERFACE && boundClassifier.x() != f_2.ANNOTATION_CLASS
    }
    // If no bound passes, the first bound is used. It may itself be a type parameter, which
    // erasureOfType resolves recursively; for <T : U, U : Number>, T erases to Number.
    val superType = firstClassBound ?: upperBounds.firstOrNull()

    // A type parameter with no bounds erases to Any.
    return if (superType != null) superType.erasureOfType() else Any::class
}


/**
 * Calculates the JVM erasure of this type. It's the same as calculating the erasure of the type's classifier. See the documentation
 * on [erasureOfClassifier] for more details.
 */
internal fun KType.erasureOfType(): KClass<*> {
    val classifier = this.classifier
    if (classifier != null) return classifier.erasureOfClassifier()
    // The classifier is null when the type cannot be denoted in Kotlin.
    throw F_2("Cannot calculate JVM erasure for type: $this")
}
