package app.dish.listeners;

import l.a.DialogCallback;

/**
 * Callback of the variations dialog that does nothing
 */
public class EmptyDialogCallback implements DialogCallback {

    /**
     * The argument is ignored.
     */
    public EmptyDialogCallback(MinusClickListener minusClickListener) {

    }

    /**
     * Dismissing the dialog needs no action here.
     */
    @Override
    public void onClick() {


    }
}
