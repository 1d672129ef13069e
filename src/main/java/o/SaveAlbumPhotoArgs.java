package o;

/**
 * The argument of saveAlbumPhoto: the photo as the page encodes it.
 */
public final class SaveAlbumPhotoArgs {
    public String photo;

    public final String getPhoto() {
        return photo;
    }
}
