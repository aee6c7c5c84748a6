/*
 * Launches the main activity through AppRun, waits three seconds for the splash, and prints the
 * server address, the activity class, the current destination and each text on screen. It then
 * tries to draw the window's decor view into a bitmap and save it as a PNG. The run does not fail
 * when drawing fails: the exception is caught and reported. AppRun.stop sits in finally, so the
 * server stops even if launch or printing throws.
 */
package com.quanovan.smartyclinicapp

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp`), not a test: starts the stand-in server and the app
 * under Robolectric from its launcher activity, lets the splash pass, and prints what the screen shows; writes
 * target/screen.png where Robolectric's native graphics run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val run = AppRun()
        try {
            println("Server: ${run.server.baseUrl()}")
            val main = run.launchMain()
            run.waitFor(3.0)
            println("Activity: ${main.javaClass.name}")
            println("Destination: ${AppRun.destination(main)}")
            println("Screen:")
            AppRun.texts(main).forEach { println("  $it") }
            try {
                val view = main.window.decorView
                // createBitmap throws for a width or height of 0, and that also lands in the
                // catch.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("PNG: target/screen.png")
            } catch (e: Throwable) {
                println("No PNG: native graphics don't run here (${e.message})")
            }
        } finally {
            run.stop()
        }
    }
}
