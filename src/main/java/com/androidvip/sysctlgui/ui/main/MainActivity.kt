package com.androidvip.sysctlgui.ui.main

import androidx.activity.ComponentActivity

/** The main screen. */
class MainActivity : ComponentActivity()
