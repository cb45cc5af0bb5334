// Stand-in for androidx.databinding's runtime (not served by any registry): the binding-adapter component.
package androidx.databinding;

public interface DataBindingComponent {
}
