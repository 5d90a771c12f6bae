package androidx.appcompat.app; // AppCompatActivity under the short name the injected travel activities extend (app.travel.BaseTravelActivity)

public abstract class n_2 extends AppCompatActivity {
}
