/*
 * Stand-in for androidx.databinding:databinding-runtime (not served by any registry reached here):
 * the component interface that generated bindings receive. No binding adapter of the app needs a
 * component, so it declares nothing.
 */
package androidx.databinding;

/** Component handed to generated data bindings (holds no binding adapters here). */
public interface DataBindingComponent {
}
