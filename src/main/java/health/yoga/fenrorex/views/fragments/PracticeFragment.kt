/*
 * Runs a timed breathing and meditation session screen. The fragment binds its controls to
 * PracticeViewModel's countdown, plays a looping background track and short phase cues through
 * MediaPlayer, and drives a breathing animation from the breathingPattern nav argument. That
 * animation runs for pro users only, and each phase change triggers a cue and a vibration. Elapsed
 * seconds are stored through HistoryViewModel when the session ends or the user leaves. Switches
 * persist their state in shared preferences, and the timer, music and animation are started and
 * stopped together. onViewCreated runs layoutPracticeData before setupTimerController so the
 * progress ring is sized after the recommended duration reaches the view model.
 */
package health.yoga.fenrorex.views.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.RawRes
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.History
import health.yoga.fenrorex.data.model.BreathingPattern
import health.yoga.fenrorex.databinding.ActivityPracticeBinding
import health.yoga.fenrorex.dialogs.PracticeCompleteDialog
import health.yoga.fenrorex.dialogs.PremiumUpdateDialogFragment
import health.yoga.fenrorex.dialogs.UnCompletePracticeDialog
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.GridSpacingItemDecoration
import health.yoga.fenrorex.utils.ResUtil
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.views.adapters.MeditationMusicAdapter
import health.yoga.fenrorex.views.adapters.PracticeInstructionAdapter
import health.yoga.fenrorex.views.viewmodels.HistoryViewModel
import health.yoga.fenrorex.views.viewmodels.PracticeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Listens for preference changes while started, so the paid badge follows the "is_user_pro" value
 * without rebuilding the view.
 */
