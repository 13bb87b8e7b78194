// Stand-in for YImagePicker (not served here): pick() hands the request to the system picker
// (ACTION_GET_CONTENT, through a headless Fragment), copies each chosen content Uri into the app
// cache dir on a background thread, and passes the copies as ImageItems to the listener on the
// main thread. The grid options (camera, columns, gap, first item, video limits) have no
// counterpart in the system picker and are accepted without effect.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class ImagePicker {

    /**
     * No cropping happens here, unlike the library's crop picker: the listener gets the chosen
     * files as they are.
     */
    public static Builder withCrop(IPickerPresenter presenter) {
        return new Builder(presenter);
    }

    public static class Builder {
        private final IPickerPresenter presenter;
        private int maxCount = 1;
        private final Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
        private final Set<MimeType> filtered = EnumSet.noneOf(MimeType.class);

        Builder(IPickerPresenter presenter) {
            this.presenter = presenter;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder showCamera(boolean showCamera) {
            return this;
        }

        public Builder setColumnCount(int columnCount) {
            return this;
        }

        public Builder mimeTypes(Set<MimeType> mimeTypes) {
            this.mimeTypes.clear();
            this.mimeTypes.addAll(mimeTypes);
            return this;
        }

        public Builder filterMimeTypes(MimeType... mimeTypes) {
            filtered.addAll(Arrays.asList(mimeTypes));
            return this;
        }

        public Builder assignGapState(boolean gap) {
            return this;
        }

        public Builder setFirstImageItem(ImageItem item) {
            return this;
        }

        public Builder setFirstImageItemSize(int width, int height) {
            return this;
        }

        public Builder setVideoSinglePick(boolean single) {
            return this;
        }

        public Builder setMaxVideoDuration(long duration) {
            return this;
        }

        public Builder setMinVideoDuration(long duration) {
            return this;
        }

        @SuppressWarnings("deprecation")
        public void pick(Activity activity, OnImagePickCompleteListener listener) {
            List<String> types = new ArrayList<>();
            for (MimeType type : mimeTypes) {
                if (!filtered.contains(type)) types.add(type.getMimeType());
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(commonType(types));
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
            if (maxCount > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

            PickFragment fragment = new PickFragment();
            fragment.maxCount = maxCount;
            fragment.listener = listener;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, PickFragment.TAG).commitNow();
            fragment.startActivityForResult(intent, PickFragment.REQUEST_CODE);
        }

        private static String commonType(List<String> types) {
            boolean images = true, videos = true;
            for (String type : types) {
                images &= type.startsWith("image/");
                videos &= type.startsWith("video/");
            }
            return types.isEmpty() ? "*/*" : images ? "image/*" : videos ? "video/*" : "*/*";
        }
    }

    /** Headless fragment that receives the system picker's result. */
    public static class PickFragment extends Fragment {
        static final String TAG = "ImagePicker.PickFragment";
        static final int REQUEST_CODE = 0x1d1;

        int maxCount = 1;
        OnImagePickCompleteListener listener;

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) return;
            final Context context = requireContext().getApplicationContext();
            final OnImagePickCompleteListener listener = this.listener;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null || listener == null) return;

            final List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            while (uris.size() > maxCount) uris.remove(uris.size() - 1);

            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                final ArrayList<ImageItem> items = new ArrayList<>();
                for (int i = 0; i < uris.size(); i++) {
                    Uri uri = uris.get(i);
                    File copy = copy(context, uri, i);
                    if (copy == null) continue;
                    ImageItem item = new ImageItem();
                    item.path = copy.getAbsolutePath();
                    item.uri = uri;
                    items.add(item);
                }
                if (!items.isEmpty()) main.post(() -> listener.onImagePickComplete(items));
            }, "image-picker").start();
        }

        private static File copy(Context context, Uri uri, int index) {
            File file = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) return null;
                file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index + extension(context, uri));
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
                return file;
            } catch (Exception e) {
                if (file != null) file.delete();
                return null;
            }
        }

        private static String extension(Context context, Uri uri) {
            String extension = null;
            try {
                String type = context.getContentResolver().getType(uri);
                if (type != null) extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            } catch (RuntimeException e) {
                // The provider could not tell the type; fall back to the Uri's own ending.
            }
            if (extension == null) extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            return extension == null || extension.isEmpty() ? "" : "." + extension;
        }
    }
}
