// Stand-in for the B4A TabStrip library's TabStripViewPager: a PagerSlidingTabStrip above a ViewPager of panels (own code, written from its callers).
package anywheresoftware.b4a.objects;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabStripViewPager {
    public final PagerSlidingTabStrip tabStrip;
    public final ViewPager vp;
    public final ArrayList<View> pages = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    private final BA ba;
    private final BALayout base;
    private final int stripHeight;

    /** Page changes raise `<eventName>_pageselected(position)` on ba. */
    public TabStripViewPager(final BA ba, final String eventName) {
        this.ba = ba;
        base = new BALayout(ba.context);
        stripHeight = Math.round(48 * ba.context.getResources().getDisplayMetrics().density);
        tabStrip = new PagerSlidingTabStrip(ba.context);
        vp = new ViewPager(ba.context);
        vp.setId(View.generateViewId());
        base.addView(tabStrip, new BALayout.LayoutParams(0, 0, BALayout.LayoutParams.MATCH_PARENT, stripHeight));
        base.addView(vp, new BALayout.LayoutParams(0, stripHeight, BALayout.LayoutParams.MATCH_PARENT,
                BALayout.LayoutParams.MATCH_PARENT));
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ba.raiseEvent(TabStripViewPager.this, eventName + "_pageselected", position);
            }
        });
        resetAdapter();
    }

    /** The view the layout places: the tab strip above the pager. */
    public BALayout getBase() {
        return base;
    }

    /** Adds a page holding the layout, under the title. */
    public void LoadLayout(String layout, CharSequence title) {
        BALayout page = new BALayout(ba.context);
        page.setLayoutParams(new ViewGroup.LayoutParams(LayoutBuilder.sizeOf(vp, true), LayoutBuilder.sizeOf(vp, false)));
        LayoutBuilder.loadLayout(layout, ba, page);
        pages.add(page);
        titles.add(String.valueOf(title));
        resetAdapter();
    }

    public void resetAdapter() {
        vp.setAdapter(new PagesAdapter());
        tabStrip.setViewPager(vp);
    }

    public void ScrollTo(int index, boolean smooth) {
        vp.setCurrentItem(index, smooth);
    }

    public int getCurrentPage() {
        return vp.getCurrentItem();
    }

    public class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (((View) object).getParent() == container) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
