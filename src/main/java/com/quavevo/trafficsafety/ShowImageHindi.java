/*
 * Shows one full-screen picture chosen by the integer extra "name" on the launching intent, then
 * returns to Hindi_Detail when the picture is tapped. onCreate sets up the window and layout,
 * finds the ImageView, and calls setview, which stores the extra in id and maps it to a drawable.
 * The mapping is positional: the drawable number is always the index plus one, for indexes 0
 * through 87. A tap plays a scale animation, starts Hindi_Detail with FLAG_ACTIVITY_CLEAR_TOP, and
 * finishes this screen.
 */
package com.quavevo.trafficsafety;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class ShowImageHindi extends Activity {
    /**
     * The single view this screen shows; it is assigned in onCreate before setview uses it, so
     * setview would throw a NullPointerException if it were called earlier.
     */
    ImageView showfullimage;
    /**
     * Index read from the intent extra "name"; only 0 to 87 select a picture.
     */
    int id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar has to be removed before setContentView, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.showimg);
        showfullimage = findViewById(R.id.showimg);
        // This must run after findViewById, because setview both sets the image on showfullimage
        // and attaches its click listener.
        setview();

    }

    private void setview() {
        // If the launching intent has no "name" extra, the default 0 applies and img1 is shown. A
        // caller that forgets the extra therefore gets the first picture rather than an error.
        id = getIntent().getIntExtra("name", 0);
        // Each branch adds one to the index to get the drawable number. For example, id 0 gives
        // img1, id 5 gives img6 and id 87 gives img88, so a new picture must be added as a new
        // branch that follows the same offset.
        if (id == 0) {
            showfullimage.setImageResource(R.drawable.img1);

        } else if (id == 1) {
            showfullimage.setImageResource(R.drawable.img2);

        } else if (id == 2) {
            showfullimage.setImageResource(R.drawable.img3);

        } else if (id == 3) {
            showfullimage.setImageResource(R.drawable.img4);

        } else if (id == 4) {
            showfullimage.setImageResource(R.drawable.img5);

        } else if (id == 5) {
            showfullimage.setImageResource(R.drawable.img6);

        } else if (id == 6) {
            showfullimage.setImageResource(R.drawable.img7);

        } else if (id == 7) {
            showfullimage.setImageResource(R.drawable.img8);

        } else if (id == 8) {
            showfullimage.setImageResource(R.drawable.img9);

        } else if (id == 9) {
            // Here id 9 selects img10, showing the plus-one offset carrying past single digits.
            showfullimage.setImageResource(R.drawable.img10);

        } else if (id == 10) {
            showfullimage.setImageResource(R.drawable.img11);

        } else if (id == 11) {
            showfullimage.setImageResource(R.drawable.img12);

        } else if (id == 12) {
            showfullimage.setImageResource(R.drawable.img13);

        } else if (id == 13) {
            showfullimage.setImageResource(R.drawable.img14);

        } else if (id == 14) {
            showfullimage.setImageResource(R.drawable.img15);

        } else if (id == 15) {
            showfullimage.setImageResource(R.drawable.img16);

        } else if (id == 16) {
            showfullimage.setImageResource(R.drawable.img17);

        } else if (id == 17) {
            showfullimage.setImageResource(R.drawable.img18);

        } else if (id == 18) {
            showfullimage.setImageResource(R.drawable.img19);

        } else if (id == 19) {
            showfullimage.setImageResource(R.drawable.img20);

        } else if (id == 20) {
            // Here id 20 selects img21. The branches are tested in order, so a large id walks the
            // whole chain, but every id matches at most one branch.
            showfullimage.setImageResource(R.drawable.img21);

        } else if (id == 21) {
            showfullimage.setImageResource(R.drawable.img22);

        } else if (id == 22) {
            showfullimage.setImageResource(R.drawable.img23);

        } else if (id == 23) {
            showfullimage.setImageResource(R.drawable.img24);

        } else if (id == 24) {
            showfullimage.setImageResource(R.drawable.img25);

        } else if (id == 25) {
            showfullimage.setImageResource(R.drawable.img26);

        } else if (id == 26) {
            showfullimage.setImageResource(R.drawable.img27);

        } else if (id == 27) {
            showfullimage.setImageResource(R.drawable.img28);

        } else if (id == 28) {
            showfullimage.setImageResource(R.drawable.img29);

        } else if (id == 29) {
            showfullimage.setImageResource(R.drawable.img30);

        } else if (id == 30) {
            showfullimage.setImageResource(R.drawable.img31);

        } else if (id == 31) {
            showfullimage.setImageResource(R.drawable.img32);

        } else if (id == 32) {
            showfullimage.setImageResource(R.drawable.img33);

        } else if (id == 33) {
            showfullimage.setImageResource(R.drawable.img34);

        } else if (id == 34) {
            showfullimage.setImageResource(R.drawable.img35);

        } else if (id == 35) {
            showfullimage.setImageResource(R.drawable.img36);

        } else if (id == 36) {
            showfullimage.setImageResource(R.drawable.img37);

        } else if (id == 37) {
            showfullimage.setImageResource(R.drawable.img38);

        } else if (id == 38) {
            showfullimage.setImageResource(R.drawable.img39);

        } else if (id == 39) {
            showfullimage.setImageResource(R.drawable.img40);

        } else if (id == 40) {
            showfullimage.setImageResource(R.drawable.img41);

        } else if (id == 41) {
            showfullimage.setImageResource(R.drawable.img42);

        } else if (id == 42) {
            showfullimage.setImageResource(R.drawable.img43);

        } else if (id == 43) {
            showfullimage.setImageResource(R.drawable.img44);

        } else if (id == 44) {
            showfullimage.setImageResource(R.drawable.img45);

        } else if (id == 45) {
            showfullimage.setImageResource(R.drawable.img46);

        } else if (id == 46) {
            showfullimage.setImageResource(R.drawable.img47);

        } else if (id == 47) {
            showfullimage.setImageResource(R.drawable.img48);

        } else if (id == 48) {
            showfullimage.setImageResource(R.drawable.img49);

        } else if (id == 49) {
            showfullimage.setImageResource(R.drawable.img50);

        } else if (id == 50) {
            showfullimage.setImageResource(R.drawable.img51);

        } else if (id == 51) {
            showfullimage.setImageResource(R.drawable.img52);

        } else if (id == 52) {
            showfullimage.setImageResource(R.drawable.img53);

        } else if (id == 53) {
            showfullimage.setImageResource(R.drawable.img54);

        } else if (id == 54) {
            showfullimage.setImageResource(R.drawable.img55);

        } else if (id == 55) {
            showfullimage.setImageResource(R.drawable.img56);

        } else if (id == 56) {
            showfullimage.setImageResource(R.drawable.img57);

        } else if (id == 57) {
            showfullimage.setImageResource(R.drawable.img58);

        } else if (id == 58) {
            showfullimage.setImageResource(R.drawable.img59);

        } else if (id == 59) {
            showfullimage.setImageResource(R.drawable.img60);

        } else if (id == 60) {
            showfullimage.setImageResource(R.drawable.img61);

        } else if (id == 61) {
            showfullimage.setImageResource(R.drawable.img62);

        } else if (id == 62) {
            showfullimage.setImageResource(R.drawable.img63);

        } else if (id == 63) {
            showfullimage.setImageResource(R.drawable.img64);

        } else if (id == 64) {
            showfullimage.setImageResource(R.drawable.img65);

        } else if (id == 65) {
            showfullimage.setImageResource(R.drawable.img66);

        } else if (id == 66) {
            showfullimage.setImageResource(R.drawable.img67);

        } else if (id == 67) {
            showfullimage.setImageResource(R.drawable.img68);

        } else if (id == 68) {
            showfullimage.setImageResource(R.drawable.img69);

        } else if (id == 69) {
            showfullimage.setImageResource(R.drawable.img70);

        } else if (id == 70) {
            showfullimage.setImageResource(R.drawable.img71);

        } else if (id == 71) {
            showfullimage.setImageResource(R.drawable.img72);

        } else if (id == 72) {
            showfullimage.setImageResource(R.drawable.img73);

        } else if (id == 73) {
            showfullimage.setImageResource(R.drawable.img74);

        } else if (id == 74) {
            showfullimage.setImageResource(R.drawable.img75);

        } else if (id == 75) {
            showfullimage.setImageResource(R.drawable.img76);

        } else if (id == 76) {
            showfullimage.setImageResource(R.drawable.img77);

        } else if (id == 77) {
            showfullimage.setImageResource(R.drawable.img78);

        } else if (id == 78) {
            showfullimage.setImageResource(R.drawable.img79);

        } else if (id == 79) {
            showfullimage.setImageResource(R.drawable.img80);

        } else if (id == 80) {
            showfullimage.setImageResource(R.drawable.img81);

        } else if (id == 81) {
            showfullimage.setImageResource(R.drawable.img82);

        } else if (id == 82) {
            showfullimage.setImageResource(R.drawable.img83);

        } else if (id == 83) {
            showfullimage.setImageResource(R.drawable.img84);

        } else if (id == 84) {
            showfullimage.setImageResource(R.drawable.img85);

        } else if (id == 85) {
            showfullimage.setImageResource(R.drawable.img86);

        } else if (id == 86) {
            showfullimage.setImageResource(R.drawable.img87);

        } else if (id == 87) {
            // The chain stops at 87 with no final else. A negative id or one above 87 makes no
            // setImageResource call, so the view keeps whatever the showimg layout gave it, and
            // the click listener below is still attached.
            showfullimage.setImageResource(R.drawable.img88);

        }
        // The listener is set on every path, including an unmatched id, so tapping always leads
        // back to Hindi_Detail.
        showfullimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scale animation is loaded from resources each time the picture is tapped and
                // runs on the same ImageView that shows the picture.
                Animation anim = AnimationUtils.loadAnimation(ShowImageHindi.this, R.anim.anim_scale);
                showfullimage.startAnimation(anim);
                // Hindi_Detail is started directly instead of through a result, so this screen
                // sends no data back about which picture was viewed.
                Intent intent = new Intent(ShowImageHindi.this, Hindi_Detail.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing Hindi_Detail in
                // the task. This brings that earlier screen forward instead of stacking a new copy
                // on top of this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // finish removes this screen from the back stack, so pressing Back from
                // Hindi_Detail does not reopen the picture.
                finish();
            }
        });


    }
}
