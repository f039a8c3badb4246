package com.microblink.secured;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class EditorPagerAdapter extends PagerAdapter {

    private static final List<List<TextElement>> EQUATIONS = new ArrayList<List<TextElement>>();

    static {
        reset();
    }

    public static class PageView extends View {

        private final List<TextElement> elements;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int caret;

        PageView(Context context, List<TextElement> elements) {
            super(context);
            this.elements = elements;
            caret = elements.size();
            paint.setTextSize(DimenUtil.dpToPx(32));
        }

        public boolean processKey(KeyCode keyCode) {
            if (keyCode.name().startsWith("MARK_")) {
                if (caret == 0) {
                    return false;
                }
                elements.get(caret - 1).getDecorator().addMark(keyCode.label);
            } else if (!keyCode.name().startsWith("CONTROL_")) {
                elements.add(caret++, new TextElement(keyCode.label));
            } else if (keyCode == KeyCode.CONTROL_LEFT && caret > 0) {
                caret--;
            } else if (keyCode == KeyCode.CONTROL_RIGHT && caret < elements.size()) {
                caret++;
            } else if (keyCode == KeyCode.CONTROL_DELETE && caret > 0) {
                elements.remove(--caret);
            } else {
                return false;
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float centre = getHeight() / 2f;
            float x = DimenUtil.dpToPx(16);
            float caretX = x;
            for (int i = 0; i < elements.size(); i++) {
                TextMetrics metrics = elements.get(i).layout(paint);
                canvas.save();
                canvas.translate(x, centre - metrics.getBaselineOffset());
                elements.get(i).draw(canvas);
                canvas.restore();
                x += metrics.width;
                caretX = i < caret ? x : caretX;
            }
            float half = paint.getTextSize() / 2;
            canvas.drawLine(caretX, centre - half, caretX, centre + half, paint);
        }
    }

    public static void reset() {
        EQUATIONS.clear();
        EQUATIONS.add(new ArrayList<TextElement>());
    }

    public void addBlankPage() {
        EQUATIONS.add(new ArrayList<TextElement>());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return EQUATIONS.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = new PageView(container.getContext(), EQUATIONS.get(position));
        page.setTag(position);
        page.setOnClickListener((View.OnClickListener) container);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
