package fr.quarevan.app.ui.module.music

import androidx.fragment.app.Fragment
import app.playlists.ActivityResolver
import navigation.IntentLauncher

/** The screen's arguments, read from the "args" entry its navigation actions write. */
internal fun <T : CityPlaylistsNavArgs> CityPlaylistsFragment.navArgs(): Lazy<CityPlaylistsNavArgs> =
    lazy { requireNotNull(requireArguments().getParcelable<CityPlaylistsNavArgs>("args")) }

/** The IntentLauncher of the activity the fragment is shown in, made on first use. */
internal fun activityIntentLauncher(intentLauncherFactory: IntentLauncher.IntentLauncherFactory, containing: Fragment): Lazy<IntentLauncher> =
    lazy(ActivityResolver(intentLauncherFactory, containing as CityPlaylistsFragment))
