// Stand-in for the old support library's class, which the served SmartRefreshLayout 2.0.5 still names: the androidx one under the old name.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
}
