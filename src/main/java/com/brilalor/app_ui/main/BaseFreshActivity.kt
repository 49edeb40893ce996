package com.brilalor.app_ui.main

import app.ui.handlers.HiltActivityBase

/** MainActivity's base: the injected base screen in its main-screen slot (HiltActivityBase id 3). */
abstract class BaseFreshActivity : HiltActivityBase(3)
