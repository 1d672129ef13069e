package o;

import java.util.Objects;

public class HttpException extends RuntimeException {
  private final int code;
  private final String message;
  /**
   * Transient, so the response is dropped when the exception is serialized.
   */
  private final transient SRP6Server<?> response;

  /**
   * The message reads "HTTP <code> <message>". This runs inside super(...), so a null response
   * fails before any field is set.
   */
  private static String buildMessage(SRP6Server<?> response) {
    Objects.requireNonNull(response, "response == null");
    return "HTTP " + response._access$001() + " " + response.write();
  }

  public HttpException(SRP6Server<?> response) {
    super(buildMessage(response));
    this.code = response._access$001();
    this.message = response.write();
    this.response = response;
  }
}
