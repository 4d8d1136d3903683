package velleza.app.activity;

/**
 * Holds a map activity reference.
 */
final class MapActivityRef {

    private final WebGoogleMapActivity activity;

    MapActivityRef(WebGoogleMapActivity activity) {
        this.activity = activity;
    }

}
