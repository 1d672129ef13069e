/*
 * Declares a package-visible subclass of DSTU4145ECBinary that only adds a no-argument
 * constructor.
 */
package o;

class ECBinaryHolder extends DSTU4145ECBinary {
    public ECBinaryHolder() {
    }
}
