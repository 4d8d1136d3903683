package velleza.app.activity;

/**
 * Holds a map activity reference; the byte argument only picks this constructor.
 */
final class MapActivityRef {

    private final WebGoogleMapActivity activity;

    private MapActivityRef(WebGoogleMapActivity activity) {
        this.activity = activity;
    }

    MapActivityRef(WebGoogleMapActivity activity, byte unused) {
        this(activity);
    }

}
