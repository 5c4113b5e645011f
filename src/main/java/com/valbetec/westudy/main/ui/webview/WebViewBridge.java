/*
 * Dispatches calls that the page sends through confirm() to named native actions and answers each
 * one asynchronously. handleCall checks the function name and reads arguments from the JSON
 * paramStr. It then notifies a listener registered with putCallback, writes to the clipboard, or
 * works on the article's notes. Replies go back to the page through ErrorCallbackTask and
 * SuccessCallbackTask run on TaskExecutor. Notes live in noteItems: NoteQueryCallback fills the
 * list after queryNotes, and it is merged or trimmed as the page saves or removes entries.
 */
package com.valbetec.westudy.main.ui.webview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;
import com.valbetec.westudy.main.ui.webview.highlight.HighlightListener;
import com.valbetec.westudy.main.ui.webview.pichelper.JsCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class WebViewBridge {

    final WebViewWrapper host;
    /**
     * Listeners keyed by the page's function name, created on the first putCallback. Each value is
     * checked with instanceof before use, so a listener of the wrong type is ignored.
     */
    private Map<String, Object> callbacks;
    /**
     * The article's notes as last loaded or merged. It is volatile so that a list swapped in by
     * NoteQueryCallback is seen by other threads; mergeNote, removeNote and fireNoteClick lock the
     * bridge while using it.
     */
    volatile List<NoteItem> noteItems;

    WebViewBridge(WebViewWrapper parent) {
        host = parent;
        callbacks = null;
        noteItems = null;
    }

    void clearCallbacks() {
        if (callbacks != null) {
            callbacks.clear();
        }
    }

    void putCallback(Object callback, String name) {
        if (callbacks == null) {
            callbacks = new HashMap<String, Object>();
        }
        // A second registration under the same name replaces the first.
        callbacks.put(name, callback);
    }
    public void handleCall(String sessionId, int callbackId, String funcName, String paramStr) {
        // A null funcName, as left by a failed parse in the chrome clients, is reported back
        // without running anything.
        if (funcName == null) {
            sendError(sessionId, callbackId, "check_arg:funcName is null");
            return;
        }
        // checkPermission is answered before the access gate so the page can learn whether it is
        // allowed; with isAllowed as written it receives ret "true".
        if ("checkPermission".equals(funcName)) { // 检查权限
            sendResult(sessionId, callbackId, isAllowed());
            return;
        }
        if (!isAllowed()) {
            sendError(sessionId, callbackId, "access_control:not_allow");
            return;
        }
        // Unknown names reach the last branch and report system:function_not_exist. Branches that
        // validate an argument do nothing when readArgument returned null or a blank value,
        // because readArgument has already sent the error.
        if ("apiVersion".equals(funcName)) {
            sendResult(sessionId, callbackId, "20150312");
        } else if ("copy2Clipboard".equals(funcName)) {
            String text = readArgument(sessionId, callbackId, funcName, paramStr, "text", false);
            if (text != null && !isBlank(text)) {
                copyToClipboard(text);
            }
        } else if ("getText".equals(funcName)) {
            String text = readArgument(sessionId, callbackId, funcName, paramStr, "text", false);
            if (text != null && !isBlank(text)) {
                fireGetText(text);
            }
        } else if ("openImage".equals(funcName)) {
            String src = readArgument(sessionId, callbackId, funcName, paramStr, "src", false);
            if (src != null && !isBlank(src)) {
                fireOpenImage(src);
            }

        } else if ("saveHighlightOrNote".equals(funcName)) {
            // Each readArgument call sends its own error, so a null paramStr here produces three
            // check_arg errors for one call. note is nullable, so an empty note does not block the
            // save.
            String param = readArgument(sessionId, callbackId, funcName, paramStr, "param", false);
            String text = readArgument(sessionId, callbackId, funcName, paramStr, "text", false);
            String note = readArgument(sessionId, callbackId, funcName, paramStr, "note", true);
            if (!isBlank(param) && !isBlank(text) && note != null) {
                saveNote(param, text, note);
            }
        } else if ("removeHighlightOrNote".equals(funcName)) {
            String param = readArgument(sessionId, callbackId, funcName, paramStr, "param", false);
            removeNote(param);

        } else if ("getHighlightsAndNotes".equals(funcName)) {
            String param = readArgument(sessionId, callbackId, funcName, paramStr, "param", false);
            if (param != null && !isBlank(param)) {
                queryNotes(param);
            }
        } else if ("onHighlightClick".equals(funcName)) {
            String param = readArgument(sessionId, callbackId, funcName, paramStr, "param", false);
            if (param != null && !isBlank(param)) {
                fireHighlightClick(param);
            }
        } else if ("onNoteClick".equals(funcName)) {
            String param = readArgument(sessionId, callbackId, funcName, paramStr, "param", false);
            if (param != null && !isBlank(param)) {
                fireNoteClick(param);
            }
        } else {
            sendError(sessionId, callbackId, "system:function_not_exist");
        }
    }

    /**
     * Treats the text "null", in any case, as blank along with null and empty, since getString
     * turns a JSON null into that text.
     */
    private boolean isBlank(String str) {
        return TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str);
    }

    /**
     * Returns null after sending an error when paramStr is null, is not JSON, or lacks key,
     * because getString throws for a missing key. An empty value for a non-nullable key sends an
     * error but returns "", which callers drop through isBlank. For a nullable key, "" is returned
     * with no error.
     */
    private String readArgument(String sessionId, int callbackId, String funcName, String paramStr, String key, boolean nullable) {
        if (paramStr == null) {
            sendError(sessionId, callbackId, "check_arg:params is null");
            return null;
        }
        String result = null;
        try {
            JSONObject json = new JSONObject(paramStr);
            result = json.getString(key);
        } catch (JSONException e) {
            sendError(sessionId, callbackId, "invoke " + funcName + ", parse arguments exception: " + e.getMessage());
            return null;
        }
        if (result == null) {
            sendError(sessionId, callbackId, String.format("argument '%s' must not be null or empty", key));
            return null;
        }
        if (!nullable && "".equals(result)) {
            sendError(sessionId, callbackId, String.format("argument '%s' must not be null or empty", key));
            return "";
        }
        return result;
    }

    /**
     * Both reply paths queue a runnable on TaskExecutor and return without waiting for delivery.
     */
    private void sendResult(String sessionId, int callbackId, Object ret) {
        TaskExecutor.execute(new SuccessCallbackTask(this, sessionId, callbackId, ret));
    }

    private void sendError(String sessionId, int callbackId, String err_msg) {
        TaskExecutor.execute(new ErrorCallbackTask(this, sessionId, callbackId, err_msg));
    }

    private boolean isAllowed() {
        return true;
    }

    /**
     * Calls the registered listener's onNoteClick; the clicked position in param is not passed on.
     */
    private void fireHighlightClick(String param) {
        if (callbacks != null && callbacks.get("onHighlightClick") != null) {
            Object callback = callbacks.get("onHighlightClick");
            if (callback != null && callback instanceof HighlightListener) {
                ((HighlightListener) callback).onNoteClick();
            }
        }
    }

    private synchronized void fireNoteClick(String param) {
        // Finds the first note whose position equals param exactly and hands it to onSaveNote.
        // With no loaded notes or no match, nothing is called.
        if (noteItems != null && callbacks != null && callbacks.get("onNoteClick") != null) {
            Object callback = callbacks.get("onNoteClick");
            if (callback != null && callback instanceof HighlightListener) {
                NoteItem target = null;
                for (NoteItem item : noteItems) {
                    if (TextUtils.equals(param, item.mPosition)) {
                        target = item;
                        break;
                    }
                }
                if (target != null) {
                    ((HighlightListener) callback).onSaveNote(target);
                }
            }
        }
    }

    private synchronized void removeNote(String param) {
        // Passes the article id and position to StorageManager first, then removes only the first
        // in-memory note at that position. The null check in the loop condition covers a list that
        // was never loaded.
        StorageManager.getInstance().renameFolder(host.dataItem.mId, param);
        for (int i = 0; noteItems != null && i < noteItems.size(); i++) {
            if (TextUtils.equals(param, noteItems.get(i).mPosition)) {
                noteItems.remove(i);
                break;
            }
        }
    }

    private void saveNote(String param, String text, String note) {
        // handleCall has already applied blank checks; this guard keeps direct calls with empty
        // values from reaching SaveNoteTask.
        if (TextUtils.isEmpty(param) || TextUtils.isEmpty(text)) {
            return;
        }
        if (callbacks != null && callbacks.get("saveHighlightOrNote") != null) {
            Object callback = callbacks.get("saveHighlightOrNote");
            if (callback != null && callback instanceof HighlightListener) {
                // A position containing "xxhighlightxx" triggers onSaveHighlight; any other
                // position, including a note, triggers onHighlightClick.
                if (param.contains("xxhighlightxx")) {
                    ((HighlightListener) callback).onSaveHighlight();
                } else {
                    ((HighlightListener) callback).onHighlightClick();
                }
            }
        }
        // The task starts whether or not a listener is registered, so saving does not depend on
        // the UI callback.
        new SaveNoteTask(this, param, text, note).start();
    }

    /**
     * @param outputs 命中时返回被合并条目原来的位置
     * @return true：已有同类条目落在新范围内并被合并<br/>
     * false：未命中，作为新条目加入
     */
    synchronized boolean mergeNote(NoteItem item, boolean isHighlight, String pos, String origin, String content, String[] outputs) {
        // With no notes loaded, the item is filled as a new entry and added without parsing its
        // range. A highlight gets type 0, and a note gets type 1 plus its content. The method
        // returns false and outputs stays unset.
        if (noteItems == null || noteItems.isEmpty()) {
            if (isHighlight) {
                item.mArticleId = host.dataItem.mId;
                item.mType = 0;
                item.mPosition = pos;
                item.mOrigin = origin;
            } else {
                item.mArticleId = host.dataItem.mId;
                item.mType = 1;
                item.mPosition = pos;
                item.mOrigin = origin;
                item.mContent = content;
            }
            if (noteItems == null) {
                noteItems = new ArrayList<NoteItem>();
            }
            noteItems.add(item);
            return false;
        }
        // One buffer is reused: it first holds the new range, which is copied out, and then each
        // candidate's range.
        int[] values = new int[2];
        parseRange(pos, values);
        int startNew = values[0];
        int endNew = values[1];
        boolean hit = false;
        for (int i = 0; i < noteItems.size(); i++) {
            NoteItem localItem = noteItems.get(i);
            // Only entries of the same kind are compared, matched by the marker inside their
            // position string.
            if (!localItem.mPosition.contains(isHighlight ? "xxhighlightxx" : "xxnotexx")) {
                continue;
            }
            // A malformed position throws out of mergeNote and ends the SaveNoteTask before
            // anything is added or stored.
            parseRange(localItem.mPosition, values);
            // A candidate merges only if its range lies inside the new one. A new 10$40 absorbs an
            // old 15$30 but not 5$30 or 15$45.
            if (values[0] < startNew || values[1] > endNew) {
                continue;
            }
            // The first match is merged and the loop stops. The item takes the old id, article id
            // and type so the stored row can be updated, while both the list entry and the item
            // move to the new position and origin.
            hit = true;
            outputs[0] = localItem.mPosition;
            item.mId = localItem.mId;
            item.mArticleId = localItem.mArticleId;
            item.mType = localItem.mType;

            localItem.mPosition = pos;
            item.mPosition = pos;

            localItem.mOrigin = origin;
            item.mOrigin = origin;
            if (!isHighlight) {
                // Note text accumulates: an old "a" plus a new "b" becomes "a\nb", and that text
                // is copied into the item.
                localItem.mContent = localItem.mContent + "\n" + content;
                item.mContent = localItem.mContent;
            }
            break;
        }
        // A miss adds the item as a new entry, filled the same way as on an empty list.
        if (!hit) {
            if (isHighlight) {
                item.mArticleId = host.dataItem.mId;
                item.mType = 0;
                item.mPosition = pos;
                item.mOrigin = origin;
            } else {
                item.mArticleId = host.dataItem.mId;
                item.mType = 1;
                item.mPosition = pos;
                item.mOrigin = origin;
                item.mContent = content;
            }
            noteItems.add(item);
        }
        return hit;
    }

    // 结果存入values中:否则抛出异常
    private void parseRange(String expr, int[] values) {
        // Only the first two $-separated fields are used, so "12$30$..." gives start 12 and end
        // 30, and any later fields are ignored.
        String[] tmp = expr.split("\\$");
        values[0] = Integer.parseInt(tmp[0]);
        values[1] = Integer.parseInt(tmp[1]);
    }

    /**
     * Builds n1='param' and (n2=0 or n2=1), with quotes in param doubled; 0 and 1 are the mType
     * values mergeNote gives highlights and notes. The clause and a NoteQueryCallback go to
     * StorageManager, and that callback's onResult refreshes noteItems and the page highlights.
     * Any throwable is swallowed, leaving the page without highlights.
     */
    private void queryNotes(String param) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("n1");
            builder.append("='");
            builder.append(param.replace("'", "''"));
            builder.append("'");
            builder.append(" and ");
            builder.append("(");
            builder.append("n2");
            builder.append("=");
            builder.append(0);
            builder.append(" or ");
            builder.append("n2");
            builder.append("=");
            builder.append(1);
            builder.append(")");
            QueryParams queryParams = new QueryParams("n_i_n", null, builder.toString(),
                    null, null, null, null);
            StorageManager.getInstance().removeData(queryParams, new NoteQueryCallback(this));
        } catch (Throwable e) {
        }
    }

    private void copyToClipboard(String text) {
        ClipboardManager cm = null;
        try {
            // A missing clipboard service or a failure while getting it ends the call silently,
            // and no listener is notified.
            cm = (ClipboardManager) (host.context.getSystemService(Context.CLIPBOARD_SERVICE));
            if (cm == null || text == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        // After the text is copied, a JsCallback registered under copy2Clipboard is told through
        // onSelectionRequested.
        if (callbacks != null && callbacks.get("copy2Clipboard") != null) {
            Object callback = callbacks.get("copy2Clipboard");
            if (callback != null && callback instanceof JsCallback) {
                ((JsCallback) callback).onSelectionRequested();
            }
        }
    }

    private void fireGetText(String text) {
        // Forwards the page's text to a JsCallback registered as getText; without one, the text is
        // dropped.
        if (callbacks != null && callbacks.get("getText") != null) {
            Object callback = callbacks.get("getText");
            if (callback != null && callback instanceof JsCallback) {
                ((JsCallback) callback).onTextReceived(text);
            }
        }
    }

    private void fireOpenImage(String src) {
        // Forwards the image src to a JsCallback registered as openImage; with a missing or
        // differently typed listener, nothing happens.
        if (callbacks != null && callbacks.get("openImage") != null) {
            Object callback = callbacks.get("openImage");
            if (callback != null && callback instanceof JsCallback) {
                ((JsCallback) callback).onImageOpened(src);
            }
        }
    }
}
