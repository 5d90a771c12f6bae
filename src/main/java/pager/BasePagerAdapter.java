// The pager adapter base of the flight status search tabs: a PagerAdapter whose pages are fragments, removed one fragment at a time.
package pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

public abstract class BasePagerAdapter extends PagerAdapter {
    public abstract void destroyItem(Fragment fragment);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((Fragment) object);
    }
}
