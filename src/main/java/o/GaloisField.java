/*
 * Builds power and logarithm tables for finite fields of 2^n elements by repeated doubling with
 * reduction by the primitive polynomial, then does multiply, inverse and log as table lookups,
 * with addition as XOR. The tables are filled in the constructor and read by every arithmetic
 * method, so they must be complete before the zero and one polynomials are built. Fixed fields of
 * sizes 16 to 4096 are built once as static constants, and two aliases point at already-built
 * instances.
 */
package o;

public final class GaloisField {
  private final int[] expTable;
  private final int[] logTable;

  public static final GaloisField FIELD_4096;
  public static final GaloisField FIELD_1024;
  public static final GaloisField FIELD_64;
  public static final GaloisField FIELD_16;
  public static final GaloisField FIELD_256;

  static {
    FIELD_4096 = new GaloisField(0x1069, 4096, 1);
    FIELD_1024 = new GaloisField(0x409, 1024, 1);
    FIELD_64 = new GaloisField(0x43, 64, 1);
    FIELD_16 = new GaloisField(0x13, 16, 1);
    FIELD_256 = new GaloisField(0x011D, 256, 0);
  }

  public static final GaloisField FIELD_256_ALT = new GaloisField(0x012D, 256, 1);

  public static final GaloisField FIELD_256_ALT_ALIAS = FIELD_256_ALT;
  public static final GaloisField FIELD_64_ALIAS = FIELD_64;

  private final int primitive;
  private final int size;
  private final int generatorBase;
  private final GaloisPolynomial zero;
  private final GaloisPolynomial one;

  /**
   * In a field of characteristic 2, addition and subtraction are the same bitwise XOR, so there is
   * no carry or borrow.
   */
  static int addOrSubtract(int a, int b) {
    return a ^ b;
  }

  public GaloisField(int primitive, int size, int b) {

    this.primitive = primitive;
    this.size = size;
    this.generatorBase = b;

    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    // Each step doubles x, and once it reaches size the primitive polynomial is XORed in and the
    // bits above the field are masked off; in FIELD_16 (0x13), x=8 doubles to 16, then 16^0x13=3
    // and 3&15=3.
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
      if (x >= size) {
        x ^= primitive;
        x &= size-1;
      }
    }
    // Only exponents 0 to size-2 are inverted, so logTable[0] keeps its default of 0; log and
    // inverse reject 0 before reaching it.
    for (int i = 0; i < size-1; i++) {
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 but this should never be used
    int[] zeroArr = new int[]{0};
    zero = new GaloisPolynomial(this, zeroArr);
    int[] oneArr = new int[]{1};
    one = new GaloisPolynomial(this, oneArr);
  }

  GaloisPolynomial getZero() {
    return zero;
  }

  GaloisPolynomial getOne() {
    return one;
  }

  /**
   * Coefficients are stored highest degree first, so degree 3 with coefficient 5 gives {5,0,0,0};
   * a zero coefficient returns the shared zero polynomial instead of a new array.
   */
  GaloisPolynomial buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new GaloisPolynomial(this, coefficients);
  }

  int exp(int a) {
    return expTable[a];
  }

  int log(int a) {
    if (a == 0) {
      throw new IllegalArgumentException();
    }
    return logTable[a];
  }

  int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // If a = exp(k), its inverse is exp(size-1-k), because exponents repeat modulo size-1; in
    // FIELD_16, a=2 has log 1, so the result is expTable[14].
    return expTable[size - logTable[a] - 1];
  }

  int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    // Logs are added modulo size-1, the order of the multiplicative group; a zero factor is
    // handled first because zero has no logarithm.
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }

  public int getSize() {
    return size;
  }

  public int getGeneratorBase() {
    return generatorBase;
  }

  @Override
  public String toString() {
    return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
  }
}
