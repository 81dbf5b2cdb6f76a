package screens;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that hosts the template download dialog. */
public class HostActivity extends AppCompatActivity {
}
