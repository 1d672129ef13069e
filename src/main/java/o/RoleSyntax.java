package o;

/**
 * The state that RSAPublicKeyStructure holds.
 */
public interface RoleSyntax {
}
