package o;

/**
 * Base of ECBinaryHolder, which adds no members.
 */
class DSTU4145ECBinary {
}
