/*
 * Lists the .mp4 files found by recursively scanning a folder under the app's external files
 * directory, shows them in a three-column grid, lets the user pick one and returns its path to the
 * caller. initData sets up the title bar and an empty adapter, then starts ScannerAnsyTask, which
 * walks the folder off the main thread and hands the resulting VideoInfo list to both the adapter
 * and the list field. That field is the shared state: onChoose rewrites the isIscheck flags in it,
 * hasClick reads them back, and the finish button returns the chosen path. Until the scan
 * completes, list is null, so item taps are ignored and finish reports that nothing is selected.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.mvp.contract.activity.FaceRecordContract;
import com.dorlarex.mvp.model.entity.project.FaceVideoBean;
import com.dorlarex.mvp.model.entity.project.VideoInfo;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.activity.video.VideoPlayActivity;
import com.dorlarex.mvp.ui.adapter.project.VideoListAdapter;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择面签视频
 */
public class SelectVideoActivity extends NormalActivity implements FaceRecordContract.VideoSelectView {

    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.video_finish)
    TextView videoFinish;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Null until the scan's onPostExecute assigns it. It is the same list object given to the
     * adapter, so flag changes made here are what setData redraws.
     */
    private List<VideoInfo> list;
    VideoListAdapter videoListAdapter;

    /**
     * Returns the path of the first entry whose isIscheck is true, or "" when list is null, empty
     * or has nothing checked. Callers treat "" as "no selection". Because onChoose leaves only the
     * tapped entry checked, the first match is the chosen video.
     */
    private String hasClick() {
        if (list == null) return "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIscheck()) return list.get(i).getFilePath();
        }
        return "";
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        titleConfig = new TitleConfig.builder()
                .setTitle("选择视频")
                .build();
        onCreateBar(toolBar);

        initRecycler();
        new ScannerAnsyTask().execute();
    }

    private void initRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Starts with no data; the rows arrive only when the scan task calls setData.
        videoListAdapter = new VideoListAdapter(this, null);
        recyclerView.setAdapter(videoListAdapter);
        videoListAdapter.setOnItemListener(new VideoListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, VideoInfo videoInfo) {
                // Taps are ignored before the scan finishes or when it found no videos.
                if (list != null && list.size() > 0) {
                    // A failure to start the player screen is reported as the "no default player"
                    // toast instead of crashing.
                    try {
                        startActivity(new Intent(getActivity(), VideoPlayActivity.class)
                                .putExtra("playPath", videoInfo.getFilePath())
                                .putExtra("hiddenToolbar", true));
                    } catch (Exception e) {
                        showMessage("没有默认播放器");
                    }
                }
            }

            @Override
            public void onChoose(int position) {
                if (list != null && list.size() > 0) {
                    // Makes the tapped index the only checked entry. For example, with 4 videos
                    // and position 2, only index 2 ends up true. setData then redraws the grid.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            list.get(position).setIscheck(true);
                        } else {
                            list.get(i).setIscheck(false);
                        }
                    }
                    videoListAdapter.setData(list);
                }
            }
        });
    }


    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_video_acitvity;
    }

    @OnClick(R.id.video_finish)
    public void onViewClicked() {
        // A non-empty path means a video is chosen. It is sent back under the extra "path" with
        // resultCode 200, so the caller's onActivityResult sees 200 rather than RESULT_OK (-1).
        if (!hasClick().equals("")) {
            Intent intent = new Intent();
            intent.putExtra("path", hasClick());
            setResult(200, intent);
            finish();
        } else {
            showMessage("请选择要提交的面签视频");
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setViewData(List<FaceVideoBean> list) {
    }

    /**
     * Inner, non-static AsyncTask, so onPostExecute can reach the activity's adapter and list
     * field. doInBackground runs on a worker thread, and onPostExecute runs on the main thread.
     */
    public class ScannerAnsyTask extends AsyncTask<Void, Integer, List<VideoInfo>> {
        private List<VideoInfo> videoInfos = new ArrayList<>();

        @Override
        protected List<VideoInfo> doInBackground(Void... voids) {
            // 面签视频保存目录
            File file = new File(getExternalFilesDir(null) + "/碳盈面签/");
            // The directory is built by string concatenation onto getExternalFilesDir(null), and
            // the collected list becomes the task result.
            return videoInfos = getVideoFile(videoInfos, file);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(List<VideoInfo> list) {
            super.onPostExecute(list);
            videoListAdapter.setData(list);
            // Assigned after setData, so list and the adapter hold the same entries from this
            // point on.
            SelectVideoActivity.this.list = list;
        }

        //传入视频集合和目录，返回视频集合
        private List<VideoInfo> getVideoFile(final List<VideoInfo> list, File file) {
            // 获取目录下的所有视频文件，并保存
            file.listFiles(new FileFilter() {
                @Override
                public boolean accept(File f) {
                    // A file counts only if its text after the last dot equals ".mp4" ignoring
                    // case. "clip.MP4" matches, but "clip.mp4.bak" does not, because it yields
                    // ".bak". A folder whose name contains a dot takes this branch and is never
                    // descended into.
                    String tmp = f.getName();
                    int pos = tmp.lastIndexOf('.');
                    if (pos != -1) {
                        if (tmp.substring(pos).equalsIgnoreCase(".mp4")) {
                            VideoInfo videoInfo = new VideoInfo();
                            f.getUsableSpace();
                            // 文件名，包含后缀名
                            videoInfo.setFileName(f.getName());
                            videoInfo.setFilePath(f.getPath());
                            // The player is prepared synchronously just to read the duration. On
                            // IOException the entry is still added, only without a duration. The
                            // finally block releases the player in every case.
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            try {
                                mediaPlayer.setDataSource(f.getPath());
                                mediaPlayer.prepare();
                                int millis = mediaPlayer.getDuration();
                                int videoDurationSeconds = millis / 1000;
                                // Integer division truncates to whole seconds: 125400 ms becomes
                                // 125 s, which formats as "2:05".
                                String TimeStr = String.format("%d:%02d", videoDurationSeconds / 60, videoDurationSeconds % 60);
                                videoInfo.setFileDuration(TimeStr);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                mediaPlayer.release();
                            }
                            list.add(videoInfo);
                            // The listFiles return value is discarded, so this filter works only
                            // through its side effects on list. If the folder does not exist,
                            // listFiles returns null without calling accept, and the list stays
                            // empty.
                            return true;
                        }
                    } else if (f.isDirectory()) {
                        // Recursion adds the subfolder's videos to the same list instead of
                        // returning them through the filter.
                        getVideoFile(list, f); // 如果是目录，递归查找
                    }
                    return false;
                }
            });
            return list;
        }

    }
}
