/*
 * Runs a search when the keyboard's send action or an Enter key arrives, then records the query in
 * a search history of at most four entries, newest first. New history is saved to shared
 * preferences as one comma-joined string and pushed into the history adapter.
 */
package app.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alrolix.ldmfls.activity.SearchActivity;

import app.main.core.util.ToastUtils;

import java.util.ArrayList;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions return false so default handling still runs; a null event with a non-send
        // action also ends here.
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER))
            return false;
        // A blank or whitespace-only query is consumed with a toast and starts no search.
        if (TextUtils.isEmpty(activity.editText.getText().toString().trim())) {
            ToastUtils.showToast(activity, "请输入搜索内容");
            return true;
        }
        // Results are shown before the history is updated.
        SearchActivity.showSearchResults(activity);

        // The saved key is the untrimmed text, so "abc " and "abc" count as different entries.
        SearchActivity act = activity;
        // 获取到输入框内容
        String myKey = act.editText.getText().toString();

        // 新数据保存操作
        StringBuilder joined = new StringBuilder();
        boolean exists = false;
        // 判断有没有重复
        if (act.historyList == null) {
            act.historyList = new ArrayList<>();
        } else {
            // A key already in the list leaves both order and storage untouched, so repeating an
            // old search does not move it to the front.
            for (int i = 0; i < act.historyList.size(); i++) {
                if (act.historyList.get(i).equals(myKey)) {
                    exists = true;
                }
            }
        }
        if (!exists) {
            act.historyList.add(0, myKey);
            // Example: [d, c, b, a] plus new key e gives [e, d, c, b, a], and removing index 4
            // drops a.
            if (act.historyList.size() > 4) {
                act.historyList.remove(4);
            }

            for (int i = 0; i < act.historyList.size(); i++) {
                // A comma goes before every entry except the first, so that list is stored as
                // e,d,c,b.
                if (!TextUtils.isEmpty(joined.toString())) {
                    joined.append(",");
                }
                joined.append(act.historyList.get(i));
            }
            SharedPreferences prefs = act.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SearchHistory",
                    joined.toString());
            editor.commit();
            act.historyAdapter.list = act.historyList;
            act.historyAdapter.notifyDataSetChanged();
        }

        return true;
    }
}
