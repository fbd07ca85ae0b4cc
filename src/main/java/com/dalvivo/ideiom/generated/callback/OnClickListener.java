/*
 * Lets one binding share a single callback across many views: each instance carries a fixed
 * sourceId, and a click is forwarded with it.
 */
package com.dalvivo.ideiom.generated.callback;

import android.view.View;

/**
 * A click listener of a binding: hands the click to the binding with the number of the bound expression.
 */
public final class OnClickListener implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // listener is used without a null check, so it must be non-null.
        listener.onClick(sourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
