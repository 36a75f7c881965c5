package com.lorrovia.sdk.ubform.screenshot

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.lorrovia.sdk.ubform.screenshot.annotation.d_2
import java.io.File

/**
 * Annotates the image given as the intent's data; the result is the annotated image's file Uri.
 */
class UbScreenshotActivity : AppCompatActivity(), d_2.UriSink {

    /** The file a camera picture is taken into. */
    val s: Lazy<File> = lazy {
        File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir, "lorrovia_camera.jpg")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val image = intent.data
            if (image == null) {
                finish()
                return
            }
            y(d_2.a(image, d_2.SOURCE_SCREENSHOT))
        }
    }

    /**
     * Shows the annotation page.
     */
    fun y(page: d_2) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, page, d_2.n).commit()
    }

    override fun h0(uri: Uri) {
        setResult(RESULT_OK, Intent().setData(uri))
        finish()
    }
}
