/*
 * Runs the app's launch screen. onCreate drops a duplicate launcher instance, then starts
 * background work in standalone coroutine scopes: a CBT category refresh, a version check, a video
 * sync, an exam sellers refresh and, for a signed-in user, a library sync and device registration.
 * Results land in UserPreferences and the Room repository, not in this screen. onStart schedules
 * navigation 1500 ms later to FlashActivity or BookActivity, depending on the IS_LAUNCHED
 * preference, and onStop cancels it. The scopes are not cancelled anywhere here, so their work
 * continues after the activity finishes.
 */
package com.example.tolu.v2.ui.onboarding

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.common.ExamDataMapper
import app.common.SessionManager
import app.common.UserPreferences
import app.common.getDeviceId
import app.repository.AppRepository
import app.repository.ApiRepository
import app.repository.ExamRepository
import app.repository.RoomRepository
import com.example.tolu.R
import com.example.tolu.v2.data.model.UpdateDeviceIdBody
import com.example.tolu.v2.data.model.body.GetLibraryBody
import com.example.tolu.v2.data.model.body.VersionBody
import com.example.tolu.v2.data.model.response.VersionResponse
import com.example.tolu.v2.data.model.response.VideoResponse
import com.example.tolu.v2.ui.book.BookActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LauncherActivity : HiltLauncherActivity() {

    /**
     * Assigned at the end of onCreate and used only as the source of the navigation Intents.
     */
    lateinit var context: Context
    /**
     * Created at the end of onCreate. The early-return path leaves it unset, but finish() inside
     * onCreate goes straight to onDestroy, so onStart never reads it.
     */
    lateinit var handler: Handler
    @Inject
    lateinit var repository: AppRepository
    @Inject
    lateinit var videoRepository: ApiRepository
    @Inject
    lateinit var roomRepository: RoomRepository
    @Inject
    lateinit var cbtRepository: ExamRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the launcher icon starts this activity on top of an existing task, this copy closes
        // so that the running task is shown instead of restarting the app.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null && intent.action.equals(Intent.ACTION_MAIN)) {

            finish()
            return
        }

        setContentView(R.layout.activity_launcher)

        // The literal is the fallback when no LAST_UPDATE is stored. If UserPreferences.get
        // returns null, lastUpdate is null and checkLastUpdate only logs.
        val lastUpdate = UserPreferences.get(applicationContext)
            ?.getStringOrDefault(UserPreferences.PrefKey.LAST_UPDATE, "2019-06-08 21:49:53")

        // Preload CBT categories
        preloadCbt()
        // Send the last known update time to fetch the current version info
        checkLastUpdate(lastUpdate)

        loadVideos()
        loadCbtStats()

        // Sync the library and the device id for a signed-in user
        if (SessionManager(applicationContext).isSignedIn()) {
            val email = SessionManager(applicationContext).getUser().email
            loadLibrary(email)
            registerDevice(email)
        }

        createNotificationChannel()

        context = this
        // Bound to the main looper so the delayed navigation runs on the UI thread.
        handler = Handler(Looper.getMainLooper())
    }

    override fun onStart() {
        super.onStart()
        // Open the next screen after a short delay
        handler.postDelayed({
            if (isFirstLaunch())
                openFlashActivity()
            else openBookActivity()
        }, 1500)
    }

    override fun onStop() {
        super.onStop()
        // A null token removes every callback and message, so navigation cannot fire while the
        // activity is stopped.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Records one flag per video category: 1 when the category object is present in the response,
     * 2 when it is null. For example, a non-null car and a null iel store CAR=1 and IEL=2. It runs
     * on the IO coroutine in loadVideos.
     */
    private fun saveVideoFlags(data: VideoResponse.Data) {
        if (data.car != null)
            UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.CAR, 1)
        else UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.CAR, 2)

        if (data.iel != null)
            UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.IEL, 1)
        else UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.IEL, 2)

        if (data.ent != null)
            UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.ENT, 1)
        else UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.ENT, 2)

        if (data.ss1 != null)
            UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.SS1, 1)
        else UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.SS1, 2)

        if (data.ss2 != null)
            UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.SS2, 1)
        else UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.SS2, 2)

        if (data.ss3 != null)
            UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.SS3, 1)
        else UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.SS3, 2)

        if (data.oil != null)
            UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.OIL, 1)
        else UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.OIL, 2)

        if (data.pri != null)
            UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.PRI, 1)
        else UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.PRI, 2)

        if (data.jun != null)
            UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.JUN, 1)
        else UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.JUN, 2)

        if (data.bus != null)
            UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.BUS, 1)
        else UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.BUS, 2)

        if (data.gen != null)
            UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.GEN, 1)
        else
            UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.GEN, 2)
    }

    /**
     * Reads the device id on the IO thread and sends it together with the user's email.
     */
    private fun registerDevice(email: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val deviceId = getDeviceId(this@LauncherActivity)
            cbtRepository.updateDeviceId(UpdateDeviceIdBody(email, deviceId))
        }
    }

    /**
     * Stores the major version taken from the version response in checkLastUpdate.
     */
    private fun saveMajorVersion(dt: Int) {
        UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.MAJOR, dt)
    }

    private fun saveMinorVersion(dt: Int) {
        UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.MINOR, dt)
    }

    /**
     * Stores the info count from the version response.
     */
    fun saveInfoCount(dt: Int) {
        UserPreferences.get(applicationContext)?.putInt(UserPreferences.PrefKey.INFO_COUNT, dt)
    }

    /**
     * Checks if it's the first launch.
     */
    private fun isFirstLaunch(): Boolean {
        // IS_LAUNCHED false means first launch. If UserPreferences.get returns null, isLaunched is
        // null and the !! throws a NullPointerException.
        val preferences = UserPreferences.get(applicationContext)
        val isLaunched = preferences?.getBoolean(UserPreferences.PrefKey.IS_LAUNCHED)
        return !isLaunched!!
    }

    /**
     * Both open methods call finish() after startActivity, so Back does not return to the launch
     * screen.
     */
    private fun openFlashActivity() {
        startActivity(Intent(context, FlashActivity::class.java))
        finish()
    }

    private fun openBookActivity() {
        startActivity(Intent(context, BookActivity::class.java))
        finish()
    }

    /**
     * Notification channels exist only from API 26 (O). Calling createNotificationChannel again
     * with the same id on later launches does not add a second channel.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val description = getString(R.string.channel_description)
            val channelId = getString(R.string.default_notification_channel_id)
            val channel = NotificationChannel(channelId, name, android.app.NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = description
            val notificationManager = getSystemService(android.app.NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun preloadCbt() {
        CoroutineScope(Dispatchers.IO).launch {
            cbtRepository.refreshCategories()
        }
    }



    private fun checkLastUpdate(lastUpdate: String?) {
        // Runs on Main. fetchVersion moves the network call to IO, so the saves below happen on
        // the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            if (lastUpdate == null) {
                Log.d("LAST_UPDATE", "NULL")
                return@launch
            }

            Log.d("LAST_UPDATE", lastUpdate)
            val response = fetchVersion(lastUpdate)
            // A null response or null data only logs. Each of minor, major and count is saved only
            // when present, so a missing field keeps its previously stored value.
            response?.data?.let { data ->
                data.minor?.let { mi ->
                    val minor = mi.toInt()
                    Log.d("minor", minor.toString())
                    saveMinorVersion(minor)
                }
                data.major?.let { ma ->
                    val major = ma.toInt()
                    Log.d("major", major.toString())
                    saveMajorVersion(major)
                }
                data.count?.let {
                    withContext(Dispatchers.Main) {
                        saveInfoCount(it.toInt())
                    }
                }
            } ?: Log.d("LAST_UPDATE", "NULL")
        }
    }

    private fun loadCbtStats() {
        CoroutineScope(Dispatchers.IO).launch {
            cbtRepository.refreshExamSellers()
        }
    }

    /**
     * A null response changes nothing. A response whose library is null clears the local library,
     * and otherwise the returned items are saved.
     */
    private fun loadLibrary(email: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = repository.getLibrary(GetLibraryBody(email = email))
            response?.let {
                val items = it.library
                if (items != null) roomRepository.saveLibrary(items)
                else roomRepository.clearLibrary()
            }
        }
    }

    /**
     * Public suspend wrapper that moves getVersion onto IO so that a caller on Main is not
     * blocked.
     */
    suspend fun fetchVersion(version: String) : VersionResponse? = withContext(Dispatchers.IO) {
        repository.getVersion(VersionBody(version))
    }

    /**
     * Video data is flattened into entities and synced before the category flags are written. If
     * the response or its data is null, none of these steps runs.
     */
    private fun loadVideos() {
        CoroutineScope(Dispatchers.IO).launch {
            val response = videoRepository.getVideo()
            response?.data?.let { data ->
                val entities = ExamDataMapper.flattenVideos(data)
                videoRepository.syncVideos(entities)
                saveVideoFlags(data)
            }
        }
    }
}
