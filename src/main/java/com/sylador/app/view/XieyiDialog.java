/*
 * Dialog that inflates dialog_xieyi, sends clicks from its two links and two buttons to one
 * handler, and reports each choice to the ClickResult given at construction. The links leave the
 * dialog open and report a type number; either button dismisses the dialog first and then reports
 * yes or no.
 */
package com.sylador.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sylador.app.R;

/**
 * First-launch dialog for the user agreement and privacy policy. Only its buttons close it.
 */
public class XieyiDialog extends Dialog implements View.OnClickListener {

    /**
     * Hears the user's choice in the dialog.
     */
    public interface ClickResult {
        void onNo();

        void onYes();

        /**
         * @param type 1 for the user agreement, 2 for the privacy policy
         */
        void onLookxieyi(int type);
    }

    private final ClickResult clickResult;

    public XieyiDialog(Context context, ClickResult clickResult) {
        super(context);
        this.clickResult = clickResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xieyi);
        setCanceledOnTouchOutside(false);
        // All four views share one listener; onClick tells them apart by id.
        for (int id : new int[]{R.id.tv_user, R.id.tv_private, R.id.btn_no, R.id.btn_yes}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_user) {
            clickResult.onLookxieyi(1);
        } else if (id == R.id.tv_private) {
            clickResult.onLookxieyi(2);
        } else {
            // Dismissed before the callback, so the dialog is already gone if onYes or onNo
            // finishes the activity or starts another one.
            dismiss();
            if (id == R.id.btn_yes) {
                clickResult.onYes();
            } else {
                clickResult.onNo();
            }
        }
    }
}
