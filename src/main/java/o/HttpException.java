/*
 * Wraps a Retrofit Response in an unchecked exception with the message "HTTP <code> <message>",
 * such as "HTTP 404 Not Found"; the response field is transient, so serialization skips it.
 */
package o;

import java.util.Objects;
import retrofit2.Response;

public class HttpException extends RuntimeException {
  private final int code;
  private final String message;
  private final transient Response<?> response;

  private static String buildMessage(Response<?> response) {
    Objects.requireNonNull(response, "response == null");
    return "HTTP " + response.code() + " " + response.message();
  }

  public HttpException(Response<?> response) {
    super(buildMessage(response));
    this.code = response.code();
    this.message = response.message();
    this.response = response;
  }
}
