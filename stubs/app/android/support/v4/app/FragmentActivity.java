// Compile-only stand-in: Ion 2.2.1's Ion.with(...) overloads name the old support library's FragmentActivity, so javac
// needs the type to pick an overload. fllight itself uses AndroidX; nothing creates this class.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
