package h6;

/** The shrinker's name for AndroidX's ViewBinding, joined to it. */
public interface a_2 extends androidx.viewbinding.ViewBinding {}
