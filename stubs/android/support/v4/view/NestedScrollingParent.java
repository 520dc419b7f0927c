// Stand-in for the old support library's NestedScrollingParent, which the served SmartRefreshLayout 2.0.5 still names.
package android.support.v4.view;

public interface NestedScrollingParent {
}
