/*
 * Runs one parameterised Robolectric case per generated ViewBinding class, found by listing the
 * class files of the databinding package on the test classpath. Each case calls the binding's
 * static inflate method with a Material-themed inflater. That inflater's factory replaces
 * layout-declared fragment containers with empty ones.
 */
package com.alsafen.vidalink.databinding

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Inflates every binding class of the build from its layout: bind throws when a view it binds is
 * missing, and the cast fails when a view or the root is of another class.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest(private val binding: String) {

    companion object {
        private const val PACKAGE = "com.alsafen.vidalink.databinding"

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> {
            val loader = BindingInflationTest::class.java.classLoader!!
            // Only directory entries with the file protocol are listed, so classes packed in jars
            // are not included. Names containing $ or a dot are dropped. Class.forName with
            // initialize set to false checks the ViewBinding type without running static
            // initialisers.
            return loader.getResources(PACKAGE.replace('.', '/')).toList()
                .filter { it.protocol == "file" }
                .flatMap { File(it.toURI()).listFiles().orEmpty().toList() }
                .map { it.name.removeSuffix(".class") }
                .filter { '$' !in it && '.' !in it }
                .filter { ViewBinding::class.java.isAssignableFrom(Class.forName("$PACKAGE.$it", false, loader)) }
                .distinct().sorted().map { arrayOf<Any>(it) }
        }
    }

    /**
     * A fragment named in a layout can only be added by an activity; outside one the container is
     * built without it, keeping the id and class that the binding checks.
     */
    private val staticFragmentsLeftOut = object : LayoutInflater.Factory2 {
        // Returning null for any other tag lets the inflater create that view as usual. No
        // fragment class is read, so no fragment is instantiated.
        override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
            if (name != FragmentContainerView::class.java.name) null
            else FragmentContainerView(context).apply {
                // Only android:id is copied, read as a resource value, so the binding's lookup by
                // id still finds a FragmentContainerView.
                id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID)
            }

        override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
            onCreateView(null, name, context, attrs)
    }

    @Test
    fun inflatesFromItsLayout() {
        // A MaterialComponents theme is needed because Material widgets check their theme when
        // constructed and throw without it.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        // The inflater is cloned so the factory can be set on a fresh instance, since an inflater
        // accepts a factory only once.
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        inflater.factory2 = staticFragmentsLeftOut
        val parent = FrameLayout(context)
        val type = Class.forName("$PACKAGE.$binding")
        // Takes the overload with the most parameters. Ordinary layouts offer (inflater, parent,
        // attachToParent), while merge-rooted layouts only offer (inflater, parent) and need the
        // parent.
        val inflate = type.methods.filter { it.name == "inflate" && it.parameterTypes.size > 1 }.maxBy { it.parameterTypes.size }
        // false keeps the root unattached, so the parent only supplies layout params.
        val args = if (inflate.parameterTypes.size == 3) arrayOf(inflater, parent, false) else arrayOf(inflater, parent)
        val result = try {
            inflate.invoke(null, *args) as ViewBinding
        } catch (e: InvocationTargetException) {
            // Rethrows the exception from inside the binding, such as a missing view or a failed
            // cast, instead of the reflection wrapper.
            throw e.targetException
        }
        assertNotNull(result.root)
    }
}
