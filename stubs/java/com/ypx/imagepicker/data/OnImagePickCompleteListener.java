// Stand-in for YImagePicker (not served here): receives the picked items on the main thread.
// It is not called when the user cancels or nothing could be read.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);
}
