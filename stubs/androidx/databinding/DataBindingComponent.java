package androidx.databinding;

/*
 * Stand-in for the unserved androidx.databinding runtime (databinding-runtime), written from this
 * project's callers: the binding component that every binding constructor and mapper passes on.
 * No caller asks it for an adapter instance, so it declares none.
 */
public interface DataBindingComponent {
}
