/*
 * Robolectric tests of application start-up. They check that Koin and the default Realm exist once
 * the application is created, and that a Realm left with another schema version is removed along
 * with the stored session. They also check that the launcher screen and its onboarding pager show
 * the expected pages. Each test builds its own ScreenActivity, and tearDown stops Koin so the next
 * start of the application can start it again.
 */
package com.dranero.android.tapwiser.app

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import bees.core.shared.app.databinding.TutorialPageBinding
import org.robolectric.RuntimeEnvironment
import com.dranero.android.tapwiser.beesPanama.R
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

    /**
     * Robolectric creates this application before each test, so its onCreate has already run when
     * a test body starts.
     */
    private val app = RuntimeEnvironment.getApplication() as TapApplication

    /**
     * Koin refuses to start while a context is still registered, so it is stopped after every test
     * before the next application start.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun startRunsKoinAndRealmAndShowsTheLauncher() {
        assertNotNull(KoinContextHandler.getOrNull())
        assertTrue(File(Realm.getDefaultConfiguration().path).exists())

        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        // Idling the main looper lets pending fragment transactions commit before the container is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.screen_container) is MainFragment)
        assertEquals("Tapwiser", activity.toolbar.title)
    }

    @Test
    fun realmOfAnotherSchemaVersionClearsPreferencesAndIsDeleted() {
        // This configuration uses the default file name but schema version 7, so it writes a Realm
        // file that the application meets as one of another version.
        val old = RealmConfiguration.Builder().name("default.realm").schemaVersion(7L).build()
        // Deleting first makes sure the file is written fresh with this version and is not
        // reopened from an earlier test.
        Realm.deleteRealm(old)
        Realm.getInstance(old).close()
        // commit rather than apply writes synchronously, so the token is on disk before onCreate
        // runs.
        app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("token", "abc").commit()
        // Stopped so that the explicit onCreate below can start Koin again.
        stopKoin()

        // Runs start-up a second time, now against the stale Realm file and the stored token.
        app.onCreate()

        assertNull(app.getSharedPreferences("session", Context.MODE_PRIVATE).getString("token", null))
        assertFalse(File(old.path).exists())
        assertNotNull(KoinContextHandler.getOrNull())
        // Building the launcher afterwards shows that the rebuilt container still serves the
        // activity.
        Robolectric.buildActivity(ScreenActivity::class.java).setup()
    }

    @Test
    fun tutorialButtonShowsTheOnboardingPagesFromFirstToLast() {
        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.main_tutorial).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager>(R.id.tutorial_pager)
        // ViewPager lays pages side by side and scrolls the visible one to the origin, so the
        // shown page is the child whose left edge equals scrollX; single fails if none or several
        // match.
        fun shown(): TutorialPageBinding {
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.scrollX }
            return DataBindingUtil.getBinding<TutorialPageBinding>(page)!!
        }

        var page = shown()
        assertEquals(app.getString(R.string.walkthrough_titleOne), page.titleText.text.toString())
        assertEquals(app.getString(R.string.walkthrough_descriptionOne), page.descriptionText.text.toString())
        assertEquals(R.drawable.onboarding_background_gradient_yellow, shadowOf(page.backgroundLayout.background).createdFromResId)
        assertEquals(R.drawable.onboarding1_header, shadowOf(page.headerImageOne.drawable).createdFromResId)
        assertTrue(page.headerImageOne.isShown)
        // On the first page the footer takes no space at all.
        assertEquals(View.GONE, page.footerView.visibility)

        // Jumps straight to index 4, the fifth page, without smooth scrolling; as the last page it
        // keeps only its neighbour at index 3 attached, so two children remain.
        pager.setCurrentItem(4, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.childCount)
        page = shown()
        assertEquals(app.getString(R.string.walkthrough_titleFive), page.titleText.text.toString())
        assertEquals(app.getString(R.string.walkthrough_descriptionFive), page.descriptionText.text.toString())
        assertEquals(R.drawable.onboarding5_header, shadowOf(page.headerImageFive.drawable).createdFromResId)
        assertTrue(page.headerImageFive.isShown)
        assertFalse(page.headerImageFour.isShown)
        // On the last page the footer keeps its space but is not drawn, unlike GONE on the first
        // page.
        assertEquals(View.INVISIBLE, page.footerView.visibility)
    }
}
