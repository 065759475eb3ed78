// Stand-in for App Inventor's component runtime, which no registry serves: a picture that moves on
// a canvas.
package com.google.appinventor.components.runtime;

import java.util.concurrent.TimeUnit;

public class ImageSprite implements Component {
    /**
     * The edge that a box crosses: rows north, neither, south; columns west, neither, east.
     */
    private static final int[][] EDGES = {{-4, 1, 2}, {-3, 0, 3}, {-2, -1, 4}};
    private static final long MOVE_INTERVAL_MS = 100;

    private final Canvas canvas;
    private String picture;
    private int width;
    private int height;
    private double x;
    private double y;
    private double heading;
    private float speed;

    public ImageSprite(Canvas canvas) {
        this.canvas = canvas;
        canvas.sprites.add(this);
    }

    /**
     * Sets the sprite moving.
     */
    public void Initialize() {
        Form.UI_THREAD.scheduleAtFixedRate(this::move, MOVE_INTERVAL_MS, MOVE_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * One step of Speed along Heading (degrees counterclockwise from east; Y grows downwards),
     * then EdgeReached when the box crosses an edge of the canvas.
     */
    private void move() {
        double radians = Math.toRadians(heading);
        x += speed * Math.cos(radians);
        y -= speed * Math.sin(radians);
        int row = y < 0 ? 0 : y + height > canvas.Height() ? 2 : 1;
        int column = x < 0 ? 0 : x + width > canvas.Width() ? 2 : 1;
        if (EDGES[row][column] != 0) {
            EdgeReached(EDGES[row][column]);
        }
    }

    boolean contains(float pointX, float pointY) {
        return pointX >= x && pointX <= x + width && pointY >= y && pointY <= y + height;
    }

    public void EdgeReached(int edge) {
        EventDispatcher.dispatchEvent(this, "EdgeReached", edge);
    }

    public void Touched(float touchX, float touchY) {
        EventDispatcher.dispatchEvent(this, "Touched", touchX, touchY);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return canvas.getDispatchDelegate();
    }

    public void Picture(String path) { picture = path; }
    public String Picture() { return picture; }
    public void Width(int width) { this.width = width; }
    public int Width() { return width; }
    public void Height(int height) { this.height = height; }
    public int Height() { return height; }
    public void X(double x) { this.x = x; }
    public double X() { return x; }
    public void Y(double y) { this.y = y; }
    public double Y() { return y; }
    public void Heading(double heading) { this.heading = heading; }
    public double Heading() { return heading; }
    public void Speed(float speed) { this.speed = speed; }
    public float Speed() { return speed; }
}
