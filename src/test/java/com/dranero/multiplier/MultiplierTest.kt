/*
 * Robolectric tests of the social media module. They cover how the host configures it, which
 * landing screen a store gets, the Facebook login and page-linking flow, page creation from store
 * data with picked images, the older web onboarding, and the module starting under its own
 * application. Most tests call openSocialMedia, which starts the backends, signs in, opens the
 * launcher and taps the social media entry. The tests then drive screens through click and idle
 * and compare the segment events the backend received. setting rewrites one remote-config default,
 * so it must run before the screen that reads it is built, and tearDown stops the server and Koin.
 */
package com.dranero.multiplier

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backends
import com.dranero.android.tapwiser.app.sharedPreferences.EncryptedPrefsHelper
import com.dranero.android.tapwiser.common.ScreenActivity
import com.dranero.android.tapwiser.idleUntil
import com.dranero.android.tapwiser.segmentEvents
import com.dranero.android.tapwiser.signIn
import com.dranero.android.tapwiser.startBackends
import com.dranero.multiplier.multiplier.MultiplierApplication
import com.dranero.multiplier.multiplier.R
import com.dranero.multiplier.multiplier.analytics.TrackManager
import com.dranero.multiplier.multiplier.core.MultiplierProgram
import com.dranero.multiplier.multiplier.ui.MultiplierMainFragment
import com.dranero.multiplier.multiplier.ui.socialmedia.fragments.FaqFragment
import com.dranero.multiplier.multiplier.ui.socialmedia.fragments.OnboardingFragment
import com.dranero.multiplier.multiplier.ui.socialmedia.fragments.OnboardingFragmentLoginCallback
import com.dranero.multiplier.multiplier.ui.socialmedia.fragments.PageCreationFragment
import com.dranero.multiplier.multiplier.ui.socialmedia.components.PageSelectionAdapter
import com.dranero.multiplier.multiplier.ui.socialmedia.fragments.PageSelectionFragment
import com.dranero.multiplier.multiplier.ui.socialmedia.viewmodel.FaqViewModel
import com.facebook.FacebookException
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class MultiplierTest {

    /**
     * Nullable because the standalone-module test and early failures may leave it unset; tearDown
     * uses safe calls.
     */
    private var backends: Backends? = null
    private lateinit var activity: ScreenActivity

    @After
    fun tearDown() {
        backends?.server?.stop()
        stopKoin()
    }

    /**
     * Runs the main looper twenty times with 20 ms sleeps, about 400 ms in all, so responses
     * posted back from background threads have time to arrive and run.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * Each poll advances the looper clock by 200 ms, so delayed posts run, until the view becomes
     * visible.
     */
    private fun idleUntilShown(view: View) = idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        view.visibility == View.VISIBLE
    }

    /**
     * Every current key is supplied again with its own string, and only the given key passes
     * through change, so the other defaults keep their values.
     */
    private fun setting(key: String, change: (String) -> String) {
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(config.getKeysByPrefix("").associateWith<String, Any> { if (it == key) change(config.getString(it)) else config.getString(it) })
    }

    /**
     * Must run first in a test, because it sets backends and activity, which the other helpers
     * read.
     */
    private fun openSocialMedia(): Fragment {
        backends = startBackends()
        signIn()
        activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        activity.findViewById<View>(com.dranero.android.tapwiser.beesPanama.R.id.main_social_media).performClick()
        idle()
        return screen()
    }

    /**
     * The fragment currently in the module container; !! fails if none has been committed yet.
     */
    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(com.dranero.android.tapwiser.beesPanama.R.id.social_media_container)!!

    /**
     * Idling after the click makes screen() return whatever the click navigated to.
     */
    private fun click(id: Int) {
        screen().requireView().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Links a store to a page by posting to the backend directly, outside the app; the backend
     * must answer 204.
     */
    private fun linkStore(pageId: String, token: String) {
        val connection = URL(backends!!.server.baseUrl + "multiplier/poc/onboarding/0001").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer token")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"pageAccessToken\":\"$token\",\"facebookPageId\":\"$pageId\"}".toByteArray()) }
        assertEquals(204, connection.responseCode)
    }

    /**
     * Takes the name from "event", or from "name" when "event" is absent, and keeps only the
     * requested names in received order; repeats stay, so an event sent twice is listed twice.
     */
    private fun events(vararg names: String) = backends!!.segmentEvents(names.size)
        .map { it["event"]?.asString ?: it["name"].asString }
        .filter { it in names }

    @Test
    fun hostScreenConfiguresTheModuleAndOpensTheLandingPage() {
        val screen = openSocialMedia()
        // A store with no linked page lands on the FAQ.
        assertTrue(screen is FaqFragment)
        assertNotNull(KoinContextHandler.get().get<TrackManager>())
        // The host copies the signed-in user, both tokens, a base URL under the test server and
        // its container id into the module configuration.
        val configuration = MultiplierProgram.configuration
        assertEquals("0001", configuration.beesUser.id)
        assertEquals("Rua Augusta 1500, Sao Paulo", configuration.beesUser.address)
        assertEquals("+55 11 91234-5678", configuration.beesUser.phone)
        assertEquals("bees-authorization-token", configuration.authorizationToken)
        assertEquals("multiplier-api-key", configuration.apiToken)
        assertEquals(backends!!.server.baseUrl + "multiplier/", configuration.baseUrl)
        assertEquals(com.dranero.android.tapwiser.beesPanama.R.id.social_media_container, configuration.fragmentContainerId)
        assertEquals("Social media", activity.toolbar.title)
    }

    @Test
    fun landingShowsTheFaqToAStoreNotOnboardedAndTheOnboardingToAnOnboardedOne() {
        val faq = openSocialMedia()
        idleUntilShown(faq.requireView().findViewById(R.id.faq_view))
        assertEquals(View.VISIBLE, faq.requireView().findViewById<View>(R.id.faq_view).visibility)
        assertEquals(View.GONE, faq.requireView().findViewById<ProgressBar>(R.id.faq_loading).visibility)
        // The FAQ view is shown, loading is hidden, and the view model reports the store as not
        // onboarded.
        assertTrue((faq as FaqFragment).viewModel.facebookNotOnboarded())

        // With an empty authorization token, opening the module again still lands on the FAQ and
        // the store still counts as not onboarded.
        EncryptedPrefsHelper.authorizationToken = ""
        activity.show(com.dranero.android.tapwiser.multiplierhub.SocialMediaFragment())
        idle()
        val refused = screen().requireView().findViewById<View>(R.id.faq_view)
        idleUntilShown(refused)
        assertEquals(View.VISIBLE, refused.visibility)
        assertTrue((screen() as FaqFragment).viewModel.facebookNotOnboarded())
        // Signs in again so that the link and the next landing use a valid token.
        signIn()

        linkStore("page-1", "page-1-token")
        activity.show(com.dranero.android.tapwiser.multiplierhub.SocialMediaFragment())
        // The landing choice arrives asynchronously, so the test waits for the fragment to change.
        idleUntil { screen() is OnboardingFragment }
        assertTrue(screen() is OnboardingFragment)
        assertEquals("page-1", MultiplierProgram.configuration.onboardingStatus.facebookPageId)
        // Three landing events come from the three openings, and one onboarding event comes from
        // the last.
        assertEquals(listOf("Social Media Landing Page", "Social Media Landing Page", "Social Media Landing Page", "Social Media Onboarding"),
            events("Social Media Landing Page", "Social Media Onboarding"))
    }

    @Test
    fun onboardingSignsInToFacebookAndLinksTheChosenPage() {
        openSocialMedia()
        click(R.id.faq_connect_networks)
        val onboarding = screen() as OnboardingFragment
        val cards = onboarding.requireView().findViewById<RecyclerView>(R.id.onboarding_integrations)
        // Two integration cards; tapping the first one starts the Facebook login.
        assertEquals(2, cards.adapter!!.itemCount)
        cards.getChildAt(0).performClick()
        idle()

        val selection = screen() as PageSelectionFragment
        val list = selection.requireView().findViewById<RecyclerView>(R.id.rv_page_list)
        // The rows are the pages of the test Facebook user, in list order.
        assertEquals(listOf("Bar Central", "Bar Central Events"), (0 until list.childCount).map { (list.getChildAt(it) as RadioButton).text.toString() })
        val continueButton = selection.requireView().findViewById<Button>(R.id.buttonContinue)
        // Continue stays disabled until a page is chosen.
        assertFalse(continueButton.isEnabled)
        (list.getChildAt(1) as RadioButton).performClick()
        idle()
        assertTrue(continueButton.isEnabled)
        // Rebinding the same holder at position 0 unchecks it and at position 1 checks it again,
        // so the checked state follows the adapter's selected position and not the view.
        val row = list.getChildViewHolder(list.getChildAt(1)) as PageSelectionAdapter.ViewHolder
        (list.adapter as PageSelectionAdapter).onBindViewHolder(row, 0)
        assertFalse((list.getChildAt(1) as RadioButton).isChecked)
        (list.adapter as PageSelectionAdapter).onBindViewHolder(row, 1)
        assertTrue((list.getChildAt(1) as RadioButton).isChecked)
        continueButton.performClick()
        idle()

        // After linking, the button turns into "View page", an alert is shown, the other page can
        // no longer be chosen, and the configuration holds the chosen page id.
        assertEquals("View page", continueButton.text.toString())
        assertEquals(View.VISIBLE, selection.requireView().findViewById<View>(R.id.page_selection_alert).visibility)
        assertFalse((list.getChildAt(0) as RadioButton).isEnabled)
        assertEquals("page-2", MultiplierProgram.configuration.onboardingStatus.facebookPageId)
        // Each step of the flow sends one event, in this order.
        assertEquals(listOf("Social Media Connect My Networks Button Tapped", "Social Media Connect Facebook Button Tapped",
            "Social Media Facebook Login Success", "Social Media Facebook Page Selected", "Social Media Continue Button Tapped",
            "Social Media Page Connection Success"),
            events("Social Media Connect My Networks Button Tapped", "Social Media Connect Facebook Button Tapped",
                "Social Media Facebook Login Success", "Social Media Facebook Page Selected", "Social Media Continue Button Tapped",
                "Social Media Page Connection Success"))
    }

    @Test
    fun failedLinkCancelledAndFailedLoginAreAlertedAndTracked() {
        openSocialMedia()
        click(R.id.faq_connect_networks)
        val onboarding = screen() as OnboardingFragment
        // The login callbacks are called directly: cancelling is only tracked, while the error
        // also shows the generic alert.
        OnboardingFragmentLoginCallback(onboarding).onCancel()
        OnboardingFragmentLoginCallback(onboarding).onError(FacebookException("network down"))
        assertEquals("Something went wrong. Please try again.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // With this token value in the Facebook configuration, the next card tap ends in a service
        // error event and the screen stays on onboarding.
        setting("facebook_configuration") { it.replace("fb-token-1", "fb-token-expired") }
        onboarding.requireView().findViewById<RecyclerView>(R.id.onboarding_integrations).getChildAt(0).performClick()
        idle()
        assertEquals(listOf("Social Media Facebook Login Cancelled", "Social Media Facebook Login Error", "Social Media Facebook Service Error"),
            events("Social Media Facebook Login Cancelled", "Social Media Facebook Login Error", "Social Media Facebook Service Error"))
        assertTrue(screen() is OnboardingFragment)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aUserWithoutPagesCreatesOneFromTheStoreData() {
        openSocialMedia()
        // Switches to the user and token without pages, so the flow goes to page creation instead
        // of selection.
        setting("facebook_configuration") { it.replace("fb-user-1", "fb-user-2").replace("fb-token-1", "fb-token-2") }
        click(R.id.faq_connect_networks)
        (screen() as OnboardingFragment).requireView().findViewById<RecyclerView>(R.id.onboarding_integrations).getChildAt(0).performClick()
        idle()
        val creation = screen() as PageCreationFragment
        val view = creation.requireView()
        // Name and phone are prefilled from the store data.
        assertEquals("Bar Central", view.findViewById<EditText>(R.id.page_creation_name).text.toString())
        assertEquals("+55 11 91234-5678", view.findViewById<EditText>(R.id.page_creation_phone).text.toString())

        val images = TestImages.install()
        // With request code 12346, a 200 by 100 picture is below the 400 by 150 cover minimum and
        // raises the alert; the 800 by 300 picture below passes.
        creation.onActivityResult(12346, Activity.RESULT_OK, Intent().setData(images.image("small.png", 200, 100)))
        assertEquals("The cover image must be at least 400 x 150 pixels.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        creation.onActivityResult(12346, Activity.RESULT_OK, Intent().setData(images.image("cover.png", 800, 300)))
        creation.onActivityResult(12345, Activity.RESULT_OK, Intent().setData(images.image("profile.png", 200, 200)))
        view.findViewById<EditText>(R.id.page_creation_name).setText("Bar Central Oficial")
        // Saving creates the page under the edited name, then moves on to page selection.
        view.findViewById<Button>(R.id.page_creation_save).performClick()
        idle()

        val selection = screen() as PageSelectionFragment
        val list = selection.requireView().findViewById<RecyclerView>(R.id.rv_page_list)
        assertEquals("Bar Central Oficial", (list.getChildAt(0) as RadioButton).text.toString())
        // The picked cover is written to the cache directory as cover_photo.jpeg.
        assertTrue(File(RuntimeEnvironment.getApplication().cacheDir, "cover_photo.jpeg").length() > 0)
        // "Page Creation Success" is received twice.
        assertEquals(listOf("Social Media Added Cover Image to Page", "Social Media Added Profile Image to Page",
            "Social Media Save Data Button Tapped", "Social Media Page Creation Success", "Social Media Page Creation Success"),
            events("Social Media Added Cover Image to Page", "Social Media Added Profile Image to Page",
                "Social Media Save Data Button Tapped", "Social Media Page Creation Success"))
    }

    @Test
    fun withTheOldOnboardingTheModulesWebPageOpens() {
        backends = startBackends()
        // Switches the flag to false inside the configuration's JSON text before the screen opens,
        // so the module uses the web onboarding.
        setting("multiplier_configuration") { it.replace("\"useNewOnboarding\": true", "\"useNewOnboarding\": false") }
        signIn()
        activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        activity.findViewById<View>(com.dranero.android.tapwiser.beesPanama.R.id.main_social_media).performClick()
        idle()
        val main = screen() as MultiplierMainFragment
        val web = shadowOf(main.requireView().findViewById<WebView>(R.id.multiplier_web_view))
        // The web page URL carries the locale, and the API key is sent as a bearer Authorization
        // header.
        assertEquals(backends!!.server.baseUrl + "multiplier/?locale=pt_BR", web.lastLoadedUrl)
        assertEquals("Bearer multiplier-api-key", web.lastAdditionalHttpHeaders["Authorization"])
        // The client callbacks are called directly with nulls to check that they toggle the
        // loading indicator.
        web.webViewClient.onPageStarted(null, null, null)
        assertEquals(View.VISIBLE, main.requireView().findViewById<View>(R.id.multiplier_loading).visibility)
        web.webViewClient.onPageFinished(null, null)
        assertEquals(View.GONE, main.requireView().findViewById<View>(R.id.multiplier_loading).visibility)
    }

    @Test
    @Config(application = MultiplierApplication::class)
    fun theModuleStartsAloneWithItsKoinModules() {
        // The host's part: the settings and the module's base URL.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        backends = startBackends()
        // With its own application running, the test sets Firebase and the base URL itself.
        MultiplierProgram.configuration.setBaseUrl(backends!!.server.baseUrl + "multiplier/")
        // Koin is already started by MultiplierApplication and provides the tracker and the FAQ
        // view model with its API.
        assertNotNull(KoinContextHandler.get().get<TrackManager>())
        val faqViewModel = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
            .getViewModel(FaqViewModel::class, null, null)
        assertNotNull(faqViewModel.bffApi)
        // The module's start logs a FullStory init that names its own application class.
        assertTrue(ShadowLog.getLogsForTag("FullStory").any { it.msg == "init " + MultiplierApplication::class.java.name })
    }

    /**
     * Images picked from the device: a content provider serving test files with their size.
     */
    class TestImages : ContentProvider() {
        /**
         * Nothing to prepare; files are looked up on each request.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        /**
         * Returns one row with the display name and byte size of the file behind the URI, which is
         * what a picker reads to name and size a picked file.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }
        /**
         * Opens the file read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Insert, delete and update do nothing; the provider only serves files.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        /**
         * The URI's last segment names a file in the app's files directory; other segments are
         * ignored.
         */
        private fun file(uri: Uri) = File(context!!.filesDir, uri.lastPathSegment!!)

        /**
         * Writes an all-black RGB PNG of the given size and returns the content URI that file
         * resolves back to it.
         */
        fun image(name: String, width: Int, height: Int): Uri {
            ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", File(context!!.filesDir, name))
            return Uri.parse("content://test.images/$name")
        }

        companion object {
            /**
             * Registers under the "test.images" authority that image builds into its URIs; image
             * needs the returned instance because it reads that instance's context.
             */
            fun install(): TestImages = Robolectric.setupContentProvider(TestImages::class.java, "test.images")
        }
    }
}
