package base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's activities; listeners keep their host activity under this type. */
public class ActivityHolder extends AppCompatActivity {
}
