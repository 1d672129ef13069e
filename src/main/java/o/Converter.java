/*
 * A conversion from one input value to one output, plus the inherited output-provider contract.
 */
package o;

public interface Converter<Input, Output> extends OutputProvider<Output>
{
    Output convert(final Input input);
}
