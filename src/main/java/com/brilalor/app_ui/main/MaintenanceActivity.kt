package com.brilalor.app_ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brilalor.R

/**
 * Notice shown while the server's settings report maintenance (SplashActivity's settings result).
 */
class MaintenanceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance)
    }
}
