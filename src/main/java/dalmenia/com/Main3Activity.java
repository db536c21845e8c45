package dalmenia.com;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * The launcher: hosts the chapter list (home) or the wallet (earn), switched by the two buttons
 * under them.
 */
public class Main3Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            show(new home());
        }
        findViewById(R.id.nav_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new home());
            }
        });
        findViewById(R.id.nav_wallet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new earn());
            }
        });
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
