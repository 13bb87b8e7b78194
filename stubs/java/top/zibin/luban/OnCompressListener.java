// Stand-in for Luban (not served here): the callbacks of one compression run, all on the main
// thread. onStart and then onSuccess (or onError) come once per loaded file.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
