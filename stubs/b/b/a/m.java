// Stands in for the app's activity base (AppCompatActivity under its short name); hands on to AndroidX appcompat.
package b.b.a;

import androidx.appcompat.app.AppCompatActivity;

public class m extends AppCompatActivity {
    /** The support fragment manager. */
    public b.m.a.p k() {
        return new b.m.a.p(getSupportFragmentManager());
    }
}
