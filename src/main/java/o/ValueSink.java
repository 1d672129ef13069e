/*
 * Receives token callbacks for array and object boundaries, member names and values.
 */
package o;

public interface ValueSink extends BaseSink
{
    void beginArray(Token token);

    void endArray(Token token);

    void beginObject(Token token);

    void endObject(Token token);

    void name(Token token);

    void value(Token token);
}
