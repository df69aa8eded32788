// Stand-in for the androidx.databinding runtime (not served by any registry): the component the generated bindings take.
package androidx.databinding;

public interface DataBindingComponent {
}
