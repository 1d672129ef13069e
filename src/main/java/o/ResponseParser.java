package o;

import com.google.android.gms.tasks.Task;
import java.io.IOException;

/**
 * Turns a finished task into its reply, or throws IOException when the task failed.
 */
public interface ResponseParser {
    Object parse(Task<?> outcome) throws IOException;
}
