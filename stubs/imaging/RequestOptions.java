// Stand-in for an image/dialog library's request options under a renamed name: which cached bitmap to show and whether to blur it.
package imaging;

public final class RequestOptions {
    public Integer resourceId;
    public boolean blurEnabled;
    public float blurRadius;
}
