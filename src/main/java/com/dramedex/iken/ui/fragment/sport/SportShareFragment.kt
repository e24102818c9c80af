/*
 * Shows a workout record as a share card and turns that card into a PNG. The record normally comes
 * in the arguments from the details screen, and is loaded by id when it is absent; either way
 * showRecord fills the view model and the charts. Save writes the image into the app's pictures
 * directory and reports the path. Share writes it into a cache subdirectory and hands it to
 * another app through a FileProvider URI with read access granted. Both actions draw the card
 * exactly as it is laid out at that moment.
 */
package com.dramedex.iken.ui.fragment.sport

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Environment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.init
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.app.ext.setChartsData
import com.dramedex.iken.data.model.bean.SportsRecordBean
import com.dramedex.iken.databinding.FragmentSportShareBinding
import com.dramedex.iken.viewmodel.request.RequestSportsViewModel
import com.dramedex.iken.viewmodel.state.SportViewModel
import java.io.File
import java.io.FileOutputStream
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.network.AppException

/**
 * 分享运动记录：记录卡片（含二维码）可保存为图片或分享
 */
class SportShareFragment : BaseFragment<SportViewModel, FragmentSportShareBinding>() {

    /**
     * Used only when the record has to be loaded by id.
     */
    private val sportsViewModel: RequestSportsViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(sportsViewModel)
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        requireView().findViewById<ConstraintLayout>(R.id.include_title)
            .initClose(getString(R.string.share)) {
                nav().navigateUp()
            }
        // The record comes with the arguments; with only its id it is loaded again.
        val record = arguments?.getParcelable<SportsRecordBean>("record")
        if (record != null) {
            showRecord(record)
        } else {
            // When neither a record nor an id came in, an empty id is sent. The answer reaches
            // showRecord through the observer below.
            sportsViewModel.getSportsDetail(arguments?.getString("id", "") ?: "")
        }
    }

    override fun createObserver() {
        sportsViewModel.sportsRecordBean.observe(viewLifecycleOwner, Observer { state ->
            parseState(state, { bean: SportsRecordBean ->
                showRecord(bean)
            }, { error: AppException ->
                ToastUtils.show(error.errorMsg)
            })
        })
    }

    private fun showRecord(bean: SportsRecordBean) {
        mViewModel.sportsRecordBean.set(bean)
        val speeds = bean.speedJsonList()
        val slopes = bean.slopeJsonList()
        // A chart is set up only when its sample list is non-empty, as on the details screen.
        if (speeds.isNotEmpty()) mDatabind.speedLineChart.init().setChartsData(speeds)
        if (slopes.isNotEmpty()) mDatabind.slopeLineChart.init().setChartsData(slopes, true)
    }

    /**
     * Draws the share card (its current size on screen) into a PNG file in [dir].
     */
    private fun writeCard(dir: File): File {
        val card = mDatabind.linearLayout
        // A card not yet laid out has a width or height of 0. coerceAtLeast(1) stops createBitmap
        // from throwing on a zero size and yields a 1×1 image instead.
        val bitmap = Bitmap.createBitmap(
            card.width.coerceAtLeast(1), card.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        // Draws the card's view tree as it currently stands; only what lies inside the card's
        // bounds is captured.
        card.draw(Canvas(bitmap))
        // mkdirs does nothing when the directory already exists.
        dir.mkdirs()
        // For example, record id 42 gives sport_42_<millis>.png, and a record without an id gives
        // sport__<millis>.png. The time stamp makes every save a new file.
        val file = File(dir, "sport_${mViewModel.sportsRecordBean.get()?.id ?: ""}_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The pixels are freed at once, since only the file is needed afterwards.
        bitmap.recycle()
        return file
    }

    inner class ProxyClick {
        // 保存到本应用的图片目录
        fun save() {
            // getExternalFilesDir returns null when shared storage is unavailable. In that case
            // internal storage is used under the same folder name.
            val dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: File(requireContext().filesDir, Environment.DIRECTORY_PICTURES)
            val file = writeCard(dir)
            ToastUtils.show(String.format(getString(R.string.saved_to_s), file.absolutePath))
        }

        // 系统分享：图片经 FileProvider 交给接收应用
        fun share() {
            // The "share" cache subdirectory has to be covered by the FileProvider's path
            // configuration, or getUriForFile throws.
            val file = writeCard(File(requireContext().cacheDir, "share"))
            // The authority is the package name plus ".fileprovider", and it has to match the
            // provider declared in the manifest.
            val uri = FileProvider.getUriForFile(
                requireContext(), requireContext().packageName + ".fileprovider", file
            )
            val intent = Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, getString(R.string.share)))
        }
    }
}
