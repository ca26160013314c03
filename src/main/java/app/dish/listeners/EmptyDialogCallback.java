package app.dish.listeners;

import l.a.d_2;

/**
 * Callback of the variations dialog that does nothing
 */
public class EmptyDialogCallback implements d_2 {

    /**
     * The argument is ignored.
     */
    public EmptyDialogCallback(MinusClickListener minusClickListener) {

    }

    /**
     * Dismissing the dialog needs no action here.
     */
    @Override
    public void a() {


    }
}
