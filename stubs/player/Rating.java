/* Stand-in for ExoPlayer's Rating: a rating type and its value (-1 when unrated). */
package player;

public final class Rating implements Bundleable {
    public static final String FIELD_RATING_TYPE = "0";
    public static final String FIELD_VALUE = "1";
    /**
     * Builds one plain rating for any type, unlike ExoPlayer, whose creator picks a rating
     * subclass by the type field.
     */
    public static final Creator CREATOR = bundle -> new Rating(bundle.getInt(FIELD_RATING_TYPE, -1), bundle.getFloat(FIELD_VALUE, -1f));

    public final int ratingType;
    public final float value;

    public Rating(int ratingType, float value) {
        this.ratingType = ratingType;
        this.value = value;
    }
}
