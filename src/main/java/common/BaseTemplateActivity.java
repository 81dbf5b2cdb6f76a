package common;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the template list screens. */
public abstract class BaseTemplateActivity extends AppCompatActivity {
}
