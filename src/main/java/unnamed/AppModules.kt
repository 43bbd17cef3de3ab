package unnamed

import org.koin.dsl.module

/** The app's Koin module of the view models its screens look up. */
val viewModelModule = module {
    factory { ViewState(get()) }
    factory { MainViewModel() }
}
