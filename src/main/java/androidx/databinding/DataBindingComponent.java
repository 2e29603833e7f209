package androidx.databinding;

/** Hand-kept: normally generated per app by the data binding compiler (no instance binding adapters here). */
public interface DataBindingComponent {
}
