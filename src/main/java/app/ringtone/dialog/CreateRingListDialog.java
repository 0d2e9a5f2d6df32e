/*
 * Builds and shows a full-width dialog for naming a new ring list, all inside the constructor. Its
 * views, context and Listener sit in public fields so the helpers it hands `this` to can reach
 * them: CounterTextWatcher gets the count label, CreateRingListClick sends the typed name, and
 * CreateRingListCallback later calls onCreated and dismisses the dialog.
 */
package app.ringtone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrolix.ldmfls.R;

public class CreateRingListDialog {
    public Dialog dialog;
    public View contentView;
    public EditText inputField;
    public ImageView clearButton;
    public TextView createButton;
    public Context context;
    /**
     * May be null; the response callback checks it before calling onCreated.
     */
    public Listener callback;

    public interface Listener {
        void onCreated();

        void onClear();
    }

    public CreateRingListDialog(Context context, Listener callback) {
        this.callback = callback;
        this.context = context;
        dialog = new Dialog(this.context, 2131886630);
        contentView = LayoutInflater.from(this.context).inflate(2131492987, null);
        Window window = dialog.getWindow();
        // Clearing the decor padding and setting the width to match parent below lets the dialog
        // span the full screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        inputField = contentView.findViewById(R.id.input_field);
        TextView textCount = contentView.findViewById(R.id.text_count);
        inputField.addTextChangedListener(new CounterTextWatcher(this, textCount));
        clearButton = contentView.findViewById(R.id.cancel);
        createButton = contentView.findViewById(R.id.create_button);
        // Both buttons get handlers holding this instance, so they read inputField, context and
        // dialog through it.
        createButton.setOnClickListener(new CreateRingListClick(this));
        clearButton.setOnClickListener(new ClearClickListener(this));
        dialog.show();
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
    }
}
