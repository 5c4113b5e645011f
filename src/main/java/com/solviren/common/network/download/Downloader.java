/*
 * start resolves the target path, sets DOWNLOADING, fires the start callback and runs runDownload
 * on the thread pool, which fetches into a .tmp sibling and then moves it over the target. pause
 * only sets a flag that the read loop polls, so state turns PAUSED later on the worker thread;
 * resume then starts again and continues the .tmp with a Range header. DownloadManager calls fetch
 * directly.
 */
package com.solviren.common.network.download;

import android.content.Context;

import com.solviren.common.thread.pool.ThreadPool;
import com.solviren.common.utils.IoCloser;
import com.solviren.common.utils.packages.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台线程下载一个任务到下载目录，可暂停和续传（Range）。getState：0 未开始，1 下载中，2 已暂停，3 完成，4 失败
 */
public class Downloader<T extends DownloadTask> {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_FAILED = 4;

    static final int ERROR_HTTP = -1;
    static final int ERROR_IO = -2;

    private final Context context;
    private final T task;
    private String downloadDir;
    private DownloadListener<T> listener;
    /**
     * volatile because the worker thread writes it while other threads read it through getState.
     */
    private volatile int state = STATE_IDLE;
    private volatile boolean pauseRequested = false;

    public Downloader(Context context, T task) {
        this.context = context;
        this.task = task;
    }

    public void setDownloadDir(String dir) {
        this.downloadDir = dir;
    }

    public void setListener(DownloadListener<T> listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    public synchronized void start() {
        // The synchronized method keeps two concurrent starts from both launching a worker; a
        // start after DONE or FAILED downloads again.
        if (state == STATE_DOWNLOADING) {
            return;
        }
        File dir = downloadDir != null ? new File(downloadDir) : context.getFilesDir();
        task.filePath = new File(dir, task.fileName).getAbsolutePath();
        // Cleared so that a pause left over from the previous run cannot stop the new one at its
        // first chunk.
        pauseRequested = false;
        state = STATE_DOWNLOADING;
        if (listener != null) {
            listener.onFinished(task);
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                runDownload();
            }
        });
    }

    public void pause() {
        if (state == STATE_DOWNLOADING) {
            pauseRequested = true;
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            start();
        }
    }

    private void runDownload() {
        File target = new File(task.filePath);
        File temp = new File(task.filePath + ".tmp");
        int result = fetch(task, temp, true);
        // The .tmp is kept, so the next start resumes from its length.
        if (result == 1) {
            state = STATE_PAUSED;
            if (listener != null) {
                listener.onCancelled(task);
            }
            return;
        }
        if (result == 0 && (!target.exists() || target.delete()) && temp.renameTo(target)) {
            task.progress = 1f;
            state = STATE_DONE;
            if (listener != null) {
                listener.onProgress(task);
            }
            return;
        }
        // Only a failed delete or rename reaches here with result 0; for -1 fetch already set the
        // code, and the .tmp is kept for a later start to continue.
        if (result == 0) {
            task.errorCode = ERROR_IO;
        }
        state = STATE_FAILED;
        if (listener != null) {
            listener.onPaused(task);
        }
    }

    /**
     * 把 task.url 下载到 dest。resume 为 true 时从已有长度续传。返回 0 完成，1 被暂停，-1 失败（错误码写入 task）
     */
    int fetch(DownloadTask t, File dest, boolean resume) {
        HttpURLConnection conn = null;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            File parent = dest.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // Example: 400 bytes already in dest with resume true sends Range bytes=400-.
            long existing = resume && dest.exists() ? dest.length() : 0L;
            conn = (HttpURLConnection) new URL(t.url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (existing > 0) {
                conn.setRequestProperty("Range", "bytes=" + existing + "-");
            }
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                t.errorCode = ERROR_HTTP;
                return -1;
            }
            // A 200 means the server ignored the Range, so the file is rewritten from the start
            // instead of appended to.
            if (code == HttpURLConnection.HTTP_OK) {
                existing = 0L;
            }
            // getContentLength is -1 when the length is unknown, which leaves progress unchanged;
            // for a 206 it counts only the rest, so 400 existing plus 600 sent gives 1000, and
            // progress is 0.5 after the first 100 new bytes.
            long total = conn.getContentLength();
            if (total > 0) {
                total += existing;
            }
            in = conn.getInputStream();
            out = new FileOutputStream(dest, existing > 0);
            byte[] buffer = new byte[8192];
            long done = existing;
            long lastReport = 0L;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                if (total > 0) {
                    t.progress = (float) done / total;
                }
                long now = System.currentTimeMillis();
                // At most one progress callback every 500 ms; lastReport starts at 0, so the first
                // chunk reports.
                if (listener != null && now - lastReport >= 500L) {
                    lastReport = now;
                    listener.onReady((T) t);
                }
                // Checked after each chunk is written, so the bytes already read are on disk when
                // it pauses.
                if (pauseRequested) {
                    return 1;
                }
            }
            out.flush();
            return 0;
        } catch (Throwable e) {
            Logger.logError("k_common", e);
            t.errorCode = ERROR_IO;
            return -1;
        } finally {
            IoCloser.closeQuietly(out);
            IoCloser.closeQuietly(in);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
