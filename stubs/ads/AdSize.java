// Stand-in for the size type of the Google Mobile Ads mediation adapter API under a renamed name: width, height and a flag value.
package ads;

public class AdSize {
    public final int width;
    public final int height;
    public final int flagValue;

    public AdSize(int width, int height, int flagValue) {
        this.width = width;
        this.height = height;
        this.flagValue = flagValue;
    }
}
