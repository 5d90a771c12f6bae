// The base of the app's view-based activities: an AppCompatActivity that its subclasses extend.
package app.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
