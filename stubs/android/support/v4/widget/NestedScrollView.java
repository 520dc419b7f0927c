// Stand-in for the old support library's view, which the served SmartRefreshLayout 2.0.5 still names (in instanceof checks): the androidx one under the old name.
package android.support.v4.widget;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(android.content.Context context) {
        super(context);
    }
}
