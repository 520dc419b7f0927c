// Stand-in for the old support library's interface, which the served SmartRefreshLayout 2.0.5 still names (in instanceof checks).
package android.support.v4.view;

public interface NestedScrollingChild {
}
