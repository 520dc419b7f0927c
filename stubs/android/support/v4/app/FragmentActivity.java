// Stand-in for the old support library's class, which the served SmartRefreshLayout 2.0.5 still names (ClassicsHeader's instanceof check): the androidx one under the old name.
package android.support.v4.app;

public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
