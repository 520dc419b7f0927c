// Stand-in for the old support library's view, which the served SmartRefreshLayout 2.0.5 still names (in instanceof checks): the androidx one under the old name.
package android.support.v7.widget;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(android.content.Context context) {
        super(context);
    }
}
