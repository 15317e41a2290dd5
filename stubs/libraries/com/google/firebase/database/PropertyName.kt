// Stand-in for firebase-database's com.google.firebase.database.PropertyName, not the real
// library: the app uses only this annotation of it.
package com.google.firebase.database

/**
 * Names the key that a field or accessor is stored under. Kept at run time so reflection can read
 * it; on a constructor property it lands on the backing field.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
annotation class PropertyName(val value: String)
