package androidx.databinding;

/**
 * What the data-binding compiler generates for an app: the component interface that the runtime's
 * signatures name. This app declares no static binding adapters that need an instance, so it has
 * no members.
 */
public interface DataBindingComponent {
}
