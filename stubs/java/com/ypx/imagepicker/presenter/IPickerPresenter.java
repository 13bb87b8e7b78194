// Stand-in for YImagePicker (not served here): the app's hook for showing a picked item. The
// stand-in picker hands picking to the system picker, so it keeps the presenter but never asks it
// to draw.
package com.ypx.imagepicker.presenter;

/**
 * The library's presenter also declares UI-config and tip methods; only displayImage is declared
 * here.
 */
public interface IPickerPresenter extends java.io.Serializable {
    void displayImage(android.view.View view, com.ypx.imagepicker.bean.ImageItem item, int size, boolean fullScreen);
}
