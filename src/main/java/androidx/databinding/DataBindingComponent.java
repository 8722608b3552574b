package androidx.databinding;

/**
 * The app's binding adapters are all static (com.weldadex.binding.BindingAdaptersKt), so a
 * component provides no adapter instances.
 */
public interface DataBindingComponent {
}
