package com.microblink.secured;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.oxenplay.mathcamera.R;
import com.oxenplay.mathcamera.main.common.view.SlidingTabLayout;

public class ToolbarHost extends FragmentActivity {

    public interface ToolbarListener {
        void tintNavigationIcon(@NonNull Toolbar toolbar);

        void styleTabs(@NonNull SlidingTabLayout slidingTabLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restored fragments attach in super.onCreate and style these views.
        setContentView(R.layout.toolbar_host);
        super.onCreate(savedInstanceState);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            EditorFragment fragment = new EditorFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ToolbarListener) {
            ((ToolbarListener) fragment).tintNavigationIcon(findViewById(R.id.toolbar));
            ((ToolbarListener) fragment).styleTabs(findViewById(R.id.tabs));
        }
    }
}
