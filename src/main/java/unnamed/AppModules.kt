/*
 * Gathers the Koin definitions that App starts with: the listed KoinModules kinds, DiModule's data
 * module and the view-model module here, combined into appModules.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import org.koin.dsl.module

/** The app's Koin module of the view models its screens look up. */
val viewModelModule = module {
    // Every definition is a factory, so each lookup builds a new object; MainActivity keeps one
    // per screen only through the view-model store it passes.
    factory { ViewState(get()) }
    factory { MainViewModel() }
    factory { PresetsViewModel(get(), PresetsRepository(get())) }
    factory { ParamChangeHistoryViewModel(get<ParamChangeRepository>(), StringProvider(get<Context>()::getString)) }
    factory { ListViewModel(ShellToolSource(get()), Settings(get<ShellExecutor>(), get<PreferenceStore>()), StringProvider(get<Context>()::getString)) }
    // the edit route's paramName comes in the creation extras' arguments
    factory { params ->
        val context = get<Context>()
        // paramName comes from the CreationExtras passed at lookup; a missing argument bundle or
        // key gives an empty name, and resolving without CreationExtras throws.
        EditParamViewModel(
            params.get<CreationExtras>()[DEFAULT_ARGS_KEY]?.getString("paramName").orEmpty(), get(), get(),
            get(), get(), StringProvider(context::getString), TaskerSupport(context), ContextHolder(context),
        )
    }
}

/** The app's Koin modules: KoinModules' kinds 4, 6, 7, 8 and 12, the data module of kind 16 and the view models. */
val appModules = listOf(4, 6, 7, 8, 12).map { kind -> module { KoinModules(kind).invoke(this) } } + DiModule.module(MultiFunction1(16)) + viewModelModule
