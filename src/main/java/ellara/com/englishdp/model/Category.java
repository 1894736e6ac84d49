/*
 * Builds the fixed category list from the parallel static arrays names and types. loadCategories
 * pairs the entries at each position, marks most of them locked, and returns new Category objects
 * on every call, so a caller can change lock state without affecting later calls.
 */
package ellara.com.englishdp.model;

import java.util.ArrayList;
import java.util.List;

public class Category {
    /**
     * Type id copied from types; the first five positions use literal ids 0 to 3 and the rest use
     * ThemeIds constants.
     */
    private int type;
    private String name;
    private boolean locked;

    private static String[] names = new String[]{
            "Whats App SMS",
            "Shayari",
            "Jokes",
            "Status", "Hindi DP Images",
            "Love",
            "Jokes",
            "Shayari",
            "Status",
            "Friendship",
            "Sad",
            "Good Morning",
            "Good Night",
            "Inspire",
            "Quotes",
            "Birthday",
            "Funny",
            "Sports",
            "Bollywood"
    };
    private static Integer[] types = new Integer[]{
            0, 1, 2, 3, 1,
            ThemeIds.LOVE, ThemeIds.JOKES, ThemeIds.SHAYARI, ThemeIds.STATUS,
            ThemeIds.FRIENDSHIP, ThemeIds.SAD, ThemeIds.GOOD_MORNING, ThemeIds.GOOD_NIGHT,
            ThemeIds.INSPIRE, ThemeIds.QUOTES, ThemeIds.BIRTHDAY, ThemeIds.FUNNY,
            ThemeIds.SPORTS, ThemeIds.BOLLYWOOD, 2,
            ThemeIds.EXTRA_FIRST, ThemeIds.EXTRA_SECOND, ThemeIds.EXTRA_THIRD,
            ThemeIds.EXTRA_FOURTH, ThemeIds.EXTRA_FIFTH, ThemeIds.EXTRA_SIXTH,
            ThemeIds.EXTRA_SEVENTH, ThemeIds.EXTRA_EIGHTH
    };

    public static List<Category> loadCategories() {
        List<Category> items = new ArrayList<>();
        // The loop is bounded by names.length, so types must be at least as long or types[i]
        // throws.
        for (int i = 0; i < names.length; i++) {
            Category category = new Category();
            category.setName(names[i]);
            category.setType(types[i]);
            category.setLocked(true);
            // Everything starts locked, then the listed positions are opened; for example,
            // position 4 gives "Hindi DP Images" with type 1, unlocked.
            if (i == 0 || i == 4 || i == 19) category.setLocked(false);
            items.add(category);
        }
        return items;
    }

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
