package h

/** The shrinker's name for AppCompat's AppCompatActivity, joined to it. */
typealias d_2 = androidx.appcompat.app.AppCompatActivity
