package com.dranero.android.tapwiser.app

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.dranero.android.tapwiser.common.ScreenActivity
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication() as TapApplication

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startRunsKoinAndRealmAndShowsTheLauncher() {
        assertNotNull(KoinContextHandler.getOrNull())
        assertTrue(File(Realm.getDefaultConfiguration().path).exists())

        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(com.dranero.android.tapwiser.beesPanama.R.id.screen_container) is MainFragment)
        assertEquals("Tapwiser", activity.toolbar.title)
    }

    @Test
    fun realmOfAnotherSchemaVersionClearsPreferencesAndIsDeleted() {
        val old = RealmConfiguration.Builder().name("default.realm").schemaVersion(7L).build()
        Realm.deleteRealm(old)
        Realm.getInstance(old).close()
        app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("token", "abc").commit()
        stopKoin()

        app.onCreate()

        assertNull(app.getSharedPreferences("session", Context.MODE_PRIVATE).getString("token", null))
        assertFalse(File(old.path).exists())
        assertNotNull(KoinContextHandler.getOrNull())
        Robolectric.buildActivity(ScreenActivity::class.java).setup()
    }
}
