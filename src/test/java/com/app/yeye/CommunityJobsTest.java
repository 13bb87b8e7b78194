package com.app.yeye;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    @Before
    public void backend() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppRunner.freshServer();
    }

    private static Activity communityTab() throws Exception {
        Activity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.naviBtn)).setSelectedItemId(R.id.navi_two);
        AppRunner.settle();
        return main;
    }

    /** The view of the first fragment of this type in the activity, searched through child fragments. */
    private static android.view.View view(Activity activity, Class<?> type) {
        androidx.fragment.app.Fragment f = find(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), type);
        if (f == null) throw new AssertionError("no " + type.getSimpleName());
        return f.requireView();
    }

    private static androidx.fragment.app.Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            androidx.fragment.app.Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void emptyStates() throws Exception {
        Activity main = communityTab();
        android.view.View page = view(main, com.app.yeye.fragment.community.CommunityInnerFragment.class);
        TextView tip = page.findViewById(R.id.tvTipTxt);
        AppRunner.await(() -> "登录查看最新社区~".contentEquals(tip.getText()));
    }
}
