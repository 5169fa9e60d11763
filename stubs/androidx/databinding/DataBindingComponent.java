// Stand-in for androidx.databinding.DataBindingComponent (the data binding runtime, which no
// registry serves). The app binds no instance adapters, so the component has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
