/*
 * Runs one step of a chained loading sequence: each instance reads the JSON `response` (or
 * `errorMessage` when it is null) inherited from `ResponseBase` and picks its step by `itemId`.
 * Each step stores parsed models on objects held by the `MainViewModel` `parent`, then starts the
 * next request, often by building a new `JsonResponseTask` with the next id. A null response
 * usually reports `errorMessage` through `MainViewModel.showError` and ends the chain. A JSON
 * parse failure is logged and usually reported with the localized "error_json_parse" text.
 */
package app.config

import android.app.Application

import androidx.lifecycle.x_2

import app.analytics.AnalyticsCallable
import app.categories.CategoryParser
import app.data.StationGrouper
import app.concurrent.SchedulingExecutor
import app.delegate.ComponentDelegate
import app.ehr.core.ResponseBase
import logging.Logger2
import app.taskutils.TaskHelper
import app.startup.EpisodeParser
import app.update.Utils
import app.util.AppHelpers
import views.ViewFinder

import com.google.android.gms.internal.measurement.u0_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatanix.ehr.data.models.ContactInformationModel
import com.quatanix.ehr.data.models.LanguageModel
import com.quatanix.ehr.data.models.NewsEventsSlideModel
import com.quatanix.ehr.data.models.SecondMenuItemModel
import com.quatanix.ehr.data.models.SocialLinkModel
import com.quatanix.ehr.data.models.StartupBannerModel
import com.quatanix.ehr.data.models.UserOnApiModel
import com.quatanix.ehr.data.models.WebViewLinksModel

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Parsing of partial server response.
 *
 * @param parent
 *   View model that receives the parsed [response] data.
 * @param itemId
 *   Selects which kind of response is handled.
 */
