// Stand-in for the old design library's view, which the served SmartRefreshLayout 2.0.5 still names (in type checks; the app inflates none).
package android.support.design.widget;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
