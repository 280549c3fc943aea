/*
 * Robolectric tests of host-side parts that talk to the local test backend. They cover the
 * repositories that cache brands and pallets in the local database, the image loader and its
 * resizer URL, and banner analytics events. They also cover remote-config delivery flags,
 * FullStoryManager calls, the debug drawer, the pinned notification, the insights entry and the
 * drawable id tables. Every request goes to the backends server, whose port and base URL the tests
 * read, and several checks read what that server received, such as segment events.
 */
package com.dranero.android.tapwiser.host

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import app.resources.ids.DrawableIds
import com.dranero.android.tapwiser.app.data.BrandRepository
import com.dranero.android.tapwiser.app.data.PalletRepository
import com.dranero.android.tapwiser.app.image.GlideImageLoader
import com.dranero.android.tapwiser.beesPanama.R
import com.dranero.android.tapwiser.browse.banner.HomepageBannerTracker
import com.dranero.android.tapwiser.common.LocalDatabase
import com.dranero.android.tapwiser.common.ScreenActivity
import com.dranero.android.tapwiser.debugWindow.DebugDrawerActivity
import com.dranero.android.tapwiser.debugWindow.DebugDrawerFragment
import com.dranero.android.tapwiser.firebase.remoteconfig.model.deliverydateselection.DeliveryDateSelectionConfigs
import com.dranero.android.tapwiser.fullstory.FullStoryManager
import com.dranero.android.tapwiser.handlers.FeatureHandler
import com.dranero.android.tapwiser.invoice.PinnedNotification
import com.dranero.android.tapwiser.model.Brand
import com.dranero.android.tapwiser.model.Promotion
import com.dranero.android.tapwiser.segmentEvents
import com.dranero.android.tapwiser.services.catalog.BrandService
import com.dranero.android.tapwiser.services.catalog.PalletService
import com.dranero.android.tapwiser.BackendsTest
import com.dranero.android.tapwiser.idleUntil
import com.dranero.insights.core.InsightsInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HostPartsTest : BackendsTest() {


    @Test
    fun brandsAndPalletsComeFromTheBackendWhenDueAndFromTheDatabaseAfter() {
        // A fresh database and feature handler, so the first getBrands call finds the refresh due
        // and goes to the server.
        val database = LocalDatabase()
        val handler = FeatureHandler(app)
        val brands = BrandRepository(handler, BrandService()).getBrands(database).toBlocking().single()
        assertEquals(listOf("Dranero Lager", "Dranero Stout"), brands.map { it.name })
        // Both brands are written to the database as well as returned.
        assertEquals(2, database.findAll(Brand::class.java).size)
        // A successful fetch marks the "getAllBrands" key as refreshed, so the next call is not
        // due.
        assertFalse(handler.isRefreshNeeded("getAllBrands"))

        // The port is kept so the server can be restarted at the same address the services already
        // point to.
        val port = backends.server.port
        backends.server.stop()
        // With the server stopped, two brands still come back; they must come from the database,
        // because the refresh is no longer due.
        assertEquals(2, BrandRepository(handler, BrandService()).getBrands(database).toBlocking().single().size)

        // Restarted before the pallets, whose key is still due and needs the server.
        backends.server.start(port)
        val pallets = PalletRepository(handler, PalletService()).getPallets(database).toBlocking().single()
        assertEquals("Mixed pallet", pallets.single().name)
        assertFalse(handler.isRefreshNeeded("getPallets"))
    }

    @Test
    fun imagesLoadFromTheServerAndResizedUrlsGoThroughTheResizer() {
        val url = backends.server.baseUrl + "images/logo.png"
        // Expected resizer URL: the source is URL-encoded into the source parameter and height is
        // written before width, so width 10 and height 20 give "&height=20&width=10".
        assertEquals(
            backends.server.baseUrl + "resizer?source=" + java.net.URLEncoder.encode(url, "UTF-8") + "&height=20&width=10",
            GlideImageLoader.buildResizedUrl(url, 10, 20)
        )
        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        val view = ImageView(activity)
        GlideImageLoader().loadResizedUrl(activity, view, url, 10, 20)
        // Loading finishes off the calling thread, so the test waits until the view holds the
        // TransitionDrawable whose second layer is the loaded bitmap.
        idleUntil { view.drawable is TransitionDrawable }
        // A width of 10 shows the bitmap arrived at the requested size.
        assertEquals(10, ((view.drawable as TransitionDrawable).getDrawable(1) as BitmapDrawable).bitmap.width)
    }

    @Test
    fun bannerEventsCarryTheBannerTypeAndProperties() {
        val promotion = Gson().fromJson(
            """{"items": [{"brand": "Lager", "imageURL": "a.png", "name": "Lager 12"}, {"brand": "Stout", "imageURL": "b.png", "name": "Stout 6"}]}""",
            Promotion::class.java
        )
        // Position 0 is passed here and reported as 1 in the event, so tracked positions are
        // one-based.
        HomepageBannerTracker.trackClick(promotion, null, null, 0)
        // Exactly one received event must be the banner click.
        val event = backends.segmentEvents(1).single { it["event"].asString == "Homepage Banner Clicked" }
        assertEquals("Homepage Banner Clicked", event["event"].asString)
        val properties = event["properties"].asJsonObject
        assertEquals("Items", properties["type"].asString)
        // The brands and image URLs of all items are joined with a comma and a space, in item
        // order.
        assertEquals("Lager, Stout", properties["brand"].asString)
        assertEquals("a.png, b.png", properties["image_url"].asString)
        assertEquals(1, properties["position"].asInt)
    }

    @Test
    fun deliveryDateFlagsFollowTheRemoteConfigAndAreOffWithoutIt() {
        // With the test defaults, the flex delivery date flag is on and the disclaimer flag is
        // off.
        assertTrue(DeliveryDateSelectionConfigs.isFlexDeliveryDateEnabled())
        assertFalse(DeliveryDateSelectionConfigs.isDisclaimerOutOfDeliveryDateEnabled())
        // Replacing the defaults with an empty map leaves no value for the key, and the flag then
        // reads as off.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>())
        assertFalse(DeliveryDateSelectionConfigs.isFlexDeliveryDateEnabled())
    }

    @Test
    fun fullStoryIdentifiesTheStoredUserAndAnonymizes() {
        // Clearing the log makes the indices below count only the calls made by this test.
        ShadowLog.clear()
        FullStoryManager.init(LocalDatabase())
        FullStoryManager.anonymizeSession()
        val calls = ShadowLog.getLogsForTag("FullStory").map { it.msg }
        // The first call identifies the user stored in the fresh database. The second sets user
        // variables whose crash-report URL ends in a search for that same id. The ready listener,
        // restart and anonymize then follow in that order.
        assertEquals("identify user-1", calls[0])
        assertTrue(calls[1].startsWith("setUserVars {crashlyticsURLAndroidApp=") && calls[1].endsWith("search?q=user-1}"))
        assertEquals(listOf("setReadyListener", "restart", "anonymize"), calls.drop(2))
    }

    @Test
    fun debugDrawerOpensFromTheLauncherWithItsFragment() {
        val launcher = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        launcher.findViewById<Button>(R.id.main_debug_drawer).performClick()
        // The button starts the debug activity by intent; replaying that same intent into a
        // Robolectric build gives the activity the extras it was started with.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DebugDrawerActivity::class.java.name, started.component!!.className)
        val debug = Robolectric.buildActivity(DebugDrawerActivity::class.java, started).setup().get()
        // Idles so that the drawer's fragment transaction commits.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = debug.supportFragmentManager.fragments.single()
        assertTrue(fragment is DebugDrawerFragment)
        // The fragment view sits in the drawer panel, whose parent is the DrawerLayout; the panel
        // must already be open when the activity starts.
        assertTrue((fragment.requireView().parent.parent as DrawerLayout).isDrawerOpen(fragment.requireView().parent as View))
        // The settings text lists the remote-config keys, including the segment one.
        assertTrue(fragment.requireView().findViewById<TextView>(R.id.debug_settings).text.contains("segment_configuration"))
    }

    @Test
    fun pinnedNotificationShowsForItsTimeAndHidesOnTapAndOnHide() {
        val notification = PinnedNotification(app)
        notification.message = "Invoice paid"
        notification.dismissMessage = "Got it"
        notification.setIcon(R.drawable.icon_pinned)
        // The message setter writes straight into the message view, and the dismiss button is
        // visible once dismissMessage is set.
        assertEquals("Invoice paid", notification.findViewById<TextView>(R.id.pinned_notification_message).text)
        assertEquals(View.VISIBLE, notification.findViewById<Button>(R.id.pinned_notification_button).visibility)

        // showFor(50) hides the view after 50 ms; idleUntil keeps running the loopers until it is
        // gone.
        notification.showFor(50)
        assertEquals(View.VISIBLE, notification.visibility)
        idleUntil { notification.visibility == View.GONE }
        assertEquals(View.GONE, notification.visibility)

        // A one-minute duration means only the tap, the button click or hide can hide the view in
        // the three checks below.
        notification.showFor(60_000)
        notification.performClick()
        assertEquals(View.GONE, notification.visibility)
        notification.showFor(60_000)
        notification.findViewById<Button>(R.id.pinned_notification_button).performClick()
        assertEquals(View.GONE, notification.visibility)
        notification.showFor(60_000)
        notification.hide()
        assertEquals(View.GONE, notification.visibility)
    }

    @Test
    fun insightsIsOnForTheListedAccountWithItsTokenUrl() {
        assertTrue(InsightsInfo.instance.isInsightsEnabled)
        // The insights URL is built on the local server and carries the account's token as a query
        // parameter.
        assertEquals("http://127.0.0.1:${backends.server.port}/insights/?token=a1b2c3", InsightsInfo.instance.URL)
        val config = FirebaseRemoteConfig.getInstance()
        // Swaps the quoted account value in the insights configuration for another one; a freshly
        // built URLProvider then returns no URL.
        config.setDefaultsAsync(mapOf<String, Any>("insights_configuration" to config.getString("insights_configuration").replace("\"0001\"", "\"0002\"")))
        assertNull(com.dranero.insights.utils.URLProvider(configuration = com.dranero.insights.core.Configuration()).url)
    }

    @Test
    fun drawablesReadThroughRKeepTheIdsOfTheIdTables() {
        // Each id-table constant must equal the R id of the module that owns the drawable, and the
        // last check resolves an id back to its resource entry name.
        assertEquals(DrawableIds.empty_logo_for_country, com.dranero.insights.R.drawable.empty_logo_for_country)
        assertEquals(DrawableIds.icon_pinned, R.drawable.icon_pinned)
        assertEquals(DrawableIds.invoice_unpaid_list_primary_button, invoice.sdk.core.feature.R.drawable.invoice_unpaid_list_primary_button)
        assertEquals("empty_logo_for_country", app.resources.getResourceEntryName(com.dranero.android.sdk.customviews.DrawableResourceIds.empty_logo_for_country))
    }
}
