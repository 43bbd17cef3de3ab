package com.androidvip.sysctlgui.ui.start

import androidx.activity.ComponentActivity

/** Shown when the device gives no root access. */
class StartErrorActivity : ComponentActivity()
