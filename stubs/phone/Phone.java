// Stand-in for the phone that hosts the screen, which can't be had here: it starts Screen1 as the
// phone does, takes each line typed as "X Y" as a touch on the screen at that point, and after
// each line prints where each sprite is. It ends at the end of input.
package phone;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ImageSprite;
import com.sylalio.zombiecrusher.Screen1;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class Phone {
    private Phone() {
    }

    public static void main(String[] args) throws Exception {
        Screen1 screen = new Screen1();
        screen.start();
        Form.runOnUiThread(() -> printSprites(screen));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            String[] point = line.trim().split("\\s+");
            try {
                float x = Float.parseFloat(point[0]);
                float y = Float.parseFloat(point[1]);
                Form.runOnUiThread(() -> {
                    screen.Canvas1.touch(x, y);
                    return printSprites(screen);
                });
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException notATouch) {
                System.out.println("type a touch as: X Y");
            }
        }
    }

    private static Object printSprites(Screen1 screen) {
        printSprite("Image_Sprite1", screen.Image_Sprite1);
        printSprite("Image_Sprite2", screen.Image_Sprite2);
        return null;
    }

    private static void printSprite(String name, ImageSprite sprite) {
        System.out.printf("%s at X %.1f, Y %.1f (%d by %d), heading %.0f, speed %.0f%n", name, sprite.X(), sprite.Y(), sprite.Width(), sprite.Height(), sprite.Heading(), sprite.Speed());
    }
}
