package androidx.databinding;

/**
 * What the data-binding compiler generates when no layout declares a static binding adapter
 * component: an empty interface that ViewDataBinding and DataBindingUtil name.
 */
public interface DataBindingComponent {
}
