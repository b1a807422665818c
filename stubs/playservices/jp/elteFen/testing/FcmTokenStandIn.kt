package jp.elteFen.testing

import android.content.ComponentName
import android.content.pm.PackageManager
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Stands in for Google Play services, which issues the FCM registration token on a device and is
 * absent under Robolectric (there FirebaseMessaging's token task fails with
 * MISSING_INSTANCEID_SERVICE). Registered as Firebase's instance-id component, the one that
 * FirebaseMessaging.getToken() asks first, it hands out [TOKEN].
 */
class FcmTokenStandIn : ComponentRegistrar {

    override fun getComponents(): List<Component<*>> =
        listOf(Component.of(InstanceId, FirebaseInstanceIdInternal::class.java))

    private object InstanceId : FirebaseInstanceIdInternal {
        override fun getId() = "robolectric-instance"
        override fun getToken() = TOKEN
        override fun getTokenTask() = Tasks.forResult(TOKEN)
        // Deleting does nothing here, so TOKEN stays, unlike Play services, which would issue a
        // new token afterwards.
        override fun deleteToken(senderId: String, scope: String) {}
        override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {}
    }

    companion object {
        const val TOKEN = "fcm-token-of-this-device"

        /**
         * Adds the registrar to the manifest's Firebase components and starts FirebaseApp afresh
         * with it (before the app's own start, which then finds it running).
         */
        fun install() {
            val application = RuntimeEnvironment.getApplication()
            val discovery = application.packageManager.getServiceInfo(
                ComponentName(application, ComponentDiscoveryService::class.java), PackageManager.GET_META_DATA)
            discovery.metaData.putString("com.google.firebase.components:${FcmTokenStandIn::class.java.name}",
                ComponentRegistrar::class.java.name)
            shadowOf(application.packageManager).addOrUpdateService(discovery)
            FirebaseApp.clearInstancesForTest()
            FirebaseApp.initializeApp(application)
        }
    }
}
