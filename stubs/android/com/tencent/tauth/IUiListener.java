/* Part of the QQ sign-in stand-in (see Tencent): the listener of a login or user-info request. */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
