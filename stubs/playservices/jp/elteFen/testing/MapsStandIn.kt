package jp.elteFen.testing

import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment

/**
 * Stands in for Google Play services' maps module, which draws the map on a device and is absent
 * under Robolectric (there SupportMapFragment never hands out its GoogleMap). Installed where
 * play-services-maps 18.0.2 keeps the module's creator once loaded (the one static interface field
 * of com.google.android.gms.maps.internal.zzca), it gives the SDK's own classes (MapsInitializer,
 * SupportMapFragment, GoogleMap, CameraUpdateFactory, BitmapDescriptorFactory) delegates that draw
 * nothing: the map is ready at once, and [markers] keeps the markers placed since its last clear().
 */
object MapsStandIn {

    val markers = mutableListOf<MarkerOptions>()

    fun install() {
        markers.clear()
        val creator = Class.forName("com.google.android.gms.maps.internal.zzca").declaredFields
            .single { Modifier.isStatic(it.modifiers) && it.type.isInterface }
        creator.isAccessible = true
        creator.set(null, delegate(creator.type))
    }

    private fun delegate(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type), InvocationHandler { proxy, method, args ->
        val returns = method.returnType
        // Any call not handled below draws nothing and gives the type's default or another
        // delegate, unlike the real map.
        when {
            method.name == "equals" -> proxy === args[0]
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "toString" -> "MapsStandIn(${type.simpleName})"
            method.name == "asBinder" -> Binder()
            // Removing the returned marker leaves it in markers.
            method.name == "addMarker" -> delegate(returns).also { markers += args[0] as MarkerOptions }
            method.name == "clear" && type == IGoogleMapDelegate::class.java -> markers.clear().let { null }
            method.name == "getMapAsync" -> {
                // The callback's one method that takes the map.
                val onMapReady = args[0].javaClass.methods.single { it.parameterTypes.contentEquals(arrayOf(IGoogleMapDelegate::class.java)) }.apply { isAccessible = true }
                Handler(Looper.getMainLooper()).post { onMapReady.invoke(args[0], delegate(IGoogleMapDelegate::class.java)) }
                null
            }
            method.name == "onCreateView" -> ObjectWrapper.wrap(FrameLayout(RuntimeEnvironment.getApplication()))
            returns == IObjectWrapper::class.java -> ObjectWrapper.wrap(Any())
            returns.isInterface -> delegate(returns)
            // false, 0 or null: the type's default, as an array's first element holds it.
            returns == Void.TYPE -> null
            else -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(returns, 1), 0)
        }
    })
}
