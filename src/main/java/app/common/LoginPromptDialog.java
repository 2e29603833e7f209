/*
 * Shows a modal prompt with a custom layout asking the user to sign in. The message goes into the
 * layout's text view, the close button dismisses the dialog, and the login button dismisses it and
 * opens LoginActivity. The context, message and parent are fixed at construction, and each call to
 * show builds a new dialog.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.tolu.R;
import com.example.tolu.v2.ui.onboarding.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginPromptDialog {
    private final Context context;
    private final String message;
    private final ViewGroup parent;

    public LoginPromptDialog(
            @NotNull Context context,
            @NotNull String message,
            @NotNull ViewGroup viewGroup
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        this.context = context;
        this.message = message;
        this.parent = viewGroup;
    }

    /**
     * Only dismisses the dialog; the view argument is not used.
     */
    private static final void onCloseClick(AlertDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    /**
     * Dismissing first keeps the dialog from staying behind the login screen. That screen is
     * started from the same context the dialog was built with.
     */
    private static final void onLoginClick(AlertDialog dialog, LoginPromptDialog prompt, View it) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        dialog.dismiss();



        prompt.context.startActivity(new Intent(prompt.context, LoginActivity.class));
    }

    public final void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // With attachToRoot false, the view gets layout parameters from the parent but is not
        // added to it, since the dialog hosts it.
        View customView = inflater.inflate(R.layout.popup_login, this.parent, false);
        builder.setView(customView);

        View findViewById = customView.findViewById(R.id.text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "customView.findViewById(R.id.text)");
        TextView text = (TextView) findViewById;

        View findViewById2 = customView.findViewById(R.id.closePopup);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "customView.findViewById(R.id.closePopup)");
        ImageButton close = (ImageButton) findViewById2;

        Button login = customView.findViewById(R.id.popupLogin0);

        // Being cancelable lets the back key or a tap outside close the dialog, not only the close
        // button.
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        // The text and listeners are set after show, on the same inflated views, so they take
        // effect on the visible dialog.
        dialog.show();

        text.setText(message);
        
        close.setOnClickListener(view -> onCloseClick(dialog, view));
        
        login.setOnClickListener(view -> onLoginClick(dialog, this, view));
    }

}
