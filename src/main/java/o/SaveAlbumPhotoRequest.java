package o;

/**
 * The page's saveAlbumPhoto request.
 */
public final class SaveAlbumPhotoRequest extends ArgsRequest<SaveAlbumPhotoArgs> {
}
