// Stand-in for App Inventor's component runtime, which no registry serves: the drawing area that
// sprites move on.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class Canvas implements Component {
    /**
     * A width or height of -2 fills the screen.
     */
    private static final int FILL_PARENT = -2;

    final List<ImageSprite> sprites = new ArrayList<>();
    private final Form form;
    private String backgroundImage;
    private int width;
    private int height;

    public Canvas(Form container) {
        form = container;
    }

    /**
     * A touch at (x, y): each sprite whose box holds the point is touched.
     */
    public void touch(float x, float y) {
        // Unlike App Inventor's Canvas, no Touched event of the canvas itself fires.
        for (ImageSprite sprite : sprites) {
            if (sprite.contains(x, y)) {
                sprite.Touched(x, y);
            }
        }
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void BackgroundImage(String path) { backgroundImage = path; }
    public String BackgroundImage() { return backgroundImage; }
    public void Width(int width) { this.width = width; }
    public int Width() { return width == FILL_PARENT ? Form.SCREEN_WIDTH : width; }
    public void Height(int height) { this.height = height; }
    public int Height() { return height == FILL_PARENT ? Form.SCREEN_HEIGHT : height; }
}
