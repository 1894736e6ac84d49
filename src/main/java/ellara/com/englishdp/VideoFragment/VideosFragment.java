package ellara.com.englishdp.VideoFragment;

import ellara.com.englishdp.fragment.PhotosFragment;

/**
 * The Photos category list, but the tapped category's type goes out as "tagid".
 */
public class VideosFragment extends PhotosFragment {

    public VideosFragment() {
        idKey = "tagid";
    }
}
