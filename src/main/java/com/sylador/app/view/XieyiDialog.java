package com.sylador.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sylador.app.R;

/**
 * First-launch dialog for the user agreement and privacy policy. Only its buttons close it.
 */
public class XieyiDialog extends Dialog {

    /**
     * Hears the user's choice in the dialog.
     */
    public interface ClockResult {
        void onNo();

        void onYes();

        /**
         * @param type 1 for the user agreement, 2 for the privacy policy
         */
        void onLookxieyi(int type);
    }

    private final ClockResult clockResult;

    public XieyiDialog(Context context, ClockResult clockResult) {
        super(context);
        this.clockResult = clockResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xieyi);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clockResult.onLookxieyi(1);
            }
        });
        findViewById(R.id.tv_private).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clockResult.onLookxieyi(2);
            }
        });
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clockResult.onNo();
            }
        });
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clockResult.onYes();
            }
        });
    }
}
