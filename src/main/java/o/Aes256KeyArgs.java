package o;

/**
 * The argument of getAES256Key: the seed the key is made from (empty: a random one).
 */
public final class Aes256KeyArgs {
    public String input;

    public final String getInput() {
        return input;
    }
}
