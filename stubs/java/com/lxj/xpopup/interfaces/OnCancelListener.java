// Stand-in for XPopup (com.lxj.xpopup), not served here: called when a ConfirmPopupView's cancel button is pressed.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
