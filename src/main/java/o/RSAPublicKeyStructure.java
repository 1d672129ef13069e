/*
 * Holds one RoleSyntax value in a final field, set once by the constructor.
 */
package o;

final class RSAPublicKeyStructure {
  public final RoleSyntax syntax;

  public RSAPublicKeyStructure(RoleSyntax syntax) {
    this.syntax = syntax;
  }
}
