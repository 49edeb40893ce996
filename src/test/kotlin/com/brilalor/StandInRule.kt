package com.brilalor

import org.junit.rules.ExternalResource
import standin.StandInServer

/** Starts the stand-in server on 127.0.0.1 for one test and points the app at it (api.base.url, ifsc.base.url). */
class StandInRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
        System.setProperty("ifsc.base.url", server.ifscBaseUrl())
    }

    override fun after() = server.stop()
}
