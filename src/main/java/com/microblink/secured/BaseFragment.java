package com.microblink.secured;

import android.support.v4.app.Fragment;

import com.oxenplay.mathcamera.common.view.tooltip.Tooltip;

public class BaseFragment extends Fragment {

    private Tooltip tooltip;

    public void setTooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onDestroyView() {
        if (tooltip != null) {
            tooltip.dismiss();
        }
        super.onDestroyView();
    }
}
