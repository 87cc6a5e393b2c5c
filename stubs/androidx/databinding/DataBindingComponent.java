// Stand-in for the interface that the data-binding compiler generates for each app (its binding-adapter getters; none here).
package androidx.databinding;

public interface DataBindingComponent {
}
