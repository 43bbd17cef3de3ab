package unnamed

import android.content.Context
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import org.koin.dsl.module

/** The app's Koin module of the view models its screens look up. */
val viewModelModule = module {
    factory { ViewState(get()) }
    factory { MainViewModel() }
    // the edit route's paramName comes in the creation extras' arguments
    factory { params ->
        val context = get<Context>()
        EditParamViewModel(
            params.get<CreationExtras>()[DEFAULT_ARGS_KEY]?.getString("paramName").orEmpty(), get(), get(),
            SysctlCommitter(ShellExecutor(), PreferencesWrapper(get())), get(), StringProvider(context::getString), fm1(context), ContextHolder(context),
        )
    }
}
