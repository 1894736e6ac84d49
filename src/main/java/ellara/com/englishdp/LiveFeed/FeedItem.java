package ellara.com.englishdp.LiveFeed;

/**
 * One feed row: its id and type as stored in LiveFeedDatabase; the text is read from there.
 */
public class FeedItem {
    private final long id;
    private final int type;

    public FeedItem(long id, int type) {
        this.id = id;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
