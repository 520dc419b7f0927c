// Stand-in for the old support library's view, which the served SmartRefreshLayout 2.0.5 still names (in instanceof checks).
package android.support.v4.view;

public class ViewPager extends android.view.ViewGroup {
    public ViewPager(android.content.Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
