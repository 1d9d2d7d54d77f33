package obsario.goalsetter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

//This is the android activity which is our home screen or splash screen.
public class splashscreen extends AppCompatActivity {



    protected ImageView imgicon;
    protected Thread timer;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);

        imgicon = findViewById(R.id.imgicon);

        //we call a fade animation resource
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade);

        //we bind the animation to our image
        imgicon.startAnimation(anim);

        //we create a splash screen using a thread which runs on the background only
        //the splash screen should move to the main page afterwards
        timer = new Thread(){
            // Waits 4000 ms (four seconds) off the main thread, then opens MainActivity and
            // finishes this screen, so pressing back does not return here.
            public void run(){
                try{
                    sleep(4000);
                    startActivity(new Intent(getApplicationContext(),MainActivity.class));
                    finish();
                    super.run();
                }catch(InterruptedException e ){
                    e.printStackTrace();
                }

            }


        };
        timer.start();
    }

    //closing this screen first (back) stops the timer
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.interrupt();
    }


}
