// Stand-in for YImagePicker (not served here): one picked item. path is a readable local copy in
// the app cache dir; uri is the content Uri the system picker returned.
package com.ypx.imagepicker.bean;

import android.net.Uri;

/**
 * Only path and uri are kept; the library's item also has size, type and crop fields.
 */
public class ImageItem {
    public String path;
    public Uri uri;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
