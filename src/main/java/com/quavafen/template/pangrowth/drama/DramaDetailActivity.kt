/*
 * Shows a drama's title and episode when a serialized Drama arrives in the intent. Otherwise the
 * title view shows the source id.
 */
package com.quavafen.template.pangrowth.drama

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quavafen.template.R
import com.quavafen.template.TextCodec
import com.quavafen.template.module.newuser.bean.DramaConfigBean

/**
 * 短剧详情：显示传入的短剧（标题与集数），没有短剧时显示来源id
 */
class DramaDetailActivity : AppCompatActivity() {

    companion object {
        private val KEY_DRAMA = TextCodec.decode("")
        private const val KEY_SOURCE_ID = "drama_detail_source_id"
        private const val KEY_TYPE = "drama_detail_type"

        /**
         * Builds the launch intent from the calling Activity, with the source id and type as
         * extras.
         */
        fun start(activity: Activity, sourceId: Int, type: String) {
            val intent = Intent(activity, DramaDetailActivity::class.java)
            intent.putExtra(KEY_SOURCE_ID, sourceId)
            intent.putExtra(KEY_TYPE, type)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drama_detail)
        // The layout must contain both views; a missing id fails here with a NullPointerException.
        val titleView = findViewById<TextView>(R.id.tv_title)!!
        val episodeView = findViewById<TextView>(R.id.tv_episode)!!
        // The type-checked getSerializableExtra overload needs API 33, hence the deprecated call.
        // The as? cast turns a missing or non-Drama extra into null.
        @Suppress("DEPRECATION")
        val drama = intent.getSerializableExtra(KEY_DRAMA) as? DramaConfigBean.Drama
        if (drama != null) {
            titleView.text = drama.title
            episodeView.text = drama.playEpisode.toString()
        } else {
            // The source id falls back to 0 when the extra is absent, and the episode view keeps
            // its layout text.
            titleView.text = intent.getIntExtra(KEY_SOURCE_ID, 0).toString()
        }
    }
}