class JsonResponseTask(
    val parent: MainViewModel,
    val itemId: Int
): ResponseBase() {
    override fun run() {
        // Chain order as coded: 1 (languages, texts) calls `fetchSettings`, 2 (settings) leads to
        // referrer sending, 3 calls `fetchUserData`, 4 goes to 6 directly or through 5, 6
        // schedules 7, 7 calls `fetchRelatedPodcasts`, the `else` branch posts 0, and 0 ends by
        // touching `retryState`.
        when (itemId) {
            0 -> {
                if (response == null) {
                    MainViewModel.showError(parent,errorMessage)
                    return
                }
                val root = response!!
                try {
                    // `getJSONArray` throws `JSONException` when the key is missing or is not an
                    // array, so either list being absent sends the catch block's parse error.
                    val uniqItems = AppHelpers.parseRadioStations(root.getJSONArray("fm_radio_stations"))
                    (parent.profileSettings.fmRadioStations as x_2<Any?>).h(uniqItems)

                    val albumArt = AppHelpers.parseRadioStations(root.getJSONArray("online_radio_stations"))
                    (parent.profileSettings.onlineRadioStations as x_2<Any?>).h(albumArt)

                    // This runs only after both station lists are parsed, and it is the last step
                    // of the chain.
                    parent.retryState.h(null)
                }
                catch (e: org.json.JSONException) {
                    Logger2.logError(e,true)
                    MainViewModel.showError(parent,parent.userDataSource.getText("error_json_parse"))
                }
            }
            1 -> {
                if (response == null) {
                    MainViewModel.showError(parent,errorMessage)
                    return
                }
                val parts = response!!
                val localized: ArrayList<LanguageModel>?
                try {
                    val glyphs = ViewFinder.parseLanguages(parts.getJSONArray("languages"))
                    localized = glyphs
                    // An empty language list stops the chain here with its own message, before any
                    // texts or settings are loaded.
                    if (localized.isEmpty()) {
                        MainViewModel.showError(parent,parent.userDataSource.getText("no_languages_defined"))
                        return
                    }

                    parent.referrerSource.languages = localized
                }
                catch (e: org.json.JSONException) {
                    Logger2.logError(e,true)
                    MainViewModel.showError(parent,parent.userDataSource.getText("error_json_parse"))
                    // The return keeps the second block from running when the languages could not
                    // be parsed.
                    return
                }
                try {
                    val cleanBitmap = parent.referrerSource

                    // If the stored interface language is absent or not among the loaded
                    // languages, the first one is applied. Index 0 exists because an empty list
                    // returned above.
                    if (!cleanBitmap.isLanguageSet(parent.preferences.sharedPreferences().getString(
                            "APP_INTERFACE_LANGUAGE",null))) {
                        val appCtx = parent.getApplication<Application>()
                        cleanBitmap.setLanguage(appCtx.applicationContext,cleanBitmap.languages!![0].id)
                    }

                    val left = parts.getJSONObject("texts")
                    // Texts are replaced before the next steps run, so later `getText` lookups,
                    // including error messages, use the server's texts.
                    parent.userDataSource.setTexts(left)

                    parent.referrerState.h(null)

                    parent.fetchSettings()
                }
                catch (e: org.json.JSONException) {
                    Logger2.logError(e,true)
                    MainViewModel.showError(parent,parent.userDataSource.getText("error_json_parse"))
                }
            }
            2 -> {
                if (response == null) {
                    MainViewModel.showError(parent,errorMessage)
                    return
                }

                val root = response!!

                val acc = parent.authSession

                try {
                    // Each field is reset just before its key is checked, so a missing key leaves
                    // null or an empty list rather than data from an earlier run.
                    acc.account = null
                    if (root.has("banners")) {
                        val master = root.getJSONObject("banners")
                        // The "startup" entry may exist but hold JSON null. `isNull` skips it, so
                        // `account` stays null.
                        if (master.has("startup") && !master.isNull("startup")) {
                            val entry = master.getJSONObject("startup")
                            acc.account = StartupBannerModel(
                                entry.getString("image_url"),
                                entry.getString("url")
                            )
                        }
                    }

                    acc.scopes = ArrayList<SecondMenuItemModel>()
                    if (root.has("second_menu_items")) {
                        val gd = root.getJSONArray("second_menu_items")
                        // `0..(length()-1)` is empty for an empty array (0..-1). For three items
                        // it visits 0, 1 and 2.
                        for (i in 0..(gd.length()-1)) {
                            val revealed = gd.getJSONObject(i)
                            (acc.scopes as ArrayList<SecondMenuItemModel>).add(SecondMenuItemModel(
                                revealed.getString("name"),
                                revealed.getString("url")
                            ))
                        }
                    }

                    acc.grantedScopes = ArrayList<NewsEventsSlideModel>()
                    if (root.has("news_events_slides")) {
                        val copying = root.getJSONArray("news_events_slides")
                        for (i in 0..(copying.length()-1)) {
                            val facility = copying.getJSONObject(i)
                            (acc.grantedScopes as ArrayList<NewsEventsSlideModel>).add(NewsEventsSlideModel(
                                facility.getString("id"),
                                facility.getString("title"),
                                facility.getString("subtitle"),
                                facility.getString("image_url"),
                                facility.getString("url"),
                                facility.getString("type")
                            ))
                        }
                    }

                    acc.token = ArrayList<SocialLinkModel>()
                    if (root.has("social_links")) {
                        val database = root.getJSONArray("social_links")
                        for (i in 0..(database.length()-1)) {
                            val value = database.getJSONObject(i)
                            (acc.token as ArrayList<SocialLinkModel>).add(SocialLinkModel(
                                value.getString("type"),
                                value.getString("url")
                            ))
                        }
                    }

                    acc.helper = null
                    if (root.has("contact_information")) {
                        val properties = root.getJSONObject("contact_information")
                        acc.helper = ContactInformationModel(
                            properties.getString("address"),
                            properties.getString("phone_number"),
                            properties.getString("email")
                        )
                    }

                    acc.cachedRef = null
                    if (root.has("webview_links")) {
                        val sc = root.getJSONObject("webview_links")
                        acc.cachedRef = WebViewLinksModel(
                            sc.getString("tops"),
                            sc.getString("news"),
                            sc.getString("events"),
                            sc.getString("advisors"),
                            sc.getString("search"),
                            sc.getString("auth")
                        )
                    }

                    acc.accountName = null
                    if (root.has("wave_image")) {
                        acc.accountName = root.getString("wave_image")
                    }
                }
                catch (e: org.json.JSONException) {
                    // Unlike the other steps, a parse failure here is only logged. Fields reached
                    // before the failing key hold new values, later fields keep what they had, and
                    // the code below still runs.
                    Logger2.logError(e,true)
                }

                // A stored instance id sends the referrer information at once. Otherwise the id is
                // first fetched asynchronously and the completion listener continues from there.
                if (parent.preferences.sharedPreferences().getString("FIREBASE_ANALYTICS_APP_INSTANCE_ID",null) != null) {
                    parent.sendReferrerInformation()
                }
                else {
                    val obj = parent.analytics
                    val task = try {
                        // The executor is shared and created lazily under the class lock.
                        val executor = synchronized(FirebaseAnalytics::class.java) {
                            if (obj.b == null) {
                                obj.b = SchedulingExecutor(0, 1, 30L, TimeUnit.SECONDS, ArrayBlockingQueue<Runnable>(100))
                            }
                            obj.b
                        }
                        // Runs `AnalyticsCallable` on the shared executor and returns its task,
                        // which receives the listener below.
                        TaskHelper.runAsync(executor, AnalyticsCallable(1, obj))
                    }
                    catch (e: RuntimeException) {
                        // Scheduling can throw `RuntimeException`, for example when the executor
                        // rejects the work. The failure is then reported through the measurement
                        // client.
                        val measurementClient = obj.a
                        measurementClient.b(u0_2(measurementClient, "Failed to schedule task for getAppInstanceId", null as Any?))
                        // A failed task is returned instead of the exception propagating, so the
                        // listener below is attached in both paths.
                        TaskHelper.forException(e)
                    }
                    task.addOnCompleteListener(ComponentDelegate(25,parent))
                }
            }
            3 -> {
                // The "sent" flag is written only when a response arrived, yet `fetchUserData` is
                // called either way, so a failed referrer request does not block the chain.
                if (response != null) {
                    val editor = parent.preferences.sharedPreferences().edit()
                    editor.putBoolean("REFERRER_INFORMATION_SENT",true)
                    editor.apply()
                }

                parent.fetchUserData()
            }
            4 -> {
                if (response == null) {
                    MainViewModel.showError(parent,errorMessage)
                    return
                }
                val uploaded = response!!

                // The user has to be parsed before `sessionTracker.user` is read in the token
                // comparison below.
                parent.sessionTracker.parseUser(uploaded)

                val codecCaps = parent.preferences.sharedPreferences().getString("FCM_TOKEN_REPRESENTING_THIS_APP_INSTANCE_ID",null)
                val orientationValue = parent.userRepository

                // With no stored token, or one equal to the user's server-side token, step 6
                // follows directly. A different token is first sent with `loadByToken`, whose
                // reply is handled by step 5.
                if (codecCaps == null) {
                    orientationValue.schedule(JsonResponseTask(parent,6))
                }
                else {
                    // A null `fcmTokenForThisAppInstanceId` compares unequal to any stored string,
                    // so it takes the `loadByToken` path.
                    if (codecCaps.equals((parent.sessionTracker.user as UserOnApiModel).fcmTokenForThisAppInstanceId)) {
                        orientationValue.schedule(JsonResponseTask(parent,6))
                    }
                    else {
                        val fetch = JsonResponseTask(parent,5)
                        // The new task with id 5 receives the reply. The other parameters are
                        // passed as null.
                        parent.settingsSource.loadByToken(fetch,codecCaps,null,null,null,null,null,null)
                    }
                }
            }
            5 -> {
                if (response == null) {
                    MainViewModel.showError(parent,errorMessage)
                    return
                }

                val fetched = response!!

                // The user returned by the token update replaces the one parsed in step 4 before
                // the stations are requested.
                parent.sessionTracker.parseUser(fetched)

                val fetch = JsonResponseTask(parent,6)

                parent.userRepository.schedule(fetch)
            }
            6 -> {
                if (response == null) {
                    MainViewModel.showError(parent,errorMessage)
                    return
                }
                val items = response!!
                try {
                    // Both arrays must be present. The second is read after `stations` is
                    // assigned, so a missing "info_slides" leaves the new stations stored but
                    // stops the chain.
                    val title = Utils.parseStations(items.getJSONArray("stations"))
                    parent.userRepository.stations = title

                    val create = Utils.parseSlides(items.getJSONArray("info_slides"))
                    parent.userRepository.infoSlides = create

                    val analytics = JsonResponseTask(parent,7)
                    // Step 7 is started through `podcastRepository`, unlike step 6, which went
                    // through `userRepository.schedule`.
                    parent.podcastRepository.execute(analytics)
                }
                catch (e: org.json.JSONException) {
                    Logger2.logError(e,true)
                    MainViewModel.showError(parent,parent.userDataSource.getText("error_json_parse"))
                }
            }
            7 -> {
                if (response == null) {
                    MainViewModel.showError(parent,errorMessage)
                    return
                }
                val items = response!!
                try {
                    // Slides and categories are stored before `fetchRelatedPodcasts` is called, so
                    // that step can use them.
                    val slides = CategoryParser.parseInfoSlides(items.getJSONArray("info_slides"))
                    parent.podcastRepository.infoSlides = slides

                    val stations = StationGrouper.parseCategories(items.getJSONArray("stations_by_categories"))
                    parent.podcastRepository.stationsByCategories = stations

                    parent.fetchRelatedPodcasts()
                }
                catch (e: org.json.JSONException) {
                    Logger2.logError(e,true)
                    MainViewModel.showError(parent,parent.userDataSource.getText("error_json_parse"))
                }
            }
            else -> {
                // Any `itemId` other than 0 through 7 lands in this branch, which handles the
                // slider and popular podcast lists.
                if (response == null) {
                    MainViewModel.showError(parent,errorMessage)
                    return
                }

                val root = response!!

                try {
                    val data = EpisodeParser.parsePodcasts(root.getJSONArray("slider_podcasts"))
                    parent.relatedPodcastsSource.sliderPodcasts = data

                    val slide = EpisodeParser.parsePodcasts(root.getJSONArray("popular_podcasts"))
                    parent.relatedPodcastsSource.popularPodcasts = slide

                    // Step 0 is posted through `profileSettings` only after both podcast lists are
                    // stored. A parse error here means the radio stations are never requested.
                    val collect = JsonResponseTask(parent,0)
                    parent.profileSettings.post(collect)
                }
                catch (e: org.json.JSONException) {
                    Logger2.logError(e,true)
                    MainViewModel.showError(parent,parent.userDataSource.getText("error_json_parse"))
                }
            }
        }
    }
}