@AndroidEntryPoint
class PracticeFragment : Hilt_PracticeFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set only between onCreateView and onDestroyView; binding throws outside that window, so
     * asynchronous callbacks check _binding first.
     */
    private var _binding: ActivityPracticeBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the looping background track; changeMusicTrack replaces it and onDestroy releases it.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Completion sound, played once in onTimerCompleted when the meditation music switch is on.
     */
    private var mpTick: MediaPlayer? = null

    private lateinit var meditationMusicAdapter: MeditationMusicAdapter

    private val viewModel: PracticeViewModel by viewModels()
    private val historyViewModel: HistoryViewModel by viewModels()

    private val args: PracticeFragmentArgs by navArgs()

    /**
     * Kept in step with the "is_phase_sound_on" and "is_vibration_on" keys; playPhaseChangeSound
     * rereads the preference instead of this field.
     */
    private var isPhaseSoundOn: Boolean = true
    private var isVibrationOn: Boolean = true

    private var toast: Toast? = null

    // BaseFragment's preferences and pro state, in the forms this screen reads them
    @JvmName("practicePref") private fun getPref() = pref
    /**
     * A getter, so each read re-evaluates pro status rather than caching it.
     */
    private val isProUser @JvmName("isProUserNow") get() = isProUser()

    /**
     * Created on first vibration; API 31 and up go through VibratorManager, older versions use the
     * plain vibrator service.
     */
    private val vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm =
                mActivity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vm.defaultVibrator
        } else {
            mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * Cue players are created on first use; playPhaseChangeSound resets and reloads their data
     * source before every play.
     */
    private val mpStart by lazy { MediaPlayer.create(mActivity, R.raw.start) }
    private val mpHold by lazy { MediaPlayer.create(mActivity, R.raw.hold) }
    private val mpEnd by lazy { MediaPlayer.create(mActivity, R.raw.end) }

    /**
     * Pairs a raw resource with a display name; the name is what gets saved under
     * "default_meditation" and matched back with contains.
     */
    private val meditationMusic = listOf(
        R.raw.om to "Om",
        R.raw.bell to "Bell",
        R.raw.bird to "Bird",
        R.raw.fire to "Fire",
        R.raw.flute to "Flute",
        R.raw.piano to "Piano",
        R.raw.tabla to "Tabla",
        R.raw.rain to "Rain",
        R.raw.river to "River",
        R.raw.guitar to "Guitar",
        R.raw.wave to "Wave",
        R.raw.wind to "Wind"
    )

    /**
     * Releases the old player before creating the new one, applies the current slider volume, and
     * loops it. startMusic only plays while the timer runs, so picking a track while paused just
     * loads it.
     */
    private fun changeMusicTrack(trackId: Int) {
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
        mediaPlayer = MediaPlayer.create(mActivity, trackId)
        updateVolume(binding.sdVolume.value)
        mediaPlayer?.isLooping = true
        startMusic()
    }

    /**
     * Returns the music stream level as a percentage; for example, level 7 of max 15 gives 46.67,
     * which setupDurationController divides back to 0.4667 for the slider.
     */
    private fun getAudioCurrentVolume(): Float {
        val audioManager =
            mActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        return (currentVolume.toFloat() / maxVolume) * 100
    }

    /**
     * A running timer asks for confirmation first. Otherwise any elapsed time is recorded, default
     * minus remaining, before leaving; an untouched timer gives 0, which updateHistory ignores.
     */
    private fun handleBackPress() {
        if (viewModel.isTimerRunning()) {
            showUnCompletePracticeDialog()
        } else {
            if (viewModel.duration > 0)
                updateHistory(viewModel.defaultDuration - viewModel.duration)
            mActivity.navigationUp()
        }
    }

    /**
     * Without init data, the recommendation and instruction card are hidden. Otherwise the
     * subtitle keeps the name before any bracket, so "Box Breathing (4-4)" becomes "Practice box
     * breathing". The pager is sized to 70% of screen width minus 32dp, and the recommended
     * minutes are passed to both the view model and the slider.
     */
    @SuppressLint("SetTextI18n")
    private fun layoutPracticeData() {
        val practiceInitData = viewModel.getPracticeInitData()

        practiceInitData?.apply {
            binding.toolbar.subtitle =
                "Practice ${name.lowercase().substringBefore("(").trim()}"
            binding.tvRecommendedDuration.text = "Recommended duration : $duration Mins"
            binding.vpInstruction.layoutParams.height =
                (resources.displayMetrics.widthPixels * 0.7).toInt() - Utils.dpToPx(
                    32,
                    mActivity
                )
            binding.vpInstruction.adapter = PracticeInstructionAdapter(image, steps)
            binding.indicator2.setViewPager(binding.vpInstruction)
            viewModel.updateDuration(duration)
            binding.sbDuration.value = duration.toFloat()
        } ?: run {
            binding.tvRecommendedDuration.visibility = View.GONE
            binding.cvInstruction.visibility = View.GONE
            binding.toolbar.subtitle = "Practice"
        }
    }

    /**
     * Stops music and animation, restores the play icon and lets the screen sleep before the
     * completion dialog appears.
     */
    private fun onTimerCompleted() {
        stopMusic()
        updateButtonImages(false)
        stopBreathing()
        if (binding.switchMeditationMusic.isChecked) mpTick?.start()
        showCompleteDialog()
    }

    /**
     * Loading and preparing run on the IO dispatcher because prepare blocks; only start runs on
     * Main. Nothing plays if the fragment is detached or phase sound is off. Exceptions are
     * printed and reported as not prepared.
     */
    private suspend fun playPhaseChangeSound(mediaPlayer: MediaPlayer, @RawRes resId: Int) {
        val isSoundOn = getPref().getBoolean("is_phase_sound_on", true)
        if (!isAdded || !isSoundOn) return
        val prepared = withContext(Dispatchers.IO) {
            try {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                }
                mediaPlayer.reset()
                val afd = requireContext().resources.openRawResourceFd(resId)
                mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                afd.close()
                mediaPlayer.prepare()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        // A player that failed to load or prepare is left unstarted.
        if (prepared) withContext(Dispatchers.Main) { mediaPlayer.start() }
    }


    // Number of breathing rounds needed to cover the total duration, rounded up
    private fun requiredRounds(totalMs: Int, roundDurationMs: Int): Int {
        // A zero round length is rejected with IllegalArgumentException. Otherwise, for example,
        // 300 over 19 is 15.79, which rounds up to 16 rounds.
        require(roundDurationMs > 0) { "roundDuration must be > 0" }
        return kotlin.math.ceil(totalMs.toDouble() / roundDurationMs).toInt()
    }

    /**
     * The switch defaults to the pro status when no preference is saved. Non-pro taps open the
     * premium dialog instead of toggling. Turning breathing on mid-session starts the animation
     * from the remaining duration; turning it off resets the animation.
     */
    private fun setupBreathingController() {
        binding.switchBreathing.isChecked = getPref().getBoolean("is_breathing_enabled", isProUser)

        binding.ivIsPaid.isVisible = !isProUser

        binding.flBreathing.setOnClickListener {
            if (isProUser) {
                val updatedValue = !binding.switchBreathing.isChecked
                binding.switchBreathing.isChecked = updatedValue
                getPref().edit {  putBoolean("is_breathing_enabled", updatedValue) }
                if (viewModel.isTimerRunning() && updatedValue)
                    startBreathing(viewModel.duration)
                else
                    binding.breathingView.resetAnimation()
            } else {
                showPremiumUserDialog()
            }
        }

        // Each phase change plays its cue and vibrates for a length chosen by
        // getPhaseVibrationDuration for that phase.
        binding.breathingView.setPhaseChangeListener { phase ->
            updatePhase(phase)
            vibrate(getPhaseVibrationDuration(phase))
        }
    }

    /**
     * The volume slider uses a 0 to 1 scale, the same scale MediaPlayer.setVolume takes.
     */
    private fun setupDurationController() {
        binding.sdVolume.value = getAudioCurrentVolume() / 100
        binding.sdVolume.addOnChangeListener { _, value, _ ->
            updateVolume(value)
        }

        binding.sbDuration.setLabelFormatter { value: Float ->
            "${value.toInt()} Mins"
        }

        // Only user drags count. Once the timer runs or any time has elapsed, the slider snaps
        // back to defaultDuration/60 minutes, so 600 seconds shows 10. Otherwise the new minutes
        // become the session length and the ring's max.
        binding.sbDuration.addOnChangeListener { slider, value, fromUser ->
            if (!fromUser) return@addOnChangeListener
            if (viewModel.isTimerRunning() || viewModel.duration < viewModel.defaultDuration) {
                showToast("Reset timer to adjust practice duration.")
                slider.value = (viewModel.defaultDuration/60).toFloat()
                return@addOnChangeListener
            }
            viewModel.updateDuration(value.toInt())
            binding.cpTimer.max = viewModel.defaultDuration
        }
    }

    /**
     * Four-column grid of tracks. A saved name not in the list gives index -1, passed to the
     * adapter as no selection. Tapping a track saves its name and switches playback to it.
     */
    private fun setupMusicControllerAndData() {
        binding.rvMusic.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                Utils.dpToPx(8, mActivity), true
            )
        )

        val defaultMediaPath = getPref().getString("default_meditation", "Om")
        val defaultIndex = meditationMusic.indexOfFirst { it.second.contains(defaultMediaPath!!)}

        meditationMusicAdapter = MeditationMusicAdapter(
            meditationMusic,
            if(defaultIndex < 0) -1 else defaultIndex,
            { music ->
                val edit = getPref().edit()
                edit.putString("default_meditation", music.second)
                edit.apply()
                changeMusicTrack(music.first)
            })
        binding.rvMusic.adapter = meditationMusicAdapter
        // Toggling music updates the adapter, persists the choice, and starts or stops playback;
        // startMusic still needs a running timer.
        binding.switchMeditationMusic.setOnCheckedChangeListener { _, isChecked ->
            meditationMusicAdapter.isMeditationMusicEnabled(isChecked)
            val edit = getPref().edit()
            edit.putBoolean("meditation_music_enabled", isChecked)
            edit.apply()

            if (isChecked) startMusic() else stopMusic()
        }
        // The fragment can outlive its view, so this setup may run again; any earlier tick player
        // is released before a new one is made.
        mpTick?.release()
        mpTick = MediaPlayer.create(mActivity, R.raw.tick)

        changeMusicTrack(meditationMusic.first { it.second.contains(defaultMediaPath!!)}.first)
    }

    private fun setupObserver() {
        // Progress is elapsed seconds; for example, default 600 and remaining 450 fill the ring to
        // 150 of 600.
        viewModel.getTimerValue().observe(viewLifecycleOwner) { value ->
            binding.tvTimer.text = value
            binding.cpTimer.progress = viewModel.defaultDuration - viewModel.duration
        }

        viewModel.isTimerCompleted().observe(viewLifecycleOwner) { isFinished ->
            if (isFinished) onTimerCompleted()
        }

        // Elapsed values the view model emits are stored as history.
        viewModel.getUpdateHistory().observe(viewLifecycleOwner){
            updateHistory(it!!)
        }
    }

    /**
     * Loads both toggles from preferences. Each tap flips the field, saves it and redraws the
     * icons.
     */
    private fun setupSoundController() {
        SystemBarBehavior.applyTopInset(binding.llController)
        isVibrationOn = getPref().getBoolean("is_vibration_on", true)
        isPhaseSoundOn = getPref().getBoolean("is_phase_sound_on", true)
        updateControllerImage()

        binding.ivPhaseSound.setOnClickListener {
            isPhaseSoundOn = !isPhaseSoundOn
            val edit = getPref().edit()
            edit.putBoolean("is_phase_sound_on", isPhaseSoundOn)
            edit.apply()
            updateControllerImage()
        }

        binding.ivVibration.setOnClickListener {
            isVibrationOn = !isVibrationOn
            val edit = getPref().edit()
            edit.putBoolean("is_vibration_on", isVibrationOn)
            edit.apply()
            updateControllerImage()
        }
    }

    /**
     * Play toggles timer, music and animation together. The reset icon is drawn active only while
     * paused, because updateResetButton gets !isRunning.
     */
    private fun setupTimerController() {
        binding.cpTimer.max = viewModel.defaultDuration

        updateResetButton(viewModel.isTimerRunning())

        binding.ivPlay.setOnClickListener {
            val isRunning = !viewModel.isTimerRunning()
            if (isRunning) {
                viewModel.startTimer()
                startMusic()
                startBreathing(viewModel.duration)
            } else {
                viewModel.stopTimer()
                stopMusic()
                stopBreathing()
            }
            updateButtonImages(isRunning)
            updateResetButton(!isRunning)
        }

        binding.ivReset.setOnClickListener {
            // Nothing has elapsed, so there is nothing to reset; a running timer must be paused
            // first.
            if(viewModel.duration == viewModel.defaultDuration) return@setOnClickListener
            if (!viewModel.isTimerRunning()) {
                viewModel.resetTimer()
                binding.breathingView.resetAnimation()
                updateResetButton(false)
            }else{
                showToast("Pause timer before resetting.")
            }
        }
    }

    private fun setupToolbarAndBackPress() {
        val systemBarBehavior = SystemBarBehavior(mActivity)
        systemBarBehavior.setAppBar(binding.appbar)
        systemBarBehavior.setScroll(binding.container, binding.scrollableContent)
        systemBarBehavior.setUp()

        // The toolbar's navigation icon goes through handleBackPress.
        binding.toolbar.setNavigationOnClickListener {
            handleBackPress()
        }

        // System back goes through handleBackPress while the view lives, as the toolbar's
        // navigation icon does.
        mActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            true
        ) {
            handleBackPress()
        }
    }

    private fun showCompleteDialog() {
        PracticeCompleteDialog().show(mActivity.supportFragmentManager, "dialog")
    }

    /**
     * The dialog's button dismisses it and hands off to the activity's premium unlock flow.
     */
    private fun showPremiumUserDialog() {
        PremiumUpdateDialogFragment().apply {
            setOnBtnClickListener {
                dismiss()
                this@PracticeFragment.mActivity.unlockPremiumClicked()
            }
            show(this@PracticeFragment.mActivity.supportFragmentManager, "dialog")
        }
    }

    /**
     * Cancels the previous toast, so repeated taps replace the message instead of queueing it.
     */
    private fun showToast(message: String) {
        toast?.cancel()
        toast = Toast.makeText(mActivity, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * Confirming leaves the screen and records the seconds elapsed so far.
     */
    private fun showUnCompletePracticeDialog() {
        UnCompletePracticeDialog().apply {
            onBtnClick = {
                this@PracticeFragment.mActivity.navigationUp()
                updateHistory(viewModel.defaultDuration - viewModel.duration)
            }
            show(this@PracticeFragment.mActivity.supportFragmentManager, "dialog")
        }
    }

    /**
     * Runs only with the switch on and a pro user. Durations are mapped per breathing type in
     * milliseconds and ordered by BreathingType entries, with 0 for absent types. For example,
     * types 1, 2 and 3 of 4, 7 and 8 seconds sum to 19 and give 4000, 7000 and 8000 ms. Phase
     * labels fall back to defaults for types 1 to 4.
     */
    private fun startBreathing(durationMs: Int) {
        val isBreathingEnabled = binding.switchBreathing.isChecked
        if (isBreathingEnabled && isProUser) {

            val dynamicPattern: List<BreathingPattern> = args.breathingPattern.toList()
            val dynamicPatternDuration = dynamicPattern.sumOf { it.duration }.roundToInt()

            val repeatCount = requiredRounds(durationMs,dynamicPatternDuration)

            val phaseDurations = dynamicPattern.associate { it.breathingType to it.duration * 1000L }
            val phaseNames = dynamicPattern.associate { it.breathingType to it.name }

            binding.breathingView.startAnimation(
                repeatCount,
                BaseFragment.BreathingType.entries.map { type ->
                    phaseDurations[type.type]?.toLong() ?: 0L
                }.toLongArray(),
                arrayOf(
                    phaseNames[1] ?: "Inhale",
                    phaseNames[2] ?: "Hold",
                    phaseNames[3] ?: "Exhale",
                    phaseNames[4] ?: "Hold"
                )
            )
        }
    }

    /**
     * Plays only when music is enabled in preferences and the timer is running.
     */
    private fun startMusic() {
        if (getPref().getBoolean("meditation_music_enabled", true) && viewModel.isTimerRunning())
            mediaPlayer?.start()
    }

    private fun stopBreathing() {
        binding.breathingView.stopAnimation()
    }

    /**
     * prepare after stop leaves the player ready, so a later start resumes the track without
     * reloading it.
     */
    private fun stopMusic() {
        mediaPlayer?.apply {
            stop()
            prepare()
        }
    }

    /**
     * Keeps the screen awake while the session runs and clears the flag when it stops.
     */
    private fun updateButtonImages(isRunning: Boolean) {
        val resId = if (isRunning) R.drawable.ic_pause else R.drawable.ic_play
        binding.ivPlay.setImageResource(resId)

        val window = mActivity.window

        if (!isRunning) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun updateControllerImage() {
        binding.ivVibration.setImageResource(if (isVibrationOn) R.drawable.ic_vibration_on else R.drawable.ic_vibration_off)
        binding.ivPhaseSound.setImageResource(if (isPhaseSoundOn) R.drawable.ic_phase_sound_on else R.drawable.ic_phase_sound_off)
    }

    /**
     * Zero or negative values are skipped. The record gets the current time in milliseconds, type
     * 0, and the practice name or "Practice".
     */
    private fun updateHistory(value:Int){
        if(value > 0)
            historyViewModel.insertHistory(
                History(
                    completionDate = Calendar.getInstance().time.time,
                    durationInSec = value,
                    type = 0,
                    name = viewModel.getPracticeInitData()?.name ?: "Practice"
                )
            )
    }

    /**
     * Matching ignores case; unknown phase names use the hold cue. The coroutines run in
     * lifecycleScope, so they are cancelled with the fragment.
     */
    private fun updatePhase(phase: String) {
        if (_binding == null) return
        when (phase.lowercase()) {
            "inhale" -> lifecycleScope.launch { playPhaseChangeSound(mpStart, R.raw.start) }
            "exhale" -> lifecycleScope.launch { playPhaseChangeSound(mpEnd, R.raw.end) }
            "hold" -> lifecycleScope.launch { playPhaseChangeSound(mpHold, R.raw.hold) }
            else -> lifecycleScope.launch { playPhaseChangeSound(mpHold, R.raw.hold) }
        }
    }

    /**
     * Active means full opacity in colorOnSurface; inactive means colorOutline at 0.3 alpha.
     */
    private fun updateResetButton(isRunning: Boolean) {
        val (colorId, alpha) = if (isRunning) {
            R.attr.colorOnSurface to 1f
        } else {
            R.attr.colorOutline to 0.3f
        }
        val color =
            ResUtil.getColorAttr(mActivity, colorId)
        binding.ivReset.setColorFilter(color)
        binding.ivReset.alpha = alpha
    }

    /**
     * Background track and completion tick share one volume.
     */
    private fun updateVolume(volume: Float) {
        mediaPlayer?.setVolume(volume, volume)
        mpTick?.setVolume(volume, volume)
    }

    /**
     * Skipped when vibration is off. API 26 and up use a one-shot effect at default amplitude;
     * older versions pass the length in milliseconds directly.
     */
    private fun vibrate(duration: Int) {
        if (!isVibrationOn) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createOneShot(
                duration.toLong(),
                VibrationEffect.DEFAULT_AMPLITUDE
            )
            vibrator.vibrate(effect)
        } else {
            vibrator.vibrate(duration.toLong())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityPracticeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Players are released here rather than in onDestroyView because they are fields of the
     * fragment instance.
     */
    override fun onDestroy() {
        super.onDestroy()

        mpTick?.release()
        mediaPlayer?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen pauses a running session, so music and animation stop.
        if (viewModel.isTimerRunning()) {
            viewModel.stopTimer()
            stopBreathing()
            // Shows play and lets the screen sleep again.
            updateButtonImages(false)
            updateResetButton(true)
            stopMusic()
        }
    }

    /**
     * Only the "is_user_pro" key is handled, and only while a view is attached.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if ("is_user_pro" == key) {
            if(_binding == null || !isAdded) return
            binding.ivIsPaid.isVisible = !isProUser
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so no badge updates arrive while the
        // fragment is stopped.
        getPref().registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        getPref().unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarAndBackPress()
        layoutPracticeData()
        setupObserver()
        setupTimerController()
        setupDurationController()
        setupMusicControllerAndData()
        setupBreathingController()
        setupSoundController()
    }
}
