/*
 * Test page that wires seven buttons to server-call listeners and owns a single background thread
 * for queued work. Listeners either call a service directly on the UI thread or post a Runnable
 * through postToWorker. Those Runnables run one after another on the thread via WorkHandler, and
 * sync callbacks post more tasks to the same queue.
 */
package com.valbetec.westudy.main.ui.test;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.solviren.common.uilib.template.TitleBarTemplate;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.westudy.R;

public class TestServerPanel extends BasePage
{
    /**
     * Single background thread; all tasks posted through postToWorker run on its looper, in order.
     */
    private HandlerThread handlerThread;
    private Handler handler;

    public TestServerPanel(Context context)
    {
        super(context);
    }

    @Override
    protected TitleBarTemplate createTitleBar()
    {
        return new TitleBarView(getContext(), "测试");
    }

    @Override
    protected View createContentView()
    {

        // The null checks keep a second createContentView call from starting another thread or
        // replacing the handler.
        if (handlerThread == null)
        {
            handlerThread = new HandlerThread("folder_server_impl");
            handlerThread.start();
        }
        if (handler == null)
        {
            // WorkHandler is bound to the background looper, so handleMessage runs on that thread,
            // not the UI thread.
            handler = new WorkHandler(this, handlerThread.getLooper());
        }
        // No parent is passed to inflate, so the layout's root view is returned unattached.
        return getLayoutInflater().inflate(R.layout.activity_test_server, null);
    }

    /**
     * Requires createContentView to have run first; before that, handler is null and this throws
     * NullPointerException.
     */
    void postToWorker(Runnable runnable)
    {
        Message message = handler.obtainMessage();
        // WorkHandler only runs messages whose what is 1.
        message.what = 1;
        message.obj = runnable;
        message.sendToTarget();
    }

    @Override
    protected void bindListeners()
    {
        View root = getContentView();

        // The casts assume each id in the layout is a Button; a missing id gives null and a
        // NullPointerException at setOnClickListener.
        Button btnSyncCollect = (Button) root.findViewById(R.id.button6);
        Button btnSyncFolder = (Button) root.findViewById(R.id.button13);
        Button btnSyncCollectTask = (Button) root.findViewById(R.id.button14);
        Button btnSyncFolderTask = (Button) root.findViewById(R.id.button15);
        Button btnTestEmpty = (Button) root.findViewById(R.id.button16);
        Button btnTestUserInfo = (Button) root.findViewById(R.id.button17);
        Button btnTestStudyData = (Button) root.findViewById(R.id.button18);

        // Each listener gets the panel so worker-based listeners can call postToWorker.
        btnTestStudyData.setOnClickListener(new StudyDataClickListener(this));
        btnTestUserInfo.setOnClickListener(new UserInfoClickListener(this));
        btnTestEmpty.setOnClickListener(new EmptyClickListener(this));
        btnSyncCollect.setOnClickListener(new CollectSyncClickListener(this));
        btnSyncFolder.setOnClickListener(new FolderSyncClickListener(this));
        btnSyncCollectTask.setOnClickListener(new CollectSyncTaskClickListener(this));
        btnSyncFolderTask.setOnClickListener(new FolderSyncTaskClickListener(this));
    }
}
