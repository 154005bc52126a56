/*
 * Launcher screen: shows activity_main and sets its start button so that each tap starts
 * MainActivity2 through an explicit intent.
 */
package net.elsalin.superfastcharger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The launcher screen (normal charging mode); its START button opens the charging screen.
 */
public class MainActivity extends AppCompatActivity {

    Button start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent names the class directly, and this screen is not finished, so it
                // stays below MainActivity2 on the back stack.
                Intent i = new Intent(MainActivity.this, MainActivity2.class);
                startActivity(i);
            }
        });
    }
}
